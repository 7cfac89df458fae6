package com.zaldelia.tun.model

import com.google.gson.annotations.SerializedName

/**
 * A registration answer whose data nobody reads.
 */
class RegisterBean {
    @SerializedName("code") var code: Int? = null
    @SerializedName("msg") var msg: String? = null
    @SerializedName("data") var data: Any? = null
}
