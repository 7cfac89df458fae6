/*
 * A separate Parcelable type with the same md5 and url fields and JSON keys as ChinaIpList.
 */
package com.zallelix.service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChinaIpListV2(
    @SerializedName("md5") var md5: String = "",
    @SerializedName("url") var url: String = ""
) : Parcelable
