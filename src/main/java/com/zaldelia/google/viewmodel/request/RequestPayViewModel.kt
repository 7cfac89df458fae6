/*
 * Holds an injected StoreApi but declares no requests or LiveData.
 */
package com.zaldelia.google.viewmodel.request

import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.google.repo.StoreApi

class RequestPayViewModel(private val service: StoreApi) : BaseViewModel()
