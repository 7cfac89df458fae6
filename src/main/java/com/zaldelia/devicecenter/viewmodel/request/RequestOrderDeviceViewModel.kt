/*
 * Fetches the order device list through DeviceCenterApi, using the cached user's token wrapped by
 * encrypWithKey. The call goes through request, which publishes the ResultState into
 * orderDeviceLiveData.
 */
package com.zaldelia.devicecenter.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.devicecenter.bean.Orderbean
import com.zaldelia.devicecenter.repo.DeviceCenterApi
import com.zallelix.service.CacheUtil

class RequestOrderDeviceViewModel(private val service: DeviceCenterApi) : BaseViewModel() {
    val orderDeviceLiveData: MutableLiveData<ResultState<List<Orderbean>>> = MutableLiveData()

    fun orderDeviceList() {
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        // Asks request for a loading dialog with the fixed message "Requesting order
        // information..." while the orders load.
        request(
            block = { service.orderDeviceList(token) },
            resultState = orderDeviceLiveData,
            isShowDialog = true,
            loadingMessage = "正在请求订单信息..."
        )
    }
}
