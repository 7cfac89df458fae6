/*
 * Loads the user profile for the splash screen. It encrypts the cached user's token, sends it to
 * the user-info endpoint and exposes the ResultState through userInfoLiveData for observers.
 */
package com.zaldelia.tun.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.UserInfo

class RequestSplashViewModel(
    private val service: ApiService
) : BaseViewModel() {
    val userInfoLiveData = MutableLiveData<ResultState<UserInfo>>()
    fun userInfo(){
        val userInfo = CacheUtil.getUser()
        // If no user is cached, the null token goes to encrypWithKey as it is.
        val token = encrypWithKey(userInfo?.token)
        request(
            { service.userInfo(token) },
            userInfoLiveData
        )
    }

}
