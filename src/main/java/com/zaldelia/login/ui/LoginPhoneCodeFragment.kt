/*
 * Drives a login screen that uses a phone number and a verification code. The account and country
 * code arrive in the arguments and are kept in the screen's view model. Click handlers in
 * ProxyClick encrypt each field and hand it to the request view model, whose two result streams
 * are observed in createObserve. A successful send starts a countdown on the send-code text. A
 * successful login caches the user, publishes it on the shared event view model and pops this
 * screen. The country picker returns through an activity result launcher, which stores the code
 * with a leading plus sign.
 */
package com.zaldelia.login.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.citycode.CityListLoader
import com.zaldelia.citycode.CityListSelectActivity
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.common.ktx.parseState
import com.zaldelia.common.utils.CountDownTimerUtils
import com.zaldelia.login.R
import com.zaldelia.login.bean.AccountBean
import com.zaldelia.login.databinding.FragmentPhoneCodeLoginBinding
import com.zaldelia.login.dialog.VercodeFragmentDialog
import com.zaldelia.login.viewmodel.request.RequestLoginViewModel
import com.zaldelia.login.viewmodel.state.LoginViewModel
import com.zallelix.service.CacheUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Description:验证码登录页面
 */
class LoginPhoneCodeFragment : BaseFragment<LoginViewModel, FragmentPhoneCodeLoginBinding>() {

    private val requestLoginViewModel: RequestLoginViewModel by viewModel()

    /**
     * Belongs to the fragment rather than its view, so it stays true when the view is recreated
     * and keeps the fragment-lifetime observer from being added twice.
     */
    private var navigateUpObserved = false

    private var countDownTimerUtils: CountDownTimerUtils? = null

    override fun lazyLoadData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = mViewModel
        mDataBind.click = ProxyClick()
        mDataBind.inToolbar.toolbar.initClose(tintColor = R.drawable.loginwhitenav,
            onBackClick = {
                nav().navigateUp()
            })
    }

    override fun initData() {
        arguments?.also {
            // Uses the same key that toLoginPass writes, so account data passes both ways between
            // the two login screens; with no bean, the fields keep their current values.
            val data = it.getParcelable<AccountBean>("/user/account")
            data?.apply {
                mViewModel.userAccount.set(userAccount)
                mViewModel.countryCode.set(cityCode)
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        requestLoginViewModel.sendPhoneCodeLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Cancels any running timer before replacing it, so a resent code does not leave
                // two timers ticking on the same text view; 60000 ms with 1000 ms steps gives 60
                // ticks.
                countDownTimerUtils?.cancel()
                countDownTimerUtils =
                    CountDownTimerUtils(mDataBind.sendCodeText, 60000L,1000L,"倒计时")
                countDownTimerUtils?.start()
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        }
        requestLoginViewModel.loginPhoneCodeLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                CacheUtil.saveUser(it)
                CacheUtil.setLogin(true)
                eventViewModel.userInfo.value = it
                // Pops this screen first, then publishes the event so that other screens can leave
                // as well.
                nav().navigateUp()
                // Publishes this fragment's class name so other screens watching navigateUpEvent
                // leave too, while this screen's own observer ignores it.
                eventViewModel.navigateUpEvent.value = this@LoginPhoneCodeFragment.javaClass.toString()
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        }

        // Pops this screen for any event value except this fragment's own class name. Observing
        // with the fragment as owner keeps this active even while its view is gone, so it is added
        // with the first view only.
        if (navigateUpObserved) return
        navigateUpObserved = true
        eventViewModel.navigateUpEvent.observe(this) {
            if (it!=this.javaClass.toString()){
                nav().navigateUp()
            }
        }
    }

    /**
     * Stops the timer before the view goes away, since the timer holds the old binding's
     * sendCodeText.
     */
    override fun onDestroyView() {
        countDownTimerUtils?.cancel()
        countDownTimerUtils = null
        super.onDestroyView()
    }

    inner class ProxyClick {
        /** 去发送验证码*/
        fun toSendCode() {
            val dialog = VercodeFragmentDialog()
            dialog.codeResult {
                Log.d("---verify----", it.ticket + "--" + it.randstr)
                // Runs only after the dialog returns a ticket and randstr. The country code is
                // reduced to the digits after the last plus, so "+86" becomes "86", and a value
                // without a plus passes unchanged.
                requestLoginViewModel.sendPhoneCode(
                    encrypWithKey("1"),
                    encrypWithKey(mViewModel.userAccount.get()),
                    encrypWithKey(mViewModel.countryCode.get().split("+").last()),
                    encrypWithKey(it.ticket),
                    encrypWithKey(it.randstr),
                    encrypWithKey("0")
                )
            }
            dialog.show(childFragmentManager,"vercode")
        }
        fun toLogin() {

            // Sends the code the user typed, together with the same account and country fields as
            // the send request, but with "8" instead of "1" as the first value.
            requestLoginViewModel.loginPhoneCode(
                encrypWithKey("8"),
                encrypWithKey(mViewModel.userAccount.get()),
                encrypWithKey(mViewModel.countryCode.get().split("+").last()),
                encrypWithKey(mViewModel.userCode.get())
            )

        }

        fun toLoginPass() {
            nav().navigateAction(
                R.id.action_loginPhoneCodeFragment_to_loginPhonePassFragment,
                Bundle().apply {
                    // Carries the current account and country code forward, so the password screen
                    // opens with them filled in.
                    putParcelable("/user/account", AccountBean(mViewModel.userAccount.get(),mViewModel.countryCode.get())) //账号
                }
            )
        }

        fun toSelectCountry() {
            // Loads the city data before the picker activity is launched.
            CityListLoader.getInstance().loadCityData(requireContext())
            countryActivityLauncher.launch(
                Intent(requireActivity(), CityListSelectActivity::class.java)
            )
        }
    }


    /**
     * Registered as a field initializer, because AndroidX requires result launchers to be
     * registered before the fragment reaches the created state.
     */
    val countryActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Any other result, such as the user backing out, leaves the current country code
        // unchanged.
        if (it.resultCode == RESULT_OK) {
            val countryCode = it.data?.getStringExtra("country_code")
            mViewModel.countryCode.set("+$countryCode")
        }
    }
}
