/*
 * Loads the cached user's profile, banner config, unread count and notice list, and redeems a card
 * code, all through ApiService. Every method reads the cached user's token, passes it through
 * encrypWithKey, and hands a service-call lambda together with the matching LiveData field to
 * request. Observers watch those LiveData fields for ResultState updates. The token is read again
 * on each call rather than stored.
 */
package com.zaldelia.tun.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.network.ApiService
import com.zaldelia.tun.data.model.ConfigV2Bean
import com.zaldelia.tun.data.model.UnReadBean
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.Noticebean
import com.zallelix.service.model.UserInfo

class RequestMyViewModel(private val service: ApiService) : BaseViewModel() {
    //用户信息
    val userInfoLiveData = MutableLiveData<ResultState<UserInfo>>()
    //轮播图数据
    val bannerLiveData = MutableLiveData<ResultState<ConfigV2Bean>>()
    //未读数
    val unReadCountLiveData = MutableLiveData<ResultState<UnReadBean>>()
    //通知列表
    val noticeListLiveData = MutableLiveData<ResultState<List<Noticebean>>>()

    /**
     * Receives the result of cdkUse. Its payload is typed Any, so observers get no typed response
     * body.
     */
    val cdkLiveData = MutableLiveData<ResultState<Any>>()
    fun userInfo(){
        // If getUser() returns null, the safe call makes the token null, and that null still goes
        // to encrypWithKey.
        val token= encrypWithKey(CacheUtil.getUser()?.token)
        request({service.userInfo(token)},userInfoLiveData)
    }

    fun bannerConfig() {
        val token= encrypWithKey(CacheUtil.getUser()?.token)
        request({service.storeBannerConfig(token)},bannerLiveData)
    }

    fun getUnReadCount() {
        val token= encrypWithKey(CacheUtil.getUser()?.token)
        request({service.unReadCount(token)},unReadCountLiveData) }

    fun noticeList() {
        val token= encrypWithKey(CacheUtil.getUser()?.token)
        request({service.noticeList(token)},noticeListLiveData) }

    fun cdkUse(cdk: String) {
        val token= encrypWithKey(CacheUtil.getUser()?.token)
        // Unlike the other calls here, this one also passes the card code through encrypWithKey
        // before sending it.
        request({service.payCardRecharge(token,encrypWithKey(cdk))},cdkLiveData) }

}
