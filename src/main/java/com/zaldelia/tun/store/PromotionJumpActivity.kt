/*
 * Opens a promotion page whose address is read from private preferences and keeps every navigation
 * inside one WebView with JavaScript enabled. This activity is exposed to page scripts as
 * AndroidJavascriptBridge. On each navigation the bridge is re-added for URLs matching the
 * starting page's scheme, host and port, and removed for any other URL. A script can call
 * goBuyWithProductID, which closes the screen and later posts an EventBus message.
 */
package com.zaldelia.tun.store

import android.net.Uri
import android.os.Bundle
import android.os.Handler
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

class PromotionJumpActivity : RxBaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_promotionjump

    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.huodongcenter)

        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhui)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_center))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }

        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener {
            finish()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {

        val webSettings = findViewById<WebView>(R.id.promotion_jump_webview).settings

        //设置可以运行JS脚本
        webSettings.javaScriptEnabled = true
        //允许JS自动打开窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        //添加JS通信的类
        findViewById<WebView>(R.id.promotion_jump_webview).addJavascriptInterface(this, "AndroidJavascriptBridge")
        val urlStr = DataStore.privateStore.getString("promotion_jump_url")
        // The start URL is parsed once so later navigations can be compared against it; if the
        // stored value is null, every navigation removes the bridge.
        val promotionUri = urlStr?.let { Uri.parse(it) }
        findViewById<WebView>(R.id.promotion_jump_webview).loadUrl(DataStore.privateStore.getString("promotion_jump_url"))
        //所有跳转链接都在当前WebView内加载，JS通信仅对活动页同源页面开放
        findViewById<WebView>(R.id.promotion_jump_webview).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (promotionUri != null && isSameOrigin(promotionUri, Uri.parse(url))) {
                    view.addJavascriptInterface(this@PromotionJumpActivity, "AndroidJavascriptBridge")
                } else {
                    view.removeJavascriptInterface("AndroidJavascriptBridge")
                }
                findViewById<WebView>(R.id.promotion_jump_webview).loadUrl(url)
                // Returning true stops the WebView from handling the URL itself, because it was
                // just loaded explicitly in the same view.
                return true
            }
        }
    }

    private fun isSameOrigin(a: Uri, b: Uri): Boolean {
        // Uri.getPort gives -1 when no port is written, so a URL with an explicit :443 and one
        // without count as different origins even under https; scheme and host compare ignoring
        // case.
        return a.host != null &&
                a.scheme.equals(b.scheme, ignoreCase = true) &&
                a.host.equals(b.host, ignoreCase = true) &&
                a.port == b.port
    }

    @JavascriptInterface
    fun goBuyWithProductID(msg: String) {
        println("JS调用了Android的hello方法")
        finish()
        Handler().postDelayed(Runnable {
            EventBus.getDefault().post(MessageWrap.getInstance(Constants.GOLINKCHANGEBOTTOMINDEX))
        },500)
    }

}
