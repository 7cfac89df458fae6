/*
 * Carries one feedback detail entry that Gson fills from the annotated JSON keys, including its
 * list of images, and parcels it for passing between Android components. The constructor and
 * writeToParcel use one fixed order: the seven scalar fields as declared, then the image count and
 * the images. Both sides must change together.
 */
package com.zaldelia.tun.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeedBackDetailBean(
    @SerializedName("id")
    var id:String,
    @SerializedName("feedback_id")
    var feedbackId:String,
    @SerializedName("user_type")
    var userType:Int,
    @SerializedName("user_id")
    var userId:String,
    @SerializedName("content")
    var content:String,
    @SerializedName("status")
    var status:String,
    @SerializedName("time")
    var time:String,
    @SerializedName("imgs")
    var imgs:MutableList<FeedDetailImage>
):Parcelable {
    /**
     * Every readString is forced non-null with `!!`, so a parcel that carries null in any string
     * slot fails with NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<FeedDetailImage>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(FeedDetailImage.CREATOR.createFromParcel(parcel))
            }
        },
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(feedbackId)
        dest.writeInt(userType)
        dest.writeString(userId)
        dest.writeString(content)
        dest.writeString(status)
        dest.writeString(time)
        // The image list is written last as a count followed by each image, which matches the
        // constructor's loop that reads that many entries.
        dest.writeInt(imgs.size)
        for (item in imgs) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedBackDetailBean> {
        override fun createFromParcel(parcel: Parcel): FeedBackDetailBean {
            return FeedBackDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<FeedBackDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
