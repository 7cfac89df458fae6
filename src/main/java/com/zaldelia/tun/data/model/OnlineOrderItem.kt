/*
 * Holds one online order entry as three strings, which Gson fills from the annotated JSON keys and
 * which Android parcels carry between components; writing and reading must keep the order count,
 * time, expire.
 */
package com.zaldelia.tun.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OnlineOrderItem(

    @SerializedName("count")
    var count:String,
    @SerializedName("time")
    var time:String,
    @SerializedName("expire")
    var expire:String)

    :Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(count)
        dest.writeString(time)
        dest.writeString(expire)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<OnlineOrderItem> {
        override fun createFromParcel(src: Parcel): OnlineOrderItem {  //开始读包裹内数据
            // Each null read falls back to an empty string, which matches the non-null fields.
            return OnlineOrderItem(src.readString() ?: "", src.readString() ?: "", src.readString() ?: "")
        }

        override fun newArray(size: Int): Array<OnlineOrderItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnlineOrderItem> = Creator()
    }

}
