/*
 * Opens a URL in the in-app webview. It fetches the page title on the IO dispatcher, saves the
 * title and URL to the cache, then navigates to the webview destination.
 */
package com.zaldelia.tun.ui.home

import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.WebviewBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OpenFloatingActionCoroutine(
    private val jumpUrl: String,
    private val fragment: HomeFragment,
) {
    suspend fun run() {
        val webTitle = withContext(Dispatchers.IO) {
            WebTitleCoroutine(fragment, jumpUrl).run()
        }
        // The entry is written before navigation starts, so it is already cached when the
        // destination opens.
        CacheUtil.saveWebView(WebviewBean(webTitle, jumpUrl))
        fragment.nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
    }
}
