/*
 * Holds configuration parsed from JSON by Gson, with each property mapped to its @SerializedName
 * key. The fields cover the home banner, the reward ad banner, the home message, the store
 * promotion and the floating icon, each as image or text plus link. @Parcelize generates the
 * Parcelable code, so an instance can be passed through an Intent or Bundle.
 */
package com.zaldelia.google.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every one of the fourteen properties has a default of 0 or an empty string. Kotlin therefore
 * generates a no-argument constructor, so keys missing from the JSON keep these defaults.
 */
@Parcelize
data class ConfigV2Bean(
    //首页banner id
    @SerializedName("index_id")
    var indexId: Int = 0,
    //banner的url
    @SerializedName("index_bg_url")
    var indexBgUrl: String = "",
    //首页banner跳转的url
    @SerializedName("index_jump_url")
    var indexJumpUrl: String = "",
    //首页banner跳转类型
    @SerializedName("index_jump_url_type")
    var indexJumpUrlType: Int = 0,
    //广告奖励banner图片
    @SerializedName("adv_bg_url")
    var advBgUrl: String = "",
    //广告奖励banner连接
    @SerializedName("adv_jump_url")
    var advJumpUrl: String = "",
    //首页消息内容
    @SerializedName("home_msg_txt")
    var homeMsgTxt: String = "",
    //首页消息的链接
    @SerializedName("home_msg_url")
    var homeMsgUrl: String = "",
    //首页消息链接跳转类型
    @SerializedName("home_msg_url_type")
    var homeMsgUrlType: Int = 0,
    //商店广告位图片链接
    @SerializedName("promotion_bg_url")
    var promotionBgUrl: String = "",
    //商店广告位跳转链接
    @SerializedName("promotion_jump_url")
    var promotionJumpUrl: String = "",
    //悬浮框图标
    @SerializedName("suspension_bg_url")
    var suspensionBgUrl: String = "",
    //悬浮框跳转连接
    @SerializedName("suspension_jump_url")
    var suspensionJumpUrl: String = "",
    //首页显示信息的类型
    @SerializedName("index_show_type")
    var indexShowType: Int = 0,
) : Parcelable
