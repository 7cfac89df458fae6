/*
 * Parsed form of a reply whose data object carries a single token string. Every field is nullable,
 * so a missing key leaves null instead of failing.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModifyBean {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var data: ModifyItem? = null

    class ModifyItem {
        @SerializedName("token")
        @Expose
        var token: String? = null
    }
}
