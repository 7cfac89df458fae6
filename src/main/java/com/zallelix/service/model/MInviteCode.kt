/*
 * Parcelable invite code with click, registration and time values, all kept as strings, mapped by
 * Gson from snake_case keys and defaulting to empty.
 */
package com.zallelix.service.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class MInviteCode(
    @SerializedName("code")
    var code: String = "",

    @SerializedName("click_count")
    var clickCount: String = "",

    @SerializedName("register_count")
    var registerCount: String = "",

    @SerializedName("time")
    var time: String = ""

) : Parcelable
