/*
 * Holds a Gson-parsed reply to a registration check. Its data object carries a nullable register
 * flag that stays null when the key is absent.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckRegisterBean {

     @Expose
     @SerializedName("code")
     var code: Int? = null

     @Expose
     @SerializedName("msg")
     var msg: String? = null

     @Expose
     @SerializedName("data")
     var data: RegisterData? = null

    class RegisterData {
        @Expose
        @SerializedName("register")
        var register: Boolean? = null
    }
}
