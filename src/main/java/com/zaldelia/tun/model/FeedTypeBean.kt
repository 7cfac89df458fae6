package com.zaldelia.tun.model

import com.google.gson.annotations.SerializedName

/**
 * The feedback types (/feedback/type-list).
 */
class FeedTypeBean {
    @SerializedName("code") var code: Int? = null
    @SerializedName("msg") var msg: String? = null
    @SerializedName("data") var data: List<FeedType>? = null

    class FeedType {
        @SerializedName("type") var type: String? = null
        @SerializedName("name") var name: String? = null
        @SerializedName("name_en") var nameEn: String? = null
    }
}
