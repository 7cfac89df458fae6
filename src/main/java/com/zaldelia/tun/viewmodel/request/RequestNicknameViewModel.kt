/*
 * Sends a nickname change for the cached user through ApiService and exposes the outcome in
 * nickNameLiveData as a ResultState.
 */
package com.zaldelia.tun.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zallelix.service.CacheUtil

class RequestNicknameViewModel(private val service: ApiService):BaseViewModel() {
    val nickNameLiveData = MutableLiveData<ResultState<Any>>()

      fun changeNickname(nickname: String){
        val token= encrypWithKey(CacheUtil.getUser()?.token)
        // The token goes through encrypWithKey, but the nickname is sent unchanged.
        request({service.changeNickname(token,nickname)},nickNameLiveData)
     }
}
