/*
 * Gson-mapped md5 and url record that @Parcelize lets travel inside Bundles and Intents; fields
 * default empty.
 */
package com.zallelix.service.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GlobalIpListV2 (
    @SerializedName("md5")
    var md5: String="",
    @SerializedName("url")
    var url: String=""
):Parcelable
