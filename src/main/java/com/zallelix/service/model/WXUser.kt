package com.zallelix.service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 绑定的微信用户
 */
@Parcelize
data class WXUser(
    @SerializedName("nickname") var nickname: String = "",
    @SerializedName("head_img_url") var headImgUrl: String = ""
) : Parcelable
