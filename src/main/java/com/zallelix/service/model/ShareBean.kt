package com.zallelix.service.model

import com.google.gson.annotations.SerializedName

/**
 * 分享内容：标题、描述、链接和缩略图
 */
data class ShareBean(
    @SerializedName("title") var title: String = "",
    @SerializedName("desc") var desc: String = "",
    @SerializedName("url") var url: String = "",
    @SerializedName("img") var img: String = ""
)
