/*
 * Gson model wrapping a nullable list of strings read from "black_list".
 */
package com.zaldelia.tun.data.model

import com.google.gson.annotations.SerializedName

data class BlackPackageBean(
    @SerializedName("black_list")
    var blackList: List<String>?
)
