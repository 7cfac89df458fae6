/*
 * Shows a test screen whose toolbar close button navigates up; its bound ProxyClick passes a
 * chosen icon alias, unchanged, to IconManager.fetchAndApplyRemoteConfig.
 */
package com.zaldelia.tun.ui.profile

import android.os.Bundle
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.tun.AppContext
import com.zaldelia.tun.app.utils.IconManager
import com.zaldelia.tun.databinding.FragmentIconBinding

class IconFragment : BaseFragment<BaseViewModel, FragmentIconBinding>() {


    override fun initView(savedInstanceState: Bundle?) {

        mDataBind.click = ProxyClick()


        mDataBind.inToolbar.toolbar.initClose("Icon Test") {
            nav().navigateUp()
        }

    }

    inner class ProxyClick {
        /**
         * Uses the application-wide AppContext rather than the fragment's own context.
         */
        fun applyIcon(alias: String) {
            IconManager.fetchAndApplyRemoteConfig(AppContext, alias)
        }
    }

}
