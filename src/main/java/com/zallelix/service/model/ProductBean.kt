/*
 * Holds one purchasable product, which Gson fills from JSON keys such as "alipay_price" or
 * "in_app_description_en" into 24 string properties, and lets it pass between Android components
 * as a Parcelable. writeToParcel flattens the properties into a Parcel one string at a time. The
 * nested Creator, reached through the static CREATOR field, rebuilds an instance by reading those
 * strings back. The two sides share no state and agree only on the order of the 24 values, so
 * adding, removing or reordering a property means changing both in the same way.
 */
package com.zallelix.service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is a String, including the prices, days and per-day price, so callers do any
 * numeric parsing or formatting. Because this is a data class, equals, hashCode and copy cover all
 * 24 constructor properties.
 */
data class ProductBean(
        @SerializedName("id")
        var id: String,
        @SerializedName("title")
        var title: String,
        @SerializedName("title_en")
        var titleEn: String,
        @SerializedName("duration")
        var duration: String,
        @SerializedName("price")
        var price: String,
        @SerializedName("alipay_price")
        var alipayPrice: String,
        @SerializedName("wechat_price")
        var wechatPrice: String,
        @SerializedName("paypal_price")
        var paypalPrice: String,
        @SerializedName("in_app_price")
        var inAppPrice: String,
        @SerializedName("alipay_description_en")
        var alipayDescriptionEn: String,
        @SerializedName("alipay_description")
        var alipayDescription: String,
        @SerializedName("wechat_description_en")
        var wechatDescriptionEn: String,
        @SerializedName("wechat_description")
        var wechatDescription: String,
        @SerializedName("paypal_description_en")
        var paypalDescriptionEn: String,
        @SerializedName("paypal_description")
        var paypalDescription: String,
        @SerializedName("in_app_description_en")
        var inAppDescriptionEn: String,
        @SerializedName("in_app_description")
        var inAppDescription: String,
        @SerializedName("type")
        var type: String,
        @SerializedName("paypal_price_rmb")
        var paypalPriceRmb: String,
        @SerializedName("badge_url")
        var badgeUrl: String,
        /**
         * 标题图片链接
         */
        @SerializedName("first_badge_url")
        var firstBadgeUrl: String,
        @SerializedName("days")
        var days: String,
        @SerializedName("price_per_day")
        var pricePerDay: String,
        @SerializedName("product_key")
        var productKey: String

) : Parcelable {

    // Writes the properties by position, with no keys and no count, so the Parcel holds exactly 24
    // strings whose meaning comes only from their order. The flags value is not used.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(titleEn)
        dest.writeString(duration)
        dest.writeString(price)
        dest.writeString(alipayPrice)
        dest.writeString(wechatPrice)
        dest.writeString(paypalPrice)
        dest.writeString(inAppPrice)
        dest.writeString(alipayDescriptionEn)
        dest.writeString(alipayDescription)
        dest.writeString(wechatDescriptionEn)
        dest.writeString(wechatDescription)
        dest.writeString(paypalDescriptionEn)
        dest.writeString(paypalDescription)
        dest.writeString(inAppDescriptionEn)
        dest.writeString(inAppDescription)
        dest.writeString(type)
        dest.writeString(paypalPriceRmb)
        dest.writeString(badgeUrl)
        dest.writeString(firstBadgeUrl)
        dest.writeString(days)
        dest.writeString(pricePerDay)
        dest.writeString(productKey)
    }

    // Returns 0 because no property is a file descriptor or other special object.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds a ProductBean from the Parcel by position. The !! on each argument throws
    // NullPointerException whenever readString returns null, so every one of the 24 reads must
    // give a non-null string.
    class Creator : Parcelable.Creator<ProductBean> {
        override fun createFromParcel(parcel: Parcel): ProductBean {
            // Fields are read back in the same order writeToParcel wrote them
            return ProductBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        /**
         * Returns an array of the requested length filled with nulls, as Parcelable.Creator
         * expects for typed arrays; a size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<ProductBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductBean> = Creator()
    }

}
