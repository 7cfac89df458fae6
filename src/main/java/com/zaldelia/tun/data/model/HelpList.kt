/*
 * Holds one help entry that Gson fills from the JSON keys named in the annotations, and lets it be
 * passed between Android components as a Parcelable. The Parcel constructor must read fields in
 * the same order writeToParcel writes them: four strings, then the flag as an int.
 */
package com.zaldelia.tun.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HelpList(
    @SerializedName("id") var id: String,
    @SerializedName("title") var title: String,
    @SerializedName("create_time") var createTime: String,
    @SerializedName("url") var url: String,
    @SerializedName("the_last") var the_last: Boolean
) : Parcelable {
    /**
     * Any null string in the parcel makes the !! assertion throw, because every string field is
     * non-nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(createTime)
        parcel.writeString(url)
        // Booleans are written as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (the_last) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HelpList> {
        override fun createFromParcel(parcel: Parcel): HelpList {
            return HelpList(parcel)
        }

        override fun newArray(size: Int): Array<HelpList?> {
            return arrayOfNulls(size)
        }
    }
}
