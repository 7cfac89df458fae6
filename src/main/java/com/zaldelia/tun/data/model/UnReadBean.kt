package com.zaldelia.tun.data.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of /notice/unread: how many notices the user has not read.
 */
data class UnReadBean(
    @SerializedName("count")
    var count: Int = 0
)
