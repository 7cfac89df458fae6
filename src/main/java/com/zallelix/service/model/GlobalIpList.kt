/*
 * Parcelable record that Gson fills from the JSON keys "md5" and "url", both empty by default.
 */
package com.zallelix.service.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GlobalIpList(
    @SerializedName("md5")
    var md5: String="",
    @SerializedName("url")
    var url: String=""
): Parcelable
