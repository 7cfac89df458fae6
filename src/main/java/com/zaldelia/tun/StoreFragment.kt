/*
 * Shows a store web page inside an AgentWeb view and connects it to Google Play Billing through a
 * JavaScript bridge. initView builds the web view and loads the page, and lazyLoadData starts the
 * billing client, which then queries owned purchases and the four product prices. The page reads
 * those prices as JSON through postPrice and starts a purchase with pay. pay goes through
 * googlePayBefor, whose success observer launches the billing flow, and the purchase result goes
 * to verfityGooglePay. The bridge methods and billing callbacks share payGoogleItem,
 * skuDetails_NO, resultStr and purchaseToken.
 */
package com.zaldelia.tun

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.base.appViewModel
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.Show
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.getAndroidID
import com.zaldelia.common.ktx.localLanguageType
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.common.ktx.parseState
import com.zaldelia.google.R
import com.zaldelia.google.data.model.HidBean
import com.zaldelia.google.data.model.OProductItem
import com.zaldelia.google.data.model.WebData
import com.zaldelia.google.databinding.FragmentStoreBinding
import com.zaldelia.google.viewmodel.request.RequestStoreViewModel
import com.google.gson.Gson
import com.just.agentweb.AgentWeb
import com.zallelix.service.CacheUtil
import com.zallelix.service.ext.jumpByLogin
import com.zallelix.service.model.WebviewBean
import com.tapadoo.alerter.Alerter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 应用内购买页面：网页展示商品，通过js交互调用 Google Play 结算
 */

class StoreFragment : BaseFragment<BaseViewModel, FragmentStoreBinding>() {
    /**
     * Replaced with a new AgentWeb each time loadWebUrl runs, so the bridge objects and settings
     * are applied again to every load.
     */
    var mAgentWeb: AgentWeb? = null
    /**
     * Set by pay when a cached SkuDetails matches the page's id; if nothing matches, it keeps the
     * value from an earlier pay call.
     */
    var payGoogleItem:SkuDetails? = null

    /**
     * Assigned only in startBillingClient, so queryExistingPurchases, buyItem and consumePurchase
     * must run after lazyLoadData or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    private var preWeb: AgentWeb.PreAgentWeb? = null
    private val requestStoreViewModel: RequestStoreViewModel by viewModel()
    /**
     * Stays empty until queryItems succeeds; postPrice hands this exact string to the page.
     */
    private var resultStr = ""
    /**
     * Cleared and refilled on each successful queryItems; pay looks up the product here by sku.
     */
    private val skuDetails_NO = ArrayList<SkuDetails>()
    /**
     * Sent with every verfityGooglePay request from purchasesUpdatedListener.
     */
    var trade_no = ""
    /**
     * Overwritten for each purchase in an update, so after a batch it holds the last purchase's
     * token.
     */
    var purchaseToken = ""
    override fun initView(savedInstanceState: Bundle?){
        super.initView(savedInstanceState)
        setHasOptionsMenu(true)
        // ready() only prepares the view; loadWebUrl's go() call does the actual loading.
        preWeb = AgentWeb.with(this)
            .setAgentWebParent(mDataBind.webViewContent, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
        loadWebUrl()
    }

    private fun loadWebUrl(){

        // With no cached user the token is empty, and the page is still loaded with it.
        val token: String = CacheUtil.user?.token ?: ""

        // Any language other than "en" maps to "zh", so "fr" gives "zh".
        val lang = if ("en" != localLanguageType()) "zh" else "en"

        // Every query value except lang goes through encrypWithKey; lang is sent as plain text.
        val url = "https://apiv2.store.example/static/store/activity.html?" +
                "token=" + token.encrypWithKey() +
                '&' + "version=" + AppUtils.getAppVersionName().encrypWithKey() +
                '&' + "mask=" + getAndroidID().encrypWithKey() +
                '&' + "ip=" + CacheUtil.clientIp.encrypWithKey() +
                '&' + "platform=" + "1".encrypWithKey() +
                '&' + "model=" + Build.MODEL.encrypWithKey() +
                '&' + "app_channel=" + "14".encrypWithKey() +
                '&' + "lang=" + lang

        mAgentWeb = preWeb?.go(url)
        // Two separate AdvertiseInterface instances are exposed under two names, so page script
        // may call either name.
        mAgentWeb!!.jsInterfaceHolder.addJavaObject("WebViewJavascriptBridge", AdvertiseInterface())
        mAgentWeb!!.jsInterfaceHolder.addJavaObject("android", AdvertiseInterface())
        mAgentWeb!!.agentWebSettings.webSettings.useWideViewPort = true //设置WebView属性,能够适配手机屏幕
        mAgentWeb!!.agentWebSettings.webSettings.loadWithOverviewMode = true
    }

    override fun lazyLoadData() {
        startBillingClient()
    }

    override fun createObserve() {
        super.createObserve()
        // On success the currently selected payGoogleItem is bought; if it is null, nothing
        // happens.
        requestStoreViewModel.googlePayBeforeLiveData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                payGoogleItem?.let { buyItem(it) }
            }, {
                Alerter.create(requireActivity()).Show(it.errorMsg)
            })
        })
        // A verified purchase triggers queryExistingPurchases again, so any owned purchases still
        // on record are reported to googlePayBefor.
        requestStoreViewModel.googlePayVerfityLiveData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { verifyData ->
                queryExistingPurchases()
                Alerter.create(requireActivity()).Show(getString(R.string.dutiaoyouhuiquan))
            }, {
                Alerter.create(requireActivity()).Show(it.errorMsg)
            })
        })
        //监听用户信息改变  登录后不一致 刷新页面
        appViewModel.userInfo.observe(this, Observer {
            // Both branches reload, so any userInfo emission, including null, reloads the page
            // with the current token.
            if (it != null) {
                loadWebUrl()
            } else {
                loadWebUrl()
            }
        })
        //监听用户时间改变 刷新页面
        eventViewModel.userTimeChangeEvent.observe(this, {
            // Reloads the page so the page gets freshly built query values.
            loadWebUrl()
        })

    }

    override fun initData() {

    }

    private fun startBillingClient() {
        billingClient = BillingClient.newBuilder(requireActivity())
            .enablePendingPurchases()
            .setListener(purchasesUpdatedListener)
            .build()
        // Setup is asynchronous, and both queries run only after an OK setup result.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Google Play Billing 服务初始化成功
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // 可查询用户未在应用内处理的购买
                    queryExistingPurchases()
                    // 查询商品详情
                    queryItems()
                }
            }
            // No reconnect is tried. The alert sits in a try block because requireActivity throws
            // IllegalStateException when the fragment is detached.
            override fun onBillingServiceDisconnected() {
                try {
                    com.tapadoo.alerter.Alerter.create(requireActivity()).Show(getString(R.string.wangluoyichang))
                } catch (e: Exception) {
                }
            }
        })
    }

    //查询现有购买,如果用户已经购买，则直接处理
    private fun queryExistingPurchases(){
        // Each owned in-app purchase sends its last product id with "A0" to googlePayBefor, and
        // that observer's success then buys payGoogleItem just as it does after pay.
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        ) { billingResult, purchases ->
            if(billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases.size > 0){
                // An empty result or a non-OK code does nothing.
                for (purchase in purchases) {
                    requestStoreViewModel.googlePayBefor(purchase.products.last(),"A0")
                }
            }
        }
    }

    // 用来管理购买交易
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        // 如果购买成功完成
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Only the OK code is handled. Cancels and errors are dropped, and purchases is
            // asserted non-null in this branch.
            for (purchase in purchases!!) {
                val productId = purchase.skus.last()
                purchaseToken = purchase.purchaseToken
                requestStoreViewModel.verfityGooglePay(productId,purchaseToken,trade_no)
            }
        }
    }

    //查询购买项
    private fun queryItems(){
        // Requests exactly these four fixed product ids as in-app products.
        val querySkuDetailsParams =  SkuDetailsParams.newBuilder()
            .setSkusList(mutableListOf("weekly_card","monthly_card","quarterly_card","year_card"))
            .setType(BillingClient.SkuType.INAPP)

        billingClient.querySkuDetailsAsync(querySkuDetailsParams.build()
        ) { billingResult, skuDetailsList ->
            // Process the result.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.d("", "query details = $skuDetailsList")
                skuDetails_NO.clear()
                // Prices are keyed by sku, so Gson writes a JSON object such as
                // {"weekly_card":{...}} with one entry per returned product.
                val priceList = HashMap<String, OProductItem>()
                for (skuDetails in skuDetailsList!!) {
                    val price = skuDetails.price
                    val iTem = OProductItem(price, "", "")
                    priceList[skuDetails.sku] = iTem
                    skuDetails_NO.add(skuDetails)
                }
                val result_str = Gson().toJson(priceList)
                resultStr = result_str
                Log.d("---price---", result_str);
                // main thread only
                GlobalScope.launch(Dispatchers.Main) {
                    // Logging is dispatched to the main dispatcher from the billing callback
                    // thread.
                    LogUtils.json("storePrice", result_str)
                }
            } else {
                Log.e("", "Query for details failed")
            }
        }
    }

    fun buyItem(skuDetail: SkuDetails) {
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetail)
            .build()
       // The result of the purchase arrives in purchasesUpdatedListener, not in this return value.
       val breasult = billingClient.launchBillingFlow(requireActivity(), flowParams)
    }
//=====================================================消耗商品==============================================================
    fun consumePurchase(purchaseToken:String){
        // If the client is not ready, the consume request is silently skipped.
        if (billingClient.isReady) {
            val consumeParams =  ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
            billingClient .consumeAsync(consumeParams, consumeResponseListener)
        }
    }

    /**
     * Only logs the response code; the token is not used further.
     */
    val consumeResponseListener: ConsumeResponseListener = ConsumeResponseListener { billingResult, token ->
        Log.d("", "consume result = ${billingResult.responseCode}")
    }


//=====================================================确认购买==============================================================
    val acknowledgePurchaseResponseListener:AcknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { billingResult ->
        Log.d("", "acknowledge result = ${billingResult.responseCode}")
    }



    inner class AdvertiseInterface {
        @JavascriptInterface
        fun loadVideo() {
            // Launches an empty coroutine, so a call from the page has no effect.
            GlobalScope.launch(Dispatchers.Main) {
            }
        }

        //js调用充值弹窗
        @JavascriptInterface
        fun pay(id: String) {
            // The argument is a JSON string; its id field is compared with each cached sku.
            val bean = Gson().fromJson(id, HidBean::class.java)
            skuDetails_NO.forEach {
                if(it.sku == bean.id){
                    payGoogleItem = it
                }
            }
            // Passes two actions to jumpByLogin: the first requests googlePayBefor for the
            // selected item, the second opens the cookie web view route and calls
            // MainActivity.jumpMine.
            nav().jumpByLogin({
                payGoogleItem?.let { item -> requestStoreViewModel.googlePayBefor(item.sku, "A0") }
            },{

                nav().navigateAction("android-app://com.zaldelia.webview/webviewCookieFragment")
                (requireActivity() as MainActivity).jumpMine()

            })
        }

        //js调用续费协议
        @JavascriptInterface
        fun jumpToRenewalProtocol(webStr: String) {
            // The argument is JSON parsed into WebData, and a null or empty url ignores the call.
            val webData = Gson().fromJson(webStr, WebData::class.java)
            GlobalScope.launch(Dispatchers.Main) {
                if (!webData.url.isNullOrEmpty()) {
                    // The title and url are stored through CacheUtil.saveWebView before the web
                    // view route is opened.
                    CacheUtil.saveWebView(
                        WebviewBean(
                            webData.title,
                            webData.url
                        )
                    )
                    nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
                }
            }
        }

        //js调用获取google内购项
        @JavascriptInterface
        fun postPrice(): String {
            Log.d("---price---", "调用postprice:${resultStr}")
            // Returns an empty string if the page asks before the price query has completed.
            return resultStr
        }

        //js调用跳转充值页面
        @JavascriptInterface
        fun jumpToPromotion(url: String) {
            // An empty url is ignored; the saved title comes from a string resource rather than
            // from the page.
            if (url.isNotEmpty()) {
                GlobalScope.launch(Dispatchers.Main) {
                    CacheUtil.saveWebView(
                        WebviewBean(
                            getString(R.string.huodongcenter),
                            url
                        )
                    )
                    nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
                }
            }
        }
    }
}
