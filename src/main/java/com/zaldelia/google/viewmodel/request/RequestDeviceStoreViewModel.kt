/*
 * Runs store requests through the shared request helper and publishes each outcome as a
 * ResultState on its own LiveData. The user info, device store and connection list calls each
 * build a StoreApi for SERVER_URL_COMMON and send the cached user's token after encrypWithKey. The
 * two Google Play payment calls instead use the service passed to the constructor and send the
 * user id.
 */
package com.zaldelia.google.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.network.NetworkApi
import com.zaldelia.common.state.ResultState
import com.zaldelia.google.data.model.DeviceMangerBean
import com.zaldelia.google.data.model.PreOrderBean
import com.zaldelia.google.repo.StoreApi
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.DeviceStoreBean
import com.zallelix.service.model.UserInfo

class RequestDeviceStoreViewModel(private val service: StoreApi) : BaseViewModel() {

    val userInfoLiveData = MutableLiveData<ResultState<UserInfo>>()
    val userDeviceLiveData = MutableLiveData<ResultState<List<DeviceStoreBean>>>()
    val deviceLineLiveData = MutableLiveData<ResultState<DeviceMangerBean>>()

    fun userInfo() {
        val serviceApi = NetworkApi.INSTANCE.getApi(StoreApi::class.java, StoreApi.SERVER_URL_COMMON)
        // With no cached user the token is an empty string rather than an exception, and getUser
        // is read twice, once for the check and once for the value.
        val token = if (CacheUtil.getUser() == null) "" else CacheUtil.getUser()!!.token.encrypWithKey()
        request({ serviceApi.userInfo(token) }, userInfoLiveData)
    }

    fun deviceStoreList() {
        val serviceApi = NetworkApi.INSTANCE.getApi(StoreApi::class.java, StoreApi.SERVER_URL_COMMON)
        val token = if (CacheUtil.getUser() == null) "" else CacheUtil.getUser()!!.token.encrypWithKey()
        request({ serviceApi.deviceStore(token) }, userDeviceLiveData)
    }


    val googlePayBeforeLiveData = MutableLiveData<ResultState<PreOrderBean>>()
    val googlePayVerfityLiveData = MutableLiveData<ResultState<Any>>()

    fun deviceLineList() {
        val serviceApi = NetworkApi.INSTANCE.getApi(StoreApi::class.java, StoreApi.SERVER_URL_COMMON)
        val token = if (CacheUtil.getUser() == null) "" else CacheUtil.getUser()!!.token.encrypWithKey()
        // Only this call passes the extra true argument to request.
        request({ serviceApi.deviceConnectList(token) }, deviceLineLiveData, true)
    }


    fun googlePayBefor(pid: String, payType: String) {
        // With no cached user, toString on the null id gives the text "null", which is then sent
        // as user_id.
        val uId = CacheUtil.getUser()?.user?.id.toString()
        request({ service.googlePayPre(uId, pid, payType) }, googlePayBeforeLiveData)
    }

    fun verfityGooglePay(pid: String, ptoken: String, tradeNo: String) {
        val uId = CacheUtil.getUser()?.user?.id.toString()
        request({
            service.verifyGooglePay(
                uId,
                pid,
                ptoken,
                tradeNo
            )
        }, googlePayVerfityLiveData)
    }
}
