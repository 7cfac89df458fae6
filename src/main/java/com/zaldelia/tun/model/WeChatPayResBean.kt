/*
 * Gson model of a payment-order response. code and msg report the status, and data carries the
 * payment parameters, all as strings except timestamp.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WeChatPayResBean {
    @SerializedName("code")
    @Expose
    var code:Int? = null
    @SerializedName("msg")
    @Expose
    var msg: String? = null
    @SerializedName("data")
    @Expose
    var data: WeChatInfo? = null

    class WeChatInfo(){
        @SerializedName("appid")
        @Expose
        var appid: String? = null
        @SerializedName("partnerid")
        @Expose
        var partnerid: String? = null
        @SerializedName("prepayid")
        @Expose
        var prepayid: String? = null
        @SerializedName("package")
        @Expose
        var packageS: String? = null
        @SerializedName("noncestr")
        @Expose
        var noncestr: String? = null
        /**
         * Typed Long? unlike its siblings, so the JSON value must be numeric or Gson's parse
         * throws.
         */
        @SerializedName("timestamp")
        @Expose
        var timestamp: Long? = null
        @SerializedName("sign")
        @Expose
        var sign: String? = null
    }
}
