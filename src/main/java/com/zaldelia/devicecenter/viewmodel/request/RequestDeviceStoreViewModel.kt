/*
 * Loads the user profile, the stored device list and the device connection list through
 * DeviceCenterApi. Each method reads the cached token at call time, wraps it with encrypWithKey
 * and lets request post a ResultState into its own LiveData. The three methods share no state, so
 * their calls need no set order.
 */
package com.zaldelia.devicecenter.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.devicecenter.bean.DeviceMangerBean
import com.zaldelia.devicecenter.repo.DeviceCenterApi
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.DeviceStoreBean
import com.zallelix.service.model.UserInfo

class RequestDeviceStoreViewModel(private val service: DeviceCenterApi) : BaseViewModel() {
    val userInfoLiveData: MutableLiveData<ResultState<UserInfo>> = MutableLiveData()
    /**
     * Holds the stored-device list from deviceStore. It is separate from deviceLineLiveData, which
     * holds the connection list from deviceConnectList.
     */
    val userDeviceLiveData: MutableLiveData<ResultState<List<DeviceStoreBean>>> = MutableLiveData()
    val deviceLineLiveData: MutableLiveData<ResultState<DeviceMangerBean>> = MutableLiveData()

    fun userInfo() {
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request(
            block = { service.userInfo(token) },
            resultState = userInfoLiveData
        )
    }

    //设备列表
    fun deviceStoreList() {
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request(
            block = { service.deviceStore(token) },
            resultState = userDeviceLiveData
        )
    }
    //设备连接列表
    fun deviceLineList() {
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        // Of the three calls here, only this one sets isShowDialog to true; the other two leave
        // that option to request's default.
        request(
            block = { service.deviceConnectList(token) },
            resultState = deviceLineLiveData,
            isShowDialog = true
        )
    }

}
