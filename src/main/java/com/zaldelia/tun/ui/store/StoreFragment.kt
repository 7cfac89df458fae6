/*
 * Hosts the store web page in an AgentWeb view and connects it to native product, payment and
 * navigation logic. loadWebUrl builds the page address from values wrapped by encrypWithKey and
 * registers AdvertiseInterface so the page's script can call back. The product list from
 * requestStoreViewModel is cached in storeDataSource and turned into the JSON price map in
 * resultStr, and the page is then reloaded. The page's pay call is matched against that cache
 * before the purchase dialog or login screen opens. preWeb must be built in initView before any
 * loadWebUrl call.
 */
package com.zaldelia.tun.ui.store

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.zaldelia.common.R
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.dialog.BuyTipDialog
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.getAndroidID
import com.zaldelia.common.ktx.localLanguageType
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.common.ktx.parseState
import com.zaldelia.tun.WebData
import com.zaldelia.tun.data.model.HidBean
import com.zaldelia.tun.data.model.OProductItem
import com.zaldelia.tun.databinding.FragmentStoreBinding
import com.zaldelia.tun.viewmodel.request.RequestStoreViewModel
import com.google.gson.Gson
import com.just.agentweb.AgentWeb
import com.zallelix.service.CacheUtil
import com.zallelix.service.clientIp
import com.zallelix.service.token
import com.zallelix.service.ext.jumpByLogin
import com.zallelix.service.model.PayBean
import com.zallelix.service.model.ProductBean
import com.zallelix.service.model.WebviewBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoreFragment :
    BaseFragment<BaseViewModel, FragmentStoreBinding>() {

    /**
     * Replaced on every loadWebUrl call and null until the first one.
     */
    var mAgentWeb: AgentWeb? = null

    /**
     * If this is still null, go returns null and the first !! in loadWebUrl throws.
     */
    private var preWeb: AgentWeb.PreAgentWeb? = null
    private val requestStoreViewModel: RequestStoreViewModel by viewModel()

    /**
     * Stays empty until the first successful product list, so postPrice returns "" before that.
     */
    private var resultStr = ""

    /**
     * toPay searches this list, so a pay call made before the list arrives finds no product.
     */
    private var storeDataSource: List<ProductBean> = mutableListOf()

    private var trade_no = ""

    /**
     * Survives view recreation, unlike the view, which lets createObserve tell the first view from
     * later ones.
     */
    private var eventsObserved = false

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setHasOptionsMenu(true)
        // -1 is MATCH_PARENT, so the web view fills its container in both directions.
        preWeb = AgentWeb.with(this)
            .setAgentWebParent(mDataBind.webViewContent, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
        loadWebUrl()
    }

    private fun loadWebUrl() {

        // Only an exact "en" gives English; every other language falls back to "zh".
        val lang = if (localLanguageType() == "en") {
            "en"
        } else {
            "zh"
        }
        // Every query value except lang goes through encrypWithKey; lang is sent as is.
        val webUrl =
            "https://apiv2.shop.example/static/store/activity.html?token=${encrypWithKey(
                CacheUtil.token
            )}&version=${encrypWithKey(
                AppUtils.getAppVersionName()
            )}&mask=${encrypWithKey(getAndroidID())}&ip=${encrypWithKey(
                CacheUtil.clientIp
            )}&platform=${encrypWithKey("1")}&model=${encrypWithKey(
                Build.MODEL
            )}&app_channel=${encrypWithKey("12")}&lang=$lang"

        // The query carries the session token, so only the page address is logged
        Log.d("---url----", webUrl.substringBefore("?"))

        mAgentWeb = preWeb?.go(webUrl)
        // Two separate AdvertiseInterface instances are registered, so the page reaches the same
        // methods under either name.
        mAgentWeb!!.jsInterfaceHolder.addJavaObject(
            "WebViewJavascriptBridge",
            AdvertiseInterface()
        )
        mAgentWeb!!.jsInterfaceHolder.addJavaObject("android", AdvertiseInterface())

        // Together these make the page lay out at its own viewport width and zoom out to fit the
        // screen.
        mAgentWeb!!.agentWebSettings.webSettings.useWideViewPort = true
        mAgentWeb!!.agentWebSettings.webSettings.loadWithOverviewMode = true
    }

    override fun lazyLoadData() {
        requestStoreViewModel.productList()
    }

    /**
     * WebView calls these methods off the main thread, so navigation is posted to
     * Dispatchers.Main.
     */
    inner class AdvertiseInterface {
        @JavascriptInterface
        fun loadVideo() {
            // Refetches the products, which ends in a page reload through the observer.
            requestStoreViewModel.productList()

        }

        @JavascriptInterface
        fun pay(id: String) {
            toPay(id)
        }

        @JavascriptInterface
        fun jumpToRenewalProtocol(webStr: String) {
            // webStr is JSON holding a title and url, which are saved through CacheUtil before the
            // web view screen opens.
            val data = Gson().fromJson(webStr, WebData::class.java)
            Log.d("---url----", data.url)
            GlobalScope.launch(Dispatchers.Main) {
                CacheUtil.saveWebView(WebviewBean(data.title, data.url))
                nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
            }
        }

        @JavascriptInterface
        fun postPrice(): String {
            Log.d("---price---", "调用postprice:$resultStr")
            return resultStr
        }

        @JavascriptInterface
        fun jumpToPromotion(url: String) {
            // A null or empty url does nothing.
            if (!url.isNullOrEmpty()) {
                GlobalScope.launch(Dispatchers.Main) {
                    CacheUtil.saveWebView(WebviewBean(getString(R.string.huodongcenter), url))
                    nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
                }
            }
        }
    }

    /**
     * id is JSON parsed as HidBean. forEach keeps the last match, so for ids "a","b","a" and
     * hidBean.id "a" the third item is used. With no match, productBean stays null and confirming
     * the dialog does nothing.
     */
    fun toPay(id: String) {
        val hidBean = Gson().fromJson(id, HidBean::class.java)
        var productBean: ProductBean? = null
        storeDataSource.forEach {
            if (it.id == hidBean.id) {
                productBean = it
            }
        }

        // The first lambda shows the purchase dialog and the second opens login; jumpByLogin
        // decides which one runs.
        nav().jumpByLogin({
            // Exceptions such as requireContext failing on a detached fragment are caught, so no
            // dialog appears.
            try {
                val pop = BuyTipDialog(requireContext()).apply {
                    setSureClick {
                        if (productBean != null) {
                            CacheUtil.savePay(
                                PayBean(
                                    productBean!!.id,
                                    productBean!!.alipayPrice,
                                    productBean!!.wechatPrice,
                                    productBean!!.title
                                )
                            )
                            GlobalScope.launch(Dispatchers.Main) {
                                nav().navigateAction("android-app://com.zaldelia.pay/payFragment")
                            }
                        }
                    }
                }
                pop.show()
            } catch (e: Exception) {

            }
        }, {
            GlobalScope.launch(Dispatchers.Main) {
                nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
            }
        })
    }

    override fun createObserve() {
        super.createObserve()
        // The event observers owned by the fragment are added with its first view only.
        val firstView = !eventsObserved
        eventsObserved = true

        // Bound to viewLifecycleOwner, so it is added again for each new view. Product id "7" with
        // price p becomes the entry "7" → OProductItem(p, "", "¥") in resultStr.
        requestStoreViewModel.storePriceListLiveData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                storeDataSource = it
                val priceList = HashMap<String, OProductItem>()
                for (bean in it) {
                    val oProductItem =
                        OProductItem(bean.price, "", "¥")
                    priceList[bean.id] = oProductItem
                }
                resultStr = Gson().toJson(priceList)

                GlobalScope.launch(Dispatchers.Main) {
                    // The reload lets the page read the new resultStr through postPrice.
                    mAgentWeb?.webCreator?.webView?.reload()
                }
            })

        })

        // These use the fragment's lifecycle, so adding them on a later view would stack duplicate
        // observers. Both branches reload the page, whatever the user info is.
        if (firstView) eventViewModel.userInfo.observe(this, Observer {
            if (it != null) {
                loadWebUrl()
            } else {
                loadWebUrl()
            }
        })
        // Each time this event fires, the page URL is built again with the current token and
        // values.
        if (firstView) eventViewModel.userTimeChangeEvent.observe(this) {
            loadWebUrl()
        }

    }
}
