package com.zallelix.service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 绑定的微信用户；UserInfo 按写入顺序从 Parcel 读回
 */
data class MWXUser(
    @SerializedName("nickname") var nickname: String = "",
    @SerializedName("head_img_url") var headImgUrl: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(headImgUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MWXUser> {
        override fun createFromParcel(parcel: Parcel): MWXUser =
            MWXUser(parcel.readString().orEmpty(), parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<MWXUser?> = arrayOfNulls(size)
    }
}
