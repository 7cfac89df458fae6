package com.zaldelia.tun.model

import com.google.gson.annotations.SerializedName

/**
 * The avatar upload answer (/upload/avatar) and the account answer read by the account screen.
 */
class UploadEntity {
    @SerializedName("code") var code: Int? = null
    @SerializedName("msg") var msg: String? = null
    @SerializedName("data") var data: Data? = null

    class Data {
        @SerializedName("url") var url: String? = null
        @SerializedName("user") var user: User? = null
        @SerializedName("wx_user") var wx_user: WxUser? = null
    }

    class User {
        @SerializedName("phone") var phone: String? = null
        @SerializedName("email") var email: String? = null
        @SerializedName("avatar") var avatar: String? = null
    }

    class WxUser {
        @SerializedName("nickname") var nickname: String? = null
        @SerializedName("head_img_url") var headImgUrl: String? = null
    }
}
