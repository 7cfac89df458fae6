/*
 * Holds image URLs, jump URLs with integer type codes, a message text and a display type, filled
 * by Gson from snake_case JSON keys and passed between Android components as a Parcelable. The
 * nested Creator rebuilds an instance by reading back the exact sequence that writeToParcel
 * writes.
 */
package com.zaldelia.tun.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConfigV2Bean(
    @SerializedName("index_id")
    var indexId: Int = 0,
    @SerializedName("index_bg_url")
    var indexBgUrl: String = "",
    @SerializedName("index_jump_url")
    var indexJumpUrl: String = "",
    @SerializedName("index_jump_url_type")
    var indexJumpUrlType: Int = 0,
    @SerializedName("adv_bg_url")
    var advBgUrl: String = "",
    @SerializedName("adv_jump_url")
    var advJumpUrl: String = "",
    @SerializedName("home_msg_txt")
    var homeMsgTxt: String = "",
    @SerializedName("home_msg_url")
    var homeMsgUrl: String = "",
    @SerializedName("home_msg_url_type")
    var homeMsgUrlType: Int = 0,
    @SerializedName("promotion_bg_url")
    var promotionBgUrl: String = "",
    @SerializedName("promotion_jump_url")
    var promotionJumpUrl: String = "",
    @SerializedName("suspension_bg_url")
    var suspensionBgUrl: String = "",
    @SerializedName("suspension_jump_url")
    var suspensionJumpUrl: String = "",
    @SerializedName("index_show_type")
    var indexShowType: Int = 0,
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ConfigV2Bean> = Creator()
    }

    class Creator : Parcelable.Creator<ConfigV2Bean> {
        /**
         * Reads values by position in the order writeToParcel writes them: int, two strings, int,
         * four strings, int, four strings, int. Reordering either side shifts values into the
         * wrong properties, and the !! holds because every String property is non-nullable.
         */
        override fun createFromParcel(parcel: Parcel) = ConfigV2Bean(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
        )
        override fun newArray(size: Int) = arrayOfNulls<ConfigV2Bean>(size)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * This sequence is the parcel layout, so any change here needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(indexId)
        writeString(indexBgUrl)
        writeString(indexJumpUrl)
        writeInt(indexJumpUrlType)
        writeString(advBgUrl)
        writeString(advJumpUrl)
        writeString(homeMsgTxt)
        writeString(homeMsgUrl)
        writeInt(homeMsgUrlType)
        writeString(promotionBgUrl)
        writeString(promotionJumpUrl)
        writeString(suspensionBgUrl)
        writeString(suspensionJumpUrl)
        writeInt(indexShowType)
    }
}
