/*
 * Serves one feedback thread: it loads the thread's entries, sends a reply with text and images,
 * and fetches a Qiniu token. Each result goes to its own LiveData. The class sets no order on
 * these calls, so the caller decides when each one runs.
 */
package com.zaldelia.tun.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zaldelia.tun.data.model.FeedBackDetailBean
import com.zaldelia.tun.data.model.QiniuTokenBean
import com.zallelix.service.CacheUtil

class RequestFeedbackDetailViewModel constructor(private val service: ApiService) :
    BaseViewModel() {
    val feedbackDetailLiveData = MutableLiveData<ResultState<List<FeedBackDetailBean>>>()

    /**
     * The type is ResultState<Any>, so observers get no typed payload from a reply and can act
     * only on its state.
     */
    val feedReplayLiveData = MutableLiveData<ResultState<Any>>()

    val qiNiuLiveData = MutableLiveData<ResultState<QiniuTokenBean>>()

    /**
     * fId picks the thread and is sent unchanged next to the token.
     */
    fun feedBackDetailList(fId: String) {
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request(
            { service.feedbackDetail(token, fId) },
            feedbackDetailLiveData
        )
    }

    /**
     * 回复反馈
     */
    fun replayFeedback(fId: String, content: String, images: String) {
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request(
            {
                // The images string is forwarded as given, so the caller must already have joined
                // several image references into one string.
                service.replyImagesFeedBack(
                    token,
                    fId,
                    content,
                    images
                )
            },
            feedReplayLiveData
        )
    }

    fun qiNiuToken() {
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request({ service.getQiNiuToken(token) }, qiNiuLiveData)
    }


}
