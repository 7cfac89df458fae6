/*
 * Same md5 and url pair as GlobalIpList, Gson-mapped and parcelable through @Parcelize, with
 * empty-string defaults.
 */
package com.zallelix.service.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GlobalIpListSuper(
    @SerializedName("md5")
    var md5: String="",
    @SerializedName("url")
    var url: String=""
):Parcelable
