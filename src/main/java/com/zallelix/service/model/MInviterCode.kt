/*
 * Parcelable id, code and time strings mapped by Gson; every field defaults to empty, so a
 * no-argument constructor exists.
 */
package com.zallelix.service.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class MInviterCode(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("code")
    var code: String = "",

    @SerializedName("time")
    var time: String = "",
) : Parcelable
