/*
 * A connection entry read from JSON through Gson field names and passed between components as a
 * Parcelable. It writes its four strings in a fixed order, and createFromParcel reads them back in
 * that same order.
 */
package com.zaldelia.devicecenter.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConnctsItem(
    @SerializedName("id")
    var connctsid: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("tag_name")
    var tag_name: String,
    @SerializedName("mask")
    var mask: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(connctsid)
        parcel.writeString(name)
        parcel.writeString(tag_name)
        parcel.writeString(mask)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConnctsItem> {
        override fun createFromParcel(parcel: Parcel): ConnctsItem {
            // Each read must match a write in position. A null string read here throws, because
            // every field is non-null.
            return ConnctsItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConnctsItem?> {
            return arrayOfNulls(size)
        }
    }
}
