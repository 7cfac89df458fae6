/*
 * Two independent requests, a package proxy query and a user-info lookup, each publish to their
 * own LiveData.
 */
package com.zaldelia.home.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zaldelia.tun.data.model.PackageAppBean
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.UserInfo

class RequestModelProxyViewModel(private val service: ApiService) : BaseViewModel() {
    val proxyLiveData = MutableLiveData<ResultState<PackageAppBean>>()
    /**
     * Kept separate from proxyLiveData, so the two calls can finish in either order.
     */
    val userInfoLiveData = MutableLiveData<ResultState<UserInfo>>()

    fun proxyList(packageName:String) {
        // Each method re-reads and passes the cached token through encrypWithKey, so no token is
        // held in this class.
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request({
                // Same request helper pattern as userInfo: API lambda, target LiveData, true flag,
                // status text.
                service.takepackagequeryv3(token,packageName) }, proxyLiveData, true,"正在请求数据")
    }
    fun userInfo() {
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request({
            service.userInfo(token) }, userInfoLiveData, true,"正在请求数据")
    }

}
