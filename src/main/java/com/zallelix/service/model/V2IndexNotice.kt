package com.zallelix.service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 首页公告：show_type 决定是否显示，每个字段都可能缺省为 null
 */
@Parcelize
data class V2IndexNotice(
    @SerializedName("id") var id: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("tips") var tips: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("show_type") var showType: String? = null,
    @SerializedName("location") var location: String? = null,
    @SerializedName("position") var position: String? = null,
    @SerializedName("time") var time: String? = null
) : Parcelable
