/*
 * Holds the device management response: a connection list, a count, online orders and three text
 * fields, filled by Gson and sent through a Parcel between Android components. Each list is
 * written as its size and then every item's fields inline, so reading must follow exactly the same
 * sequence.
 */
package com.zaldelia.google.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeviceMangerBean(@SerializedName("conncts")
                            var conncts: List<ConnctsItem>,
                            @SerializedName("count")
                            var count: Int,
                            @SerializedName("online_order")
                            var onlineOrder: List<OnlineOrderItem>,
                            @SerializedName("usage_ratio")
                            var usageRatio: String,
                            @SerializedName("judge_days")
                            var judgeDays: String,
                            @SerializedName("desc")
                            var desc: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // The length prefix tells createFromParcel how many ConnctsItem records follow; for
        // example, two items give the int 2 and then eight strings.
        dest!!.writeInt(conncts.size)
        conncts.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(count)
        dest.writeInt(onlineOrder.size)
        onlineOrder.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(usageRatio)
        dest.writeString(judgeDays)
        dest.writeString(desc)
    }

    companion object CREATOR : Parcelable.Creator<DeviceMangerBean> {
        override fun createFromParcel(parcel: Parcel): DeviceMangerBean {
            // Kotlin evaluates these arguments left to right, so the reads happen in write order;
            // each MutableList builder calls createFromParcel once per index and consumes one
            // item's fields.
            return DeviceMangerBean(MutableList(parcel.readInt()) { ConnctsItem.createFromParcel(parcel) }, parcel.readInt(), MutableList(parcel.readInt()) { OnlineOrderItem.createFromParcel(parcel) }, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeviceMangerBean?> {
            return arrayOfNulls(size)
        }
    }
}
