/*
 * Runs the login start screen, where the user enters an account or picks WeChat or Google sign-in.
 * The Next action checks the entry: an all-digit entry goes to the phone code screen, an entry
 * with "@" is checked by the server, and anything else is rejected. Google sign-in returns through
 * an activity-result launcher, then a token is fetched off the main thread and passed to the
 * request view model. Every server answer comes back as LiveData observed in createObserve, and
 * parseState turns each one into navigation, a saved login or a toast.
 */
package com.zaldelia.login.ui

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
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
import com.zaldelia.login.databinding.FragmentLoginHomeBinding
import com.zaldelia.login.utils.LoginMoreTool
import com.zaldelia.login.viewmodel.request.RequestLoginViewModel
import com.zaldelia.login.viewmodel.state.LoginViewModel
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.WebviewBean
import com.tapadoo.alerter.Alerter
import com.belvitec.googlelogin.GoogleLoginClient
import com.belvitec.googlelogin.GoogleLoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginHomeFragment : BaseFragment<LoginViewModel, FragmentLoginHomeBinding>() {
    /**
     * Built in initView. signInLauncher reads it only in its result callback, which runs after a
     * launch made from the view created there.
     */
    private lateinit var googleClient: GoogleLoginClient

    /**
     * Holds the WeChat code from the last wechatLoginEvent, so the bind-screen navigation can
     * still pass it after the server replies.
     */
    var accessCode = ""

    /**
     * Holds the last checkLoginLiveData value acted on. It is compared by identity, so only the
     * same object is skipped and a new answer with equal content is still handled.
     */
    private var handledCheck: Any? = null

    /** The event observers owned by the fragment are added with its first view only. */
    private var eventsObserved = false

    private val requestLoginViewModel: RequestLoginViewModel by viewModel<RequestLoginViewModel>()
    /**
     * Runs for each new view. It binds the state view model and click proxy into the layout, and
     * the toolbar close button pops the back stack.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = mViewModel
        mDataBind.click = ProxyClick()
        mDataBind.inToolbar.toolbar.initClose(tintColor = R.drawable.loginwhitenav) {
            nav().navigateUp()
        }

        /*****用户免费时间***************/
        mDataBind.userFreeTimeText.visibility = View.GONE
        // The client is built again with every view, so a launch and its result always use the
        // client from the current view.
        googleClient = GoogleLoginClient(
            requireActivity(),
            "YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com"
        )
        // The sign-in result does not come back here but in signInLauncher's callback.
        mDataBind.loginGoogleImage.setOnClickListener {
            signInLauncher.launch(googleClient.signInIntent)
        }

    }


    /**
     * Registered in a property initializer, so it happens while the fragment is constructed, as
     * the Activity Result API requires before the fragment is created. Only Success goes on to the
     * token fetch; Error and Cancelled just show an alert.
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            googleClient.handleActivityResult(googleClient.requestCode, result.data) { res ->
                when (res) {
                    is GoogleLoginResult.Success -> fetchAccessToken(res.account)
                    is GoogleLoginResult.Error ->  Alerter.create(requireActivity()).Show("登录失败")
                    GoogleLoginResult.Cancelled ->  Alerter.create(requireActivity()).Show("取消登录")
                }
            }
        }

    /**
     * checkLoginLiveData is observed with the fragment as owner, while the WeChat and Google
     * results use viewLifecycleOwner and are dropped with each view.
     */
    override fun createObserve() {
        super.createObserve()
        requestLoginViewModel.checkLoginLiveData.observe(this) { resultState ->
            // Observed with the fragment as owner from every new view, so a view made again (back
            // from the next screen) gets the last answer once more: that one is not acted on again.
            if (resultState === handledCheck) return@observe
            handledCheck = resultState
            parseState(resultState, {
                // Both branches open the same email/password screen. When register is true, the
                // entered country code goes into AccountBean; otherwise the country code is passed
                // as "".
                if (it.register) {
                    nav().navigateAction(R.id.action_loginHomeFragment_to_loginEmailPassFragment,
                        Bundle().apply {
                            putParcelable(
                                "/user/account",
                                AccountBean(userAccount = mViewModel.userAccount.get(), mViewModel.countryCode.get())
                            )
                        })
                }else{
                    nav().navigateAction(R.id.action_loginHomeFragment_to_loginEmailPassFragment,
                        Bundle().apply {
                            putParcelable(
                                "/user/account",
                                AccountBean(userAccount = mViewModel.userAccount.get(), "")
                            )
                        })
                }
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        }
        // eventViewModel is shared state from the common base package. apply puts navigateUpEvent,
        // wechatLoginEvent and userInfo in scope.
        eventViewModel.apply {
            if (!eventsObserved) {
                eventsObserved = true
                navigateUpEvent.observe(this@LoginHomeFragment) {
                    // Any navigateUpEvent whose value differs from this class's name string also
                    // pops this screen. The pop waits 500 ms and is held back while the lifecycle
                    // is below CREATED.
                    if (it != this@LoginHomeFragment.javaClass.toString()) {
                        lifecycleScope.launchWhenCreated {
                            delay(500)
                            nav().navigateUp()
                        }
                    }
                }
                // The code is kept in accessCode before the request is sent. The request passes
                // the fixed type "4" and the code, both through encrypWithKey, plus an empty third
                // argument.
                wechatLoginEvent.observe(this@LoginHomeFragment) {
                    accessCode = it.orEmpty()
                    requestLoginViewModel.wechatLogin(
                        "4".encrypWithKey(),
                        it.encrypWithKey(), ""
                    )
                }
            }
            // Only the success callback is passed to parseState here, so a failed WeChat login
            // shows nothing.
            requestLoginViewModel.wechatLoginLiveData.observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, {
                    if (it.snsId.isNullOrEmpty()) { //说明本机已经绑定了的
                        //保存信息
                        CacheUtil.saveUser(it)
                        CacheUtil.setLogin(true)
                        //让主页修改
                        userInfo.value = it
                        nav().navigateUp()
                    } else { //没有绑定过

                        // The bind screen gets the typed account, the fixed "+86", the stored
                        // WeChat code and the returned snsId.
                        nav().navigateAction(
                            resId = R.id.action_loginHomeFragment_to_wechatBindFragment,
                            Bundle().apply {
                                putParcelable(
                                    "/user/account",
                                    AccountBean(
                                        userAccount = mViewModel.userAccount.get(),
                                        "+86", accessCode, it.snsId
                                    )
                                )
                            })
                    }
                })
            }

        }
        // A success goes through the same steps as a bound WeChat login: save the user, set the
        // login flag, publish userInfo, pop. A failure shows the server's message.
        requestLoginViewModel.googleLoginLiveData.observe(viewLifecycleOwner) {
            parseState(it, {
                CacheUtil.saveUser(it)
                CacheUtil.setLogin(true)
                //让主页修改
                eventViewModel.userInfo.value = it
                nav().navigateUp()
            },{
                ToastUtils.showLong(it.errorMsg)
            })
        }
    }

    /**
     * GoogleAuthUtil.getToken blocks, so it runs on Dispatchers.IO. launchWhenStarted suspends the
     * coroutine while the fragment is below STARTED. The token and the fixed type "10" both go
     * through encrypWithKey before googleLogin, and its answer arrives in googleLoginLiveData.
     */
    private fun fetchAccessToken(account: GoogleSignInAccount) {
        lifecycleScope.launchWhenStarted {
            try {
                val token = withContext(Dispatchers.IO) {
                    GoogleAuthUtil.getToken(
                        requireContext(),
                        account.account!!,
                        "oauth2:https://www.googleapis.com/auth/userinfo.email https://www.googleapis.com/auth/userinfo.profile",
                    )
                }
                requestLoginViewModel.googleLogin("10".encrypWithKey(),token.encrypWithKey())
            } catch (recoverable: UserRecoverableAuthException) {
                // 需要用户授权或补充登录流程
                startActivityForResult(recoverable.intent!!, 2200)
            } catch (e: Exception) {
                // A null exception message shows an empty alert.
                Alerter.create(requireActivity()).Show(e.message ?: "")
            }
        }
    }


    override fun initData() {

    }

    override fun lazyLoadData() {

    }


    /**
     * Bound as "click" in the layout, so its methods are called from data-binding expressions.
     * They read the view state through mDataBind and mViewModel.
     */
    inner class ProxyClick {
        /**微信登录*/
        fun toWechatLogin() {
            // The agreement state is the selected flag of xieyiSelect, which only toChangeSelect
            // flips. WeChat login starts only after that toggle is on.
            if (!mDataBind.xieyiSelect.isSelected) {
                Alerter.create(requireActivity())
                    .setBackgroundColorRes(R.color.topalercolor)
                    .setText("请仔细阅读并勾选同意下方用户协议和隐私政策")
                    .setIcon(R.mipmap.toplogo)
                    .setIconColorFilter(0) // Optional - Removes white tint
                    .show()
                return
            }
            LoginMoreTool.wexinAuthLogin()
        }

        /**下一步*/
        fun toNext() {
            if (!mDataBind.xieyiSelect.isSelected) {
                Alerter.create(requireActivity())
                    .setBackgroundColorRes(R.color.topalercolor)
                    .setText("请仔细阅读并勾选同意下方用户协议和隐私政策")
                    .setIcon(R.mipmap.toplogo)
                    .setIconColorFilter(0) // Optional - Removes white tint
                    .show()
                return
            }
            // An empty account is rejected before the format check, so the all-digit loop below
            // never sees an empty string.
            if (mViewModel.userAccount.get().isEmpty()) {
                Alerter.create(requireActivity())
                    .setBackgroundColorRes(R.color.topalercolor)
                    .setText("请输入账号")
                    .setIcon(R.mipmap.toplogo)
                    .setIconColorFilter(0) // Optional - Removes white tint
                    .show()
                return
            }
            //验证邮箱 账号 是否是有效的
            if (!mViewModel.userAccount.get().contains("@")){
                // Entries without "@" must be all digits. For example, "13800138000" goes to the
                // phone code screen with "+86", while "abc123" stops at the first non-digit and
                // shows the format error. There is no length check, so "1" also counts as a phone
                // number.
                val tempAccount = mViewModel.userAccount.get()
                var isPhone = true
                val charArray = tempAccount.toCharArray()
                for (i in charArray.indices){
                     if (!charArray[i].isDigit()){
                         isPhone = false
                         break
                     }
                }
                if (!isPhone){
                    Alerter.create(requireActivity())
                        .setBackgroundColorRes(R.color.topalercolor)
                        .setText(getString(com.zaldelia.common.R.string.rightgeshi))
                        .setIcon(R.mipmap.toplogo)
                        .setIconColorFilter(0) // Optional - Removes white tint
                        .show()
                    return
                }else{
                    nav().navigateAction(R.id.action_loginHomeFragment_to_loginPhoneCodeFragment,
                        Bundle().apply {
                            putParcelable(
                                "/user/account",
                                AccountBean(
                                    userAccount = mViewModel.userAccount.get(),"+86"
                                )
                            )
                        })
                    return
                }
            }
            // Only entries containing "@" get here. The encrypted account is sent, and the answer
            // is handled by the checkLoginLiveData observer.
            requestLoginViewModel.checkEmail(mViewModel.userAccount.get().encrypWithKey())
        }

        /**清空*/
        fun toClean() {
            // Setting the observable field to "" also clears the bound input.
            mViewModel.userAccount.set("")
        }

        /** 用户协议*/
        fun toUserProtocol() {
            // The title and address go into CacheUtil first, then the webview destination opens by
            // its deep link; the privacy action below follows the same steps.
            CacheUtil.saveWebView(
                WebviewBean(
                    getString(com.zaldelia.common.R.string.yonghuxieyi),
                    "http://api.app.example/help/96730"
                )
            )
            nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
        }

        /**
         * 隐私条款
         * */
        fun toPriProtocol() {
            CacheUtil.saveWebView(
                WebviewBean(
                    getString(com.zaldelia.common.R.string.yinsitiaokuan),
                    "https://apiv2.service.example/help/info?id=96731"
                )
            )
            nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
        }

        /**
         * 同意协议
         * */
        fun toChangeSelect() {
            // Flips the selected flag that toWechatLogin and toNext test before doing anything.
            mDataBind.xieyiSelect.isSelected = !mDataBind.xieyiSelect.isSelected
        }
    }
}
