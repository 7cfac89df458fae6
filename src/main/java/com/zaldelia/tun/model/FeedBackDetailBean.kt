package com.zaldelia.tun.model

import com.google.gson.annotations.SerializedName

/**
 * The replies of one feedback (/feedback/feedback-detail).
 */
class FeedBackDetailBean {
    @SerializedName("code") var code: Int? = null
    @SerializedName("msg") var msg: String? = null
    @SerializedName("data") var data: MutableList<FeedBackDetailItem>? = null

    class FeedBackDetailItem {
        @SerializedName("id") var id: String? = null
        @SerializedName("feedback_id") var feedbackId: String? = null
        /** "1" the user, otherwise the service. */
        @SerializedName("user_type") var userType: String? = null
        @SerializedName("content") var content: String? = null
        @SerializedName("status") var status: String? = null
        @SerializedName("time") var time: String? = null
        @SerializedName("imgs") var imgs: List<Img>? = null
    }

    class Img {
        @SerializedName("img_url") var imgUrl: String? = null
    }
}
