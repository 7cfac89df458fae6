/*
 * Groups two NodeItem lists, read from the JSON keys auto_list and node_list, and parcels them for
 * passing between components. Each item is flattened with NodeItem's own writeToParcel, so this
 * layout breaks if NodeItem's write and read orders drift apart.
 */
package com.zaldelia.tun.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LineBean(
    @SerializedName("auto_list") var autoList: List<NodeItem>,
    @SerializedName("node_list") var nodeList: List<NodeItem>
): Parcelable {
    // Each list is stored as its size followed by the items, without per-item null markers
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { NodeItem.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { NodeItem.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Writes autoList before nodeList, which matches the constructor's read order; an empty list
     * writes only a size of 0 and no items.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(autoList.size)
        for (item in autoList) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(nodeList.size)
        for (item in nodeList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineBean> {
        override fun createFromParcel(parcel: Parcel): LineBean {
            return LineBean(parcel)
        }

        override fun newArray(size: Int): Array<LineBean?> {
            return arrayOfNulls(size)
        }
    }

}
