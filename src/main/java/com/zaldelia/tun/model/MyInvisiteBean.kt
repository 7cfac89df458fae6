package com.zaldelia.tun.model

import com.google.gson.annotations.SerializedName

/**
 * The invitation list (/log/invite-list).
 */
class MyInvisiteBean {
    @SerializedName("code") var code: Int? = null
    @SerializedName("msg") var msg: String? = null
    @SerializedName("data") var data: MyinvisiteItem? = null

    class MyinvisiteItem {
        @SerializedName("list") var list: MutableList<InvisiteItem>? = null
        @SerializedName("total") var total: Int? = null

        class InvisiteItem {
            @SerializedName("time") var time: String? = null
            @SerializedName("phone") var phone: String? = null
            @SerializedName("email") var email: String? = null
            @SerializedName("msg") var msg: String? = null
        }
    }
}
