/*
 * Describes one feedback category with a numeric type plus name and nameEn strings, mapped by Gson
 * from JSON and parcelable for passing between components. The fields are written and read in the
 * order type, name, nameEn, so any reordering must be done on both sides.
 */
package com.zaldelia.tun.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 反馈类型
 */
data class FeedTypeBean(
    @SerializedName("type")
    var type:Int,
    @SerializedName("name")
    var name:String,
    @SerializedName("name_en")
    var nameEn:String
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(name)
        dest.writeString(nameEn)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedTypeBean> {
        override fun createFromParcel(parcel: Parcel): FeedTypeBean {
            return FeedTypeBean(parcel)
        }

        override fun newArray(size: Int): Array<FeedTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
