package com.zallelix.service.model

import com.google.gson.annotations.SerializedName

/**
 * 公告：read 为 true 时显示红点，打开后置为 false
 */
data class Noticebean(
    @SerializedName("id") var id: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("url") var url: String = "",
    @SerializedName("publisher") var publisher: String = "",
    @SerializedName("edit_time") var editTime: String = "",
    @SerializedName("read") var read: Boolean = true
)
