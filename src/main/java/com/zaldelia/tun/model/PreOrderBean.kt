/*
 * Parsed form of a reply whose data object carries a trade_no string. data is lateinit, so reading
 * it throws when the reply left it out.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PreOrderBean {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    lateinit var msg: String

    @SerializedName("data")
    @Expose
    lateinit var data: PreItem


    /**
     * It is declared inner, so each PreItem keeps a reference to an enclosing PreOrderBean.
     */
    inner class PreItem {
        @SerializedName("trade_no")
        @Expose
        var tradeNo: String? = null
    }
}
