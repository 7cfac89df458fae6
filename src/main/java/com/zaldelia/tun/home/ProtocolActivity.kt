/*
 * Shows the protocol page from GOLINK_BASE_URL in a WebView, in English or Simplified Chinese
 * depending on the app language. A toolbar has a back icon that finishes the activity. getAssets
 * is overridden so asset lookups go through the activity's Resources.
 */
package com.zaldelia.tun.home

import android.content.res.AssetManager
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

import com.blankj.utilcode.util.LanguageUtils
import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants

import java.util.Locale

class ProtocolActivity:RxBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_protocol
    }

    override fun initViews(savedInstanceState: Bundle?) {

        // This is exact Locale equality, so en_GB or a bare en locale falls to the zh-cn branch.
        if (LanguageUtils.getAppContextLanguage() == Locale.US) {

            findViewById<WebView>(R.id.bdwebview).loadUrl(Constants.GOLINK_BASE_URL + "/protocol?lang=en")

        } else {
            findViewById<WebView>(R.id.bdwebview).loadUrl(Constants.GOLINK_BASE_URL + "/protocol?lang=zh-cn")
        }
    }

    override fun initToolBar() {

            findViewById<TextView>(R.id.toolbar_title).setText(R.string.protocol)

            findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhui)
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_center))
            val actionBar: ActionBar? = supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowTitleEnabled(false)
            }
            findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View?) {
                    finish()
                }

            })



    }

    // 使用当前资源对象的 AssetManager
    override fun getAssets(): AssetManager {

        // Takes the AssetManager from this activity's Resources object, the same one used for its
        // strings and layouts.
        return resources.assets

    }
}
