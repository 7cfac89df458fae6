/*
 * Lets the user switch the app between simplified Chinese and English and marks the current choice
 * with a check mark. initView reads the app locale from LocaleHelper to decide which mark is
 * visible. Each ProxyClick action first checks BaseApp.vpnStar. If it is set, the action shows an
 * alert and leaves the locale unchanged; otherwise it hands LocaleHelper the new locale and an
 * Intent for MainActivity.
 */
package com.zaldelia.tun.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zaldelia.common.base.BaseApp
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.Show
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.language.utils.LocaleHelper
import com.zaldelia.tun.MainActivity
import com.zaldelia.tun.databinding.FragmentLanuageBinding
import com.tapadoo.alerter.Alerter
import java.util.Locale

class LanuageFragment : BaseFragment<BaseViewModel, FragmentLanuageBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        mDataBind.click = ProxyClick()
        // Locale equality compares language, country and variant. Only the language is compared
        // here, so "en_US" also shows the English check mark.
        if (LocaleHelper.getInstance().getCurrentAppLocale(requireContext()).language == Locale.ENGLISH.language) {
            mDataBind.chainImage.setVisibility(View.GONE)
            mDataBind.englishImage.setVisibility(View.VISIBLE)
        } else {
            // Any non-English locale, not just Chinese, shows the Chinese mark.
            mDataBind.chainImage.setVisibility(View.VISIBLE)
            mDataBind.englishImage.setVisibility(View.GONE)
        }
        mDataBind.inToolbar.toolbar.initClose(getString(com.zaldelia.common.R.string.shezhiyuyan)) {
            nav().navigateUp()
        }

    }

    inner class ProxyClick {
        fun toChain() {
            // Switching is refused while vpnStar is true, and the return leaves the locale and the
            // activity as they are.
            if (BaseApp.vpnStar) {
                Alerter.create(requireActivity()).Show(
                    getString(com.zaldelia.common.R.string.qingxianduankaijiasu)
                )
                return
            }
            val intent = Intent(requireContext(), MainActivity::class.java)
            LocaleHelper.getInstance().language(Locale.SIMPLIFIED_CHINESE).apply(requireContext(), intent)
        }

        fun toEnglish() {
            if (BaseApp.vpnStar) {
                Alerter.create(requireActivity()).Show(
                    getString(com.zaldelia.common.R.string.qingxianduankaijiasu)
                )
                return
            }
            // This follows the same guard and flow as toChain and differs only in the locale
            // passed.
            val intent = Intent(requireContext(), MainActivity::class.java)
            LocaleHelper.getInstance().language(Locale.ENGLISH).apply(requireContext(), intent)
        }

    }

}
