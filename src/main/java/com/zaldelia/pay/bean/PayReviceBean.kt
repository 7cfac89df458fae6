/*
 * Carries a payment reply whose JSON keys Gson maps onto these properties, and flattens it into an
 * Android Parcel. writeToParcel and the CREATOR handle the eight fields in one fixed order, so any
 * change to the fields must be made in both.
 */
package com.zaldelia.pay.bean

import android.os.Parcel
import android.os.Parcelable

data class PayReviceBean(
    @com.google.gson.annotations.SerializedName("orderString")
    var orderString: String,
    @com.google.gson.annotations.SerializedName("appid")
    var appid: String,
    @com.google.gson.annotations.SerializedName("partnerid")
    var partnerid: String,
    @com.google.gson.annotations.SerializedName("prepayid")
    var prepayid: String,
    @com.google.gson.annotations.SerializedName("package")
    var packageS: String,
    @com.google.gson.annotations.SerializedName("noncestr")
    var noncestr: String,
    @com.google.gson.annotations.SerializedName("timestamp")
    var timestamp: Long,
    @com.google.gson.annotations.SerializedName("sign")
    var sign: String
) : Parcelable {

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * The timestamp is the seventh value and the only one written with writeLong, so reads must
     * match both position and type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(orderString)
        writeString(appid)
        writeString(partnerid)
        writeString(prepayid)
        writeString(packageS)
        writeString(noncestr)
        writeLong(timestamp)
        writeString(sign)
    }

    companion object CREATOR : Parcelable.Creator<PayReviceBean> {
        override fun createFromParcel(parcel: Parcel): PayReviceBean {
            // Arguments follow the written order, and each !! throws NullPointerException if a
            // string read back is null.
            return PayReviceBean(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PayReviceBean?> {
            return arrayOfNulls(size)
        }
    }
}
