/*
 * Exposes user-info and identity-certification requests as one method and one LiveData per call.
 * Each method reads the cached user's token when it is called, encodes it with encrypWithKey and
 * gives the service call to request along with its own LiveData. Callers observe that LiveData for
 * ResultState updates. The methods share only the service and the cache, so they can be called in
 * any order.
 */
package com.zaldelia.tun.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zaldelia.tun.data.model.CertifyBean
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.UserInfo

/**
 * 实名认证
 */
class RequestCertifyViewModel(private val service: ApiService) : BaseViewModel() {
    val userInfoLiveData = MutableLiveData<ResultState<UserInfo>>()
    fun userInfo() {
        val token = encrypWithKey(CacheUtil.getUser()?.token)
        request({ service.userInfo(token) }, userInfoLiveData, true, "")
    }

    val certifyLiveData = MutableLiveData<ResultState<CertifyBean>>()
    fun certiFy(
        channel: String, name: String, idcode: String
    ) {
        val token = encrypWithKey(CacheUtil.getUser()?.token)
        request(
            { service.userCertify(token, channel, name, idcode) }, certifyLiveData, true, ""
        )
    }

    val aliCertifyLiveData = MutableLiveData<ResultState<CertifyBean>>()
    /**
     * Takes name, idcode and channel in a different order than certiFy and passes them to
     * userAliCertify in that same order, so arguments must not be moved between the two calls
     * unchanged.
     */
    fun aliCertiFy(name: String, idcode: String, channel: String) {
        val token = encrypWithKey(CacheUtil.getUser()?.token)
        request(
            { service.userAliCertify(token, name, idcode, channel) },
            aliCertifyLiveData,
            true,
            ""
        )
    }

    val certifyVerifyLiveData = MutableLiveData<ResultState<Any>>()
    fun certifyVerify() {
        val token = encrypWithKey(CacheUtil.getUser()?.token)
        request({ service.userCertifyVerify(token) }, certifyVerifyLiveData, true)
    }
}
