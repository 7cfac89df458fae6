package com.zallelix.service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A download url with its md5; both default to empty strings for absent keys.
 */
@Parcelize
data class ChinaDomainList(
    @SerializedName("md5") var md5: String = "",
    @SerializedName("url") var url: String = ""
) : Parcelable
