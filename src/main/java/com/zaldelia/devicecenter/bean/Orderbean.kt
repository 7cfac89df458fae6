package com.zaldelia.devicecenter.bean

import com.google.gson.annotations.SerializedName

/**
 * One row of /order/list-device, as OrderAdapter shows it. status "1" means paid; every other
 * value is shown as not paid.
 */
data class Orderbean(
    @SerializedName("trade_no")
    var tradeNo: String = "",
    @SerializedName("subject")
    var subject: String = "",
    @SerializedName("total_amount")
    var totalAmount: String = "",
    @SerializedName("status")
    var status: String = ""
)
