/*
 * Parsed form of a reply whose data holds client_ip. msg and data are lateinit, so reading either
 * one when the reply lacked it throws UninitializedPropertyAccessException.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IpIpLocalBean {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    lateinit var msg: String

    @SerializedName("data")
    @Expose
    lateinit var data: IpData


    inner class IpData {
        @SerializedName("client_ip")
        @Expose
        var clientIp: String? = null
    }
}
