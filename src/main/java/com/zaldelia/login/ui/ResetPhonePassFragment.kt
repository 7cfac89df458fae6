/*
 * Lets a user reset a password by phone, using the same LoginViewModel fields and
 * RequestLoginViewModel requests as the email flow. Asking for a code first shows
 * VercodeFragmentDialog, and only its result callback sends the SMS request, using the returned
 * ticket and randstr. A successful send starts a 60-second countdown on the send-code text. A
 * successful reset shows a toast and leaves the page. The country code comes from the AccountBean
 * argument or from CityListSelectActivity, and it is stored with a leading plus that is stripped
 * before each request.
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
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.parseState
import com.zaldelia.common.utils.CountDownTimerUtils
import com.zaldelia.login.R
import com.zaldelia.login.bean.AccountBean
import com.zaldelia.login.databinding.FragmentPassPhoneResetBinding
import com.zaldelia.login.dialog.VercodeFragmentDialog
import com.zaldelia.login.viewmodel.request.RequestLoginViewModel
import com.zaldelia.login.viewmodel.state.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPhonePassFragment : BaseFragment<LoginViewModel, FragmentPassPhoneResetBinding>() {
    private val requestLoginViewModel: RequestLoginViewModel by viewModel()

    private var countDownTimerUtils: CountDownTimerUtils? = null

    /**
     * This is registered as a property so that it exists before the fragment starts, as the
     * Activity Result API requires. Any result other than RESULT_OK leaves the current country
     * code unchanged.
     */
    val countryActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == Activity.RESULT_OK){
            val countryCode = it.data?.getStringExtra("country_code")
            // The plus sign added here is the one that toSendCode and toResetPass strip off again.
            mViewModel.countryCode.set("+$countryCode")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = mViewModel
        mDataBind.click = ProxyClick()
        mDataBind.inToolbar.toolbar.initClose(tintColor = R.drawable.loginwhitenav) {
            nav().navigateUp()
        }
    }

    override fun lazyLoadData() {

    }

    override fun createObserve() {
        super.createObserve()
        requestLoginViewModel.sendPhoneCodeLiveData.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                //正常结束
                countDownTimerUtils?.cancel()
                countDownTimerUtils =
                    CountDownTimerUtils(mDataBind.sendCodeText, 60 * 1000, 1000, "倒计时")
                countDownTimerUtils?.start()
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        })
        requestLoginViewModel.resetPhonePassLiveData.observe(viewLifecycleOwner, Observer {
            parseState(it,{
                ToastUtils.showLong("密码重置成功")
                nav().navigateUp()
            },{
                ToastUtils.showLong(it.errorMsg)
            })
        })
        //收到其他页面发出的返回事件时退出当前页面
        eventViewModel.navigateUpEvent.observe(viewLifecycleOwner, Observer {
            // A navigate-up event carrying any string other than this class's name closes the
            // page. An event carrying this fragment's own name does not close it.
            if (it != this@ResetPhonePassFragment.javaClass.toString()) {
                nav().navigateUp()
            }
        })
    }

    override fun initData() {
        // If the argument is absent, the fields keep their current values.
        arguments?.getParcelable<AccountBean>("/user/account")?.let {
            mViewModel.userAccount.set(it.userAccount)
            mViewModel.countryCode.set(it.cityCode)
        }

    }

    override fun onDestroyView() {
        // The timer holds sendCodeText, so it is stopped before the view is destroyed.
        countDownTimerUtils?.cancel()
        countDownTimerUtils = null
        super.onDestroyView()
    }

    inner class ProxyClick {
        //图形验证通过后发送短信验证码
        fun toSendCode() {
            val vercodeFragmentDialog = VercodeFragmentDialog()
            // The SMS request is sent only from inside this callback, once the dialog hands back
            // ticket and randstr.
            vercodeFragmentDialog.codeResult {
                Log.d("---verify----","${it.ticket}--${it.randstr}")
                // split("+").last() keeps the text after the last plus, so "+86" becomes "86", and
                // a code with no plus passes through whole.
                requestLoginViewModel.sendPhoneCode(
                    "1".encrypWithKey(),
                    mViewModel.userAccount.get().encrypWithKey(),
                    mViewModel.countryCode.get().split("+").last().encrypWithKey(),
                    it.ticket.encrypWithKey(),
                    it.randstr.encrypWithKey(),
                    "0".encrypWithKey()
                )
            }
            vercodeFragmentDialog.show(childFragmentManager, "vercode")
        }
        fun toResetPass() {
            // This uses the same plus-stripping as toSendCode, so both requests carry the same
            // country digits.
            requestLoginViewModel.resetPhonePass(
                mViewModel.userAccount.get().encrypWithKey(),
                mViewModel.countryCode.get().split("+").last().encrypWithKey(),
                mViewModel.userPass.get().encrypWithKey(),
                mViewModel.userCode.get().encrypWithKey()
            )
        }
        fun toSelectCountry() {
            // The city data is loaded before the picker activity starts. The picked code comes
            // back through countryActivityLauncher.
            CityListLoader.getInstance().loadCityData(requireContext())
            val intent = Intent(requireActivity(), CityListSelectActivity::class.java)
            countryActivityLauncher.launch(intent)
        }
    }

}
