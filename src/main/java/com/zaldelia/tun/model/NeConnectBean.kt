/*
 * Parsed form of a reply whose data holds connect_log_id as an Int and score as a Boolean. A
 * missing key leaves that field null.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NeConnectBean {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var data: StopItem? = null

    class StopItem {
        @SerializedName("connect_log_id")
        @Expose
        var connectLogId: Int? = null

        @SerializedName("score")
        @Expose
        var score: Boolean? = null
    }
}
