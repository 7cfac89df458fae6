/*
 * Drives the first step of account cancellation: the toolbar close action navigates up, and
 * ProxyClick, bound into the layout, handles the agreement checkbox, the agreement page and moving
 * on. The selected state of xieyiSelect is the only gate. toSureDestroy reads it and either
 * navigates to the confirmation screen or shows an Alerter message, while toChangeSelect flips it.
 */
package com.zaldelia.tun.ui.profile

import android.os.Bundle
import com.zaldelia.common.R
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.common.ktx.Show
import com.zaldelia.tun.databinding.FragmentDestroyBinding
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.WebviewBean
import com.tapadoo.alerter.Alerter

class DestroyFragment : BaseFragment<BaseViewModel, FragmentDestroyBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.click = ProxyClick()
        mDataBind.inToolbar.toolbar.initClose(getString(R.string.zhuxiaozhanghu)) {
            nav().navigateUp()
        }
    }

    inner class ProxyClick {
        fun toSureDestroy() {
            // Moving on is allowed only when the checkbox view is selected; nothing else is
            // checked here.
            if (mDataBind.xieyiSelect.isSelected) {
                nav().navigateAction(com.zaldelia.tun.R.id.action_destroyFragment_to_destroySureFragment)
            } else {
                Alerter.create(requireActivity()).Show(getString(R.string.yuedugouxuanzhuxiaoxieyi))
            }
        }

        fun toChangeSelect() {
            mDataBind.xieyiSelect.isSelected = !mDataBind.xieyiSelect.isSelected
        }

        fun toUserProtocol() {
            // The WebviewBean is saved before the deep-link navigation below runs.
            CacheUtil.saveWebView(
                WebviewBean(
                    getString(R.string.zhuxiaoxieyi),
                    "https://api.app.example/help/info?id=97159"
                )
            )
            nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
        }
    }

}
