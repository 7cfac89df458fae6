/*
 * Holds one payment order record of fifteen string fields, which Gson fills from the annotated
 * JSON keys and which Android parcels carry between components. writeToParcel writes the fields in
 * declaration order, and the Creator rebuilds the object by reading them back by position. The two
 * sequences must therefore stay aligned: adding, removing or reordering a field in one place but
 * not the other shifts every later value into the wrong property.
 */
package com.zaldelia.tun.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Orderbean(
    @SerializedName("id")
    var id:String,
    @SerializedName("user_id")
    var userId:String,
    @SerializedName("trade_no")
    var tradeNo:String,
    @SerializedName("out_trade_no")
    var outTradeNo:String,
    @SerializedName("subject")
    var subject:String,
    @SerializedName("product_id")
    var productId:String,
    @SerializedName("amount")
    var amount:String,
    @SerializedName("total_amount")
    var totalAmount:String,
    @SerializedName("pay_time")
    var payTime:String,
    @SerializedName("status")
    var status:String,
    @SerializedName("platform")
    var platform:String,
    @SerializedName("time")
    var time:String,
    @SerializedName("type")
    var type:String,
    @SerializedName("month")
    var month:String,
    @SerializedName("status_text")
    var status_text:String
    )
    :Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(userId)
        dest.writeString(tradeNo)
        dest.writeString(outTradeNo)
        dest.writeString(subject)
        dest.writeString(productId)
        dest.writeString(amount)
        dest.writeString(totalAmount)
        dest.writeString(payTime)
        dest.writeString(status)
        dest.writeString(platform)
        dest.writeString(time)
        dest.writeString(type)
        dest.writeString(month)
        dest.writeString(status_text)
    }

    /**
     * Zero means none of the parcelled values is a file descriptor.
     */
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Orderbean> {
        override fun createFromParcel(src: Parcel): Orderbean {  //开始读包裹内数据
            // The arguments are positional, so the nth readString goes to the nth constructor
            // parameter; for example, the third read fills tradeNo. A null read becomes an empty
            // string.
            return Orderbean(src.readString() ?: "", src.readString() ?: "", src.readString() ?: "", src.readString() ?: "", src.readString() ?: "",src.readString() ?: "",src.readString() ?: "",src.readString() ?: "",src.readString() ?: "",src.readString() ?: "",src.readString() ?: "",src.readString() ?: "",src.readString() ?: "",src.readString() ?: "",src.readString() ?: "")
        }

        override fun newArray(size: Int): Array<Orderbean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Orderbean> = Creator()
    }

}
