/*
 * Describes one server entry that Gson fills from the annotated JSON keys, and flattens it to a
 * Parcel as twelve strings in declaration order. pingValue and udpPingValue have the Kotlin
 * defaults "100" and "-100", which apply when the constructor is called without those arguments.
 */
package com.zaldelia.tun.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NodeItem(
    @SerializedName("id") var id: String,
    @SerializedName("server_name") var serverName: String,
    @SerializedName("server_name_en") var serverNameEn: String,
    @SerializedName("region") var region: String,
    @SerializedName("server_ip") var serverIp: String,
    @SerializedName("port") var port: String,
    @SerializedName("udp_ping_ip") var udpPingIp: String,
    @SerializedName("type") var type: String,
    @SerializedName("extra_type") var extraType: String,
    @SerializedName("latency") var latency: String,
    @SerializedName("pingValue") var pingValue: String = "100",
    @SerializedName("udpPingValue") var udpPingValue: String? = "-100",
) : Parcelable {
    /**
     * Reads twelve strings in the order writeToParcel wrote them. The first eleven must be
     * non-null, or the !! assertion throws. The last may be null, because udpPingValue is
     * nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(serverName)
        parcel.writeString(serverNameEn)
        parcel.writeString(region)
        parcel.writeString(serverIp)
        parcel.writeString(port)
        parcel.writeString(udpPingIp)
        parcel.writeString(type)
        parcel.writeString(extraType)
        parcel.writeString(latency)
        parcel.writeString(pingValue)
        // When udpPingValue is null, writeString stores the null and readString later returns it
        // as null, so the round trip keeps it.
        parcel.writeString(udpPingValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NodeItem> {
        override fun createFromParcel(parcel: Parcel): NodeItem {
            return NodeItem(parcel)
        }

        override fun newArray(size: Int): Array<NodeItem?> {
            return arrayOfNulls(size)
        }
    }

}
