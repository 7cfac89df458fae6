/*
 * Opens the URL stored under index_jump_url in a WebView and exposes this activity to page scripts
 * as AndroidJavascriptBridge. onPageStarted records each page URL. goBuyWithProductID acts only
 * while that URL has the same origin as the start URL, with originOf reducing both to scheme, host
 * and port. When allowed, it finishes the activity and, half a second later, posts a
 * GOLINKCHANGEBOTTOMINDEX message on EventBus.
 */
package com.zaldelia.tun.home

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.tun.utils.MessageWrap

import org.greenrobot.eventbus.EventBus

class IndexJumpActivity:RxBaseActivity() {

    /**
     * Origin of the start URL, set once in initViews. It stays null when that URL has no host, and
     * then every bridge call returns early.
     */
    private var bridgeOrigin: String? = null

    /**
     * Written by onPageStarted on the UI thread and read by bridge calls, which WebView runs on a
     * separate thread, so it is Volatile.
     */
    @Volatile
    private var currentPageUrl: String? = null

    private fun originOf(url: String?): String? {
        if (url == null) return null
        val uri = Uri.parse(url)
        val host = uri.host ?: return null
        return (uri.scheme ?: "").lowercase() + "://" + host.lowercase() + ":" + uri.port
    }

    override fun initViews(savedInstanceState: Bundle?) {

        val startUrl = DataStore.privateStore.getString("index_jump_url")
        bridgeOrigin = originOf(startUrl)
        findViewById<WebView>(R.id.index_jump_webview).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.index_jump_webview).settings.javaScriptCanOpenWindowsAutomatically=true
        findViewById<WebView>(R.id.index_jump_webview).addJavascriptInterface(this,"AndroidJavascriptBridge")
        findViewById<WebView>(R.id.index_jump_webview).loadUrl(startUrl)
        findViewById<WebView>(R.id.index_jump_webview).webViewClient= object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                currentPageUrl = url
                super.onPageStarted(view, url, favicon)
            }
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.contains("alipay")) {
                    return false
                }
                findViewById<WebView>(R.id.index_jump_webview).loadUrl(url)
                return true;
            }
        }
    }

    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.huodongcenter)
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhui);
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_center))

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }

        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    @JavascriptInterface
    public fun goBuyWithProductID(msg:String){
        val origin = bridgeOrigin
        // Returns silently unless the bridge origin is known and the page now loading or shown has
        // exactly that origin.
        if (origin == null || originOf(currentPageUrl) != origin) {
            return
        }
        System.out.println("JS调用了Android的hello方法")

        finish()
        Handler().postDelayed(object : Runnable {
            override fun run() {
                EventBus.getDefault().post(MessageWrap.getInstance(Constants.GOLINKCHANGEBOTTOMINDEX))
            }
        }, 500)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_indexjump
    }
}
