/*
 * Holds the parsed form of a JSON reply whose data is a list of items for sale, each with a title,
 * a duration and a separate price and description for each payment channel. Gson fills the fields
 * by reflection, matching each @SerializedName key. Every field is nullable and starts null, so
 * any key missing from the reply stays null.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeviceBuyBean {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    /**
     * This is null when the reply has no data key, while an empty JSON array gives an empty list.
     */
    @SerializedName("data")
    @Expose
    var data: List<DeviceItem>? = null

    class DeviceItem {
        @SerializedName("id")
        @Expose
        var id: String? = null

        @SerializedName("type")
        @Expose
        var type: String? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("badge_url")
        @Expose
        var badgeUrl: String? = null

        @SerializedName("month")
        @Expose
        var month: String? = null

        /**
         * Prices are Float, so a value Gson cannot read as a number makes the whole parse fail. A
         * price such as 9.9 is also held only approximately: it becomes about 9.8999996 when
         * widened to Double.
         */
        @SerializedName("price")
        @Expose
        var price: Float? = null

        @SerializedName("title_en")
        @Expose
        var titleEn: String? = null

        @SerializedName("duration")
        @Expose
        var duration: String? = null

        @SerializedName("alipay_price")
        @Expose
        var alipayPrice: Float? = null

        @SerializedName("wechat_price")
        @Expose
        var wechatPrice: Float? = null

        @SerializedName("paypal_price")
        @Expose
        var paypalPrice: Float? = null

        @SerializedName("paypal_price_rmb")
        @Expose
        var paypalPriceRmb: Float? = null

        @SerializedName("alipay_description")
        @Expose
        var alipayDescription: String? = null

        @SerializedName("wechat_description")
        @Expose
        var wechatDescription: String? = null

        @SerializedName("paypal_description")
        @Expose
        var paypalDescription: String? = null
    }
}
