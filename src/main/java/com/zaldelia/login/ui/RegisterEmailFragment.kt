/*
 * Registers an account by email. The account and country code arrive prefilled under
 * "/user/account", a code is requested for the account, and registration sends account, password
 * and code. A successful code send starts a countdown on sendCodeText. A successful registration
 * caches and publishes the user, pops this screen and posts navigateUpEvent, just as the phone
 * login does. The fragment owns the timer and cancels it when the view is destroyed.
 */
package com.zaldelia.login.ui

import android.os.Bundle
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
import com.zaldelia.login.databinding.FragmentEmailRegisterBinding
import com.zaldelia.login.viewmodel.request.RequestLoginViewModel
import com.zaldelia.login.viewmodel.state.LoginViewModel
import com.zallelix.service.CacheUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterEmailFragment : BaseFragment<LoginViewModel, FragmentEmailRegisterBinding>() {

    private val requestLoginViewModel: RequestLoginViewModel by viewModel()

    /**
     * Null until the first successful code send, and null again after the view is destroyed.
     */
    private var countDownTimerUtils: CountDownTimerUtils? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = mViewModel
        mDataBind.click = ProxyClick()

        mDataBind.inToolbar.toolbar.initClose(tintColor = R.drawable.loginwhitenav) {
            nav().navigateUp()
        }
    }

    override fun initData() {
        arguments?.let {

            // Only a present AccountBean overwrites the fields; otherwise the view model keeps its
            // values.
            it.getParcelable<AccountBean>("/user/account")?.let { user ->

                mViewModel.userAccount.set(user.userAccount)
                mViewModel.countryCode.set(user.cityCode)

            }

        }
    }

    override fun lazyLoadData() {}

    override fun createObserve() {
        super.createObserve()

        requestLoginViewModel.run {

            //发送验证码
            sendEmailCodeLiveData.observe(viewLifecycleOwner) {

                parseState(it, {
                    // The old timer is cancelled before it is replaced, so a repeated successful
                    // send restarts the countdown instead of leaving two timers writing to the
                    // same label.
                    countDownTimerUtils?.cancel()
                    countDownTimerUtils = CountDownTimerUtils(
                        mDataBind.sendCodeText,
                        60000,
                        1000,
                        "倒计时"
                    )
                    countDownTimerUtils?.start()

                }, { error ->
                    ToastUtils.showLong(error.errorMsg)
                })

            }

            //注册
            registerEmailLiveData.observe(viewLifecycleOwner) {

                parseState(it, { loginData ->

                    //存储当前的登录之后的用户信息
                    CacheUtil.saveUser(loginData)
                    CacheUtil.setLogin(true)
                    eventViewModel.userInfo.value = loginData

                    nav().navigateUp()

                    // Inside run the receiver is requestLoginViewModel, so plain this.javaClass
                    // would name the view model class and the fragment's own observer below would
                    // not recognise the value.
                    eventViewModel.navigateUpEvent.value = this@RegisterEmailFragment.javaClass.toString()

                }, { error ->

                    ToastUtils.showLong(error.errorMsg)
                })
            }

            eventViewModel.navigateUpEvent.observe(viewLifecycleOwner) {
                //不是同一个界面跳转过来的，那就必须返回
                if (it != this@RegisterEmailFragment.javaClass.toString()) nav().navigateUp()
            }

        }

    }

    override fun onDestroyView() {
        // The timer holds a view from the binding, so it is stopped before the view goes away.
        countDownTimerUtils?.cancel()
        countDownTimerUtils = null
        super.onDestroyView()
    }

    inner class ProxyClick {

        fun toSendCode() {
            // Only the account is sent for a code; the country code is not part of this request.
            requestLoginViewModel.sendEmailCode(mViewModel.userAccount.get().encrypWithKey())
        }

        fun toRegister() {
            // The values are sent as the view model holds them, each passed through encrypWithKey,
            // with the fixed string "1" first where the login screen passes "2".
            requestLoginViewModel.registerEmail(
                "1".encrypWithKey(),
                mViewModel.userAccount.get().encrypWithKey(),
                mViewModel.userPass.get().encrypWithKey(),
                mViewModel.userCode.get().encrypWithKey(),
            )
        }
    }

}
