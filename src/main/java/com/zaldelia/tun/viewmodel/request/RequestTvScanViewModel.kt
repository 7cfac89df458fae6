/*
 * Submits a TV login sign, together with the cached user's encrypted token, to the TV-login
 * endpoint and reports the outcome through scanLiveData.
 */
package com.zaldelia.tun.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zallelix.service.CacheUtil

class RequestTvScanViewModel(
    private val service: ApiService
): BaseViewModel() {
    val scanLiveData = MutableLiveData<ResultState<Any>>()
    /**
     * The sign is passed on unchanged, and nothing here checks it.
     */
    fun tvScan(sign: String){
        val user = CacheUtil.getUser()
        val token = encrypWithKey(user?.token)
        request({service.request4TvLogin(token,sign) },scanLiveData)
    }
}
