/*
 * Fetches share information from ApiService and exposes it to observers as a ShareBean
 * ResultState.
 */
package com.zaldelia.tun.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zallelix.service.model.ShareBean

class RequestSettingViewModel(private val service: ApiService) : BaseViewModel() {
    val shareIndexLiveData = MutableLiveData<ResultState<ShareBean>>()
    fun shareInfo(){
        // Besides the LiveData, request also gets true and the text 请求中..., which the reset calls
        // leave out.
        request({
            service.shareInfo("")
        }, shareIndexLiveData,true, "请求中...")
    }
}
