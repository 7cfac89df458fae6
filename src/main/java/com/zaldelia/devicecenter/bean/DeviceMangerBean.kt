/*
 * Device management data parsed from JSON by Gson and made Parcelable by hand. writeToParcel
 * flattens each nested list into a count followed by each item's own fields, and createFromParcel
 * reads them back in exactly the same sequence, so any change to one side must be made to the
 * other.
 */
package com.zaldelia.devicecenter.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeviceMangerBean(
    @SerializedName("conncts")
    var conncts: MutableList<ConnctsItem>,
    @SerializedName("count")
    var count: Int,
    @SerializedName("online_order")
    var onlineOrder: MutableList<OnlineOrderItem>,
    @SerializedName("usage_ratio")
    var usageRatio: String,
    @SerializedName("judge_days")
    var judgeDays: String,
    @SerializedName("desc")
    var desc: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the reader knows how many items follow. With two connections, the
        // parcel gets 2 and then eight strings.
        parcel.writeInt(conncts.size)
        for (connct in conncts){
            connct.writeToParcel(parcel,flags)
        }


        parcel.writeInt(count)

        parcel.writeInt(onlineOrder.size)
        for (onlineOrderItem in onlineOrder){
            onlineOrderItem.writeToParcel(parcel,flags)
        }

        parcel.writeString(usageRatio)
        parcel.writeString(judgeDays)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceMangerBean> {
        override fun createFromParcel(parcel: Parcel): DeviceMangerBean {
            val connsize = parcel.readInt()
            val conncts = mutableListOf<ConnctsItem>()
            // An empty list was written as 0, so this loop does not run and the result is an empty
            // list.
            for (i in 0 until connsize){
                conncts.add(ConnctsItem.CREATOR.createFromParcel(parcel))

            }


            val count = parcel.readInt()

            val onlineordersize = parcel.readInt()
            val onlineOrder = mutableListOf<OnlineOrderItem>()
            for (i in 0 until onlineordersize){
                onlineOrder.add(OnlineOrderItem.CREATOR.createFromParcel(parcel))
            }
            val usageRatio = parcel.readString()
            val judgeDays = parcel.readString()
            val desc = parcel.readString()
            // A null string read here makes the !! throw an exception.
            return DeviceMangerBean(conncts, count, onlineOrder, usageRatio!!, judgeDays!!, desc!!)
        }

        override fun newArray(size: Int): Array<DeviceMangerBean?> {
            return arrayOfNulls(size)
        }
    }
}
