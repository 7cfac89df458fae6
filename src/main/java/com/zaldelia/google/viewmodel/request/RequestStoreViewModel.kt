/*
 * Runs store-related network calls and publishes each outcome as a ResultState into a LiveData
 * that belongs to that call, for observers to read. The banner, user-info and product-list calls
 * get a StoreApi client from NetworkApi each time they run, while the two Google Pay calls use the
 * injected service.
 */
package com.zaldelia.google.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.network.NetworkApi
import com.zaldelia.common.state.ResultState
import com.zaldelia.google.data.model.ConfigV2Bean
import com.zaldelia.google.data.model.PreOrderBean
import com.zaldelia.google.repo.StoreApi
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.ProductBean
import com.zallelix.service.model.UserInfo

class RequestStoreViewModel(private val service: StoreApi) : BaseViewModel() {
    val bannerLiveData = MutableLiveData<ResultState<ConfigV2Bean>>()
    fun bannerConfig(){
        // A new client is requested from NetworkApi on every call instead of reusing the
        // constructor's service.
        val api = NetworkApi.INSTANCE.getApi(StoreApi::class.java, "https://api.store.example")
        request({ api.storeBannerConfig("") }, bannerLiveData)
    }

    val userInfoLiveData = MutableLiveData<ResultState<UserInfo>>()
    fun userInfo() {
        val api = NetworkApi.INSTANCE.getApi(StoreApi::class.java, "https://api.store.example")
        // With no cached user the request still runs, sending an empty token instead of an
        // encrypted one.
        val token = CacheUtil.user?.let { it.token.encrypWithKey() } ?: ""
        request({ api.userInfo(token) }, userInfoLiveData)
    }

    val googlePayBeforeLiveData = MutableLiveData<ResultState<PreOrderBean>>()
    fun googlePayBefor(pid: String, payType: String) {
        // If the cached user or its inner user is null, Kotlin's toString on null sends the
        // literal text "null" as uId.
        val uId = CacheUtil.user?.user?.id.toString()
        request({service.googlePayPre(uId, pid, payType)}, googlePayBeforeLiveData)
    }

    val googlePayVerfityLiveData = MutableLiveData<ResultState<Any>>()
    fun verfityGooglePay(pid: String, ptoken: String, tradeNo: String) {
        val uId = CacheUtil.user?.user?.id.toString()
        request({service.verifyGooglePay(uId, pid, ptoken, tradeNo)}, googlePayVerfityLiveData)
    }

    val storePriceListLiveData = MutableLiveData<ResultState<List<ProductBean>>>()
    fun productList() {
        val api = NetworkApi.INSTANCE.getApi(StoreApi::class.java, "https://api.store.example")
        request({ api.productList("") }, storePriceListLiveData)
    }
}
