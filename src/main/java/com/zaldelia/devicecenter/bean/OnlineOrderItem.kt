package com.zaldelia.devicecenter.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One paid extra-device order in /connect/list's online_order: how many devices it adds, when it
 * was paid and when it ends.
 */
data class OnlineOrderItem(
    @SerializedName("count")
    var count: String,
    @SerializedName("time")
    var time: String,
    @SerializedName("expire")
    var expire: String
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
        parcel.writeString(time)
        parcel.writeString(expire)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnlineOrderItem> {
        override fun createFromParcel(parcel: Parcel): OnlineOrderItem {
            // A null written by Gson (a key missing from the JSON) reads back as "".
            return OnlineOrderItem(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<OnlineOrderItem?> {
            return arrayOfNulls(size)
        }
    }
}
