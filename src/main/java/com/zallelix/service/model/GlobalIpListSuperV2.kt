/*
 * Parcelable Gson record of md5 and url; both default to empty strings, so Kotlin adds a
 * no-argument constructor.
 */
package com.zallelix.service.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GlobalIpListSuperV2(
    @SerializedName("md5")
    var md5: String="",
    @SerializedName("url")
    var url: String=""
):Parcelable
