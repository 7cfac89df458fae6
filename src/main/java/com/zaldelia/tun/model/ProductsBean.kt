/*
 * Parsed form of a reply whose data is a list of products. Each product has a product_key, titles,
 * and a price and description for each payment channel, in default and _en variants. Unlike the
 * Float prices in DeviceBuyBean, every price here is a String, so the value is kept exactly as
 * sent and any arithmetic needs the caller to parse it. All fields are nullable and stay null when
 * their key is missing.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProductsBean {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var data: List<Product>? = null

    /**
     * Implementing Serializable lets a Product pass through Java serialization. With no declared
     * serialVersionUID, the JVM derives one from the class structure, so adding, removing or
     * renaming a field makes previously serialized Products unreadable.
     */
    class Product : Serializable {
        @SerializedName("id")
        @Expose
        var id: String? = null

        @SerializedName("type")
        @Expose
        var type: String? = null

        @SerializedName("duration")
        @Expose
        var duration: String? = null

        @SerializedName("product_key")
        @Expose
        var productKey: String? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("title_en")
        @Expose
        var titleEn: String? = null

        @SerializedName("badge_url")
        @Expose
        var badgeUrl: String? = null

        @SerializedName("alipay_price")
        @Expose
        var alipayPrice: String? = null

        @SerializedName("wechat_price")
        @Expose
        var wechatPrice: String? = null

        @SerializedName("paypal_price")
        @Expose
        var paypalPrice: String? = null

        @SerializedName("paypal_price_rmb")
        @Expose
        var paypalPriceRmb: String? = null

        @SerializedName("in_app_price")
        @Expose
        var inAppPrice: String? = null

        @SerializedName("alipay_description")
        @Expose
        var alipayDescription: String? = null

        @SerializedName("wechat_description")
        @Expose
        var wechatDescription: String? = null

        @SerializedName("paypal_description")
        @Expose
        var paypalDescription: String? = null

        @SerializedName("in_app_description")
        @Expose
        var inAppDescription: String? = null

        @SerializedName("alipay_description_en")
        @Expose
        var alipayDescriptionEn: String? = null

        @SerializedName("wechat_description_en")
        @Expose
        var wechatDescriptionEn: String? = null

        @SerializedName("paypal_description_en")
        @Expose
        var paypalDescriptionEn: String? = null

        @SerializedName("in_app_description_en")
        @Expose
        var inAppDescriptionEn: String? = null

        @SerializedName("price")
        @Expose
        var price: String? = null

        @SerializedName("days")
        @Expose
        var days: String? = null

        /**
         * This comes from the reply as its own field and is not computed here, so nothing checks
         * it against price and days.
         */
        @SerializedName("price_per_day")
        @Expose
        var pricePerDay: String? = null
    }
}
