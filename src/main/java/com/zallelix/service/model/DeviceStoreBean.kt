/*
 * Describes one store item as Gson reads it from JSON: its id, plain and English titles, duration,
 * month, type, badge url, and a price and description for each payment channel. It is Parcelable
 * so it can be passed between Android components. No constructor value has a default.
 */
package com.zallelix.service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceStoreBean(
    @SerializedName("id") var id: String,
    @SerializedName("title") var title: String,
    @SerializedName("title_en") var titleEn: String,
    @SerializedName("duration") var duration: String,
    @SerializedName("month") var month: String,
    @SerializedName("price") var price: Float,
    @SerializedName("alipay_price") var alipayPrice: Float,
    @SerializedName("wechat_price") var wechatPrice: Float,
    @SerializedName("paypal_price") var paypalPrice: Float,
    @SerializedName("paypal_price_rmb") var paypalPriceRmb: Float,
    @SerializedName("alipay_description") var alipayDescription: String,
    @SerializedName("wechat_description") var wechatDescription: String,
    @SerializedName("paypal_description") var paypalDescription: String,
    @SerializedName("type") var type: String,
    @SerializedName("badge_url") var badgeUrl: String
) : Parcelable
