/*
 * Builds the service notification's title from the trimmed server name, falling back to a fixed
 * default when it is null or blank.
 */
package com.zaldelia.tun.service

import com.zaldelia.tun.R

data class StaticServiceNotificationSpec(
    private val serverName: String?,
) {
    val title: String = serverName?.trim().orEmpty().ifBlank { "GoLink" }
    val smallIconResId: Int = R.mipmap.golink
}
