/*
 * Shows a web page inside an AgentWeb container and lets the page's script open a share board.
 * initView copies the cached title and URL into the view model and prepares the web container.
 * lazyLoadData then loads the URL and exposes AdvertiseInterface to the page as
 * WebViewJavascriptBridge, so initView must run first. Sharing is driven by the JSON the page
 * passes to shareWeb.
 */
package com.zaldelia.webview

import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import com.blankj.utilcode.util.ClipboardUtils
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.webview.databinding.FragmentBaseWebviewBinding
import com.google.gson.Gson
import com.just.agentweb.AgentWeb
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.ShareBean
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig

class WebviewFragment : BaseFragment<WebViewModel, FragmentBaseWebviewBinding>() {

    private var mAgentWeb: AgentWeb? = null

    private lateinit var mShareAction: ShareAction
    override fun initView(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // When nothing is cached, the title and URL stay empty strings.
        CacheUtil.getWebView()?.apply {
            mViewModel.webTitle = webTitle
            mViewModel.webUrl = webUrl
        }
        // -1 is MATCH_PARENT, so the web view fills webViewContent; the prepared page is only
        // loaded later, in lazyLoadData.
        preWeb = AgentWeb.with(this)
            .setAgentWebParent(mDataBind.webViewContent, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()

        mDataBind.inToolbar.toolbar.initClose(mViewModel.webTitle, onBackClick = {
            nav().navigateUp()
        })

    }
    private var preWeb: AgentWeb.PreAgentWeb? = null

    inner class AdvertiseInterface {
        /**
         * Called from page script, which Android runs off the main thread. The JSON is parsed into
         * ShareBean, and its url, desc, title and img feed both the copy branch and the share
         * branch.
         */
        @JavascriptInterface
        fun shareWeb(string: String) {
            val bean = Gson().fromJson(string, ShareBean::class.java)
            // A null platform or any other button falls through to the share branch; only the
            // added copy button copies bean.url to the clipboard.
            mShareAction =
                ShareAction(requireActivity()).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SMS)
                    .addButton(
                        "复制链接", "复制链接", "umeng_socialize_copy",
                        "umeng_socialize_copy"
                    )
                    .setShareboardclickCallback { snsPlatform, share_media ->
                        if (snsPlatform?.mShowWord == "复制链接") {
                            ClipboardUtils.copyText(bean.url)
                        } else {
                            val web = UMWeb(bean.url)//连接地址
                            web.description = bean.desc //描述
                            web.title = bean.title //标题
                            web.setThumb(UMImage(requireContext(), bean.img)) //缩略图
                            ShareAction(requireActivity())
                                .withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(null)//回调监听器
                                .share();
                        }
                    }

            val config = ShareBoardConfig()
            // The board is opened on the UI thread because this method runs on the script thread.
            requireActivity().runOnUiThread { mShareAction.open(config) }
        }
    }

    override fun lazyLoadData() {
        mAgentWeb = preWeb?.go(mViewModel.webUrl)
        Log.d("---weburl---",mViewModel.webUrl)
        mAgentWeb!!.jsInterfaceHolder.addJavaObject("WebViewJavascriptBridge", AdvertiseInterface())

    }

    override fun initData() {
    }

}
