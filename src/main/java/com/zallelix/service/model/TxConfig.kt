package com.zallelix.service.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 日志服务配置：上报地址、密钥与主题，由服务器下发
 */
@Parcelize
data class TxConfig(
    var url: String? = null,
    var secret_id: String? = null,
    var secret_key: String? = null,
    var topic: String? = null
) : Parcelable
