/*
 * Carries three bottom-bar strings, which Gson parses from the JSON keys index, product and user.
 */
package com.zallelix.service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Empty-string defaults allow NavBg() to be built with no arguments.
 */
@Parcelize
data class NavBg(
    /**底栏:首页*/
    @SerializedName("index")
    var index: String = "",
    /**底栏:产品*/
    @SerializedName("product")
    var product: String = "",
    /**底栏:个人中心*/
    @SerializedName("user")
    var user: String = ""
) : Parcelable
