/*
 * A Gson-mapped, Parcelable set of integer settings read from the JSON keys visit_log, user_dns
 * and apple_pay and exposed under camel-case property names.
 */
package com.zallelix.service.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class V2RequestControl(
    @SerializedName("visit_log") var visitLog: Int,
    @SerializedName("user_dns") var userDns: Int,
    @SerializedName("apple_pay") var applePay: Int
) : Parcelable
