/*
 * Holds an id, name, tag_name and mask, all strings, read by Gson with the id coming from the JSON
 * key "id", and parcelable so it can be passed between Android components.
 */
package com.zaldelia.tun.data.model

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
    var mask: String,
):Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnctsItem> = Creator()
    }

    class Creator : Parcelable.Creator<ConnctsItem> {
        /**
         * Reads four strings in written order: id, name, tag_name, mask. Since all share one type,
         * a swap here or in writeToParcel would mix fields up without any error.
         */
        override fun createFromParcel(parcel: Parcel): ConnctsItem {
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

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here defines the parcel layout that createFromParcel mirrors.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(connctsid)
            writeString(name)
            writeString(tag_name)
            writeString(mask)
        }
    }
}
