/*
 * Holds a web page title and URL and writes both to a Parcel, so the pair can pass between Android
 * components.
 */
package com.zallelix.service.model

import android.os.Parcel
import android.os.Parcelable

data class WebviewBean(var webTitle: String, var webUrl: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(webTitle)
        dest.writeString(webUrl)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<WebviewBean> {
        override fun createFromParcel(parcel: Parcel): WebviewBean =
            WebviewBean(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<WebviewBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebviewBean> = Creator()
    }
}
