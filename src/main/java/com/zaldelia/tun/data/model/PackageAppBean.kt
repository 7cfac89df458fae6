/*
 * Holds three string lists that Gson reads from the game_list, black_list and certify_list keys,
 * and that are parcelled as Android string lists in that fixed order.
 */
package com.zaldelia.tun.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PackageAppBean(
    @SerializedName("game_list")
    var gameList:ArrayList<String>,
    @SerializedName("black_list")
    var blackList:ArrayList<String>,
    @SerializedName("certify_list")
    var certifyList:ArrayList<String>
    ) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(gameList)
        dest.writeStringList(blackList)
        dest.writeStringList(certifyList)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<PackageAppBean> {
        override fun createFromParcel(src: Parcel): PackageAppBean {  //开始读包裹内数据
            // createStringArrayList returns null when a null list was written, so each slot falls
            // back to a new empty list; the reads must follow the write order in writeToParcel.
            return PackageAppBean(src.createStringArrayList() ?: arrayListOf(), src.createStringArrayList() ?: arrayListOf(), src.createStringArrayList() ?: arrayListOf())
        }

        override fun newArray(size: Int): Array<PackageAppBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageAppBean> = Creator()
    }

}
