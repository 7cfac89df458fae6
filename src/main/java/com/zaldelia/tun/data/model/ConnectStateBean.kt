/*
 * Wraps one session id, read by Gson from the JSON key session_id and parcelable so it can be
 * handed between Android components.
 */
package com.zaldelia.tun.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConnectStateBean(
    @SerializedName("session_id")
    var sessionId: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ConnectStateBean> = Creator()
    }

    class Creator : Parcelable.Creator<ConnectStateBean> {
        /**
         * The !! relies on writeToParcel always writing the non-null sessionId.
         */
        override fun createFromParcel(parcel: Parcel) = ConnectStateBean(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<ConnectStateBean>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(sessionId)
    }
}
