/*
 * Requests an SMS code and a phone-based password reset through ApiService, giving each call to
 * request with its own LiveData. The ViewModel keeps no state between the two, so the caller must
 * pass the received sms_code to resetPass.
 */
package com.zaldelia.tun.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService

class RequestResetPassWordViewModel(private val service: ApiService) : BaseViewModel() {

    /**
     * Separate holders keep the code-sending and reset results apart for observers.
     */
    val sendCodeLiveData = MutableLiveData<ResultState<Any?>>()
    val resetPassLiveData = MutableLiveData<ResultState<Any?>>()

    /**
     * @param code 国家代码
     * @param phone 手机号
     */
    fun sendCode(code: String, phone: String, type: String, ticket: String, randStr: String, channel: String) {
        request({
            service.sendPhoneCondeV2(code, phone, type, ticket, randStr, channel)
        }, sendCodeLiveData)
    }

    fun resetPass(code: String, phone: String, password: String, sms_code: String) {
        request({
            service.resetPassByPhone(code, phone, password, sms_code)
        }, resetPassLiveData)
    }
}
