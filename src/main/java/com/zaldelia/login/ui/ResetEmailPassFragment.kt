/*
 * Lets a user reset a password by email. The form fields live in LoginViewModel and feed
 * ProxyClick, whose two actions pass each value through encrypWithKey and hand it to
 * RequestLoginViewModel. Results come back on two LiveData streams observed in createObserve: a
 * sent code starts a 60-second countdown on the send-code text, and a finished reset leaves the
 * page. initData fills the account and country code from an AccountBean argument. The countdown is
 * cancelled and dropped when the view is destroyed.
 */
package com.zaldelia.login.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.parseState
import com.zaldelia.common.utils.CountDownTimerUtils
import com.zaldelia.login.R
import com.zaldelia.login.bean.AccountBean
import com.zaldelia.login.databinding.FragmentEmailPassResetBinding
import com.zaldelia.login.viewmodel.request.RequestLoginViewModel
import com.zaldelia.login.viewmodel.state.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetEmailPassFragment : BaseFragment<LoginViewModel, FragmentEmailPassResetBinding>() {
    /**
     * Koin supplies this one for the network calls, while mViewModel holds the bound form fields.
     */
    private val requestLoginViewModel: RequestLoginViewModel by viewModel()

    private var countDownTimerUtils: CountDownTimerUtils? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = mViewModel
        mDataBind.click = ProxyClick()
        mDataBind.inToolbar.toolbar.initClose(tintColor = R.drawable.loginwhitenav) {
            nav().navigateUp()
        }
    }

    override fun lazyLoadData() {}

    override fun createObserve() {
        super.createObserve()
        requestLoginViewModel.sendEmailCodeLiveData.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                //正常结束
                countDownTimerUtils?.cancel()
                // Cancelling first stops a second send from leaving an older timer running. The
                // new timer runs 60 * 1000 = 60000 ms and ticks every 1000 ms.
                countDownTimerUtils =
                    CountDownTimerUtils(mDataBind.sendCodeText, 60 * 1000, 1000, "倒计时")
                countDownTimerUtils?.start()
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        })
        requestLoginViewModel.resetEmailPassLiveData.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                //正常结束
                nav().navigateUp()
            }, {
                //异常结束：只提示异常信息
                ToastUtils.showLong(it.errorMsg)
            })
        })
        //收到其他页面发出的返回事件时退出当前页面
        eventViewModel.navigateUpEvent.observe(viewLifecycleOwner, Observer {
            // A navigate-up event carrying any string other than this class's own name closes this
            // page. An event carrying this fragment's name is ignored here.
            if (it != this@ResetEmailPassFragment.javaClass.toString()) {
                nav().navigateUp()
            }
        })
    }

    override fun initData() {
        // Without this argument, the account and country code fields are left as they are.
        arguments?.getParcelable<AccountBean>("/user/account")?.let {
            mViewModel.userAccount.set(it.userAccount)
            mViewModel.countryCode.set(it.cityCode)
        }

    }

    override fun onDestroyView() {
        // The timer was given sendCodeText, so it is stopped and released before the view and
        // binding go away.
        countDownTimerUtils?.cancel()
        countDownTimerUtils = null
        super.onDestroyView()
    }

    inner class ProxyClick {
        //获取验证码
        fun toSendEmailCode() {
            requestLoginViewModel.sendEmailCode(mViewModel.userAccount.get().encrypWithKey())
        }
        fun toResetPass() {
            requestLoginViewModel.resetEmailPass(
                mViewModel.userAccount.get().encrypWithKey(),
                mViewModel.userPass.get().encrypWithKey(),
                mViewModel.userCode.get().encrypWithKey()
            )
        }
    }


}
