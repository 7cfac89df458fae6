/*
 * Parcelable Gson record of id, code and time; unlike InviteCode, no field has a default value.
 */
package com.zallelix.service.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InviterCode (
    @SerializedName("id")
    var id: String,
    @SerializedName("code")
    var code: String,
    @SerializedName("time")
    var time: String
) : Parcelable
