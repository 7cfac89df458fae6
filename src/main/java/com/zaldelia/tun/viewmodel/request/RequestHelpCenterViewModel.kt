/*
 * Loads help center content and publishes it as a ResultState through helpListLiveData.
 */
package com.zaldelia.tun.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zaldelia.tun.data.model.HelpCenterBean
import com.zallelix.service.CacheUtil

class RequestHelpCenterViewModel constructor(private val service: ApiService) : BaseViewModel() {
    val helpListLiveData = MutableLiveData<ResultState<HelpCenterBean>>()

    /**
     * 帮助中心
     */
    fun helpList() {
        // Unlike the other methods here, this one builds the token inside the lambda, so it is
        // evaluated when request invokes the block, not when helpList is called.
        request(
            { service.helpList(CacheUtil.getUser()?.token.encrypWithKey()) },
            helpListLiveData,
            true
        )
    }

}
