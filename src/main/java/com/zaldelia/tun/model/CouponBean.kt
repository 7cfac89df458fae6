package com.zaldelia.tun.model

import com.google.gson.annotations.SerializedName

/**
 * The coupon answer (/coupon/coupon-can-use): the discount for a product.
 */
class CouponBean {
    @SerializedName("code") var code: Int? = null
    @SerializedName("msg") var msg: String? = null
    @SerializedName("data") var data: Data? = null

    class Data {
        @SerializedName("coupon") var coupon: String? = null
        @SerializedName("amount") var amount: String? = null
        @SerializedName("product_id") var productId: String? = null
    }
}
