/*
 * Gson model of a response whose data carries one hours string, with msg and data reached through
 * explicit accessors.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserNewBean {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    private var msg: String? = null

    @SerializedName("data")
    @Expose
    private var data: UserNTime? = null

    fun getMsg(): String? = msg

    /**
     * The parameter is non-null, so msg is null only before a set or when the parsed JSON lacks
     * the key.
     */
    fun setMsg(msg: String) {
        this.msg = msg
    }

    fun getData(): UserNTime? = data

    fun setData(data: UserNTime) {
        this.data = data
    }

    inner class UserNTime {
        @SerializedName("hours")
        @Expose
        var hours: String? = null
    }
}
