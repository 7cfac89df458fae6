/*
 * Holds the same nine JSON fields as Notice, with each language pair split into a plain key and an
 * _en key, as a Parcelable.
 */
package com.zallelix.service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Unlike Notice, no field has a default, so every constructor call must pass all nine strings.
 */
@Parcelize
data class NoticeList(
    @SerializedName("id")
    var id: String,
    /**中文标题*/
    @SerializedName("title")
    var title: String,
    /**英文标题*/
    @SerializedName("title_en")
    var titleEn: String,
    /**中文跳转*/
    @SerializedName("url")
    var url: String,
    /**英文跳转*/
    @SerializedName("url_en")
    var urlEn: String,
    /**中文内容*/
    @SerializedName("content")
    var content: String,
    /**英文内容*/
    @SerializedName("content_en")
    var contentEn: String,
    /**渠道*/
    @SerializedName("channel")
    var channel: String,
    /**时间*/
    @SerializedName("time")
    var time: String
) : Parcelable
