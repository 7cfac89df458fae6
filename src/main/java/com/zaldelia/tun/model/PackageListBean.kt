/*
 * Parsed form of a reply whose data is an array of strings. data is lateinit, so reading it throws
 * if the reply had none.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PackageListBean {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    lateinit var msg: String

    @SerializedName("data")
    @Expose
    lateinit var data: ArrayList<String>


}
