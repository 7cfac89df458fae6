/*
 * Gson mapping for a response that carries one log entry id and a score flag. Every field is
 * nullable and unchecked.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StopLogBean {
    @SerializedName("code")
    @Expose
    var code: Int? = null
    @SerializedName("msg")
    @Expose
    var msg: String? = null
    @SerializedName("data")
    @Expose
    var data: StopLogItem? = null

    /**
     * Nested rather than inner, so it holds no reference to a StopLogBean and can be built on its
     * own.
     */
    class StopLogItem {
        @SerializedName("connect_log_id")
        @Expose
        var connectLogId: Int? = null

        @SerializedName("score")
        @Expose
        var score: Boolean? = null
    }
}
