package com.zaldelia.tun.app.utils

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.zaldelia.common.ktx.initClose
import com.zaldelia.tun.R

/**
 * Shows one H5 page, given as the "url" extra (the certify page of CustomExt.toCertifyFace). Links
 * open in the same WebView, the title bar takes the page's title, and back goes back through the
 * page's history before it closes the screen. The caller reads the end of this screen through its
 * activity-result launcher.
 */
class H5Activity : AppCompatActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_h5)
        findViewById<Toolbar>(R.id.toolbar).initClose { finish() }
        val titleView = findViewById<TextView>(R.id.toolbar_title)

        webView = findViewById(R.id.webview)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                titleView.text = title ?: ""
            }
        }
        // Without a url there is nothing to show.
        val url = intent.getStringExtra("url")
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        webView.loadUrl(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (::webView.isInitialized && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        if (::webView.isInitialized) {
            webView.destroy()
        }
        super.onDestroy()
    }
}
