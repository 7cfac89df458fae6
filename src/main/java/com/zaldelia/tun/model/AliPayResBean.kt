/*
 * Holds a payment reply parsed by Gson. It has a numeric code, a message and a nested object
 * carrying one order string. Every field is nullable and stays null when its JSON key is absent.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AliPayResBean {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("data")
    var data: OrderString? = null

    override fun toString(): String {
        return "AliPayResEntity(code=" + code + ", msg=" + msg + ", data=" + data + ")"
    }

    class OrderString {
        @Expose
        @SerializedName("orderString")
        var orderString: String? = null

        override fun toString(): String {
            return "OrderString(orderString=" + orderString + ")"
        }
    }
}
