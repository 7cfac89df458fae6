/*
 * Models a user-info JSON response for Gson. A top-level code and msg wrap a data object that
 * nests the account record, invite-code records, a linked profile and a notice list. Gson fills
 * each property from the key named in its @SerializedName, so Kotlin names may differ from the
 * JSON keys. Every property is nullable and starts as null, so a missing key stays null, and
 * callers must null-check each level, as in data?.user?.token.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserInfoEntity {
    /**
     * Typed Int?, so a JSON value here that is not a number makes Gson's parse throw instead of
     * giving null.
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var data: UserData? = null

    /**
     * Nested rather than inner, so Gson can build it without an outer instance. Most numbers are
     * typed String, and Gson reads a JSON number such as 3 into the text "3".
     */
    class UserData {
        @SerializedName("user")
        @Expose
        var user: User? = null

        @SerializedName("invite_count")
        @Expose
        var inviteCount: Int? = null

        @SerializedName("invite_point")
        @Expose
        var invitePoint: String? = null

        @SerializedName("invite_rules")
        @Expose
        var inviteRules: String? = null

        /**
         * Declared Any?, so Gson picks the runtime type from the JSON: an object becomes a map, an
         * array a list, a number a Double and text a String.
         */
        @SerializedName("related")
        @Expose
        var related: Any? = null

        @SerializedName("invite_rules_en")
        @Expose
        var inviteRulesEn: String? = null

        /**
         * Int flag left uninterpreted here. A missing key leaves null, which differs from any
         * number the server sends.
         */
        @SerializedName("is_new_user")
        @Expose
        var isNewUser: Int? = null

        @SerializedName("is_new_user_img")
        @Expose
        var isNewUserImg: String? = null

        @SerializedName("is_new_user_img_success")
        @Expose
        var isNewUserImgSuccess: String? = null

        @SerializedName("invite_code")
        @Expose
        var inviteCode: InviteCode? = null

        /**
         * Keeps the JSON key's snake_case as its Kotlin name, unlike most sibling properties.
         */
        @SerializedName("sns_id")
        @Expose
        var sns_id: String? = null

        @SerializedName("inviter_code")
        @Expose
        var inviterCode: InviterCode? = null

        @SerializedName("is_overseas")
        @Expose
        var isOverseas: Int? = null

        @SerializedName("wx_user")
        @Expose
        var wx_user: WXUser? = null

        /**
         * Built from a JSON array of notice objects. A missing key gives null, and an empty array
         * gives an empty list.
         */
        @SerializedName("notice_list")
        @Expose
        var noticeList: List<NoticeList>? = null

        class User {
            @SerializedName("token")
            @Expose
            var token: String? = null

            @SerializedName("id")
            @Expose
            var id: String? = null

            @SerializedName("code")
            @Expose
            var code: String? = null

            @SerializedName("balance")
            @Expose
            var balance: String? = null

            @SerializedName("phone")
            @Expose
            var phone: String? = null

            @SerializedName("email")
            @Expose
            var email: String? = null

            @SerializedName("create_time")
            @Expose
            var createTime: String? = null

            /**
             * Kept as raw text that nothing here parses, so comparing it with the current time is
             * left to the caller. isExpired is read as sent, not derived from it.
             */
            @SerializedName("expire_time")
            @Expose
            var expireTime: String? = null

            @SerializedName("max_online")
            @Expose
            var maxOnline: String? = null

            @SerializedName("is_expired")
            @Expose
            var isExpired: Int? = null

            @SerializedName("point")
            @Expose
            var point: String? = null

            @SerializedName("unique_id")
            @Expose
            var uniqueId: String? = null

            @SerializedName("client_ip")
            @Expose
            var clientIp: String? = null

            @SerializedName("cn_expire_time")
            @Expose
            var cnExpireTime: String? = null

            @SerializedName("is_cn_expired")
            @Expose
            var isCnExpired: Int? = null

            @SerializedName("avatar")
            @Expose
            var avatar: String? = null
        }

        /**
         * The user's own invite code, with its click and registration counts kept as strings.
         */
        class InviteCode {
            @SerializedName("id")
            @Expose
            var id: String? = null

            @SerializedName("code")
            @Expose
            var code: String? = null

            @SerializedName("time")
            @Expose
            var time: String? = null

            @SerializedName("click_count")
            @Expose
            var clickCount: String? = null

            @SerializedName("register_count")
            @Expose
            var registerCount: String? = null
        }

        /**
         * The inviter's code, with the same id, code and time keys as InviteCode but no counters.
         */
        class InviterCode {
            @SerializedName("id")
            @Expose
            var id: String? = null

            @SerializedName("code")
            @Expose
            var code: String? = null

            @SerializedName("time")
            @Expose
            var time: String? = null
        }

        class WXUser{
            @SerializedName("head_img_url")
            @Expose
            var headImgUrl: String? = null

            @SerializedName("nickname")
            @Expose
            var nickname: String? = null
        }

        /**
         * Each text field has an _en twin, so callers pick title or titleEn, content or contentEn,
         * and url or urlEn by language.
         */
        class NoticeList {
            @SerializedName("id")
            @Expose
            var id: String? = null

            @SerializedName("title")
            @Expose
            var title: String? = null

            @SerializedName("content")
            @Expose
            var content: String? = null

            @SerializedName("time")
            @Expose
            var time: String? = null

            @SerializedName("channel")
            @Expose
            var channel: String? = null

            @SerializedName("url")
            @Expose
            var url: String? = null

            @SerializedName("title_en")
            @Expose
            var titleEn: String? = null

            @SerializedName("content_en")
            @Expose
            var contentEn: String? = null

            @SerializedName("url_en")
            @Expose
            var urlEn: String? = null
        }
    }
}
