/*
 * Holds the parsed form of a JSON reply whose data object carries a count, a description, the
 * conncts and online_order lists, and usage_ratio and judge_days kept as text. Gson maps each
 * @SerializedName key onto the matching nullable field and leaves missing keys null.
 */
package com.zaldelia.tun.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeviceOnBean {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var data: DeviceOnItem? = null

    class DeviceOnItem {
        @SerializedName("desc")
        @Expose
        var desc: String? = null

        @SerializedName("count")
        @Expose
        var count: Int? = null

        /**
         * Each element becomes a ConnctsItem, which is nested in DeviceOnBean rather than in
         * DeviceOnItem.
         */
        @SerializedName("conncts")
        @Expose
        var conncts: List<ConnctsItem>? = null

        @SerializedName("online_order")
        @Expose
        var onlineOrder: List<OnlineOrderItem>? = null

        @SerializedName("usage_ratio")
        @Expose
        var usageRatio: String? = null

        @SerializedName("judge_days")
        @Expose
        var judgeDays: String? = null
    }

    class ConnctsItem {
        /**
         * The JSON key is id but the Kotlin property is connctsid, so code reading this value must
         * use connctsid.
         */
        @SerializedName("id")
        @Expose
        var connctsid: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("tag_name")
        @Expose
        var tag_name: String? = null

        @SerializedName("mask")
        @Expose
        var mask: String? = null
    }

    class OnlineOrderItem {
        @SerializedName("count")
        @Expose
        var count: String? = null

        @SerializedName("time")
        @Expose
        var time: String? = null

        @SerializedName("expire")
        @Expose
        var expire: String? = null
    }
}
