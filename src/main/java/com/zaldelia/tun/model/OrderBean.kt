package com.zaldelia.tun.model

import com.google.gson.annotations.SerializedName

/**
 * The orders (/order/list).
 */
class OrderBean {
    @SerializedName("code") var code: Int? = null
    @SerializedName("msg") var msg: String? = null
    @SerializedName("data") var data: MutableList<OrderItem>? = null

    class OrderItem {
        @SerializedName("trade_no") var tradeNo: String? = null
        @SerializedName("subject") var subject: String? = null
        @SerializedName("total_amount") var totalAmount: String? = null
        @SerializedName("month") var month: String? = null
        @SerializedName("status") var status: String? = null
        @SerializedName("status_text") var status_text: String? = null
        @SerializedName("time") var time: String? = null
    }
}
