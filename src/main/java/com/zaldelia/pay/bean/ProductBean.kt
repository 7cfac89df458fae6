/*
 * Describes one purchasable product as Gson decodes it from JSON, and is Serializable so it can be
 * stored or passed whole. Every field is a nullable String that defaults to null, so any key
 * absent from the JSON stays null. Numeric-looking values such as prices and day counts must be
 * parsed by the caller. Fields come in groups per payment channel, each with a price and a
 * description plus an _en variant.
 */
package com.zaldelia.pay.bean

import java.io.Serializable

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and adding or
 * removing a field stops older serialized instances from being read back.
 */
class ProductBean : Serializable {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("alipay_description")
    var alipayDescription: String? = null
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("alipay_description_en")
    var alipayDescriptionEn: String? = null
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("alipay_price")
    var alipayPrice: String? = null
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("badge_url")
    var badgeUrl: String? = null
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("days")
    var days: String? = null
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("duration")
    var duration: String? = null
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("first_badge_url")
    var firstBadgeUrl: String? = null
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("id")
    var id: String? = null
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("in_app_description")
    var inAppDescription: String? = null
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("in_app_description_en")
    var inAppDescriptionEn: String? = null
    /**
     * Prices are kept as the exact text received, so their format and currency are whatever the
     * JSON sends.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("in_app_price")
    var inAppPrice: String? = null
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("paypal_description")
    var paypalDescription: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("paypal_description_en")
    var paypalDescriptionEn: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("paypal_price")
    var paypalPrice: String? = null

    /**
     * Kept apart from paypalPrice and filled only from the paypal_price_rmb key.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("paypal_price_rmb")
    var paypalPriceRmb: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("price")
    var price: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("price_per_day")
    var pricePerDay: String? = null

    /**
     * Like id and type, this is stored as raw text with no check that it is present or unique.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("product_key")
    var productKey: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("title")
    var title: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("title_en")
    var titleEn: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("type")
    var type: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("wechat_description")
    var wechatDescription: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("wechat_description_en")
    var wechatDescriptionEn: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("wechat_price")
    var wechatPrice: String? = null
}
