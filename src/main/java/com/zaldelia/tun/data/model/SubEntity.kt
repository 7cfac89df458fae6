package com.zaldelia.tun.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One entry of the "subs" list of the server's proxy info, carried unchanged into
 * StaticProfileEntity.subs (and so into the profile JSON of Inter.startTun). No code reads its
 * fields; the server replacement sends an empty list.
 */
data class SubEntity(
    @SerializedName("server_ip") var serverIp: String = "",
    @SerializedName("port") var port: String = "",
    @SerializedName("domain") var domain: List<String> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    // createFromParcel reads in this order
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serverIp)
        dest.writeString(port)
        dest.writeStringList(domain)
    }

    companion object CREATOR : Parcelable.Creator<SubEntity> {
        override fun createFromParcel(parcel: Parcel): SubEntity = SubEntity(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.createStringArrayList().orEmpty()
        )

        override fun newArray(size: Int): Array<SubEntity?> = arrayOfNulls(size)
    }
}
