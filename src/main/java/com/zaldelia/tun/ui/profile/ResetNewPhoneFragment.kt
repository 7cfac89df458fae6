/*
 * Lets a signed-in user move the account to a new phone number: pick a country code in a separate
 * activity, pass a verification dialog to get a code sent, then submit the bind request. Field
 * values live in ResetPhoneViewModel through data binding. ProxyClick handlers read them, encrypt
 * each with encrypWithKey and pass them to RequestResetViewModel, whose LiveData results are
 * observed in createObserve. A successful send starts a one-minute countdown on the send text, and
 * a successful bind clears cached user and home data and navigates back.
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
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.Show
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.parseState
import com.zaldelia.common.utils.CountDownTimerUtils
import com.zaldelia.login.dialog.VercodeFragmentDialog
import com.zaldelia.tun.app.utils.CacheHomeUtil
import com.zaldelia.tun.databinding.FragmentResetNewPhoneBinding
import com.zaldelia.tun.viewmodel.request.RequestResetViewModel
import com.zaldelia.tun.viewmodel.state.ResetPhoneViewModel
import com.zallelix.service.CacheUtil
import com.tapadoo.alerter.Alerter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetNewPhoneFragment : BaseFragment<ResetPhoneViewModel, FragmentResetNewPhoneBinding>() {

    private val requestResetViewModel: RequestResetViewModel by viewModel()

    private var mTimerUtil: CountDownTimerUtils? = null

    /**
     * The picker returns the bare code under "country_code", and a "+" is prepended here for
     * display. toReset and toSendCode strip it again with split("+").last(), so "86" is stored as
     * "+86" and sent as "86". A cancelled picker leaves countryCode unchanged.
     */
    val countryActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult( ActivityResultContracts.StartActivityForResult()) { result->
                if (result.resultCode == Activity.RESULT_OK) {
                    val code = result.data?.getStringExtra("country_code")
                    mViewModel.countryCode.set("+$code")
                }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = mViewModel
        mDataBind.click = ProxyClick()
        mDataBind.inToolbar.toolbar.initClose(getString(com.zaldelia.common.R.string.xiugaishouzhanghao)){
            nav().navigateUp()
        }
    }

    override fun createObserve() {
        super.createObserve()
        requestResetViewModel.run {
            sendCodeLiveData.observe(viewLifecycleOwner) {
                parseState(it,{
                    mTimerUtil?.cancel()
                    // Any running timer is cancelled before being replaced, so two countdowns
                    // never drive the same text view. 1 * 60 * 1000 ms with 1000 ms ticks gives 60
                    // one-second steps.
                    mTimerUtil = CountDownTimerUtils(mDataBind.sendCodeText, 1 * 60 * 1000, 1000, "倒计时")
                    mTimerUtil?.start()
                },{
                    ToastUtils.showLong(it.errorMsg)
                })
            }
            bindPhoneLiveData.observe(viewLifecycleOwner) {
                parseState(it,{
                    // The phone number changed, so the stored session is dropped
                    CacheUtil.saveUser(null)
                    CacheUtil.clearAll()
                    CacheHomeUtil.clearAll()
                    // Setting userInfo to null lets observers of eventViewModel outside this
                    // screen see the signed-out state.
                    eventViewModel.userInfo.value = null
                    nav().navigateUp()
                },{
                    ToastUtils.showLong(it.errorMsg)
                })
            }
        }
    }

    /**
     * The timer is cancelled before super.onDestroyView so the countdown stops updating
     * sendCodeText once the view is torn down.
     */
    override fun onDestroyView() {
        mTimerUtil?.cancel()
        mTimerUtil = null
        super.onDestroyView()
    }

    inner class ProxyClick {
        fun toSelectCode() {
            CityListLoader.getInstance().loadCityData(requireContext())
            countryActivityLauncher.launch(
                Intent(
                    requireActivity(),
                    CityListSelectActivity::class.java
                )
            )
        }

        fun toReset() {
            // The arguments are, in order, the country code without "+", the new phone and the
            // entered code, each encrypted. Unlike toSendCode, nothing here checks for empty
            // fields first.
            requestResetViewModel.bindPhone(
                mViewModel.countryCode.get().split("+").last().encrypWithKey(),
                mViewModel.usernewPhone.get().encrypWithKey(),
                mViewModel.usernewCode.get().encrypWithKey()
            )
        }

        fun toSendCode() {
            // Returns before the dialog opens when the phone field is null or empty, so no code
            // request is made without a number.
            if (mViewModel.usernewPhone.get().isNullOrEmpty()) {
                Alerter.create(requireActivity()).Show(getString(com.zaldelia.common.R.string.qingshrushoujihaoma))
                return
            }
            val vercodeFragmentDialog = VercodeFragmentDialog()
            // The send request fires only from the dialog's result callback. It carries the
            // dialog's ticket and randstr alongside the fixed values "1" and "0", all encrypted.
            vercodeFragmentDialog.codeResult {
                Log.d("---verify----", "${it.ticket}--${it.randstr}")
                requestResetViewModel.sendCode(
                    mViewModel.countryCode.get().split("+").last().encrypWithKey(),
                    mViewModel.usernewPhone.get().encrypWithKey(),
                    "1".encrypWithKey(),
                    it.ticket.encrypWithKey(),
                    it.randstr.encrypWithKey(),
                    "0".encrypWithKey()
                )
            }
            vercodeFragmentDialog.show(childFragmentManager,"vercode")
        }
    }
}
