/*
 * Fetches the cached user's purchased-order records through ApiService and publishes them as a
 * ResultState list in orderListLiveData.
 */
package com.zaldelia.tun.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zaldelia.tun.data.model.Orderbean
import com.zallelix.service.CacheUtil

class RequestOrderViewModel(private val service: ApiService):BaseViewModel() {
    val orderListLiveData = MutableLiveData<ResultState<List<Orderbean>>>()

    //查看已购买的订单记录
    fun orderList() {
        val token= encrypWithKey(CacheUtil.getUser()?.token)
        // Unlike the plain request calls, this one passes isShowDialog = true and a loading
        // message, so request is asked to show a loading dialog during the call.
        request({service.orderList(token) },orderListLiveData,isShowDialog = true,loadingMessage = "正在请求订单信息...")
    }
}
