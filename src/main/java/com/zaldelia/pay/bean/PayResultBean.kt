package com.zaldelia.pay.bean

import com.google.gson.annotations.SerializedName

/**
 * The whole /pay answer as PayFragment.networkRequest reads it with Gson: code 200 means the order
 * was created, msg is the server's text otherwise, and payData holds the Alipay orderString or the
 * WeChat PayReq fields.
 */
data class PayResultBean(
    @SerializedName("code")
    var code: Int,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("payData")
    var payData: PayReviceBean
)
