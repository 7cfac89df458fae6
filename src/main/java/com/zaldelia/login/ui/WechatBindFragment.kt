/*
 * Links a third-party account, carried as sns_id, to a phone number by registering with an SMS
 * code. initData prefills the account, country code, access_code and sns_id from the
 * "/user/account" Parcelable argument. The layout calls ProxyClick to pick a country, to pass a
 * verification dialog and request the code, and to register. createObserve handles the two request
 * results: a successful code send starts a 60-second countdown, and failures show a message.
 * onDestroyView stops that countdown.
 */
package com.zaldelia.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.citycode.CityListLoader
import com.zaldelia.citycode.CityListSelectActivity
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.ktx.Show
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.parseState
import com.zaldelia.common.utils.CountDownTimerUtils
import com.zaldelia.login.R
import com.zaldelia.login.bean.AccountBean
import com.zaldelia.login.databinding.FragmentWechatBindBinding
import com.zaldelia.login.dialog.VercodeFragmentDialog
import com.zaldelia.login.viewmodel.request.RequestLoginViewModel
import com.zaldelia.login.viewmodel.state.LoginViewModel
import com.tapadoo.alerter.Alerter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Describe:微信登录绑定控制器
 */
class WechatBindFragment : BaseFragment<LoginViewModel, FragmentWechatBindBinding>() {

    private val requestLoginViewModel: RequestLoginViewModel by viewModel()

    /**
     * Replaced on every successful code send and cancelled first, so only one countdown drives
     * sendCodeText at a time.
     */
    private var countDownTimerUtils: CountDownTimerUtils? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDataBind.vm = mViewModel
        mDataBind.click = ProxyClick()
        mDataBind.inToolbar.toolbar.initClose(tintColor = R.drawable.loginwhitenav) {
            nav().navigateUp()
        }

    }


    /**
     * Registered as a field initializer, so registration happens while the fragment is created,
     * before it is started, as the Activity Result API requires.
     */
    val countryActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val s = it.data?.getStringExtra("country_code")
                // Stored with a leading "+", which later requests strip with split("+").last();
                // for example, "86" is stored as "+86".
                mViewModel.countryCode.set("+$s")
            }

        }


    override fun initData() {
        arguments?.let {
            it.getParcelable<AccountBean>("/user/account")?.let {
                mViewModel.userAccount.set(it.userAccount)
                // cityCode is stored as given, and the later split("+").last() yields the digits
                // whether or not it starts with "+".
                mViewModel.countryCode.set(it.cityCode)
                mViewModel.access_code = it.access_code
                mViewModel.sns_id = it.sns_id
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        requestLoginViewModel.sendPhoneCodeLiveData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                //发送验证码成功
                countDownTimerUtils?.cancel()
                // 60000 ms total at 1000 ms intervals gives 60 one-second ticks shown on
                // sendCodeText.
                countDownTimerUtils = CountDownTimerUtils(
                    (mDataBind.sendCodeText), 60000, 1000, "倒计时"
                )
                countDownTimerUtils?.start()
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        })

        // Only the failure branch acts; a successful registration does nothing in this fragment.
        requestLoginViewModel.userRegisterLiveData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
            }, {
                Alerter.create(requireActivity()).Show(it.errorMsg)
            })
        })
    }

    /**
     * Cancels the countdown before the view goes away, because the timer holds sendCodeText from
     * the binding.
     */
    override fun onDestroyView() {
        countDownTimerUtils?.cancel()
        countDownTimerUtils = null
        super.onDestroyView()
    }

    inner class ProxyClick {


        /**
         * The SMS request is sent only after the dialog's codeResult callback supplies ticket and
         * randstr; every argument goes through encrypWithKey.
         */
        fun toSendCode() {
            VercodeFragmentDialog().apply {
                codeResult {
                    Log.d("---verify----", "${it.ticket}--${it.randstr}")
                    //发送验证码
                    requestLoginViewModel.sendPhoneCode(
                        "1".encrypWithKey(),
                        mViewModel.userAccount.get().encrypWithKey(),
                        mViewModel.countryCode.get().split("+").last().encrypWithKey(),
                        it.ticket.encrypWithKey(),
                        it.randstr.encrypWithKey(),
                        "0".encrypWithKey()
                    )
                }
            }.show(childFragmentManager, "vercode")
        }

        fun toSelectCountry() {

            // City data is loaded before CityListSelectActivity opens; the chosen code returns
            // through countryActivityLauncher.
            CityListLoader.getInstance().loadCityData(requireContext())
            countryActivityLauncher.launch(
                Intent(
                    requireActivity(), CityListSelectActivity::class.java
                )
            )
        }

        /**
         * Calls userRegister with the entered code and sns_id; access_code from initData is not
         * sent here.
         */
        fun toLogin() {
            //注册
            requestLoginViewModel.userRegister(
                "2".encrypWithKey(),
                mViewModel.userAccount.get().encrypWithKey(),
                mViewModel.countryCode.get().split("+").last().encrypWithKey(),
                mViewModel.userCode.get().encrypWithKey(),
                mViewModel.sns_id.encrypWithKey()
            )
        }


    }
}
