/*
 * Holds one online order record with count, time and expire as strings, read from JSON by Gson and
 * sent through a Parcel as three strings; DeviceMangerBean writes these inline inside its own
 * parcel.
 */
package com.zaldelia.google.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OnlineOrderItem(
        @SerializedName("count") var count: String,
        @SerializedName("time") var time: String,
        @SerializedName("expire") var expire: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(count)
        dest.writeString(time)
        dest.writeString(expire)
    }

    companion object CREATOR : Parcelable.Creator<OnlineOrderItem> {
        override fun createFromParcel(parcel: Parcel): OnlineOrderItem {
            // The field order must match writeToParcel, because the enclosing parcel reads items
            // back to back.
            return OnlineOrderItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OnlineOrderItem?> {
            return arrayOfNulls(size)
        }
    }
}
