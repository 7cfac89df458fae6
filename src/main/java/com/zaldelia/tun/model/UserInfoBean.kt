package com.zaldelia.tun.model

import com.google.gson.annotations.SerializedName

/**
 * The login answer (/user/login): the user, the token and the invitation data.
 */
class UserInfoBean {
    @SerializedName("code") var code: Int? = null
    @SerializedName("msg") var msg: String? = null
    @SerializedName("data") var data: Data? = null

    class Data {
        @SerializedName("user") var user: User? = null
        @SerializedName("token") var token: String? = null
        @SerializedName("sns_id") var sns_id: String? = null
        /** Whether this login registered the account. */
        @SerializedName("register") var register: String? = null
        @SerializedName("invite_count") var inviteCount: Int? = null
        @SerializedName("invite_rules") var invite_rules: String? = null
        @SerializedName("invite_rules_en") var invite_rules_en: String? = null
        @SerializedName("is_new_user") var is_new_user: Int? = null
        @SerializedName("is_overseas") var isOverseas: Int? = null
        @SerializedName("ext_pc_free") var extPcFree: Int? = null
        @SerializedName("invite_code") var inviteCode: Code? = null
        @SerializedName("inviter_code") var inviterCode: Code? = null
    }

    class User {
        @SerializedName("id") var id: String? = null
        @SerializedName("unique_id") var uniqueId: String? = null
        @SerializedName("code") var code: String? = null
        @SerializedName("phone") var phone: String? = null
        @SerializedName("email") var email: String? = null
        @SerializedName("point") var point: String? = null
        @SerializedName("create_time") var createTime: String? = null
        @SerializedName("expire_time") var expireTime: String? = null
        @SerializedName("is_expired") var isExpired: Int? = null
        @SerializedName("client_ip") var clientIp: String? = null
    }

    class Code {
        @SerializedName("code") var code: String? = null
    }
}
