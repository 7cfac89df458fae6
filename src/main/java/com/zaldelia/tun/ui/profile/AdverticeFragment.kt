package com.zaldelia.tun.ui.profile

import android.os.Bundle
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.parseState
import com.zaldelia.tun.databinding.FragmentAdverticeBinding
import com.zaldelia.tun.viewmodel.request.RequestAdverticeViewModel
import com.zaldelia.tun.viewmodel.state.AdverticeViewModel
import com.just.agentweb.AgentWeb
import com.zallelix.service.model.WebviewBean
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 免费加速：the free-time page, opened with its title and URL as the bundle argument
 * "webviewinfo" (a WebviewBean). The page reports a finished ad through the JS object
 * "WebViewJavascriptBridge" (adverticeVip(data)); the app then claims the reward with
 * /welfare/advertise-vip and reloads the page.
 */
class AdverticeFragment : BaseFragment<AdverticeViewModel, FragmentAdverticeBinding>() {

    private val requestAdverticeViewModel: RequestAdverticeViewModel by viewModel()

    private var preWeb: AgentWeb.PreAgentWeb? = null
    private var mAgentWeb: AgentWeb? = null

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.getParcelable<WebviewBean>("webviewinfo")?.let {
            mViewModel.webTitle = it.webTitle
            mViewModel.webUrl = it.webUrl
        }
        mDataBind.inToolbar.toolbar.initClose(mViewModel.webTitle) {
            nav().navigateUp()
        }
        preWeb = AgentWeb.with(this)
            .setAgentWebParent(mDataBind.webViewContent, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
    }

    override fun lazyLoadData() {
        // The bridge is added before the page loads, so the first page already sees it.
        mAgentWeb = preWeb?.go(null)
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("WebViewJavascriptBridge", AdverticeInterface())
        mAgentWeb?.webCreator?.webView?.loadUrl(mViewModel.webUrl)
    }

    override fun initData() {}

    override fun createObserve() {
        super.createObserve()
        requestAdverticeViewModel.adverticeLiveData.observe(viewLifecycleOwner) {
            parseState(it, {
                ToastUtils.showLong("领取成功")
                // The membership time changed: the My tab and the stores reload the user.
                eventViewModel.userTimeChangeEvent.value = true
                mAgentWeb?.webCreator?.webView?.reload()
            }, { error ->
                ToastUtils.showLong(error.errorMsg)
            })
        }
    }

    inner class AdverticeInterface {
        /**
         * Called by the page once an ad has been watched; data is the page's proof, sent as is.
         * JavaScript calls arrive off the main thread, so the request is started on it.
         */
        @JavascriptInterface
        fun adverticeVip(data: String?) {
            if (data.isNullOrEmpty()) return
            activity?.runOnUiThread {
                requestAdverticeViewModel.adverticeVip(data)
            }
        }
    }
}
