/*
 * Parcelable Gson record of an invite code with its click count, register count and time; the
 * counts are strings, not numbers, and every field defaults empty.
 */
package com.zallelix.service.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InviteCode(
    @SerializedName("code")
    var code: String="",
    @SerializedName("click_count")
    var clickCount: String="",
    @SerializedName("register_count")
    var registerCount: String="",
    @SerializedName("time")
    var time:String=""
): Parcelable
