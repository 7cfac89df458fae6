/*
 * Confirms account cancellation with a phone verification code. The country code chosen in
 * CityListSelectActivity lands in mViewModel.countryCode, and the phone number is read from
 * mViewModel.userPhone. After a VercodeFragmentDialog check, its ticket and randstr go with these
 * fields through RequestDestroyViewModel.sendCode. A successful send starts a countdown on the
 * send text, and the confirm button calls destroy, whose success wipes the local session and
 * leaves the screen. Both results are observed against the view lifecycle.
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
import com.zaldelia.common.R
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
import com.zaldelia.tun.databinding.FragmentSureDestroyBinding
import com.zaldelia.tun.viewmodel.request.RequestDestroyViewModel
import com.zaldelia.tun.viewmodel.state.DestroyViewModel
import com.zallelix.service.CacheUtil
import com.tapadoo.alerter.Alerter
import org.koin.androidx.viewmodel.ext.android.viewModel

class DestroySureFragment :
    BaseFragment<DestroyViewModel, FragmentSureDestroyBinding>() {
    private val requestDestroyViewModel: RequestDestroyViewModel by viewModel()

    /**
     * Holds the running countdown so it can be cancelled before a new one starts and when the view
     * is destroyed; it is null before the first successful send and after onDestroyView.
     */
    private var countDownTimerUtils: CountDownTimerUtils? = null


    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = mViewModel
        mDataBind.click = ProxyClick()
        mDataBind.inToolbar.toolbar.initClose(getString(R.string.zhuxiaozhanghu)) {
            nav().navigateUp()
        }

    }

    override fun createObserve() {
        super.createObserve()
        requestDestroyViewModel.sendCodeLiveData.observe(viewLifecycleOwner) { result ->
            parseState(result, {
                // A repeated successful send cancels the old timer first, so two timers never
                // drive sendCodeText at once. The new one runs 60000 ms in 1000 ms ticks, which
                // gives 60 updates.
                countDownTimerUtils?.cancel()
                countDownTimerUtils = CountDownTimerUtils(
                    mDataBind.sendCodeText,
                    60000,
                    1000,
                    "倒计时"
                )
                countDownTimerUtils?.start()
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        }
        requestDestroyViewModel.destroyLiveData.observe(viewLifecycleOwner) { result ->
            parseState(result, {
                // On success the local session is wiped before navigating up. The saved user, the
                // CacheUtil data and the CacheHomeUtil data are cleared, and then the shared
                // userInfo is set, so observers of eventViewModel see a null user.
                CacheUtil.saveUser(null)
                CacheUtil.clearAll()
                CacheHomeUtil.clearAll()
                eventViewModel.userInfo.value = null
                nav().navigateUp()
                ToastUtils.showLong("账号注销成功")
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        }

    }

    override fun onDestroyView() {
        // Stops the timer before the binding goes away so its ticks do not write to a destroyed
        // view.
        countDownTimerUtils?.cancel()
        countDownTimerUtils = null
        super.onDestroyView()
    }

    /**
     * 国家码 回调
     */
    val countryActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val result = it.data?.getStringExtra("country_code")
                // The returned code is stored with a leading plus, so 86 becomes +86.
                mViewModel.countryCode.set("+$result")
            }
        }

    inner class ProxyClick {
        fun toSelectCode() {
            CityListLoader.getInstance().loadCityData(requireContext())
            countryActivityLauncher.launch(
                Intent(
                    requireActivity(), CityListSelectActivity::class.java
                )
            )
        }

        fun toSendCode() {
            // An empty or null phone number shows an Alerter and returns before the verification
            // dialog opens.
            if (mViewModel.userPhone.get().isNullOrEmpty()) {
                Alerter.create(requireActivity()).Show(getString(R.string.qingshrushoujihaoma))
                return
            }
            VercodeFragmentDialog().apply {
                codeResult {
                    Log.d("---verify----", it.ticket + "--" + it.randstr)
                    // The plus is stripped again for the request: +86 split on + gives an empty
                    // string and 86, and last() yields 86. Every field, including the fixed 1 and
                    // 0, is passed through encrypWithKey.
                    requestDestroyViewModel.sendCode(
                        encrypWithKey(mViewModel.countryCode.get().split("+").last()),
                        encrypWithKey(mViewModel.userPhone.get()),
                        encrypWithKey("1"),
                        encrypWithKey(it.ticket),
                        encrypWithKey(it.randstr),
                        encrypWithKey("0")
                    )
                }
            }.show(childFragmentManager, "vercode")
        }

        fun toSureDestroy() {
            requestDestroyViewModel.destroy()
        }
    }

}
