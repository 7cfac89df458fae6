/*
 * Reports game app names: commitApp encodes the cached user's token and sends it with the
 * app_names string through reportGameApp, publishing the outcome to commitLiveData; unlike the
 * certification calls, it passes request only the block and the LiveData.
 */
package com.zaldelia.tun.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zallelix.service.CacheUtil

/**
 * 游戏 app 上报
 */
class RequestCommitViewModel(private val service: ApiService) : BaseViewModel() {

    val commitLiveData = MutableLiveData<ResultState<Any>>()
    fun commitApp(app_names: String) {
        val token = encrypWithKey(CacheUtil.getUser()?.token)
        request({ service.reportGameApp(token, app_names) }, commitLiveData)
    }
}
