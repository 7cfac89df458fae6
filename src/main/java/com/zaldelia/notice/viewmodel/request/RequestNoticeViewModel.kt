/*
 * Wraps the two notice calls. Each call takes the stored user's token through encrypWithKey and
 * publishes its result state to its own LiveData.
 */
package com.zaldelia.notice.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.request
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.state.ResultState
import com.zaldelia.notice.repo.NoticeApi
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.Noticebean

class RequestNoticeViewModel(private val service: NoticeApi) : BaseViewModel(){

    /**
     * 获取站内信消息
     */
    val noticeLiveData =  MutableLiveData<ResultState<List<Noticebean>>>()
    fun noticeList(){
       // With no stored user, the value passed to encrypWithKey is null.
       val token = CacheUtil.getUser()?.token.encrypWithKey()
        // Only the list request passes true and a loading message; noticeRead relies on the
        // remaining defaults of request.
        request({ service.noticeList(token) }, noticeLiveData,true,"正在请求消息中心...")
    }


    /**
     *  消息已读
     */
    val readNoticeLiveData = MutableLiveData<ResultState<Any?>>()
    fun noticeRead(){
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request({ service.noticeRead(token) },readNoticeLiveData)
    }
}
