/*
 * A Gson-mapped, Parcelable record that holds three string values under the JSON keys index,
 * product and user.
 */
package com.zallelix.service.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class V2NavBgActive(
    @SerializedName("index") var index: String,
    @SerializedName("product") var product: String,
    @SerializedName("user") var user: String
) : Parcelable
