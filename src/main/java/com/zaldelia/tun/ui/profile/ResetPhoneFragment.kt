/*
 * Lets the user take the first step of changing the account phone: proving ownership of the old
 * number with an SMS code. Picking a country opens a city-list activity, and its result is stored
 * in mViewModel as "+code". toSendCode runs a verification dialog and sends the country digits and
 * old phone to sendCode; a successful send starts a 60-second countdown. toReset submits the
 * country, old phone and code to checkPhone, and only errors are shown. The countdown is cancelled
 * in onDestroyView.
 */
package com.zaldelia.tun.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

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
import com.zaldelia.login.dialog.VercodeFragmentDialog
import com.zaldelia.tun.databinding.FragmentResetPhoneBinding
import com.zaldelia.tun.viewmodel.request.RequestResetViewModel
import com.zaldelia.tun.viewmodel.state.ResetPhoneViewModel
import com.tapadoo.alerter.Alerter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPhoneFragment : BaseFragment<ResetPhoneViewModel, FragmentResetPhoneBinding>() {

    private val requestResetViewModel: RequestResetViewModel by viewModel()

    private var countDownTimerUtils: CountDownTimerUtils? = null

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    val countryActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
           // Any result other than RESULT_OK leaves countryCode unchanged.
           if(it.resultCode == Activity.RESULT_OK) {
               val data = it.data
               val code = data?.getStringExtra("country_code")
               // Stored with a leading "+". The click handlers strip it again, so "+44" is sent as
               // "44".
               mViewModel.countryCode.set("+$code")
           }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //变量绑定
        mDataBind.vm = mViewModel
        //事件绑定
        mDataBind.click = ProxyClick()

        mDataBind.inToolbar.toolbar.initClose(getString(com.zaldelia.common.R.string.xiugaishouzhanghao)) {
            nav().navigateUp()
        }
    }


    override fun createObserve() {
        super.createObserve()

        requestResetViewModel.sendCodeLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                //验证码发送成功
                countDownTimerUtils?.cancel()
                countDownTimerUtils =
                    CountDownTimerUtils(mDataBind.sendCodeText, 60000, 1000, "倒计时")
                countDownTimerUtils?.start()

            }, {
                ToastUtils.showLong(it.errorMsg)

            })
        }
        //校验原手机号
        requestResetViewModel.resetCheckLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
            }, {
                ToastUtils.showLong(it.errorMsg)

            })
        }
    }

    override fun onDestroyView() {
        // Stopped before super so the timer cannot update sendCodeText after the view is gone.
        countDownTimerUtils?.cancel()
        countDownTimerUtils = null
        super.onDestroyView()
    }

    //点击事件
    inner class ProxyClick {
        //发送验证码
        fun toSendCode() {
            // Only the old phone is checked; the dialog opens only when it is filled.
            if(mViewModel.userOldPhone.get().isNullOrEmpty()) {
                Alerter.create(requireActivity()).Show(getString(com.zaldelia.common.R.string.qingshrushoujihaoma))
                return
            }

            val dialog = VercodeFragmentDialog()

            // Called with the dialog's ticket and randstr. All six arguments, including the fixed
            // "1" and "0", go through encrypWithKey.
            dialog.codeResult {
                Log.d("---verify----",it.ticket+"--"+it.randstr)
                requestResetViewModel.sendCode(
                    mViewModel.countryCode.get()!!.split("+").last().encrypWithKey(),
                    mViewModel.userOldPhone.get().encrypWithKey(),
                    "1".encrypWithKey(),
                    it.ticket.encrypWithKey(),
                    it.randstr.encrypWithKey(),
                    "0".encrypWithKey()
                )
            }

            dialog.show(childFragmentManager, "vercode")
        }

        //重置手机号校验原手机号
        fun toReset() {
            //校验原手机号
            requestResetViewModel.checkPhone(
                mViewModel.countryCode.get()!!.split("+").last().encrypWithKey(),
                mViewModel.userOldPhone.get().encrypWithKey(),
                mViewModel.userOldCode.get().encrypWithKey()
            )
        }

        //选择国家号码
        fun toSelectCountry() {
            // City data is loaded before the picker starts. The chosen code returns through
            // countryActivityLauncher.
            CityListLoader.getInstance().loadCityData(requireContext())
            val intent = Intent(requireActivity(), CityListSelectActivity::class.java)
            countryActivityLauncher.launch(intent)
        }
    }

}
