/*
 * Loads the cached user's profile, stored device list and device connection list from ApiService.
 * Each method hands its call to request, which posts a ResultState to a LiveData of its own, so
 * observers can watch each result separately. The three methods share no state and can be called
 * in any order.
 */
package com.zaldelia.tun.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zaldelia.tun.data.model.DeviceMangerBean
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.DeviceStoreBean
import com.zallelix.service.model.UserInfo

class RequestDeviceStoreViewModel constructor(private val service: ApiService) : BaseViewModel() {

    val userInfoLiveData = MutableLiveData<ResultState<UserInfo>>()

    val userDeviceLiveData = MutableLiveData<ResultState<List<DeviceStoreBean>>>()
    val deviceLineLiveData = MutableLiveData<ResultState<DeviceMangerBean>>()

    fun userInfo() {
        // The token is read and transformed each time the method is called, before request runs,
        // so the lambda captures that value. If no user is cached, the safe call yields null and
        // encrypWithKey receives null.
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request(
            { service.userInfo(token) },
            userInfoLiveData
        )
    }

    fun deviceStoreList() {
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request(
            { service.deviceStore(token) },
            userDeviceLiveData
        )
    }

    fun deviceLineList() {
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request(
            { service.deviceConnectList(token) },
            deviceLineLiveData,
            true
        )
    }

}
