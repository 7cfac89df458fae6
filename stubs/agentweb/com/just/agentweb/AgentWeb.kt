// Stand-in for AgentWeb (com.just.agentweb), not served by any registry: the builder chain
// with(Activity|Fragment).setAgentWebParent(parent, lp).useDefaultIndicator().createAgentWeb().ready().go(url)
// puts a real android.webkit.WebView (JavaScript and DOM storage on, http(s) links open inside it) with a thin
// progress bar over its top edge into the parent, and go() loads the url in it.
package com.just.agentweb

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment

class AgentWeb private constructor(
    val webCreator: WebCreator,
    val jsInterfaceHolder: JsInterfaceHolder,
    val agentWebSettings: AgentWebSettings
) {

    companion object {
        @JvmStatic
        fun with(activity: Activity): AgentBuilder = AgentBuilder(activity)

        @JvmStatic
        fun with(fragment: Fragment): AgentBuilder = AgentBuilder(fragment.requireActivity())
    }

    class AgentBuilder internal constructor(private val context: Context) {
        /** The WebView goes into [parent] with [layoutParams]. */
        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams): IndicatorBuilder =
            IndicatorBuilder(context, parent, layoutParams)
    }

    class IndicatorBuilder internal constructor(
        private val context: Context,
        private val parent: ViewGroup,
        private val layoutParams: ViewGroup.LayoutParams
    ) {
        /** A thin horizontal progress bar over the top edge, shown while a page loads. */
        fun useDefaultIndicator(): CommonBuilder = CommonBuilder(context, parent, layoutParams, true)
    }

    class CommonBuilder internal constructor(
        private val context: Context,
        private val parent: ViewGroup,
        private val layoutParams: ViewGroup.LayoutParams,
        private val indicator: Boolean
    ) {
        fun createAgentWeb(): PreAgentWeb {
            val webView = WebView(context)
            val frame = FrameLayout(context)
            frame.addView(webView, FrameLayout.LayoutParams(-1, -1))
            var bar: ProgressBar? = null
            if (indicator) {
                bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                    max = 100
                    visibility = View.GONE
                }
                val height = (3 * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
                frame.addView(bar, FrameLayout.LayoutParams(-1, height, Gravity.TOP))
            }
            val progress = bar
            webView.webViewClient = object : WebViewClient() {
                // http(s) links open inside this WebView; other schemes go to the app that handles them
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (url.startsWith("http://") || url.startsWith("https://")) return false
                    try {
                        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        // no app for this scheme: the link does nothing
                    }
                    return true
                }

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    progress?.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    progress?.visibility = View.GONE
                }
            }
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    progress?.progress = newProgress
                    progress?.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                }
            }
            parent.addView(frame, layoutParams)
            return PreAgentWeb(webView)
        }
    }

    /** The created but not yet loading web view; go() starts loading. */
    class PreAgentWeb internal constructor(private val webView: WebView) {
        private var isReady = false

        /** Applies the default settings: JavaScript and DOM storage on. */
        @SuppressLint("SetJavaScriptEnabled")
        fun ready(): PreAgentWeb {
            if (!isReady) {
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                isReady = true
            }
            return this
        }

        /** Loads [url] (nothing for null or empty) and returns the AgentWeb around the WebView. */
        fun go(url: String?): AgentWeb {
            ready()
            if (!url.isNullOrEmpty()) webView.loadUrl(url)
            return AgentWeb(WebCreator(webView), JsInterfaceHolder(webView), AgentWebSettings(webView))
        }
    }
}
