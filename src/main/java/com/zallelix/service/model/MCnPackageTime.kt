/*
 * Parcelable counters that Gson reads from the JSON keys sum, left and is_start; every field is an
 * Int that defaults to zero.
 */
package com.zallelix.service.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class MCnPackageTime(
    @SerializedName("sum")
    var sum: Int = 0,

    @SerializedName("left")
    var left: Int = 0,

    @SerializedName("is_start")
    var isStart: Int = 0
) : Parcelable
