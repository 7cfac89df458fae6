package com.zaldelia.pay.bean

import com.google.gson.annotations.SerializedName

/**
 * Answer of /coupon/coupon-can-use: the accepted coupon code and its discount. amount is text, for
 * example "5.00"; PayFragment turns it into a Float and subtracts it from the shown price.
 */
data class CouponBean(
    @SerializedName("coupon")
    var coupon: String = "",
    @SerializedName("amount")
    var amount: String = "0"
)
