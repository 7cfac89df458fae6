/*
 * Binds an email address in two steps. sendCode asks ApiService to mail a code to the address,
 * then bindEmail sends the address and that code with the cached user's encrypted token. Each step
 * reports to its own LiveData.
 */
package com.zaldelia.tun.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zallelix.service.CacheUtil

class RequestBindEmailViewModel(private val service: ApiService) : BaseViewModel() {

    val bindEmailLiveData = MutableLiveData<ResultState<Any>>()
    fun bindEmail(email:String,code:String) {
        val user = CacheUtil.getUser()
        val token = user?.token.encrypWithKey()
        request(
            { service.bindEmail(token, email, code) },
            bindEmailLiveData,
            true,
            "正在绑定邮箱..."
        )
    }

    val sendCodeLiveData = MutableLiveData<ResultState<Any>>()

    fun sendCode(email: String) {
        // Only the address is sent here, with no token.
        request(
            { service.sendEmailCode(email) },
            sendCodeLiveData,
        )
    }
}
