package com.zaldelia.tun.aidl

import android.os.Parcel
import android.os.Parcelable

/**
 * Traffic counters of a running profile: bytes per second and totals, each way.
 */
data class TrafficStats(
    var txRate: Long = 0L,
    var rxRate: Long = 0L,
    var txTotal: Long = 0L,
    var rxTotal: Long = 0L
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(txRate)
        dest.writeLong(rxRate)
        dest.writeLong(txTotal)
        dest.writeLong(rxTotal)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrafficStats> {
            override fun createFromParcel(source: Parcel) =
                TrafficStats(source.readLong(), source.readLong(), source.readLong(), source.readLong())

            override fun newArray(size: Int) = arrayOfNulls<TrafficStats>(size)
        }
    }
}
