/*
 * Gathers app-wide events as observable fields. One part of the app sets a value and others
 * observing the same instance react, for example to logout, payment cancellation, navigation or a
 * finished data load. It also keeps the current user, filled from the cache on creation, as
 * AppViewModel does.
 */
package com.zaldelia.common.event

import com.zaldelia.common.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.UserData

class EventViewModel : BaseViewModel() {


    /**
     * Built with null allowed, so a missing user can be held, unlike the event fields below.
     */
    var userInfo: UnPeekLiveData<UserData?> = UnPeekLiveData.Builder<UserData?>()
        .setAllowNullValue(true).create()


    /** 导航回退的回调事件  */
    val navigateUpEvent = UnPeekLiveData<String>()

    /** 线路选中事件  */
    val lineSelectEvent = UnPeekLiveData<String>()

    /** 认证状态更新事件  */
    var certifyStateEvent: UnPeekLiveData<Boolean?> = UnPeekLiveData()

    /** 退出登录  */
    var logoutEvent: UnPeekLiveData<Boolean?> = UnPeekLiveData()

    /** 导航  */
    var navJumpEvent: UnPeekLiveData<Int> = UnPeekLiveData()

    var splashHavePremiss: UnPeekLiveData<Boolean?> = UnPeekLiveData()

    /** 数据加载完成  */
    var loadFinishEvent: UnPeekLiveData<Boolean?> = UnPeekLiveData()

    /** 更新账户信息  */
    var updateAccountInfoEvent: UnPeekLiveData<Boolean?> = UnPeekLiveData()

    /** 微信登陆 与微信绑定  */
    var wechatLoginEvent: UnPeekLiveData<String?> = UnPeekLiveData()
    var wechatBindEvent: UnPeekLiveData<Boolean?> = UnPeekLiveData()

    /** 用户有时间变化  */
    var userTimeChangeEvent: UnPeekLiveData<Boolean?> = UnPeekLiveData()

    /** 用户已经阅读通知  */
    var readNoticeEvent: UnPeekLiveData<Boolean?> = UnPeekLiveData()

    /** 反馈成功  */
    var feedbackSuccessEvent: UnPeekLiveData<Boolean?> = UnPeekLiveData()

    /** 用户取消支付  */
    var userCanclePayEvent: UnPeekLiveData<Boolean?> = UnPeekLiveData()

    /**
     * Kotlin runs initializers and init blocks in declaration order, so userInfo already exists
     * when the cached user is set here.
     */
    init {
        userInfo.setValue(CacheUtil.getUser())
    }
}
