/*
 * Holds the parsed JSON reply of a home configuration request as a tree of Gson-mapped objects.
 * The outer class is a code/data/msg envelope, and its data is a V2Data whose fields point to the
 * smaller inner classes for notices, navigation styling, socket endpoints, list downloads and
 * request switches. Every property is nullable and starts as null, so any key missing from the
 * JSON stays null, and readers must null-check each level. The JSON keys come from @SerializedName
 * and can differ from the Kotlin names: for example, china_domain_list fills chinaDomainList.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfigHomeBean{
    @SerializedName("code")
    @Expose
    var code :Int?=null

    @SerializedName("data")
    @Expose
    var data :V2Data?=null

    @SerializedName("msg")
    @Expose
    var msg: String?=null

    /**
     * The flags named is_... are typed as String rather than Boolean, so callers have to compare
     * their text and not test them as booleans.
     */
    inner class V2Data{
        @SerializedName("activity")
        @Expose
        var activity:V2Activity?=null

        @SerializedName("china_domain_list")
        @Expose
        var chinaDomainList:V2ChinaDomainList?=null

        @SerializedName("china_ip_list")
        @Expose
        var chinaIpList:V2ChinaIpList?=null

        @SerializedName("index_notice")
        @Expose
        var indexNotice:V2IndexNotice?=null

        @SerializedName("is_compatible_dns")
        @Expose
        var isCompatibleDns:String?=null

        @SerializedName("is_report_ios_order")
        @Expose
        var isReportIosOrder:String?=null

        @SerializedName("is_show_notice")
        @Expose
        var isShowNotice:String?=null

        @SerializedName("is_user_select_nodes")
        @Expose
        var isUserSelectNodes:String?=null

        @SerializedName("login_notice")
        @Expose
        var loginNotice:String?=null

        /**
         * Colours arrive as integer arrays, with separate Android and iOS lists; no length or
         * value range is enforced here.
         */
        @SerializedName("nav_active_color_android")
        @Expose
        var navActiveColorAndroid:List<Int>?=null

        @SerializedName("nav_active_color_ios")
        @Expose
        var navActiveColorIos:List<Int>?=null

        @SerializedName("nav_bg")
        @Expose
        var navBg:V2NavBg?=null

        @SerializedName("nav_bg_active")
        @Expose
        var navBgActive:V2NavBgActive?=null

        @SerializedName("nav_color_android")
        @Expose
        var navColorAndroid:List<Int>?=null

        @SerializedName("nav_color_ios")
        @Expose
        var navColorIos:List<Int>?=null

        /**
         * Hosts are kept in JSON array order; the list is null when the key is absent and empty
         * when the array is empty.
         */
        @SerializedName("query_ip_host")
        @Expose
        var queryIpHost:List<String>?=null

        @SerializedName("request_control")
        @Expose
        var requestControl:V2RequestControl?=null

        @SerializedName("socket")
        @Expose
        var socket:V2Socket?=null
    }

    /**
     * V2NavBg and V2NavBgActive declare the same three keys, so one JSON shape fills either;
     * nav_bg feeds this class and nav_bg_active the other.
     */
    inner class V2NavBg {
       @SerializedName("index")
       @Expose
       var index:String?=null

        @SerializedName("product")
        @Expose
        var product:String?=null

        @SerializedName("user")
        @Expose
        var user:String?=null

    }



    inner class V2NavBgActive{
         @SerializedName("index")
         @Expose
         var index:String?=null

        @SerializedName("product")
        @Expose
        var product:String?=null

        @SerializedName("user")
        @Expose
        var user:String?=null
    }

    /**
     * TCP and UDP endpoints are kept as separate objects, each with its ip as text and its port as
     * Int.
     */
    inner class V2Socket{
        @SerializedName("tcp")
        @Expose
        var tcp:V2Tcp?=null

        @SerializedName("udp")
        @Expose
        var udp:V2Udp?=null
    }

    inner class V2Tcp{
        @SerializedName("ip")
        @Expose
        var ip:String?=null

        /**
         * No range check is done here, so a port outside 0..65535 passes through unchanged.
         */
        @SerializedName("port")
        @Expose
        var port:Int?=null

    }

    inner class V2Udp{
        @SerializedName("ip")
        @Expose
        var ip:String?=null

        @SerializedName("port")
        @Expose
        var port:Int?=null
    }


    inner class V2Activity{
        @SerializedName("id")
        @Expose
        var id:String?=null

        @SerializedName("times")
        @Expose
        var times:Int?=null

        @SerializedName("type")
        @Expose
        var type:String?=null

        @SerializedName("url")
        @Expose
        var url:String?=null
    }


    /**
     * The md5 value is only carried beside the url as a string; nothing here computes or compares
     * it.
     */
    inner class V2ChinaDomainList{
        @SerializedName("md5")
        @Expose
        var md5:String?=null

        @SerializedName("url")
        @Expose
        var url:String?=null

    }


    inner class V2ChinaIpList{
        @SerializedName("md5")
        @Expose
        var md5:String?=null

        @SerializedName("url")
        @Expose
        var url:String?=null
    }
    /**
     * These switches are numbers rather than booleans, so callers compare against integer values.
     */
    inner class V2RequestControl{
        @SerializedName("apple_pay")
        @Expose
        var applePay:Int?=null

        @SerializedName("user_dns")
        @Expose
        var userDns:Int?=null

        @SerializedName("visit_log")
        @Expose
        var visitLog:Int?=null

    }

    /**
     * Every notice field, id and time included, is kept as a raw string; time is not parsed into a
     * date here.
     */
    inner class V2IndexNotice{

        @SerializedName("content")
        @Expose
        var content:String?=null

        @SerializedName("id")
        @Expose
        var id:String?=null

        @SerializedName("location")
        @Expose
        var location:String?=null

        @SerializedName("position")
        @Expose
        var position :String?=null

        @SerializedName("show_type")
        @Expose
        var showType:String?=null

        @SerializedName("time")
        @Expose
        var time:String?=null

        @SerializedName("tips")
        @Expose
        var tips:String?=null

        @SerializedName("title")
        @Expose
        var title:String?=null

        @SerializedName("url")
        @Expose
        var url:String?=null
    }

}
