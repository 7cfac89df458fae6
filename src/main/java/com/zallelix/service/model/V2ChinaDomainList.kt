/*
 * A Gson-mapped, Parcelable pair of a domain-list url and the md5 string that accompanies it.
 */
package com.zallelix.service.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class V2ChinaDomainList(
    @SerializedName("md5") var md5: String,
    @SerializedName("url") var url: String
) : Parcelable
