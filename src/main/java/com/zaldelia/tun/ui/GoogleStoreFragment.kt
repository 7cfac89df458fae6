/*
 * Shows a store screen that lists Google Play in-app products in a two-column grid, tracks the
 * chosen item and passes purchases to a request view model for checking. lazyLoadData fills the
 * account fields and then starts the billing connection. Only a successful setup queries existing
 * purchases and the four product ids, whose details fill the adapter. Purchases reported by the
 * billing listener go to verfityGooglePay with their token and trade_no. createObserve hands each
 * request result to parseState with success and error handlers, while the ProxyClick methods,
 * bound to the layout, navigate by deep-link URIs.
 */
package com.zaldelia.tun.ui

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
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
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.appViewModel
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.Show
import com.zaldelia.common.ktx.init
import com.zaldelia.common.ktx.initNoBack
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.common.ktx.parseState
import com.zaldelia.google.adapter.ProductAdapter
import com.zaldelia.google.databinding.FragmentGoogleBinding
import com.zaldelia.google.viewmodel.request.RequestStoreViewModel
import com.zaldelia.google.viewmodel.state.StoreViewModel
import com.zallelix.service.CacheUtil
import com.zallelix.service.ext.jumpByLogin
import com.zallelix.service.model.WebviewBean
import com.tapadoo.alerter.Alerter
import org.koin.androidx.viewmodel.ext.android.viewModel

class GoogleStoreFragment : BaseFragment<StoreViewModel, FragmentGoogleBinding>() {

    /**
     * Resolved through the Koin viewModel delegate; it issues the banner, user info and Google Pay
     * requests whose LiveData createObserve watches.
     */
    private val requestStoreViewModel: RequestStoreViewModel by viewModel()
    val adapter: ProductAdapter by lazy { ProductAdapter() }
    /**
     * Index of the last tapped product, starting at 0 to match the selection reset in initView.
     */
    var selectPosition = 0
    /**
     * Sent unchanged with every verification request made by purchasesUpdatedListener.
     */
    var trade_no = ""
    var purchaseToken = ""
    /**
     * Assigned only in startBillingClient, so the query, buy and consume methods must run after
     * lazyLoadData has called it, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Holds the product list from the latest successful queryItems call; the adapter shows this
     * same list.
     */
    private var skuDetails_NO: MutableList<SkuDetails> = ArrayList()


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDataBind.vm = mViewModel
        mDataBind.click = ProxyClick()
        // Resets the stored selection index to 0 each time the view is built.
        CacheUtil.setStoreItemSelectId(0)
        mDataBind.inToolbar.toolbar.initNoBack(getString(com.zaldelia.google.R.string.store), Color.parseColor("#FFFFFF"))
        // Pull to refresh reloads only the banner; the observers clear the refreshing flag.
        mDataBind.swipterLayout.init {
            requestStoreViewModel.bannerConfig()
        }
        mDataBind.storeList.init(GridLayoutManager(context, 2), adapter, false)
        // Stores the tapped position, redraws the grid and shows that product's price; the cast
        // holds because queryItems fills the adapter with SkuDetails.
        adapter.setOnItemClickListener { adapter, view, position ->
            CacheUtil.setStoreItemSelectId(position)
            // Redraws every row, not just the tapped one, so the previously chosen card updates
            // too.
            adapter.notifyDataSetChanged()
            selectPosition = position
            val skuDetails = adapter.data[position] as SkuDetails
            mViewModel.selectPrice.set(skuDetails.price)
        }
    }

    //构建BillingClient客户端，开启连接
    private fun startBillingClient() {
        // The billing library requires enablePendingPurchases before build; the listener receives
        // the results of launchBillingFlow.
        billingClient = BillingClient.newBuilder(requireActivity())
            .enablePendingPurchases()
            .setListener(purchasesUpdatedListener)
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // On any other response code nothing is queried and the product grid stays empty.
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                    queryExistingPurchases()
                    queryItems()
                }
            }
            override fun onBillingServiceDisconnected() {
                // Only an alert is shown here; the connection is not restarted.
                Alerter.create(requireActivity()).Show(getString(com.zaldelia.google.R.string.wangluoyichang))
            }
        })
    }

    // 监听购买状态变化的回调
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchases!!) {
                    // The last sku of each purchase is the product id; the local purchaseToken
                    // shadows the field, which stays unchanged.
                    val product_id = purchase.skus.last()
                    val purchaseToken = purchase.purchaseToken
                    requestStoreViewModel.verfityGooglePay(product_id, purchaseToken, trade_no)
                }
            }
        }


    //查询缓存的订单
    private fun queryExistingPurchases() {
        // Asks Play for INAPP purchases the account still holds and reports each one, by its last
        // product id and the fixed code "A0", through googlePayBefor.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases.size > 0) {
                for (purchase in purchases) {
                    requestStoreViewModel.googlePayBefor(purchase.products.last(), "A0")
                }
            }
        }
    }


    //查询消耗品是否在售
    private fun queryItems() {
        // Four fixed product ids; only those Play returns details for appear in the grid.
        val skuList = ArrayList<String>()
        skuList.add("weekly_card")
        skuList.add("monthly_card")
        skuList.add("quarterly_card")
        skuList.add("year_card")

        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.INAPP)
        billingClient.querySkuDetailsAsync(params.build()) {
                billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK ) {
                Log.d("", "query details = $skuDetailsList")
                // Replaces any earlier list rather than appending to it.
                skuDetails_NO = skuDetailsList!!.toMutableList()
                adapter.setNewInstance(skuDetails_NO)
            } else {
                Log.e("", "Query for details failed")
            }
        }
    }


    /**
     * Loads the banner once when the fragment's data is first set up.
     */
    override fun initData() {
        requestStoreViewModel.bannerConfig()
    }

    override fun lazyLoadData() {
        // A phone number is preferred; when it is null or empty the email is shown instead.
        val userInfo = appViewModel.userInfo.value
        if (userInfo != null) {
            if (userInfo.user.phone.isNullOrEmpty()) {
                mViewModel.userAccount.set(userInfo.user.email)
            } else {
                mViewModel.userAccount.set(userInfo.user.phone)
            }
            // The validity label and expireTime are joined with no separator.
            mViewModel.userVipTime.set(getString(com.zaldelia.google.R.string.youxiaoqi)+userInfo.user.expireTime)
            mViewModel.userIcon.set(userInfo.user.avatar)
            requestStoreViewModel.userInfo()
        }
        // Billing starts whether or not a user is logged in.
        startBillingClient()
    }

    override fun createObserve() {
        super.createObserve()
        with(requestStoreViewModel) {
            bannerLiveData.observe(viewLifecycleOwner) {
                // The spinner is stopped before parsing, so both success and failure end the
                // refresh.
                mDataBind.swipterLayout.isRefreshing = false
                parseState(it, { bannerSuccess(it) }, { bannerError })
            }
            userInfoLiveData.observe(viewLifecycleOwner) {
                mDataBind.swipterLayout.isRefreshing = false
                parseState(it, { userInfoSuccess(it) }, { userInfoError })
            }
            googlePayBeforeLiveData.observe(viewLifecycleOwner) {
                parseState(it, { googlePayBeforeSuccess(it) }, { googlePayBeforeError(it) })
            }
            googlePayVerfityLiveData.observe(viewLifecycleOwner) {
                parseState(it, { googlePayVerfitySuccess(it) }, { googlePayVerfityError(it) })
            }
        }
        // A non-null user triggers a fresh user info request; null resets the account, validity
        // and icon fields to placeholder text.
        appViewModel.userInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                requestStoreViewModel.userInfo()
            } else {
                mViewModel.userAccount.set(getString(com.zaldelia.google.R.string.bangdingshoujiyouxiang))
                mViewModel.userVipTime.set(getString(com.zaldelia.google.R.string.jieshumore))
                mViewModel.userIcon.set("")
            }
        }
        // Any change to the user's time refetches user info; this observer uses the fragment
        // itself as lifecycle owner.
        eventViewModel.userTimeChangeEvent.observe(this) {
            requestStoreViewModel.userInfo()
        }
    }

    //购买消耗,选择购买的物品后，调用billingClient的launchBillingFlow拉起购买界面
    fun buyItem(skuDetail: SkuDetails) {
        val params = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetail)
            .build()
        billingClient.launchBillingFlow(requireActivity(), params)
    }

    //确认购买的回调
    val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { }

    //消费成功之后
    val consumeResponseListener = ConsumeResponseListener { _, _ -> }

    //消耗物品
    fun consumePurchase(purchaseToken: String) {
        // When the client is not connected the call does nothing; consuming lets the same in-app
        // item be bought again.
        if (billingClient.isReady) {
            val params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
            // The result goes to consumeResponseListener, which ignores it.
            billingClient.consumeAsync(params, consumeResponseListener)
        }
    }


    inner class ProxyClick {
        fun toLogin() {
            // Passes two navigation actions to jumpByLogin, which decides which one runs.
            nav().jumpByLogin({
                nav().navigateAction("android-app://com.zaldelia.profile/accountFragment")
            }, {
                nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
            })
        }
        fun toUpUserIcon() { }
        fun toPay() {
            // Both pay handlers receive the fragment itself as their argument.
            nav().jumpByLogin({
                toPaySuccess(this@GoogleStoreFragment)
            }, {
                toPayError(this@GoogleStoreFragment)
            })
        }
        fun toProtocol() {
            // The page title and address are stored in CacheUtil first, because the deep link
            // carries no page argument.
            CacheUtil.saveWebView(WebviewBean(getString(com.zaldelia.google.R.string.yinsitiaokuan), "https://api.example/help/info?id=96731"))
            nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
        }
        fun toVipProtocol() {
            CacheUtil.saveWebView(WebviewBean(getString(com.zaldelia.google.R.string.yinsitiaokuan), "https://api.example/help/info?id=97157"))
            nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
        }
        fun toBannerClick() {
            // A null or empty banner address makes the click do nothing.
            if (!TextUtils.isEmpty(mViewModel.bannerJumpUrl)) {
                CacheUtil.saveWebView(WebviewBean(getString(com.zaldelia.google.R.string.huodongcenter), mViewModel.bannerJumpUrl))
                nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
            }

        }
    }
}
