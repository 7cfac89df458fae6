package com.zaldelia.tun.model

import com.google.gson.annotations.SerializedName

/**
 * The version answer (/version/index).
 */
class AppUpdateBean {
    @SerializedName("code") var code: Int? = null
    @SerializedName("msg") var msg: String? = null
    @SerializedName("data") var data: Data? = null

    class Data {
        @SerializedName("version") var version: String? = null
        @SerializedName("url") var url: String? = null
        @SerializedName("content") var content: String? = null
        @SerializedName("is_force") var isForce: String? = null
    }
}
