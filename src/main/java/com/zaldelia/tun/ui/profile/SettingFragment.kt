/*
 * Shows the settings screen, whose buttons call the inner ProxyClick handlers through data
 * binding. Sharing takes two steps. toShare asks RequestSettingViewModel for share info, and the
 * observer on shareIndexLiveData opens a share board once a successful result arrives. The
 * web-page entries save a WebviewBean to CacheUtil and then follow a deep link that carries no
 * arguments. Because the page title and address travel only in that saved bean, each save has to
 * come before its navigation.
 */
package com.zaldelia.tun.ui.profile

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.common.ktx.parseState
import com.zaldelia.tun.R
import com.zaldelia.tun.app.ext.toGoodStore
import com.zaldelia.tun.databinding.FragmentSettingBinding
import com.zaldelia.tun.viewmodel.request.RequestSettingViewModel
import com.blankj.utilcode.util.ClipboardUtils
import com.zallelix.service.CacheUtil
import com.zallelix.service.ext.jumpByLogin
import com.zallelix.service.model.WebviewBean
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingFragment : BaseFragment<BaseViewModel, FragmentSettingBinding>() {
    /**
     * Obtained through Koin. Its shareIndexLiveData is the only thing that opens the share board,
     * and ProxyClick.toShare starts the request that feeds it.
     */
    private val requestSettingViewModel: RequestSettingViewModel by viewModel()
    /**
     * Assigned only inside the success branch of the observer and opened right after. Reading it
     * before any successful share result would throw UninitializedPropertyAccessException.
     */
    private lateinit var mShareAction: ShareAction

    /**
     * Set from requireActivity in initView. The observer checks it for null before building any
     * ShareAction.
     */
    @JvmField
    var activity: FragmentActivity? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The layout's click bindings call these handlers, so they must be bound before the user
        // can tap anything.
        mDataBind.click = ProxyClick()
        activity = requireActivity()

        mDataBind.inToolbar.toolbar.initClose(getString(com.zaldelia.common.R.string.shezhi)) {
            nav().navigateUp()
        }
        mDataBind.shareCl.visibility = View.VISIBLE
        mDataBind.giveGood.text =
            requireContext().getString(com.zaldelia.common.R.string.geigehaoping)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun createObserve() {
        super.createObserve()

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. Each
        // success emission builds and opens a fresh board, so tapping share twice opens it twice.
        requestSettingViewModel.shareIndexLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // On a non-success state, parseState does not run this block, so no board appears.
                if (activity != null) {
                    mShareAction = ShareAction(activity)
                        .setDisplayList(
                            SHARE_MEDIA.SINA,
                            SHARE_MEDIA.WEIXIN,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            SHARE_MEDIA.SMS
                        )
                        .addButton(
                            "复制链接",
                            "复制链接",
                            "umeng_socialize_copy",
                            "umeng_socialize_copy"
                        ).setShareboardclickCallback(object :
                            ShareBoardlistener {
                            // Runs when the user taps an entry on the board. The copy button added
                            // above has no SHARE_MEDIA platform of its own, so it is told apart by
                            // its label.
                            override fun onclick(
                                snsPlatform: SnsPlatform?,
                                platform: SHARE_MEDIA?
                            ) {
                                // Calling equals on a nullable String gives false for null, so a
                                // null snsPlatform falls through to the sharing branch.
                                if (snsPlatform?.mShowWord.equals("复制链接")) {
                                    // Here it is the success payload captured from parseState, so
                                    // the copied link is the same url that the other platforms
                                    // share.
                                    ClipboardUtils.copyText(it.url)
                                } else {
                                    Log.d("----umeng----", it.toString())
                                    val web = UMWeb(it.url)
                                    web.description = it.desc
                                    web.title = it.title
                                    // A second ShareAction performs the actual share for the
                                    // chosen platform. mShareAction only displays the board.
                                    ShareAction(activity)
                                        .withMedia(web)
                                        .setPlatform(platform)
                                        .setCallback(object : UMShareListener {
                                            override fun onStart(share_media: SHARE_MEDIA?) {
                                            }

                                            override fun onResult(share_media: SHARE_MEDIA?) {}
                                            override fun onError(
                                                share_media: SHARE_MEDIA?,
                                                throwable: Throwable?
                                            ) {
                                            }

                                            override fun onCancel(share_media: SHARE_MEDIA?) {}
                                        })
                                        .share()
                                }
                            }
                        })

                    // A default board configuration, with no custom style.
                    val config = ShareBoardConfig()
                    mShareAction.open(config)
                }
            })
        }
    }

    /**
     * 事件代理类
     */
    inner class ProxyClick {
        /**
         * Only requests data. The board opens later, when shareIndexLiveData emits.
         */
        fun toShare() {
            requestSettingViewModel.shareInfo()
        }

        fun toGood() {
            toGoodStore()
        }

        fun toAboutWe() {
            nav().navigateAction(R.id.action_settingFragment_to_aboutUsFragment)
        }

        fun toCollect() {
            // jumpByLogin takes two lambdas. The first opens the data-collection page in the web
            // view, and the second goes to the login home screen.
            nav().jumpByLogin({
                // Saved just before the deep link below, because that link passes no title or
                // address itself.
                CacheUtil.saveWebView(
                    WebviewBean(
                        getString(com.zaldelia.common.R.string.shujushouji),
                        "https://static.vendor.example/static/html/data-collection/aboutDataCollection.html"
                    )
                )
                nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
            }, {
                nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
            })
        }

        fun toPersonalInfoList() {
            // Same pattern as toCollect, but with no login branch, so anyone can open this page.
            CacheUtil.saveWebView(
                WebviewBean(
                    getString(com.zaldelia.common.R.string.personal_info_list),
                    "http://203.0.113.10:8505/personal-info-list.html"
                )
            )
            nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
        }

        fun toSdkShareList() {
            // Stores this list's bean in CacheUtil, replacing any bean saved earlier, before
            // opening the shared web view route.
            CacheUtil.saveWebView(
                WebviewBean(
                    getString(com.zaldelia.common.R.string.sdk_share_list),
                    "http://203.0.113.10:8505/sdk-share-list.html"
                )
            )
            nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
        }

        fun toSetLanuage() {
            nav().navigateAction(R.id.action_mainFragment_to_lanuageFragment)
        }
    }
}
