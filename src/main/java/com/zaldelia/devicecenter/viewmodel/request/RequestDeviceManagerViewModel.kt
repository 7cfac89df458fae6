/*
 * Sends three device-management calls to DeviceCenterApi: connect list, rename and delete. Each
 * one reads the cached user's token, wraps it with encrypWithKey and passes the service call to
 * request, which posts the outcome as a ResultState into that call's own LiveData.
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

class RequestDeviceManagerViewModel(private val service: DeviceCenterApi) : BaseViewModel() {
    /**
     * Each call method below writes to exactly one of these fields: the connect list, the rename
     * result and the delete result, in that order.
     */
    val deviceLineLiveData: MutableLiveData<ResultState<DeviceMangerBean>> = MutableLiveData()
    val renameDeviceLiveData: MutableLiveData<ResultState<Any>> = MutableLiveData()
    val deleteDeviceLiveData: MutableLiveData<ResultState<Any>> = MutableLiveData()
    fun deviceLineList() {
        // The token is read when the method is called, not when the block runs. If no user is
        // cached, the safe call yields null and encrypWithKey receives that null.
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request(
            block = { service.deviceConnectList(token) },
            resultState = deviceLineLiveData,
            isShowDialog = true
        )
    }

    //修改设备名称
    fun editDevice(update_mask: String, name: String) {
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        // The same name value fills both of the last two arguments of renameDeviceName.
        request(
            block = {
                service.renameDeviceName(
                    token,
                    update_mask,
                    name,
                    name
                )
            },
            resultState = renameDeviceLiveData
        )
    }


    //删除设备 delete_mask
    fun deleteDeive(delete_mask: String) {
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        // Like rename, this call omits isShowDialog, so request's default for that option applies.
        request(
            block = { service.delectDevice(token, delete_mask) },
            resultState = deleteDeviceLiveData
        )
    }


}
