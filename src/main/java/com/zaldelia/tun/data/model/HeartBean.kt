/*
 * Holds a response code and message that Gson maps from the code and msg keys.
 */
package com.zaldelia.tun.data.model

import com.google.gson.annotations.SerializedName

data class HeartBean(
        @SerializedName("code")
        var code: Int = 0,
        @SerializedName("msg")
        var msg: String = "") {


}
