package com.zaldelia.tun.model

import com.google.gson.annotations.SerializedName

/**
 * The registration answer (/user/register) as the password screen reads it: the new user.
 */
class RegisterUserBean {
    @SerializedName("code") var code: Int? = null
    @SerializedName("msg") var msg: String? = null
    @SerializedName("data") var data: User? = null

    class User {
        @SerializedName("id") var id: String? = null
        @SerializedName("unique_id") var uniqueId: String? = null
        @SerializedName("code") var code: String? = null
        @SerializedName("phone") var phone: String? = null
        @SerializedName("email") var email: String? = null
        @SerializedName("point") var point: String? = null
        @SerializedName("token") var token: String? = null
        @SerializedName("create_time") var createTime: String? = null
        @SerializedName("expire_time") var expireTime: String? = null
        @SerializedName("is_expired") var isExpired: Int? = null
        @SerializedName("is_overseas") var isOverseas: Int? = null
        @SerializedName("client_ip") var clientIp: String? = null
    }
}
