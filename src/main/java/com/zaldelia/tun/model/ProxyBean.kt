/*
 * Gson mapping for a response whose data is a list of server entries, each with address, port,
 * connection settings, DNS and routing lists, and display names. Gson fills the fields by their
 * @SerializedName keys; code is read directly, while msg and data also have explicit Java-style
 * accessors. Nothing is checked here, so any field a caller reads may be null.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The response envelope. msg and data are read as properties and through the explicit accessors
 * below; a null code means the key was missing from the JSON.
 */
class ProxyBean {

    /**
     * Boxed Int, so a null code stays null instead of becoming 0; callers must null-check it
     * before comparing.
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    @get:JvmName("msgValue")
    @set:JvmName("msgValue")
    var msg: String? = null

    @SerializedName("data")
    @Expose
    @get:JvmName("dataValue")
    @set:JvmName("dataValue")
    var data: List<Datum>? = null

    // Getters return null until a value is set; setters reject null.
    fun getMsg(): String? = msg

    fun setMsg(msg: String) {
        this.msg = msg
    }

    fun getData(): List<Datum>? = data

    fun setData(data: List<Datum>) {
        this.data = data
    }

    /**
     * data prints through List.toString, and Datum has no toString of its own, so each element
     * shows only its class name and hash.
     */
    override fun toString(): String {
        return "ProxyItem(code=$code, msg=$msg, data=$data)"
    }


    /**
     * Declared inner, so every Datum holds a reference to an enclosing ProxyBean. Values that look
     * numeric or like flags, such as port, mtu and is_global, are still kept as Strings. Gson's
     * String adapter also accepts JSON numbers and booleans, so callers must parse these values
     * themselves.
     */
    inner class Datum {
        @SerializedName("area_id")
        @Expose
        var areaId: String? = null

        @SerializedName("blacklist")
        @Expose
        var blacklist: String? = null

        @SerializedName("blacklist_domain")
        @Expose
        var blacklistDomain: String? = null

        @SerializedName("server_ip")
        @Expose
        var serverIp: String? = null

        @SerializedName("china_dns")
        @Expose
        var chinaDns: String? = null

        @SerializedName("dns")
        @Expose
        var dns: String? = null

        @SerializedName("dns_domain")
        @Expose
        var dnsDomain: String? = null

        @SerializedName("domain")
        @Expose
        var domain: List<String>? = null

        @SerializedName("extra_type")
        @Expose
        var extraType: String? = null

        @SerializedName("id")
        @Expose
        var id: String? = null

        @SerializedName("is_global")
        @Expose
        var isGlobal: String? = null

        @SerializedName("is_route")
        @Expose
        var isRoute: String? = null

        @SerializedName("is_run")
        @Expose
        var isRun: String? = null

        @SerializedName("type")
        @Expose
        var type: String? = null

        /**
         * The element type is left open, so Gson fills the list with its generic types, such as
         * maps for objects and Double for numbers.
         */
        @SerializedName("route")
        @Expose
        var route: List<Any?>? = null

        @SerializedName("mtu")
        @Expose
        var mtu: String? = null

        @SerializedName("max_online")
        @Expose
        var maxOnline: String? = null

        @SerializedName("method")
        @Expose
        var method: String? = null

        @SerializedName("obfs")
        @Expose
        var obfs: String? = null

        @SerializedName("obfs_param")
        @Expose
        var obfsParam: String? = null

        @SerializedName("online")
        @Expose
        var online: String? = null

        @SerializedName("password")
        @Expose
        var password: String? = null

        @SerializedName("port")
        @Expose
        var port: String? = null

        @SerializedName("protocol")
        @Expose
        var protocol: String? = null

        @SerializedName("protocol_param")
        @Expose
        var protocolParam: String? = null

        @SerializedName("region")
        @Expose
        var region: String? = null

        @SerializedName("server_name")
        @Expose
        var serverName: String? = null

        @SerializedName("server_name_en")
        @Expose
        var serverNameEn: String? = null

        @SerializedName("whitelist")
        @Expose
        var whitelist: String? = null

        @SerializedName("global_dns")
        @Expose
        var globalDns: String? = null

        @SerializedName("whitelist_domain")
        @Expose
        var whitelistDomain: String? = null
    }

}
