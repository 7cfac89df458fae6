/*
 * Shows a help page in a WebView and chooses the English or the Chinese address by whether the app
 * language is exactly Locale.US. A toolbar with a back arrow closes the screen. The layout, the
 * page load and the toolbar are supplied through the overrides that RxBaseActivity declares.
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

import java.util.Locale

class HelpCenterActivity:RxBaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_protocol

    override fun initViews(savedInstanceState: Bundle?) {
        if (LanguageUtils.getAppContextLanguage() == Locale.US){
            findViewById<WebView>(R.id.bdwebview).loadUrl("https://api.helpdesk.example/help?lang=en")
        }else{
            findViewById<WebView>(R.id.bdwebview).loadUrl("https://api.helpdesk.example/help?lang=zh-cn")
        }
    }

    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.helpcenter)
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhui)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_center))
        // The two settings apply only when the toolbar set just above has become an action bar;
        // the title is hidden because the centered toolbar_title view shows it instead.
        if (supportActionBar!=null){
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)//添加默认的返回图标
            supportActionBar!!.setDisplayShowTitleEnabled(false) //设置是否显示标题
        }
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Asset lookups go through the activity's Resources object rather than the default
     * implementation.
     */
    override fun getAssets(): AssetManager {
        return resources.assets
    }
}
