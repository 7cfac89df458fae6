// Stand-in for AgentWeb (com.just.agentweb), not served by any registry: adds JavaScript interface
// objects to AgentWeb's WebView (WebView.addJavascriptInterface).
package com.just.agentweb

import android.annotation.SuppressLint
import android.webkit.WebView

class JsInterfaceHolder internal constructor(private val webView: WebView) {
    /** Makes [obj]'s @JavascriptInterface methods callable from the page's JavaScript as [name]. */
    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    fun addJavaObject(name: String, obj: Any): JsInterfaceHolder {
        webView.addJavascriptInterface(obj, name)
        return this
    }
}
