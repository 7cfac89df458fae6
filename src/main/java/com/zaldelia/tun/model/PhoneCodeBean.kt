/*
 * Parsed form of a reply whose data is kept untyped as Any, with only code and msg typed.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PhoneCodeBean {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    lateinit var msg: String

    @SerializedName("data")
    @Expose
    lateinit var data: Any

    /**
     * This throws if msg or data was never set, because the template reads both lateinit
     * properties.
     */
    override fun toString(): String {
        return "PhoneCodeEntity(code=$code, msg=$msg, data=$data)"
    }
}
