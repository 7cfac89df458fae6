package com.zaldelia.tun.data.model

import com.google.gson.annotations.SerializedName

/**
 * 上传图片后服务端返回的地址（/upload/avatar、/upload/feedback）
 */
data class ImageUrlBean(
    @SerializedName("url")
    var url: String = ""
)
