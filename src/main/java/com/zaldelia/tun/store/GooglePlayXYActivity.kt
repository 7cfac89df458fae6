/*
 * Shows a remote HTML agreement page in a WebView under a custom centered toolbar whose navigation
 * icon closes the activity.
 */
package com.zaldelia.tun.store

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity

class GooglePlayXYActivity:RxBaseActivity() {
    override fun initViews(savedInstanceState: Bundle?) {
        // The page loads with default WebView settings, since no JavaScript setting or
        // WebViewClient is configured here.
        findViewById<WebView>(R.id.googlewebview).loadUrl("https://api.vpnapp.example/files/protocol-consecutive-purchase.html")
    }

    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).setText("自动续费服务协议")
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhui)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_center))
        // The action bar's own title is hidden, so only the toolbar_title TextView set above shows
        // the agreement title.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }

        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener {
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_google_xieyi
}
