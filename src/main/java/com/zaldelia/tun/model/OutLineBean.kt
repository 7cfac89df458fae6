/*
 * Parsed form of a reply whose data is left untyped as Any.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OutLineBean {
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
     * Putting msg and data in the template calls their getters, so this throws while either one is
     * still unset.
     */
    override fun toString(): String {
        return "NullDataEntity(code=$code, msg=$msg, data=$data)"
    }
}
