package com.zaldelia.tun.model

import com.google.gson.annotations.SerializedName

/**
 * The feedback list (/feedback/feedback-list).
 */
class FeedBackBean {
    @SerializedName("code") var code: Int? = null
    @SerializedName("msg") var msg: String? = null
    @SerializedName("data") var data: MutableList<FeedBackItem>? = null

    class FeedBackItem {
        @SerializedName("id") var id: String? = null
        @SerializedName("issues") var issues: String? = null
        @SerializedName("time") var time: String? = null
        /** "1" accepted, "2" replied, "3" ended. */
        @SerializedName("status") var status: String? = null
        @SerializedName("is_new") var isnew: String? = null
        @SerializedName("type_text") var typeText: String? = null
        /** Set by the screen on the list's last row. */
        var the_last: Boolean = false
    }
}
