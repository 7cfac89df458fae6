/*
 * Holds the single url value returned by the certification call. It is Parcelable: writeToParcel
 * writes that one string, and CREATOR reads it back in the same order.
 */
package com.zaldelia.certify.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CertifyBean(@SerializedName("url")var url:String):Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CertifyBean> {
            override fun createFromParcel(parcel: Parcel): CertifyBean {
                // Reading must mirror the single writeString in writeToParcel. The !! throws if
                // the parcel yields null.
                return CertifyBean(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CertifyBean?> {
                return arrayOfNulls(size)
            }

        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }


}
