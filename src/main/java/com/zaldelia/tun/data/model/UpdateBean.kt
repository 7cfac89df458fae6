package com.zaldelia.tun.data.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of /version/index: the newest version on offer and how to update to it.
 * updateType "0" is a forced update.
 */
data class UpdateBean(
    @SerializedName("version")
    var version: String = "",
    @SerializedName("update_type")
    var updateType: String = "",
    @SerializedName("update_msg")
    var updateMsg: String = "",
    @SerializedName("update_msg_en")
    var updateMsgEn: String = "",
    @SerializedName("app_pkg")
    var appPkg: String = "",
    @SerializedName("download_url")
    var downloadUrl: String = ""
)
