/*
 * Signs a user in with account, password and country code, which arrive prefilled under the
 * "/user/account" argument key and are edited through the bound view model. ProxyClick checks the
 * password and hands the request to RequestLoginViewModel. The phonePassLoginLiveData observer
 * then caches and publishes the user, pops this screen and posts this class name as
 * navigateUpEvent on the shared eventViewModel. Other screens that observe that event with the
 * same check then pop themselves too. The country code can also be replaced by the result of
 * CityListSelectActivity.
 */
package com.zaldelia.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.citycode.CityListLoader
import com.zaldelia.citycode.CityListSelectActivity
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.Show
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.common.ktx.parseState
import com.zaldelia.login.R
import com.zaldelia.login.bean.AccountBean
import com.zaldelia.login.databinding.FragmentPhonePassLoginBinding
import com.zaldelia.login.viewmodel.request.RequestLoginViewModel
import com.zaldelia.login.viewmodel.state.LoginViewModel
import com.zallelix.service.CacheUtil
import com.tapadoo.alerter.Alerter
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginPhonePassFragment : BaseFragment<LoginViewModel, FragmentPhonePassLoginBinding>() {

    private val requestLoginViewModel: RequestLoginViewModel by viewModel()

    override fun initData() {
        arguments?.let {

            // Both fields are overwritten only when an AccountBean is present; without arguments
            // or without the parcel the view model keeps its current values.
            it.getParcelable<AccountBean>("/user/account")?.let { user ->

                mViewModel.userAccount.set(user.userAccount)
                mViewModel.countryCode.set(user.cityCode)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = mViewModel
        // ProxyClick is an inner class, so the layout's click handlers can reach this fragment's
        // view models and navigation.
        mDataBind.click = ProxyClick()
        mDataBind.inToolbar.toolbar.initClose(tintColor = R.drawable.loginwhitenav) {
            nav().navigateUp()
        }
    }

    override fun lazyLoadData() {}

    override fun createObserve() {
        super.createObserve()

        requestLoginViewModel.phonePassLoginLiveData.observe(viewLifecycleOwner) {

            // On failure only a toast is shown and the user stays on this screen with the entered
            // values.
            parseState(it, { loginData ->
                //存储当前的登录之后的用户信息
                CacheUtil.saveUser(loginData)
                CacheUtil.setLogin(true)
                eventViewModel.userInfo.value = loginData

                // The screen pops before the event is posted; the posted value equals this class
                // name, so this fragment's own observer ignores it while other observers pop.
                nav().navigateUp()

                eventViewModel.navigateUpEvent.value = this.javaClass.toString()

            }, { error ->

                ToastUtils.showLong(error.errorMsg)
            })
        }

        eventViewModel.navigateUpEvent.observe(viewLifecycleOwner) {
            //不是同一个界面跳转过来的，那就必须返回
            if (it != this.javaClass.toString()) nav().navigateUp()
        }

    }

    inner class ProxyClick {

        /**
         * Each checkbox toggle is copied into iShowPass.
         */
        var onCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> mViewModel.iShowPass.set(isChecked) }


        fun toLogin() {
            // An empty password stops here with an alert, and no request is sent.
            if (mViewModel.userPass.get().isEmpty()) {
                Alerter.create(requireActivity())
                    .Show("请输入密码")
                return
            }
            // The country code has the text after its last plus sent, so "+44" becomes "44" and a
            // value without a plus is sent whole; every argument passes through encrypWithKey
            // first.
            requestLoginViewModel.loginPhonePass(
                "2".encrypWithKey(),
                mViewModel.userAccount.get().encrypWithKey(),
                mViewModel.userPass.get().encrypWithKey(),
                mViewModel.countryCode.get().split("+").last().encrypWithKey(),
            )
        }

        fun toLoginCode() {
            nav().navigateUp()
        }

        fun toForgetPassword() {
            // Passes the current account and code under the same "/user/account" key that initData
            // reads, so the reset screen can prefill them.
            nav().navigateAction(
                R.id.action_loginPhonePassFragment_to_resetPhonePassFragment,
                bundleOf(
                    "/user/account" to AccountBean(
                        mViewModel.userAccount.get(),
                        mViewModel.countryCode.get()
                    )
                )
            )
        }

        //选择国家地区
        fun toSelectCountryCode() {
            // City data is loaded before the picker activity starts.
            CityListLoader.getInstance().loadCityData(requireContext())
            countryActivityLauncher.launch(Intent(requireActivity(), CityListSelectActivity::class.java))
        }
    }

    //更新城市区号
    val countryActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Declared as a property initializer so the launcher is registered while the fragment
            // is constructed, which the Activity Result API requires before the fragment starts; a
            // cancelled picker leaves the code unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                val countryCode = it.data?.getStringExtra("country_code")
                // The plus is added back, so a returned "44" is stored as "+44", the form toLogin
                // strips again.
                mViewModel.countryCode.set("+${countryCode}")
            }
        }
}
