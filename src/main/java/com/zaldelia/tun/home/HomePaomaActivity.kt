/*
 * Shows the page at DataStore.homeconfigurl in a JavaScript-enabled WebView and keeps its link
 * navigation in that WebView. A toolbar titled GoLink has a back icon that closes the screen.
 */
package com.zaldelia.tun.home

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.preference.DataStore

class HomePaomaActivity:RxBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_home_paoma
    }

    override fun initViews(savedInstanceState: Bundle?) {

        System.out.println("=======sdsfsddsff"+ DataStore.homeconfigurl)
        findViewById<WebView>(R.id.homepaomawebview).getSettings().setJavaScriptEnabled(true)

        findViewById<WebView>(R.id.homepaomawebview).loadUrl(DataStore.homeconfigurl)

        findViewById<WebView>(R.id.homepaomawebview).setWebViewClient(object :WebViewClient(){
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                // Returning false lets the WebView load the URL as usual. The match is a plain
                // substring, so a query value of alipay also takes this path.
                if (url.contains("alipay")) {

                    return false;
                }

                // Every other URL is loaded explicitly in the same WebView, and returning true
                // cancels the original request so it is not also loaded.
                findViewById<WebView>(R.id.homepaomawebview).loadUrl(url);
                return true;
            }

        })


    }

    override fun initToolBar() {

        findViewById<TextView>(R.id.toolbar_title).setText("GoLink")
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhui)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_center))
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }
        // Tapping the navigation icon finishes the activity and returns to the previous screen.
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                finish()
            }

        })



    }


}
