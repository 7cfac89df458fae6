/*
 * Carries one feedback record whose seventeen string fields Gson maps from snake_case JSON keys,
 * and lets it pass through an Android Parcel. writeToParcel writes every field in declaration
 * order, and Creator.createFromParcel reads them back in that same order, handing them
 * positionally to the constructor. The two lists must stay aligned whenever a field is added,
 * removed or reordered. CREATOR is the static entry the Android framework uses to rebuild
 * instances.
 */
package com.zaldelia.tun.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeedbackBean(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("user_id")
        var userId: String = "",
        @SerializedName("issues")
        var issues: String = "",
        @SerializedName("contact")
        var contact: String = "",
        @SerializedName("app_version")
        var appVersion: String = "",
        @SerializedName("type")
        var type: String = "",
        @SerializedName("ip")
        var ip: String = "",
        @SerializedName("status")
        var status: String = "",
        @SerializedName("mask")
        var mask: String = "",
        @SerializedName("device_type")
        var deviceType: String = "",
        @SerializedName("model")
        var model: String = "",
        @SerializedName("time")
        var time: String = "",
        @SerializedName("is_new")
        var isNew: String = "",
        @SerializedName("from")
        var from: String = "",
        @SerializedName("phone_version")
        var phoneVersion: String = "",
        @SerializedName("sdk_version")
        var sdkVersion: String = "",
        @SerializedName("type_text")
        var typeText: String = "") : Parcelable {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents() = 0

    /**
     * Every field is a non-null String, so each writeString stores a real string that the matching
     * read in Creator can unwrap.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(userId)
            writeString(issues)
            writeString(contact)
            writeString(appVersion)
            writeString(type)
            writeString(ip)
            writeString(status)
            writeString(mask)
            writeString(deviceType)
            writeString(model)
            writeString(time)
            writeString(isNew)
            writeString(from)
            writeString(phoneVersion)
            writeString(sdkVersion)
            writeString(typeText)
        }
    }

    class Creator : Parcelable.Creator<FeedbackBean> {
        /**
         * Arguments are positional: the n-th readString fills the n-th constructor parameter, so a
         * parcel from writeToParcel restores id first and typeText last. A null string in the
         * parcel makes !! throw.
         */
        override fun createFromParcel(source: Parcel): FeedbackBean = FeedbackBean(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
        )

        override fun newArray(size: Int): Array<FeedbackBean?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable contract requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackBean> = FeedbackBean.Creator()
    }
}
