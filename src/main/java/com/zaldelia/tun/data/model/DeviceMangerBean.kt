/*
 * Holds one response that Gson fills from the JSON keys in the annotations, and lets it pass
 * between Android components as a Parcelable. The parcel constructor and writeToParcel must keep
 * the same field order: the connection list, count, the order list, then the three strings. If
 * only one side changes, every later read lands on the wrong data.
 */
package com.zaldelia.tun.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeviceMangerBean(
    @SerializedName("conncts")
    var conncts:MutableList<ConnctsItem>,
    @SerializedName("count")
    var count:Int,
    @SerializedName("online_order")
    var onlineOrder:MutableList<OnlineOrderItem>,
    @SerializedName("usage_ratio")
    var usageRatio:String,
    @SerializedName("judge_days")
    var judgeDays:String,
    @SerializedName("desc")
    var desc:String,
):Parcelable {
    /**
     * Each `!!` on readString throws NullPointerException if the parcel holds a null string in
     * that slot.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<ConnctsItem>().apply {
            // Each list is stored as its size followed by its items, so this int says how many
            // items to read; a size of 0 gives an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(ConnctsItem.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        mutableListOf<OnlineOrderItem>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(OnlineOrderItem.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so the reader knows where the list ends; for example, two entries
        // write 2 and then both items.
        dest.writeInt(conncts.size)
        for (item in conncts) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(count)
        dest.writeInt(onlineOrder.size)
        for (item in onlineOrder) {
            item.writeToParcel(dest, flags)
        }
        dest.writeString(usageRatio)
        dest.writeString(judgeDays)
        dest.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceMangerBean> {
        override fun createFromParcel(parcel: Parcel): DeviceMangerBean {
            return DeviceMangerBean(parcel)
        }

        override fun newArray(size: Int): Array<DeviceMangerBean?> {
            return arrayOfNulls(size)
        }
    }
}
