/*
 * Wraps the trade_no value from a pre-order response so that it can be passed through a Parcel as
 * a single string.
 */
package com.zaldelia.google.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PreOrderBean(@SerializedName("trade_no") var tradeNo: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tradeNo)
    }

    companion object CREATOR : Parcelable.Creator<PreOrderBean> {
        override fun createFromParcel(parcel: Parcel): PreOrderBean {
            // The non-null assertion throws if the parcel held a null string instead of a trade
            // number.
            return PreOrderBean(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PreOrderBean?> {
            return arrayOfNulls(size)
        }
    }
}
