/*
 * Shows the profile tab: a header with the user's masked phone or email, real-name certification
 * state, membership status, bandwidth, avatar and device count, plus entry points that open other
 * screens. initView first resets the header to logged-out defaults and then paints any cached user
 * over them. createObserve connects RequestMyViewModel replies and shared eventViewModel events,
 * so a login, certification change, membership-time change or read notice triggers fresh requests
 * whose replies redraw the header, notice badge, banner and CDK dialog. Most ProxyClick handlers
 * go through jumpByLogin and send logged-out users to the login deep link.
 */
package com.zaldelia.tun.ui.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.Show
import com.zaldelia.common.ktx.glideOverrideUrl
import com.zaldelia.common.ktx.init
import com.zaldelia.common.ktx.initNoBack
import com.zaldelia.common.ktx.maskEmailLocalPart
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.common.ktx.parseState
import com.zaldelia.common.ktx.userIcon
import com.zaldelia.common.utils.PhoneNumberFormatter
import com.zaldelia.tun.AppContext
import com.zaldelia.tun.R
import com.zaldelia.tun.app.ext.createGradientBackground
import com.zaldelia.tun.app.ext.getWebTitle
import com.zaldelia.tun.app.ext.toCertifyFace
import com.zaldelia.tun.app.ext.toPicUseDialog
import com.zaldelia.tun.app.widget.CDKuseDialog
import com.zaldelia.tun.databinding.FragmentMyBinding
import com.zaldelia.tun.ui.activity.ScanningActivity
import com.zaldelia.tun.viewmodel.request.RequestMyViewModel
import com.zaldelia.tun.viewmodel.state.MyViewModel
import com.zallelix.service.CacheUtil
import com.zallelix.service.ext.jumpByLogin
import com.zallelix.service.model.UserInfo
import com.zallelix.service.model.WebviewBean
import com.tapadoo.alerter.Alerter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Data binding reaches this fragment through vm (MyViewModel, holding the observable header texts
 * and bannerJumpUrl) and click (ProxyClick); every network reply arrives through
 * RequestMyViewModel's LiveData.
 */
class MyFragment : BaseFragment<MyViewModel, FragmentMyBinding>() {

    private val requestMyViewModel: RequestMyViewModel by viewModel()

    /**
     * Belongs to the fragment instance rather than the view, so it keeps its value when the view
     * is destroyed and rebuilt.
     */
    private var eventsObserved = false

    /**
     * CDK弹窗
     * */
    private val cdkDialog: CDKuseDialog by lazy {
        // Built lazily once per fragment, so the same dialog is reused on every open; its listener
        // only forwards the entered code to cdkUse, and the cdkLiveData observer later switches
        // this dialog to its success or message state.
        CDKuseDialog.newInstance().apply {
            setOnCdkUseListener(object : CDKuseDialog.OnCdkUseListener {
                override fun onCdkUse(cdk: String) {
                    requestMyViewModel.cdkUse(cdk)
                }
            })
        }
    }

    /**
     * Binds vm and click first so the layout's expressions have their sources, then sets up the
     * toolbar and pull-to-refresh and paints the header: defaults first, cached user on top, so a
     * missing cache simply leaves the logged-out look.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = mViewModel
        mDataBind.click = ProxyClick()

        mDataBind.gradientConstrainlayout.background = createGradientBackground()
        mDataBind.inToolbar.toolbarMy.apply {
            initNoBack(getString(R.string.profile))
            inflateMenu(R.menu.tv_menu)
            // Returns true for every menu item, consuming the click even when the id is not
            // tv_guide.
            setOnMenuItemClickListener {
                if (it.itemId == R.id.tv_guide) {
                    // Logged in: show the camera-permission explanation dialog and open
                    // ScanningActivity from its callback; logged out: open the login deep link
                    // instead.
                    jumpByLogin(nav(), {
                        toPicUseDialog("请给予GoLink相机权限，该权限将用于扫描二维码，实现二维码登录") {
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    ScanningActivity::class.java
                                )
                            )
                        }
                    }, {
                        nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
                    })
                }
                true
            }
        }
        // A pull only re-requests user info; the userInfoLiveData observer clears the spinner on
        // success and on error alike.
        mDataBind.refreshLayout.init {
            requestMyViewModel.userInfo()
        }

        //初始化默认的 UI 界面
        initViewNullInfo()
        showCachedUserInfo()
    }

    override fun createObserve() {
        super.createObserve()
        // The event observers owned by the fragment are added with its first view only.
        val firstView = !eventsObserved
        // Read before the flag is set, so firstView holds only on the first call for this fragment
        // instance; the observers bound to this fragment stay registered across later views, and
        // adding them again would deliver each event twice.
        eventsObserved = true
        // Bound to viewLifecycleOwner, so it is re-added with each new view and dropped with the
        // old one; an error with no message falls back to a generic text.
        requestMyViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            mDataBind.refreshLayout.isRefreshing = false
            parseState(it, { userInfo ->
                // The last answer is replayed to a new view (back from a logout): shown only while logged in.
                if (eventViewModel.userInfo.value != null) setUserInfoUI(userInfo)
            }, { error ->
                Alerter.create(requireActivity())
                    .Show(error.errorMsg ?: "未知问题")
            })
        }
        // Shared login state: a non-null user triggers fresh user-info and notice requests whose
        // replies redraw the header and badge; null resets the header to defaults.
        if (firstView) eventViewModel.userInfo.observe(this) {
            if (it != null) {
                requestMyViewModel.userInfo()
                requestMyViewModel.noticeList()
            } else {
                initViewNullInfo()
            }
        }
        // An empty or missing background URL hides image4; the jump URL is stored either way, so
        // toBannerClick always acts on the latest banner config, even an empty one.
        requestMyViewModel.bannerLiveData.observe(viewLifecycleOwner) {
            parseState(it, { it ->
                if (it.promotionBgUrl.isNullOrEmpty()) {
                    mDataBind.image4.visibility = View.GONE
                } else {
                    mDataBind.image4.visibility = View.VISIBLE
                    mDataBind.image4.glideOverrideUrl(AppContext, it.promotionBgUrl)
                }
                mViewModel.bannerJumpUrl = it.promotionJumpUrl
            })
        }
        // A certification change here and a membership-time change below both just re-fetch user
        // info, and the reply redraws the header with the new values.
        if (firstView) eventViewModel.certifyStateEvent.observe(this) {
            requestMyViewModel.userInfo()
        }
        if (firstView) eventViewModel.userTimeChangeEvent.observe(this) {
            requestMyViewModel.userInfo()
        }
        requestMyViewModel.noticeListLiveData.observe(viewLifecycleOwner) {
            parseState(it, { notices ->
                val local = CacheUtil.getNotice()
                var redCount = 0

                if (local != null) {
                    // 将服务器返回的新消息添加到本地缓存
                    val size = local.size
                    val remoteSize = notices.size


                    // Appends only when the remote list is longer, taking items from its front: 3
                    // cached and 5 remote adds notices[0] and notices[1]; an equal or shorter
                    // remote list adds nothing, and cached entries are never replaced.
                    for (i in 0 until remoteSize - size) {
                        local.add(notices[i])
                    }
                    // 计算红点数量
                    redCount = local.count { it.read }
                    // The number shown counts entries whose read flag is true across the merged
                    // list, which is then saved so the next reply is compared against it.
                    mDataBind.myCus2.setRedCount(redCount.toString())
                    CacheUtil.saveNotice(local)
                } else {
                    // With no cache yet, the whole remote list becomes the cache and the count is
                    // taken from it directly.
                    redCount = notices.count { it.read }
                    mDataBind.myCus2.setRedCount(redCount.toString())
                    CacheUtil.saveNotice(notices.toMutableList())
                }



            })
        }
        // Reading a notice re-requests the list, and the observer above recounts the badge.
        if (firstView) eventViewModel.readNoticeEvent.observe(this) {
            requestMyViewModel.noticeList()
        }
        // Success switches the dialog to its success state and an error passes the server message
        // to it; if toCDK has not run yet, touching cdkDialog here creates it.
        requestMyViewModel.cdkLiveData.observe(viewLifecycleOwner) {
            parseState(it, {
                cdkDialog.setCdkSuccessUI()
            }, {
                cdkDialog.setCdkMessageUI(it.errorMsg)
            })
        }

    }

    /**
     * Re-fetches user info each time this hook runs, but only while logged in, so a logged-out
     * header keeps its defaults.
     */
    override fun changeStatuBar() {
        super.changeStatuBar()
        if (eventViewModel.userInfo.value != null) {
            requestMyViewModel.userInfo()
        }
    }

    // 从缓存中获取数据
    private fun showCachedUserInfo() {
        // Paints the header from the cache without waiting for the network; a missing cache or a
        // null user leaves the initViewNullInfo defaults untouched.
        val cachedUserInfo = CacheUtil.getUser()
        if (cachedUserInfo == null) {
            return
        }
        val user = cachedUserInfo.user ?: return
        // Phone takes precedence; an empty phone falls back to the email passed through
        // maskEmailLocalPart(10).
        if (user.phone.isNotEmpty()) {
            // 显示手机号
            mViewModel.userName.set(PhoneNumberFormatter.hidePhoneNumber(user.phone))
        } else {
            // 显示邮箱
            mViewModel.userName.set(user.email.maskEmailLocalPart(10))
        }
        // 判断提示认证状态/更新时间值
        if (user.certifyStatus == "1") {
            // 已认证
            mViewModel.userCertifyState.set(getString(R.string.yirenzheng))
            // Here certifyStatus is matched against the string "1", while setUserInfoUI matches
            // the server model's field against the number 1; dashes in the expiry text become
            // dots.
            mViewModel.userCertifyTime.set(user.certifyExpireTime.replace("-", "."))
            // 修改背景
            mDataBind.certifyImg.setImageResource(R.drawable.my_bg_1)
            mDataBind.certifyDes.setTextColor(Color.parseColor("#FF882D"))
        } else {
            // 未认证
            mViewModel.userCertifyTime.set(getString(R.string.qqweixinjiasu))
            mViewModel.userCertifyState.set(getString(R.string.shimingrenzheng))
            // 修改背景
            mDataBind.certifyImg.setImageResource(R.drawable.my_bg_3)
            mDataBind.certifyDes.setTextColor(Color.parseColor("#b3161616"))
        }
        // 绑定会员状态
        when (user.isExpired) {
            // 过期
            1 -> {
                // Only 1 and 0 are handled; any other isExpired value leaves the membership image,
                // go-VIP views and tip unchanged.
                mDataBind.userVipImg.visibility = View.VISIBLE
                mDataBind.userVipImg.setImageResource(R.drawable.userhuiyuan)
                mDataBind.govipText.visibility = View.VISIBLE
                mDataBind.govipImage.visibility = View.VISIBLE
                mDataBind.myDeviceTip.setText(getString(R.string.weikaitonghuiyuan))
            }
            // 有效期
            0 -> {
                mDataBind.userVipImg.visibility = View.VISIBLE
                mDataBind.userVipImg.setImageResource(R.drawable.userviphave)
                mDataBind.myDeviceTip.setText(user.expireTime + getString(R.string.huiyuanyouxiaoqi))
                mDataBind.govipText.visibility = View.INVISIBLE
                mDataBind.govipImage.visibility = View.INVISIBLE
            }
        }
        // 绑定带宽数据
        mDataBind.daikuanLayout.visibility = View.VISIBLE
        // bandwidth is divided by 1024.0, so 5120 shows as 5.0M/s; the non-VIP background is used
        // only when isExpired is 1, any other value gets the VIP one.
        mDataBind.daikuanDes.text = "带宽: ${user.bandwidth / 1024.0}M/s"
        if (user.isExpired == 1) {
            mDataBind.daikuanLayout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.drawable_daikuan_no_vip)
        } else {
            mDataBind.daikuanLayout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.drawable_daikuan_vip)

        }
        // 赋值用户头像
        mDataBind.usericonImage.userIcon(user.avatar)
        //显示设备数量
        mViewModel.userDevice.set(getString(R.string.shebeishu) + user.deviceCount)
        mDataBind.deviceNumberText.visibility = View.VISIBLE
    }

    /**
     * Resets every header element to the logged-out look; it runs in initView before the cache is
     * applied and whenever the shared user becomes null.
     */
    private fun initViewNullInfo() {
        // 用户信息
        mViewModel.userName.set(getString(R.string.bangdingshoujiyouxiang))
        mDataBind.myDeviceTip.setText(getString(R.string.jieshumore))
        // 用户实名认证
        mViewModel.userCertifyState.set(getString(R.string.shimingrenzheng))
        // 用户头像
        mDataBind.usericonImage.userIcon("")
        // 用户认证状态
        mViewModel.userCertifyTime.set(getString(R.string.qqweixinjiasu))
        mDataBind.userVipImg.setImageResource(R.drawable.userhuiyuan)
        // GONE removes the VIP image from the layout, while the INVISIBLE views below keep their
        // space.
        mDataBind.userVipImg.visibility = View.GONE
        // 用户设备
        mViewModel.userDevice.set("")
        mDataBind.deviceNumberText.visibility = View.INVISIBLE
        // 修改背景
        mDataBind.certifyImg.setImageResource(R.drawable.my_bg_3)
        mDataBind.certifyDes.setTextColor(Color.parseColor("#b3161616"))
        //其他
        mDataBind.govipText.visibility = View.INVISIBLE
        // 开通会员图标
        mDataBind.govipImage.visibility = View.INVISIBLE
        // 带宽
        mDataBind.daikuanLayout.visibility = View.INVISIBLE
    }

    /**
     * Requests the banner config and notice list whatever the login state; replies reach the
     * observers set in createObserve.
     */
    override fun lazyLoadData() {
        requestMyViewModel.bannerConfig()
        requestMyViewModel.noticeList()
        // 入口显示判断
        val configInfo = CacheUtil.getConfigInfo()
        // myCus10 becomes INVISIBLE only when the cached config's isShowFree is "0"; a missing
        // config or any other value shows it.
        mDataBind.myCus10.visibility = if (listOf("10", "11", "12").contains("12")) {
            if (configInfo?.isShowFree == "0") {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        } else {
            View.VISIBLE
        }

    }

    /**
     * Same layout rules as showCachedUserInfo, applied to a fresh server reply and tolerant of a
     * null user: missing strings become empty.
     */
    private fun setUserInfoUI(it: UserInfo) {
        //赋值用户信息
        if (it.user?.phone.isNullOrEmpty()) {
            //显示邮箱
            mViewModel.userName.set((it.user?.email ?: "").maskEmailLocalPart(10))
        } else {
            //显示手机号
            mViewModel.userName.set(PhoneNumberFormatter.hidePhoneNumber(it.user?.phone ?: ""))
        }
        //判断提示认证状态/更新时间值
        if (it.user?.certifyStatus == 1) {
            //已认证
            mViewModel.userCertifyState.set(getString(R.string.yirenzheng))
            mViewModel.userCertifyTime.set(
                it.user?.certifyExpireTime?.replace("-", ".") ?: ""
            )
            //修改背景
            mDataBind.certifyImg.setImageResource(R.drawable.my_bg_1)
            mDataBind.certifyDes.setTextColor(Color.parseColor("#FF882D"))
        } else {
            //未认证
            mViewModel.userCertifyTime.set(getString(R.string.qqweixinjiasu))
            mViewModel.userCertifyState.set(getString(R.string.shimingrenzheng))
            //修改背景
            mDataBind.certifyImg.setImageResource(R.drawable.my_bg_3)
            mDataBind.certifyDes.setTextColor(Color.parseColor("#b3161616"))
        }
        //绑定会员状态
        if (it.user?.isExpired == 1) {
            //过期
            mDataBind.userVipImg.visibility = View.VISIBLE
            mDataBind.userVipImg.setImageResource(R.drawable.userhuiyuan)
            mDataBind.govipText.visibility = View.VISIBLE
            mDataBind.govipImage.visibility = View.VISIBLE
            mDataBind.myDeviceTip.text = getString(R.string.weikaitonghuiyuan)
        } else if (it.user?.isExpired == 0) {
            //有效期
            mDataBind.userVipImg.visibility = View.VISIBLE
            mDataBind.userVipImg.setImageResource(R.drawable.userviphave)
            mDataBind.myDeviceTip.text =
                (it.user?.expireTime ?: "") + getString(R.string.huiyuanyouxiaoqi)
            mDataBind.govipText.visibility = View.INVISIBLE
            mDataBind.govipImage.visibility = View.INVISIBLE
        }
        //设置带宽
        mDataBind.daikuanLayout.visibility = View.VISIBLE
        // Example: bandwidth 2048 shows 2.0M/s; a null user or bandwidth uses 10 * 1024, giving
        // 10.0M/s.
        mDataBind.daikuanDes.text = "带宽: ${(it.user?.bandwidth ?: 10 * 1024L) / 1024.0}M/s"
        if (it.user?.isExpired == 1) {
            mDataBind.daikuanLayout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.drawable_daikuan_no_vip)
        } else {
            mDataBind.daikuanLayout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.drawable_daikuan_vip)

        }
        //赋值用户头像
        mDataBind.usericonImage.userIcon(it.user?.avatar ?: "")
        //显示设备数量
        mViewModel.userDevice.set(getString(R.string.shebeishu) + it.user?.deviceCount)
        mDataBind.deviceNumberText.visibility = View.VISIBLE
    }

    override fun initData() {
    }

    /**
     * Click targets for the layout; every method except toStore and toBannerClick wraps its action
     * in jumpByLogin, whose second lambda, the logged-out branch, opens the login deep link.
     */
    inner class ProxyClick {

        /**
         * registerForActivityResult must be called before the fragment reaches STARTED, so this is
         * done when ProxyClick is constructed; any result, OK or cancelled, re-requests user info.
         */
        val toOtherActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { requestMyViewModel.userInfo() }

        /**
         * 已登录：不做处理
         * 没登录：进入登录fragment
         * */
        fun toLoginOrLater() {
            // The logged-in branch is empty, so a logged-in user stays on this screen.
            jumpByLogin(nav(), {
            }, {
                nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
            })
        }

        /**
         * 已登录：进入账户
         * 没登录：进入登录fragment
         * */
        fun toLogin() {
            jumpByLogin(nav(), {
                nav().navigateAction(R.id.action_mainFragment_to_accountFragment)
            }, {
                nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
            })
        }

        /**
         * 用户页入口：设备管理
         * 跳转设备管理 fragment
         * */
        fun toDeviceManager() {
            //跳转设备管理fragment
            jumpByLogin(nav(), {
                nav().navigateAction("android-app://com.zaldelia.notice/deviceManagerFragment")
            }, {
                nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
            })
        }

        /**
         * 实名认证
         * */
        fun toCertify() {
            //我的页面跳转至实名认证
            jumpByLogin(nav(), {
                // Whatever toCertifyFace hands to this callback is launched through
                // toOtherActivity, so coming back from it refreshes the header.
                toCertifyFace {
                    toOtherActivity.launch(this)
                }
            }, {
                nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
            })
        }

        /**
         * 跳转首页购物
         * */
        fun toStore() {
            eventViewModel.navJumpEvent.value = 1
        }

        /**
         * 我的订单
         * */
        fun toOrder() {
            jumpByLogin(nav(), {
                nav().navigateAction(R.id.action_mainFragment_to_orderFragment)
            }, {
                nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
            })
        }

        /**
         * 跳转消息
         * */
        fun toNotice() {
            jumpByLogin(nav(), {
                nav().navigateAction("android-app://com.zaldelia.notice/noticeFragment")
            }, {
                nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
            })
        }

        /**
         * 跳转设置
         * */
        fun toSetting() {
            jumpByLogin(nav(), {
                nav().navigateAction(R.id.action_mainFragment_to_settingFragment)
            }, {
                nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
            })
        }

        /**
         * CDK使用
         * */
        fun toCDK() {
            jumpByLogin(nav(), {
                // Resetting before each show keeps a previous success or error message from
                // reappearing.
                cdkDialog.setCdkOriginUI()
                cdkDialog.show(parentFragmentManager, "CDK_USE_DIALOG")
            }, {
                nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
            })
        }

        /**
         * 跳转帮助中心
         * */
        fun toHelpCenter() {
            jumpByLogin(nav(), {
                nav().navigateAction(R.id.action_mainFragment_to_helpCenterFragment)
            }, {
                nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
            })
        }

        /**
         * 推广返利
         * 跳转至webview
         * */
        fun toRemond() {
            jumpByLogin(nav(), {
                // The token is read at click time and placed in the query string; title and URL
                // are stored through CacheUtil before navigating, unlike toFree, which passes its
                // WebviewBean as a navigation argument.
                val t = CacheUtil.getToken()
                //跳转
                CacheUtil.saveWebView(
                    WebviewBean(
                        getString(R.string.tuiguangfanli),
                        "https://apiv2.service.example/point/invite-v2?token=${t}"
                    )
                )
                nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
            }, {
                nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
            })
        }

        /**
         * 积分商城
         * */
        fun toIntegral() {
            jumpByLogin(nav(), {
                // Same cache-then-navigate steps as toRemond, for the points shop page.
                val t = CacheUtil.getToken()
                //跳转
                CacheUtil.saveWebView(
                    WebviewBean(
                        getString(R.string.jifenmine),
                        "https://apiv2.service.example/point/shop?token=$t"
                    )
                )
                nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
            }, {
                nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
            })
        }

        /**
         * 免费加速
         * */
        fun toFree() {
            jumpByLogin(nav(), {
                val token = CacheUtil.getToken()
                // A null or empty token shows a relogin alert instead of opening the page; the
                // try/catch guards requireActivity, which throws IllegalStateException when the
                // fragment is not attached.
                if (token.isNullOrEmpty()) {
                    try {
                        Alerter.create(requireActivity())
                            .Show(getString(R.string.relogin))
                    } catch (e: Exception) {
                        Log.e("MainFragment", "toFree: $e")
                    }
                } else {
                    nav().navigateAction(
                        R.id.action_mainFragment_to_adverticeFragment, bundleOf(
                            "webviewinfo" to
                                    WebviewBean(
                                        getString(R.string.mianfeijiasu), "https://apiv2.service.example/point/index-v2?token=${token}"
                                    )
                        )
                    )
                }
            }, {
                nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
            })
        }

        /**
         * 跳转我的账户
         * */
        fun toMyAccount() {
            //我的账户
            jumpByLogin(nav(), {
                nav().navigateAction(R.id.action_mainFragment_to_accountFragment)
            }, {
                nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
            })
        }

        /**
         * 横幅点击："app://" 跳转首页购物，其他链接获取标题后打开webview
         * */
        fun toBannerClick() {
            if (!TextUtils.isEmpty(mViewModel.bannerJumpUrl)) {
                if (mViewModel.bannerJumpUrl == "app://"){
                    eventViewModel.navJumpEvent.value = 1
                    return
                }
            } else {
                return
            }
            // Launched in the view lifecycle's scope, so the coroutine is cancelled if the view is
            // destroyed while the title loads and navigation never runs on a torn-down view;
            // getWebTitle runs on IO, then saving and navigating happen back on Main.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                val title = withContext(Dispatchers.IO) {
                    getWebTitle(mViewModel.bannerJumpUrl)
                }
                CacheUtil.saveWebView(
                    WebviewBean(
                        title,
                        mViewModel.bannerJumpUrl
                    )
                )
                nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
            }
        }
    }

}
