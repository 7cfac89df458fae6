package com.zallelix.service.model

import com.google.gson.annotations.SerializedName

/**
 * 分享内容：标题、描述、链接、缩略图，以及分享二维码与分享图
 */
data class ShareBean(
    @SerializedName("title") var title: String = "",
    @SerializedName("desc") var desc: String = "",
    @SerializedName("url") var url: String = "",
    @SerializedName("img") var img: String = "",
    @SerializedName("QrCodeUrl") var QrCodeUrl: String? = "",
    @SerializedName("share_image") var share_image: String = ""
)
