// Stand-in for AgentWeb (com.just.agentweb), not served by any registry: gives access to the WebView
// that AgentWeb created.
package com.just.agentweb

import android.webkit.WebView

class WebCreator internal constructor(val webView: WebView)
