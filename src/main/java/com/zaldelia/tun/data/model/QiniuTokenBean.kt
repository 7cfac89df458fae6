package com.zaldelia.tun.data.model

import com.google.gson.annotations.SerializedName

/**
 * 七牛上传凭证（/feedback/get-up-token）；domain 是上传后文件的访问前缀
 */
data class QiniuTokenBean(
    @SerializedName("token")
    var token: String = "",
    @SerializedName("domain")
    var domain: String = ""
)
