/*
 * Sends one data string with the cached user's encrypted token through ApiService.adverticeVip,
 * and the ResultState of the call goes to adverticeLiveData.
 */
package com.zaldelia.tun.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zallelix.service.CacheUtil

class RequestAdverticeViewModel(private val service: ApiService) : BaseViewModel() {

    val adverticeLiveData = MutableLiveData<ResultState<Any>>()

    fun adverticeVip(data :String) {
        val user = CacheUtil.getUser()
        // If no user is cached, encrypWithKey is called on a null token.
        val token = user?.token.encrypWithKey()
        request(
            { service.adverticeVip(token, data) },
            adverticeLiveData
        )
    }
}
