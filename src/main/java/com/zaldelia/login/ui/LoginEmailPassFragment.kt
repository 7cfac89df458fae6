/*
 * Runs the email-and-password login screen. initData fills the account and country code from an
 * AccountBean in the arguments. The ProxyClick handlers bound to the layout open the register or
 * reset screens, or start a login with encrypted values. On success the result observer saves the
 * user, marks the app logged in, publishes the user info, pops back and posts this class name on
 * navigateUpEvent. A second observer on that event pops this screen when any other name arrives.
 */
package com.zaldelia.login.ui

import android.os.Bundle

import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.common.ktx.parseState
import com.zaldelia.login.R
import com.zaldelia.login.bean.AccountBean
import com.zaldelia.login.databinding.FragmentEmailPassLoginBinding
import com.zaldelia.login.viewmodel.request.RequestLoginViewModel
import com.zaldelia.login.viewmodel.state.LoginViewModel
import com.zallelix.service.CacheUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginEmailPassFragment : BaseFragment<LoginViewModel, FragmentEmailPassLoginBinding>() {
    private val requestLoginViewModel: RequestLoginViewModel by viewModel()

    /**
     * True once the fragment-scoped navigateUpEvent observer exists. That observer outlives view
     * recreation, so createObserve must not add it again.
     */
    private var navigateUpObserved = false

    override fun initView(savedInstanceState: Bundle?) {

        mDataBind.vm = mViewModel

        mDataBind.click = ProxyClick()

        mDataBind.inToolbar.toolbar.initClose(tintColor = R.drawable.loginwhitenav){
            nav().navigateUp()
        }



    }

    override fun lazyLoadData() {

    }

    override fun initData() {
        // Uses the same key that toRegister and toResetPass write. With no bean, the view model
        // fields keep their current values.
        val accountBean = arguments?.getParcelable<AccountBean>("/user/account")
        if (accountBean != null) {
            mViewModel.userAccount.set(accountBean.userAccount)
            mViewModel.countryCode.set(accountBean.cityCode)
        }

    }

    override fun createObserve() {
        super.createObserve()

        // Tied to the view lifecycle, so it is removed with each view and added again for the next
        // one.
        requestLoginViewModel.loginEmailLiveData.observe(viewLifecycleOwner){
            parseState(it, { resultData ->
                CacheUtil.saveUser(resultData)
                CacheUtil.setLogin(true)
                eventViewModel.userInfo.value = resultData
                nav().navigateUp()
               // Posts this class name so that the observer below ignores this screen's own post,
               // while other screens listening on the event close themselves.
               eventViewModel.navigateUpEvent.value = this.javaClass.toString()
            }, { errorMsg ->
                ToastUtils.showLong(errorMsg.errorMsg)
            })
        }

        // Close this screen too when another login screen has finished logging in. Owned by the
        // fragment, not its view: the register screen posts while this view is being made again.
        // So it is added with the first view only.
        if (navigateUpObserved) return
        navigateUpObserved = true
        eventViewModel.navigateUpEvent.observe(this) {
            if (it != this.javaClass.toString()) {
                nav().navigateUp()
            }
        }

    }

    inner class ProxyClick {


        fun toRegister() {
            nav().navigateAction(
                R.id.action_loginEmailPassFragment_to_registerEmailFragment,
                Bundle().apply {
                    putParcelable("/user/account", AccountBean(mViewModel.userAccount.get(), ""))
                })
        }

        fun toResetPass() {
            nav().navigateAction(
                R.id.action_loginEmailPassFragment_to_resetEmailPassFragment,
                Bundle().apply {
                    putParcelable("/user/account", AccountBean(mViewModel.userAccount.get(), ""))
                })
        }

        fun toLogin() {
            // Sends the type "1" first, then the account and password, each passed through
            // encrypWithKey before the request is built.
            requestLoginViewModel.loginEmail(
                encrypWithKey("1"),
                encrypWithKey(mViewModel.userAccount.get()),
                encrypWithKey(mViewModel.userPass.get())
            )
        }

    }

}
