/*
 * Gson mapping for a server listing whose data splits nodes into auto_list and node_list, both of
 * the same NodeItem shape. As in ProxyBean, msg and data have renamed JVM accessors so that the
 * explicit getters and setters compile.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServerBean {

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
    var data: Data? = null

    // Getters return null until a value is set; setters reject null.
    fun getMsg(): String? = msg

    fun setMsg(msg: String) {
        this.msg = msg
    }

    fun getData(): Data? = data

    fun setData(data: Data) {
        this.data = data
    }

    /**
     * Inner at two levels: each NodeItem holds a reference to its Data, which holds one to its
     * ServerBean.
     */
    inner class Data {
        @SerializedName("auto_list")
        @Expose
        var autoList: List<NodeItem>? = null
        @SerializedName("node_list")
        @Expose
        var nodeList: List<NodeItem>? = null

        inner class NodeItem {

            @SerializedName("type")
            @Expose
            var type: String? = null
            @SerializedName("id")
            @Expose
            var id: String? = null
            @SerializedName("server_name_en")
            @Expose
            var serverNameEn: String? = null
            @SerializedName("extra_type")
            @Expose
            var extraType: String? = null
            @SerializedName("server_name")
            @Expose
            var serverName: String? = null
            @SerializedName("port")
            @Expose
            var port: String? = null
            @SerializedName("region")
            @Expose
            var region: String? = null
            /**
             * latency arrives as a String here, while pingValue below is a non-null Float. An
             * absent or null JSON latency stays null.
             */
            @SerializedName("latency")
            @Expose
            var latency: String? = null
            @SerializedName("server_ip")
            @Expose
            var serverIp: String? = null

            /**
             * Not nullable, so code reading it needs no null check. 100f is the initializer value
             * for a NodeItem built directly in code.
             */
            @SerializedName("pingValue")
            @Expose
            var pingValue: Float = 100f
        }
    }

}
