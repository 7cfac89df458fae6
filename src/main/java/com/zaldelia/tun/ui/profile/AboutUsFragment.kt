package com.zaldelia.tun.ui.profile

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.Show
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.tun.R
import com.zaldelia.tun.app.ext.toGoodStore
import com.zaldelia.tun.databinding.FragmentAboutUsBinding
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.WebviewBean
import com.tapadoo.alerter.Alerter

/**
 * 关于我们：版本号、协议、好评、公众号、客服；点 logo 看日志，点"设备信息"看设备信息，
 * 长按版本号进入图标切换页
 */
class AboutUsFragment : BaseFragment<BaseViewModel, FragmentAboutUsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.click = ProxyClick()
        mDataBind.inToolbar.toolbar.initClose(getString(com.zaldelia.common.R.string.aboutme)) {
            nav().navigateUp()
        }
        mDataBind.versionText.text = "V${AppUtils.getAppVersionName()}"
        // The icon test screen has no row of its own; a long press on the version opens it.
        mDataBind.versionText.setOnLongClickListener {
            nav().navigateAction(R.id.action_aboutUsFragment_to_iconFragment)
            true
        }
    }

    override fun initData() {}

    /**
     * The title and URL go through the cache, as the webview deep link carries no arguments.
     */
    private fun toWebPage(title: String, url: String) {
        CacheUtil.saveWebView(WebviewBean(title, url))
        nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
    }

    inner class ProxyClick {
        fun toLog() {
            // No extras: the log screen follows this process's logcat.
            startActivity(Intent(requireActivity(), LogActivity::class.java))
        }

        fun toDeviceInfo() {
            startActivity(DeviceInfoActivity.newIntent(requireActivity()))
        }

        fun toUserProtocol() {
            toWebPage(
                getString(com.zaldelia.common.R.string.yonghuxieyi),
                "http://api.app.example/help/96730"
            )
        }

        fun toPriProtocol() {
            toWebPage(
                getString(com.zaldelia.common.R.string.yinsitiaokuan),
                "https://apiv2.service.example/help/info?id=96731"
            )
        }

        fun toGiveGood() {
            toGoodStore()
        }

        /**
         * Copies the official account's name and opens WeChat to search for it.
         */
        fun toWeChat() {
            ClipboardUtils.copyText("GoLink加速器")
            try {
                val intent = Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_LAUNCHER)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                }
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Alerter.create(requireActivity()).Show("检查到您手机没有安装微信，请安装后使用该功能")
            }
        }

        /**
         * Opens the customer service page from the cached config; without one there is nowhere
         * to go.
         */
        fun toCustom() {
            val kefuUrl = CacheUtil.getConfigInfo()?.kefuUrl
            if (kefuUrl.isNullOrEmpty()) {
                Alerter.create(requireActivity()).Show("暂无客服信息")
            } else {
                toWebPage(getString(com.zaldelia.common.R.string.lianxikefu), kefuUrl)
            }
        }
    }
}
