/*
 * Loads the line list for a package name from ApiService, sending the cached user's token after
 * encrypWithKey, and exposes the LineBean result to observers.
 */
package com.zaldelia.tun.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.R
import com.zaldelia.common.base.appContext
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zaldelia.tun.data.model.LineBean
import com.zallelix.service.CacheUtil

class RequestSpeedViewModel(private val service: ApiService) : BaseViewModel() {
    val lineLiveData = MutableLiveData<ResultState<LineBean?>>()
    fun lineList(packagename:String){
        // The token is read when lineList runs; with no cached user, encrypWithKey receives null.
        val token = encrypWithKey(CacheUtil.getUser()?.token)
        request({
            service.lineList(token,packagename, "")
        }, lineLiveData,true, appContext.getString(R.string.zhengzaiqingqiuzhong))
    }
}
