/*
 * A Gson-mapped, Parcelable activity record with string id, type and url and an integer times
 * count. @Keep preserves it through shrinking so reflection-based parsing still finds it.
 */
package com.zallelix.service.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class V2Activity(
    @SerializedName("id") var id: String,
    @SerializedName("type") var type: String,
    @SerializedName("url") var url: String,
    @SerializedName("times") var times: Int
) : Parcelable
