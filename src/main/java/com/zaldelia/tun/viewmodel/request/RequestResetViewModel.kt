/*
 * Sends SMS codes, checks a phone against its code and binds a phone to the cached user through
 * ApiService, handing each call to request with its own LiveData. Only bindPhone reads shared
 * state, the cached user's token.
 */
package com.zaldelia.tun.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zallelix.service.CacheUtil

class RequestResetViewModel(private val service: ApiService) : BaseViewModel() {
    val sendCodeLiveData = MutableLiveData<ResultState<Any?>>()
    val resetCheckLiveData = MutableLiveData<ResultState<Any?>>()
    val bindPhoneLiveData = MutableLiveData<ResultState<Any?>>()

    /**
     * @param code 国家代码
     * @param phone 手机号
     */

    fun sendCode(code: String, phone: String, type: String, ticket: String, randStr: String, channel: String) {
        request({
            service.sendPhoneCondeV2(code, phone, type, ticket, randStr, channel)
        }, sendCodeLiveData)
    }

    fun checkPhone(code: String, phone: String, sms_code: String) {
        request({
            service.phoneCheck(code, phone, sms_code)
        }, resetCheckLiveData)
    }

    fun bindPhone(code: String, phone: String, sms_code: String) {
        // The token is read and passed through encrypWithKey when bindPhone is called, before the
        // request lambda runs; if no user is cached, encrypWithKey receives null.
        val token = encrypWithKey(CacheUtil.getUser()?.token)
        request({
            service.bindPhone(token, code, phone, sms_code)
        }, bindPhoneLiveData)
    }
}
