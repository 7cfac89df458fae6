/*
 * Wraps the help-center list Gson reads from the list key, and parcels it as a count followed by
 * each HelpList item.
 */
package com.zaldelia.tun.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HelpCenterBean(@SerializedName("list")
                          var dataList: List<HelpList>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many items to read; an empty list writes just
        // 0.
        dest.writeInt(dataList.size)
        for (item in dataList)
            item.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<HelpCenterBean> {
        override fun createFromParcel(source: Parcel): HelpCenterBean {
            val len = source.readInt()
            val ls = ArrayList<HelpList>(len)
            for (index in 0 until len) {
                // Each item is rebuilt with HelpList.CREATOR, consuming exactly what its
                // writeToParcel wrote, in the same order.
                ls.add(HelpList.CREATOR.createFromParcel(source))
            }
            return HelpCenterBean(ls)
        }

        override fun newArray(size: Int): Array<HelpCenterBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HelpCenterBean> = HelpCenterBean.Creator()
    }
}
