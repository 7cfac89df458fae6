package com.zallelix.service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Server switches; a missing key leaves 0.
 */
@Parcelize
data class RequestControl(
    @SerializedName("visit_log") var visitLog: Int = 0,
    @SerializedName("user_dns") var userDns: Int = 0,
    @SerializedName("apple_pay") var applePay: Int = 0
) : Parcelable
