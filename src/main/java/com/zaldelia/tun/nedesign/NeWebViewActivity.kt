package com.zaldelia.tun.nedesign

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants

/**
 * A web page of the older design: the title comes as the extra Constants.GOLINKHELPTITLE and the
 * address as Constants.GOLINKHELPURL (a help answer from HelpNeActivity). Links stay in the page.
 */
open class NeWebViewActivity : RxBaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_protocol

    /** The address shown; by default the extra Constants.GOLINKHELPURL. */
    open fun pageUrl(): String? = intent.getStringExtra(Constants.GOLINKHELPURL)

    /** The title shown; by default the extra Constants.GOLINKHELPTITLE. */
    open fun pageTitle(): String = intent.getStringExtra(Constants.GOLINKHELPTITLE) ?: ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews(savedInstanceState: Bundle?) {
        val webView = findViewById<WebView>(R.id.bdwebview)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        pageUrl()?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }
    }

    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).text = pageTitle()
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.nefanhui)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_center))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener { finish() }
    }
}
