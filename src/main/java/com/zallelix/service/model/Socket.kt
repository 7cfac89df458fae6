package com.zallelix.service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * TCP 与 UDP 的服务地址；ConfigVBean 按写入顺序读回
 */
data class Socket(
    @SerializedName("tcp") var tcp: V2Tcp = V2Tcp(),
    @SerializedName("udp") var udp: V2Udp = V2Udp()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        tcp.writeToParcel(parcel, flags)
        udp.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Socket> {
        override fun createFromParcel(parcel: Parcel): Socket =
            Socket(V2Tcp.createFromParcel(parcel), V2Udp.createFromParcel(parcel))

        override fun newArray(size: Int): Array<Socket?> = arrayOfNulls(size)
    }
}
