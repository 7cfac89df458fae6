package com.zallelix.service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * TCP 的地址；port 缺省为 0
 */
data class V2Tcp(
    @SerializedName("ip") var ip: String = "",
    @SerializedName("port") var port: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ip)
        parcel.writeInt(port)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<V2Tcp> {
        override fun createFromParcel(parcel: Parcel): V2Tcp = V2Tcp(parcel.readString().orEmpty(), parcel.readInt())

        override fun newArray(size: Int): Array<V2Tcp?> = arrayOfNulls(size)
    }
}
