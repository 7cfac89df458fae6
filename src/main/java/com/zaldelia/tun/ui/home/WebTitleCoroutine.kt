/*
 * Fetches a URL's page title through the fragment extension, on the caller's thread.
 */
package com.zaldelia.tun.ui.home

import com.zaldelia.tun.app.ext.getWebTitle

internal class WebTitleCoroutine(
    private val fragment: HomeFragment,
    private val jumpUrl: String,
) {
    fun run(): String = fragment.getWebTitle(jumpUrl)
}
