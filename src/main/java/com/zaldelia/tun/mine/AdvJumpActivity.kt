/*
 * Shows a web page whose URL is read from DataStore.privateStore under the key adv_jump_url.
 * JavaScript is enabled, and this activity is exposed to the page as AndroidJavascriptBridge. When
 * the page calls goBuyWithProductID, the activity closes and, half a second later, posts a
 * bottom-tab change event on the default EventBus.
 */
package com.zaldelia.tun.mine

import android.content.res.AssetManager
import android.os.Bundle
import android.os.Handler
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.tun.utils.MessageWrap

import kotlinx.android.synthetic.main.activity_advjump.*

import org.greenrobot.eventbus.EventBus

class AdvJumpActivity : RxBaseActivity() {
    //读取客户端activity布局
    override fun getLayoutId(): Int = R.layout.activity_advjump

    override fun initViews(savedInstanceState: Bundle?) {

        val webSettings = adv_jump_webview.getSettings()
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true;

        adv_jump_webview.addJavascriptInterface(this, "AndroidJavascriptBridge")
        adv_jump_webview.webViewClient = object :WebViewClient(){
            // Every navigation is loaded in this same WebView and reported as handled, so links
            // never leave the activity.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                adv_jump_webview.loadUrl(url);
                return true;
            }
        }
        adv_jump_webview.loadUrl(DataStore.privateStore.getString("adv_jump_url"))
    }
    @JavascriptInterface
    fun goBuyWithProductID(msg : String) {
        //参数msg为JS中传过来的内容
        println("JS调用了Android的hello方法")

        // finish is called first, and the event is posted 500 ms later through a Handler. The msg
        // argument is not used.
        finish()
        Handler().postDelayed(Runnable {
            EventBus.getDefault().post(MessageWrap.getInstance(Constants.GOLINKCHANGEBOTTOMINDEX))
        }, 500)
    }

    /**
     * Returns the assets of this activity's own Resources object.
     */
    override fun getAssets(): AssetManager {
        return resources.assets
    }

    //初始化ToolBar
    override fun initToolBar() {

    }
}
