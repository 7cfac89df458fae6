// Stand-in for AgentWeb (com.just.agentweb), not served by any registry: gives access to the
// settings of AgentWeb's WebView.
package com.just.agentweb

import android.webkit.WebSettings
import android.webkit.WebView

class AgentWebSettings internal constructor(private val webView: WebView) {
    val webSettings: WebSettings
        get() = webView.settings
}
