/*
 * Parsed form of a reply whose data object carries one token string. Every field is nullable, so a
 * missing key simply stays null.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NiuTokenBean {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var data: NiuItem? = null

    class NiuItem {
        @SerializedName("token")
        @Expose
        var token: String? = null
    }
}
