/*
 * Fetches the cached user's feedback list and posts the outcome to replayLiveData as a
 * ResultState.
 */
package com.zaldelia.tun.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zaldelia.tun.data.model.FeedbackBean
import com.zallelix.service.CacheUtil

class RequestFeedReplayViewModel constructor(private val service: ApiService) : BaseViewModel() {
    val replayLiveData = MutableLiveData<ResultState<List<FeedbackBean>>>()

    fun feedBackReplay() {
        // The token is recomputed on every call, so a repeat call after the cached user changes
        // sends the new token.
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request(
            { service.feedBacikList(token) },
            replayLiveData
        )
    }
}
