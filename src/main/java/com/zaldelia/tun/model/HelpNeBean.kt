package com.zaldelia.tun.model

import com.google.gson.annotations.SerializedName

/**
 * The help pages (/help/faq-v2).
 */
class HelpNeBean {
    @SerializedName("code") var code: Int? = null
    @SerializedName("msg") var msg: String? = null
    @SerializedName("data") var data: Data? = null

    class Data {
        @SerializedName("list") var list: MutableList<HelpList>? = null
    }

    class HelpList {
        @SerializedName("id") var id: String? = null
        @SerializedName("title") var title: String? = null
        @SerializedName("url") var url: String? = null
        @SerializedName("create_time") var createTime: String? = null
        @SerializedName("the_last") var the_last: Boolean? = null
    }
}
