/*
 * Handles account deletion. checkCode and sendCode work on a phone number and SMS details without
 * any token, while destroy sends the cached user's encoded token to destroyUser. Each call posts
 * to its own LiveData, and nothing here requires the calls to happen in any order.
 */
package com.zaldelia.tun.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zallelix.service.CacheUtil

/**
 * 账号注销
 */
class RequestDestroyViewModel(private val service: ApiService) : BaseViewModel() {

    val checkCodeLiveData = MutableLiveData<ResultState<Any>>()
    fun checkCode(code: String, phone: String, sms_code: String) {
        request({ service.phoneCheck(code, phone, sms_code) }, checkCodeLiveData)
    }

    val sendCodeLiveData = MutableLiveData<ResultState<Any>>()
    /**
     * Passes ticket and randStr unchanged to sendPhoneCondeV2 with the phone details; this view
     * model neither builds nor checks them.
     */
    fun sendCode(
        code: String, phone: String, type: String, ticket: String, randStr: String,
        channel: String
    ) {
        request(
            { service.sendPhoneCondeV2(code, phone, type, ticket, randStr, channel) },
            sendCodeLiveData
        )
    }
    val destroyLiveData = MutableLiveData<ResultState<Any>>()
    fun destroy() {
        val token = encrypWithKey(CacheUtil.getUser()?.token)
        request({ service.destroyUser(token) }, destroyLiveData)
    }
}
