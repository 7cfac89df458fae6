package com.zaldelia.tun.ui.profile

import android.os.Bundle
import android.util.Patterns
import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.Show
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.common.ktx.parseState
import com.zaldelia.common.utils.CountDownTimerUtils
import com.zaldelia.tun.databinding.FragmentBindEmailBinding
import com.zaldelia.tun.viewmodel.request.RequestBindEmailViewModel
import com.zaldelia.tun.viewmodel.state.BindEmailViewModel
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.WebviewBean
import com.tapadoo.alerter.Alerter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Binds an e-mail to the account: e-mail, code sent to it, then submit.
 */
class BindEmailFragment : BaseFragment<BindEmailViewModel, FragmentBindEmailBinding>() {

    private val requestBindEmailViewModel: RequestBindEmailViewModel by viewModel()

    private var countDownTimerUtils: CountDownTimerUtils? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = mViewModel
        mDataBind.click = ProxyClick()
        mDataBind.inToolbar.toolbar.initClose(getString(com.zaldelia.common.R.string.bangdingshoujiyouxiang)) {
            nav().navigateUp()
        }
    }

    override fun initData() {}

    override fun createObserve() {
        super.createObserve()
        requestBindEmailViewModel.run {
            sendCodeLiveData.observe(viewLifecycleOwner) {
                parseState(it, {
                    ToastUtils.showLong(getString(com.zaldelia.common.R.string.codesendsuccess))
                    // The send button counts down 60 s once the code has gone out.
                    countDownTimerUtils?.cancel()
                    countDownTimerUtils = CountDownTimerUtils(mDataBind.sendCodeText, 1 * 60 * 1000, 1000, "倒计时")
                    countDownTimerUtils?.start()
                }, {
                    ToastUtils.showLong(it.errorMsg)
                })
            }
            bindEmailLiveData.observe(viewLifecycleOwner) {
                parseState(it, {
                    // The account screen reloads its info and shows the bound address.
                    eventViewModel.updateAccountInfoEvent.value = true
                    nav().navigateUp()
                }, {
                    ToastUtils.showLong(it.errorMsg)
                })
            }
        }
    }

    override fun onDestroyView() {
        countDownTimerUtils?.cancel()
        countDownTimerUtils = null
        super.onDestroyView()
    }

    private fun emailOrAlert(): String? {
        val email = mViewModel.email.get().trim()
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Alerter.create(requireActivity()).Show("请输入正确的邮箱")
            return null
        }
        return email
    }

    inner class ProxyClick {
        fun toSendEmailCode() {
            val email = emailOrAlert() ?: return
            requestBindEmailViewModel.sendCode(email.encrypWithKey())
        }

        fun toFinish() {
            val email = emailOrAlert() ?: return
            val code = mViewModel.emailCode.get().trim()
            if (code.isEmpty()) {
                Alerter.create(requireActivity()).Show("请输入验证码")
                return
            }
            requestBindEmailViewModel.bindEmail(email.encrypWithKey(), code.encrypWithKey())
        }

        /**
         * No code arrived: the customer service page from the cached config.
         */
        fun toConnect() {
            val kefuUrl = CacheUtil.getConfigInfo()?.kefuUrl
            if (kefuUrl.isNullOrEmpty()) {
                Alerter.create(requireActivity()).Show("暂无客服信息")
                return
            }
            CacheUtil.saveWebView(WebviewBean(getString(com.zaldelia.common.R.string.lianxikefu), kefuUrl))
            nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
        }
    }
}
