package com.zallelix.service.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// 用户相关
@Parcelize
data class UserData constructor(
        @SerializedName("sns_id")
        var snsId: String = "",
        @SerializedName("token")
        var token: String = "",
        @SerializedName("is_new_user")
        var isNewUser: Int = 0,
        @SerializedName("is_new_user_img")
        var isNewUserImg: String = "",
        @SerializedName("is_new_user_img_success")
        var isNewUserImgSuccess: String = "",
        @SerializedName("user")
        var user: IUser = IUser(),
        @SerializedName("inviter_code")
        var inviterCode: InviterCode,
        @SerializedName("invite_code")
        var inviteCode: InviteCode = InviteCode(),
        @SerializedName("invite_count")
        var inviteCount: Int = 0,
        @SerializedName("invite_point")
        var invitePoint: String = "",
        @SerializedName("invite_rules")
        var inviteRules: String = "",
        @SerializedName("invite_rules_en")
        var inviteRulesEn: String = "",
        @SerializedName("notice_list")
        var noticeList: List<Notice> = listOf(),
        @SerializedName("ext_pc_free")
        var extPcFree: Int = 0,
        @SerializedName("is_show_rent")
        var isShowRent: Int = 0,
        @SerializedName("is_overseas")
        var isOverseas: Int = 0,
        @SerializedName("wx_user")
        var wxUser: WXUser = WXUser(),
        @SerializedName("is_new_user_click")
        var isNewUserClick: Int = 0
) : Parcelable
