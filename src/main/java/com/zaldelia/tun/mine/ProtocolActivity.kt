/*
 * Loads the protocol page from Constants.GOLINK_BASE_URL into a WebView, choosing English or
 * Simplified Chinese by the app's language, and makes the toolbar back arrow call finish().
 */
package com.zaldelia.tun.mine

import android.content.res.AssetManager
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.LanguageUtils
import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import java.util.Locale

class ProtocolActivity : RxBaseActivity() {
    override fun getLayoutId() = R.layout.activity_protocol
    override fun initViews(savedInstanceState: Bundle?) {
        // Only an exact Locale.US match gets lang=en; any other app language, including other
        // English locales, gets zh-cn.
        if(LanguageUtils.getAppContextLanguage() == Locale.US){
            findViewById<WebView>(R.id.bdwebview).loadUrl(Constants.GOLINK_BASE_URL + "/protocol?lang=en")
        }else{
            findViewById<WebView>(R.id.bdwebview).loadUrl(Constants.GOLINK_BASE_URL + "/protocol?lang=zh-cn")
        }

    }

    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.protocol)
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhui)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_center))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Returns the AssetManager from this activity's own Resources object.
     */
    override fun getAssets(): AssetManager = resources.assets
}
