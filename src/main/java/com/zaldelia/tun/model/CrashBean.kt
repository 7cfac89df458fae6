/*
 * Parses a code/data/msg reply whose data nests an OtherObject inside OtherData, using the Gson
 * keys int, string and object.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CrashBean {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("data")
    @Expose
    var data: OtherData? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    inner class OtherObject {
        @SerializedName("int")
        @Expose
        var secondint: Int? = null

        @SerializedName("string")
        @Expose
        var string: String? = null
    }

    inner class OtherData {
        /**
         * The same JSON key int maps to a String here but to an Int in OtherObject, so the two
         * levels expect different value types.
         */
        @SerializedName("int")
        @Expose
        var firstint: String? = null

        @SerializedName("string")
        @Expose
        var string: String? = null

        @SerializedName("object")
        @Expose
        var otherObject: OtherObject? = null
    }
}
