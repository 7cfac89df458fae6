/*
 * Offers two UI requests, loading the user's info and submitting real-name verification, and posts
 * each outcome as a ResultState into its own LiveData. Both read the cached user's token, pass it
 * through encrypWithKey, and hand the CertifyApi call to the shared request helper.
 */
package com.zaldelia.certify.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.certify.bean.CertifyBean
import com.zaldelia.certify.repo.CertifyApi
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.UserData

class RequestCertifyViewModel constructor(private val service: CertifyApi) : BaseViewModel() {

    //个人信息
    val userInfoLiveData = MutableLiveData<ResultState<UserData>>()

    //认证
    val certifyLiveData = MutableLiveData<ResultState<CertifyBean>>()

    //个人信息
    fun userInfo() {
        // The token is read from the cache on every call; with no cached user, encrypWithKey
        // receives null.
        val token = encrypWithKey(CacheUtil.getUser()?.token)
        request({ service.userInfo(token) }, userInfoLiveData, true, "")
    }

    //实名认证
    fun certiFy(channel: String, name: String, idcode: String) {
        val token = encrypWithKey(CacheUtil.getUser()?.token)
        request(
            { service.userCertify(token, channel, name, idcode) }, certifyLiveData,
            true, ""
        )
    }

}
