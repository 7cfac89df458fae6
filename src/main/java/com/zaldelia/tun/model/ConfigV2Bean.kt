/*
 * Maps the JSON reply for banner and promotion settings into a code/data/msg envelope whose data
 * is a ConfigItem. Each property is nullable and null by default, so any missing key is left null.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfigV2Bean{

    @SerializedName("code")
    @Expose
    var code :Int?=null

    @SerializedName("data")
    @Expose
    var data : ConfigItem?=null

    @SerializedName("msg")
    @Expose
    var msg: String?=null

    inner class ConfigItem{
        @SerializedName("adv_bg_url")
        @Expose
        var advBgUrl:String?=null

        @SerializedName("adv_jump_url")
        @Expose
        var advJumpUrl:String?=null

        @SerializedName("adv_url_type")
        @Expose
        var advUrlType:String?=null

        @SerializedName("id")
        @Expose
        var id:String?=null

        @SerializedName("index_bg_url")
        @Expose
        var indexBgUrl:String?=null

        @SerializedName("index_jump_url")
        @Expose
        var indexJumpUrl:String?=null

        /**
         * index_show_type is read as Int while the *_url_type keys are strings; ConfigV2Lite
         * stores the show type as String, so copying between them needs a conversion.
         */
        @SerializedName("index_show_type")
        @Expose
        var indexShowType:Int?=null

        @SerializedName("index_url_type")
        @Expose
        var indexUrlType:String?=null

        @SerializedName("promotion_bg_url")
        @Expose
        var promotionBgUrl:String?=null

        @SerializedName("promotion_jump_url")
        @Expose
        var promotionJumpUrl:String?=null

        @SerializedName("promotion_url_type")
        @Expose
        var promotionUrlType:String?=null

    }
}
