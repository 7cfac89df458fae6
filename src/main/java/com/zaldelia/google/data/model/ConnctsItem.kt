/*
 * Holds one entry of the device list, filled by Gson from the JSON keys id, name, tag_name and
 * mask, and sent through a Parcel as four strings. writeToParcel and createFromParcel must keep
 * the same field order, because the parcel stores only positions, not names.
 */
package com.zaldelia.google.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *    desc   : 设备管理数据
 */

data class ConnctsItem(@SerializedName("id")
                       var connctsid: String,
                       @SerializedName("name")
                       var name: String,
                       @SerializedName("tag_name")
                       var tag_name: String,
                       @SerializedName("mask")
                       var mask: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(connctsid)
        dest.writeString(name)
        dest.writeString(tag_name)
        dest.writeString(mask)
    }

    companion object CREATOR : Parcelable.Creator<ConnctsItem> {
        override fun createFromParcel(parcel: Parcel): ConnctsItem {
            // Reads the strings back in write order; if the parcel holds a null string, !! throws.
            return ConnctsItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ConnctsItem?> {
            return arrayOfNulls(size)
        }
    }
}
