/*
 * Requests the line list for one package name and publishes the outcome to lineLiveData.
 */
package com.zaldelia.home.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.base.appContext
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zaldelia.tun.data.model.LineBean
import com.zallelix.service.CacheUtil

class RequestLineViewModel(private val service: ApiService) : BaseViewModel() {
    val lineLiveData = MutableLiveData<ResultState<LineBean>>()

    fun lineList(packagename:String) {
        // The token is read from the cached user on every call; with no cached user the expression
        // is null before encrypWithKey is applied.
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request({
                // The third argument is always an empty string.
                service.lineList(token,packagename,"") },
            lineLiveData, true,
            appContext.getString(com.zaldelia.common.R.string.zhengzaiqingqiuzhong)
        )
    }
}
