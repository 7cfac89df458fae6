/*
 * Wraps a single image URL taken from the JSON key img_url and makes it parcelable, so lists of it
 * can sit inside other parcelable beans; its whole parcel form is that one string.
 */
package com.zaldelia.tun.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeedDetailImage(
    @SerializedName("img_url")
    var imgUrl:String
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imgUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedDetailImage> {
        override fun createFromParcel(parcel: Parcel): FeedDetailImage {
            return FeedDetailImage(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<FeedDetailImage?> {
            return arrayOfNulls(size)
        }
    }
}
