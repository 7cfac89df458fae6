/*
 * Holds the configuration reply parsed by Gson: a code, a message and a data object. The data
 * object groups two list references (each an md5 and a url), several string-typed flags and texts,
 * an activity entry, a block of integer request controls and a list of query hosts. msg and data
 * are properties whose Kotlin accessors are renamed on the JVM, so the explicit getters and
 * setters below can keep the usual names. Every field starts as null and stays null when its key
 * is missing.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfigBean {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    /**
     * Renaming the accessors to msgValue keeps them from clashing with the JVM signatures of
     * getMsg and setMsg. Kotlin callers still use msg, which also accepts null.
     */
    @Expose
    @SerializedName("msg")
    @get:JvmName("msgValue")
    @set:JvmName("msgValue")
    var msg: String? = null

    @Expose
    @SerializedName("data")
    @get:JvmName("dataValue")
    @set:JvmName("dataValue")
    var data: Data? = null

    // Getters may return null when the field was not filled; setters require a value
    fun getMsg(): String? {
        return msg
    }

    fun setMsg(msg: String) {
        this.msg = msg
    }

    fun getData(): Data? {
        return data
    }

    /**
     * Unlike the dataValue setter, this one only takes a non-null Data.
     */
    fun setData(data: Data) {
        this.data = data
    }

    /**
     * Declared inner, so each Data instance holds a reference to its enclosing ConfigBean. The
     * nested list, activity and control classes likewise hold a reference to their Data.
     */
    inner class Data {
        @Expose
        @SerializedName("china_ip_list")
        var chinaIpList: ChinaIpList? = null

        @Expose
        @SerializedName("china_domain_list")
        var chinaDomainList: ChinaDomainList? = null

        @Expose
        @SerializedName("is_compatible_dns")
        var isCompatibleDns: String? = null

        @Expose
        @SerializedName("query_ip_host")
        var queryIpHost: List<String>? = null

        @Expose
        @SerializedName("is_user_select_nodes")
        var isUserSelectNodes: String? = null

        @Expose
        @SerializedName("acc_setup_tips_url")
        var accsetuptipsurl: String? = null

        @Expose
        @SerializedName("activity")
        var activity: ConfigActivity? = null

        @Expose
        @SerializedName("request_control")
        var requestControl: RequestControl? = null

        @Expose
        @SerializedName("is_show_notice")
        var isShowNotice: String? = null

        @Expose
        @SerializedName("login_notice")
        var loginNotice: String? = null

        inner class ChinaIpList {
            @Expose
            @SerializedName("md5")
            var md5: String? = null

            @Expose
            @SerializedName("url")
            var url: String? = null
        }

        inner class ChinaDomainList {
            @Expose
            @SerializedName("md5")
            var md5: String? = null

            @Expose
            @SerializedName("url")
            var url: String? = null
        }

        inner class ConfigActivity {
            @Expose
            @SerializedName("id")
            var id: String? = null

            @Expose
            @SerializedName("url")
            var url: String? = null

            @Expose
            @SerializedName("times")
            var times: Int? = null

            @Expose
            @SerializedName("type")
            var type: String? = null
        }

        inner class RequestControl {
            @Expose
            @SerializedName("user_dns")
            var userDns: Int? = null

            @Expose
            @SerializedName("visit_log")
            var visitLog: Int? = null

            @Expose
            @SerializedName("apple_pay")
            var applePay: Int? = null
        }
    }
}
