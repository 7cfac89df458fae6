/*
 * Holds a Gson-parsed reply about buying, with a nested item carrying the purchase value as a
 * string. code is a public property, while msg and data are private and reached only through the
 * explicit accessors below.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CanBuyBean {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("msg")
    private var msg: String? = null

    @Expose
    @SerializedName("data")
    private var data: CanBuyItem? = null

    // Getters may return null when the field was not filled; setters require a value
    fun getMsg(): String? {
        return msg
    }

    /**
     * Takes a non-null String, so callers cannot clear the message through this setter.
     */
    fun setMsg(msg: String) {
        this.msg = msg
    }

    fun getData(): CanBuyItem? {
        return data
    }

    fun setData(data: CanBuyItem) {
        this.data = data
    }

    class CanBuyItem {
        @Expose
        @SerializedName("purchase")
        var purchase: String? = null
    }

    override fun toString(): String {
        return "PhoneCodeEntity(code=" + code + ", msg=" + msg + ", data=" + data + ")"
    }
}
