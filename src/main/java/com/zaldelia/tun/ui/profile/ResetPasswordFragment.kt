/*
 * Lets the signed-in user set a new password after confirming a code sent to their phone.
 * lazyLoadData copies the phone from the shared user info into mViewModel. toSendCode opens a
 * verification dialog, and its ticket and randstr are sent with the phone to sendCode. A
 * successful send starts a 60-second countdown on the code button. toFinish submits the phone, new
 * password and code; on success the user is logged out, user caches are cleared and the screen
 * closes. The countdown timer is the only state kept between calls, and it is cancelled when the
 * view is destroyed.
 */
package com.zaldelia.tun.ui.profile

import android.os.Bundle
import android.util.Log

import com.blankj.utilcode.util.ToastUtils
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
import com.zaldelia.tun.databinding.FragmentResetPasswordBinding
import com.zaldelia.tun.viewmodel.request.RequestResetPassWordViewModel
import com.zaldelia.tun.viewmodel.state.ResetPasswordViewModel
import com.zallelix.service.CacheUtil
import com.tapadoo.alerter.Alerter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordFragment : BaseFragment<ResetPasswordViewModel, FragmentResetPasswordBinding>() {

    /**
     * Supplied by Koin. createObserve watches its two LiveData results, and ProxyClick triggers
     * its two requests.
     */
    private val requestResetPassWordViewModel: RequestResetPassWordViewModel by viewModel()

    /**
     * Holds the running countdown from a successful send until onDestroyView; it is null before
     * the first send and after the view is destroyed.
     */
    private var countDownTimerUtils: CountDownTimerUtils? = null

    override fun initView(savedInstanceState: Bundle?) {
        //变量绑定
        mDataBind.vm = mViewModel
        //事件绑定
        mDataBind.click = ProxyClick()

        mDataBind.inToolbar.toolbar.initClose(getString(com.zaldelia.common.R.string.reflashpassword)) {
            nav().navigateUp()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        // When no user info has been published, the phone field keeps its bound value, and
        // toSendCode stops at its empty check.
        val userdata = eventViewModel.userInfo.value
        if(userdata != null){
            mViewModel.userPhone.set(userdata.user.phone)
        }


    }

    override fun createObserve() {
        super.createObserve()

        requestResetPassWordViewModel.sendCodeLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Cancelling the previous timer first means a repeated successful send restarts
                // the countdown instead of running two timers on resetCode.
                countDownTimerUtils?.cancel()
                countDownTimerUtils =
                    CountDownTimerUtils(mDataBind.resetCode, 60000, 1000, "倒计时")
                countDownTimerUtils?.start()
            }, {
                ToastUtils.showLong(it.errorMsg)

            })
        }
        requestResetPassWordViewModel.resetPassLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                //发布退出登录事件并清除本地用户数据
                eventViewModel.logoutEvent.value = true
                eventViewModel.userInfo.value = null
                CacheUtil.saveUser(null)
                CacheUtil.clearAll()
                CacheHomeUtil.clearAll()

                ToastUtils.showLong(getString(com.zaldelia.common.R.string.reflashpasswordsuccess))

                nav().navigateUp()
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        }
    }

    override fun onDestroyView() {
        // Stopped before super so the timer no longer writes to resetCode after the binding's view
        // is gone.
        countDownTimerUtils?.cancel()
        countDownTimerUtils = null
        super.onDestroyView()
    }

    //点击事件
    inner class ProxyClick {
        //发送验证码
        fun toSendCode() {
           // Returning here means the dialog never opens and sendCode never runs without a phone.
           if(mViewModel.userPhone.get().isNullOrEmpty()){
               Alerter.create(requireActivity()).Show(getString(com.zaldelia.common.R.string.qingshrushoujihaoma))
               return
           }

            val dialog = VercodeFragmentDialog()

            // This value is read and encoded once per tap, and the dialog callback below captures
            // it.
            var oldPhoneNumStr = CacheUtil.getUser()?.user?.code
            oldPhoneNumStr = oldPhoneNumStr.encrypWithKey()

            // Runs only after the dialog returns a ticket and randstr. Each argument, including
            // the fixed "1" and "0", goes through encrypWithKey.
            dialog.codeResult {
                Log.d("---verify----",it.ticket+"--"+it.randstr)
                requestResetPassWordViewModel.sendCode(
                    oldPhoneNumStr,
                    mViewModel.userPhone.get().encrypWithKey(),
                    "1".encrypWithKey(),
                    it.ticket.encrypWithKey(),
                    it.randstr.encrypWithKey(),
                    "0".encrypWithKey()
                )
            }

            dialog.show(childFragmentManager, "vercode")
        }

        //修改密码
        fun toFinish() {
            //修改密码
            var oldPhoneNumStr = CacheUtil.getUser()?.user?.code
            oldPhoneNumStr = oldPhoneNumStr.encrypWithKey()

            // No local checks are made; the outcome arrives in the resetPassLiveData observer.
            requestResetPassWordViewModel.resetPass(
                oldPhoneNumStr,
                mViewModel.userPhone.get().encrypWithKey(),
                mViewModel.userPass.get().encrypWithKey(),
                mViewModel.userCode.get().encrypWithKey()
            )
        }

    }

}
