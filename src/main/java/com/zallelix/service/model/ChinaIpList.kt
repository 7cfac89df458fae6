/*
 * Pairs an md5 with a url for Gson to read from JSON and for passing between Android components as
 * a Parcelable; both default to empty strings.
 */
package com.zallelix.service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChinaIpList(
    @SerializedName("md5") var md5: String = "",
    @SerializedName("url") var url: String = ""
) : Parcelable
