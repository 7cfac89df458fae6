/*
 * A Parcelable holder for three integers that Gson reads from the JSON keys sum, left and
 * is_start. Every constructor value defaults to zero.
 */
package com.zallelix.service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CnPackageTime(
    @SerializedName("sum") var sum: Int = 0,
    @SerializedName("left") var left: Int = 0,
    @SerializedName("is_start") var isStart: Int = 0
) : Parcelable
