/*
 * Shows a web page in an AgentWeb view that fills webViewContent. The title and URL come from the
 * cached entry in CacheUtil. The toolbar shows the title and closes through back, and the URL
 * loads last.
 */
package com.zaldelia.tun

import android.os.Bundle
import android.widget.LinearLayout
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.base.BaseVmDbActivity
import com.zaldelia.common.ktx.initClose
import com.zaldelia.tun.databinding.ActivityWebviewBinding
import com.just.agentweb.AgentWeb
import com.zallelix.service.CacheUtil

class WebviewActivity : BaseVmDbActivity<BaseViewModel, ActivityWebviewBinding>() {

    var mWebTitle = ""
    var mWebUrl = ""
    private var mAgentWeb: AgentWeb? = null
    private var preWeb: AgentWeb.PreAgentWeb? = null

    override fun initView(savedInstanceState: Bundle?) {

        // Without a cached entry, the title and URL keep their defaults.
        CacheUtil.getWebView()?.also {
            mWebTitle = it.webTitle
            mWebUrl = it.webUrl
        }

        // -1 by -1 layout params mean MATCH_PARENT in both directions.
        preWeb = AgentWeb.with(this)
            .setAgentWebParent(mDataBind.webViewContent, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()

        mDataBind.inToolbar.toolbar.initClose(mWebTitle) {
            onBackPressed()
        }

        mAgentWeb = preWeb?.go(mWebUrl)
    }

    override fun createObserver() {

    }


}
