/*
 * Runs a store screen that sells four Google Play in-app products through the Play Billing library
 * and a backend that issues order numbers and credits purchases. On setup it connects a
 * BillingClient, re-reports any in-app purchases not yet consumed, then loads product details into
 * four tiles; tapping a tile records the choice in play_select_type. The buy button finds the
 * chosen product, asks the backend for a pre-order, keeps its tradeNo in order_no and launches the
 * billing flow. Play reports the outcome to onPurchasesUpdated, which sends the token and order_no
 * to the backend and, on a 200 reply, posts an EventBus message and consumes the purchase so it
 * can be bought again. The user id always comes from the last stored UserLite row; with no rows
 * the login screen opens instead.
 */
package com.zaldelia.tun.store

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxLazyFragment
import androidx.appcompat.app.AppCompatActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.model.NullBean
import com.zaldelia.tun.model.PreOrderBean
import com.zaldelia.tun.model.ProductsBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.nedesign.NeLoginActivity
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.tun.utils.MessageWrap
import com.tapadoo.alerter.Alerter

import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Serves as the click listener for every tile and button, and as the PurchasesUpdatedListener
 * handed to the BillingClient, so all purchase results arrive in onPurchasesUpdated.
 */
class GooglePlayFragment : RxLazyFragment(), View.OnClickListener, PurchasesUpdatedListener {
    override val layoutId: Int
        get() = R.layout.fragment_store_sub

    companion object {
        fun newInstance(): GooglePlayFragment {
            return GooglePlayFragment()
        }
    }

    /**
     * Runs once the layout exists, since every step here looks views up with requireView(). The
     * swipe-to-refresh gesture reruns startBillingClient, which rebuilds the client and repeats
     * both Play queries; the refresh spinner is cleared in the setup callback.
     */
    override fun finishCreateView(view: View, savedInstanceState: Bundle?) {
        super.finishCreateView(view, savedInstanceState)
        // The background image URL comes from the private preference store; Glide caches it on
        // disk in both source and transformed form and shows it without a fade.
        Glide.with(this).load(
            DataStore.privateStore.getString("promotion_bg_url")
        ).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
            .into(requireView().findViewById<ImageView>(R.id.store_top_image))
        initToolBar()
        startBillingClient()
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            startBillingClient()
        }
        // All four plan tiles share onClick, which tells them apart by comparing the clicked view
        // with each tile.
        requireView().findViewById<RelativeLayout>(R.id.sub_buy_1).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.sub_buy_2).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.sub_buy_3).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.sub_buy_4).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.user_select_sub).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.store_buy_btn).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.google_xieyi).setOnClickListener(this)
        // Promotion labels are fetched here at start and again each time setViewWithInfo runs.
        loadBottomImageUrl()
    }

    /**
     * The toolbar gets a transparent colour and becomes the host's support action bar, so the host
     * activity has to be an AppCompatActivity or the cast throws.
     */
    private fun initToolBar() {
        requireView().findViewById<Toolbar>(R.id.toolbar_cout).title =
            getString(R.string.products_store)
        requireView().findViewById<Toolbar>(R.id.toolbar_cout)
            .setBackgroundColor(Color.parseColor("#00000000"))
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar_cout))
        // The order-list button sits inside the toolbar layout and opens OrderActivity.
        requireView().findViewById<Toolbar>(R.id.toolbar_cout)
            .findViewById<Button>(R.id.jump_order_list).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(Intent(activity, OrderActivity::class.java))
                }
            })
    }

    /**
     * Handles every registered view by identity comparison against fresh lookups. A tile tap
     * highlights the tapped tile, resets the other three to the regular background and stores the
     * tile number "1" to "4" in play_select_type, which dealPurchhases later maps to a SKU.
     */
    override fun onClick(v: View?) {
        if (v == requireView().findViewById<RelativeLayout>(R.id.sub_buy_1)) {
            requireView().findViewById<RelativeLayout>(R.id.sub_buy_1)
                .setBackgroundResource(R.drawable.store_sub_select)
            requireView().findViewById<RelativeLayout>(R.id.sub_buy_2)
                .setBackgroundResource(R.drawable.store_sub_regu)
            requireView().findViewById<RelativeLayout>(R.id.sub_buy_3)
                .setBackgroundResource(R.drawable.store_sub_regu)
            requireView().findViewById<RelativeLayout>(R.id.sub_buy_4)
                .setBackgroundResource(R.drawable.store_sub_regu)
            play_select_type = "1"
        } else if (v == requireView().findViewById<RelativeLayout>(R.id.sub_buy_2)) {
            requireView().findViewById<RelativeLayout>(R.id.sub_buy_2)
                .setBackgroundResource(R.drawable.store_sub_select)
            requireView().findViewById<RelativeLayout>(R.id.sub_buy_1)
                .setBackgroundResource(R.drawable.store_sub_regu)
            requireView().findViewById<RelativeLayout>(R.id.sub_buy_3)
                .setBackgroundResource(R.drawable.store_sub_regu)
            requireView().findViewById<RelativeLayout>(R.id.sub_buy_4)
                .setBackgroundResource(R.drawable.store_sub_regu)
            play_select_type = "2"
        } else if (v == requireView().findViewById<RelativeLayout>(R.id.sub_buy_3)) {
            requireView().findViewById<RelativeLayout>(R.id.sub_buy_3)
                .setBackgroundResource(R.drawable.store_sub_select)
            requireView().findViewById<RelativeLayout>(R.id.sub_buy_1)
                .setBackgroundResource(R.drawable.store_sub_regu)
            requireView().findViewById<RelativeLayout>(R.id.sub_buy_2)
                .setBackgroundResource(R.drawable.store_sub_regu)
            requireView().findViewById<RelativeLayout>(R.id.sub_buy_4)
                .setBackgroundResource(R.drawable.store_sub_regu)
            // For example, tapping sub_buy_3 sets play_select_type to "3", so a later buy looks
            // for quarterly_card.
            play_select_type = "3"
        } else if (v == requireView().findViewById<RelativeLayout>(R.id.sub_buy_4)) {
            requireView().findViewById<RelativeLayout>(R.id.sub_buy_4)
                .setBackgroundResource(R.drawable.store_sub_select)
            requireView().findViewById<RelativeLayout>(R.id.sub_buy_1)
                .setBackgroundResource(R.drawable.store_sub_regu)
            requireView().findViewById<RelativeLayout>(R.id.sub_buy_2)
                .setBackgroundResource(R.drawable.store_sub_regu)
            requireView().findViewById<RelativeLayout>(R.id.sub_buy_3)
                .setBackgroundResource(R.drawable.store_sub_regu)
            play_select_type = "4"
        } else if (v == requireView().findViewById<LinearLayout>(R.id.user_select_sub)) {
            requireView().findViewById<LinearLayout>(R.id.user_select_sub).setSelected(
                !requireView().findViewById<LinearLayout>(
                    R.id.user_select_sub
                ).isSelected
            )
            if (requireView().findViewById<LinearLayout>(R.id.user_select_sub).isSelected) {
                setViewWithInfo()
            } else {
                setViewWithSubInfo()
            }
        } else if (v == requireView().findViewById<Button>(R.id.store_buy_btn)) {
            // An empty list means no queryItems call has yet succeeded, because the list is only
            // replaced on an OK response; the buy is refused with an alert instead of trying to
            // match a SKU.
            if (skuDetails_NO.size == 0) {
                Alerter.create(activity).setBackgroundColorRes(R.color.topalercolor)
                    .setText(getString(R.string.weihuoqugoogleprice))
                    .setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
            } else {
                // dealPurchhases starts nothing if the chosen tile's SKU is missing from the
                // returned details, so that tile's buy then has no visible effect.
                dealPurchhases()
            }
        } else if (v == requireView().findViewById<TextView>(R.id.google_xieyi)) {
            startActivity(Intent(activity, GooglePlayXYActivity::class.java))
        }
    }

    /**
     * Maps play_select_type to a subscription SKU and launches billing directly with buyItem,
     * without the backend pre-order step that dealPurchhases uses. It reads skuDetails_Sub, which
     * only querySubItems fills; for any value outside "1" to "4" nothing happens.
     */
    private fun dealSubPurchhases() {
        if (play_select_type.equals("1")) {
            for (skuDetail in skuDetails_Sub) {
                if (skuDetail.sku == "subs_weekly_card") {
                    buyItem(skuDetail = skuDetail)
                }
            }
        } else if (play_select_type.equals("2")) {
            for (skuDetail in skuDetails_Sub) {
                if (skuDetail.sku == "sub_monthly_card_01") {
                    buyItem(skuDetail = skuDetail)
                }
            }
        } else if (play_select_type.equals("3")) {
            for (skuDetail in skuDetails_Sub) {
                if (skuDetail.sku == "sub_quarterly_card_01") {
                    buyItem(skuDetail = skuDetail)
                }
            }
        } else if (play_select_type.equals("4")) {
            for (skuDetail in skuDetails_Sub) {
                if (skuDetail.sku == "sub_year_card") {
                    buyItem(skuDetail = skuDetail)
                }
            }
        }
    }

    /**
     * Maps play_select_type to an in-app SKU and passes the matching details to buybefore, which
     * gets a backend order before billing. The loop has no break, so if the list held the same SKU
     * twice, buybefore would run twice.
     */
    private fun dealPurchhases() {
        if (play_select_type.equals("1")) {
            for (skuDetail in skuDetails_NO) {
                if (skuDetail.sku == "weekly_card") {
                    buybefore(skuDetail = skuDetail)
                }
            }
        } else if (play_select_type.equals("2")) {
            for (skuDetail in skuDetails_NO) {
                if (skuDetail.sku == "monthly_card") {
                    buybefore(skuDetail = skuDetail)
                }
            }
        } else if (play_select_type.equals("3")) {
            for (skuDetail in skuDetails_NO) {
                if (skuDetail.sku == "quarterly_card") {
                    buybefore(skuDetail = skuDetail)
                }
            }
        } else if (play_select_type.equals("4")) {
            for (skuDetail in skuDetails_NO) {
                if (skuDetail.sku == "year_card") {
                    buybefore(skuDetail = skuDetail)
                }
            }
        }
    }


    /**
     * Replaced on every startBillingClient call, so later queries, consumes and flows all go
     * through the newest client; as a lateinit it must be assigned before any method below touches
     * it.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Builds a client with pending purchases enabled and this fragment as the purchase listener,
     * then connects. activity!! requires the fragment to be attached whenever this runs, including
     * on a swipe refresh.
     */
    private fun startBillingClient() {
        billingClient = BillingClient.newBuilder(activity!!).enablePendingPurchases()
            .setListener(this).build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult?) {
                // On a successful connection the two product sections are shown and the spinner
                // stops; the view work is skipped if the activity is no longer alive, but both
                // queries still run.
                if (billingResult!!.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (ActivityUtils.isActivityAlive(activity)) {
                        requireView().findViewById<LinearLayout>(R.id.googleplay_line_1).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.googleplay_line_2).visibility =
                            View.VISIBLE
                        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
                            false
                    }
                    // Purchases already held are handled before product details load;
                    // queryPurchases reads synchronously, so every held purchase is passed to
                    // googleFangDiu before queryItems starts.
                    queryExistingPurchases()
                    queryItems()
                } else {
                    // Any other response code stops the spinner, shows the network error alert and
                    // hides both product sections.
                    if (ActivityUtils.isActivityAlive(activity)) {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing =
                            false
                        Alerter.create(activity).setBackgroundColorRes(R.color.topalercolor)
                            .setText(getString(R.string.wangluoyichang))
                            .setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                        requireView().findViewById<LinearLayout>(R.id.googleplay_line_1).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.googleplay_line_2).visibility =
                            View.GONE
                    }
                }
            }

            // Only logs; nothing reconnects here, so a new connection comes from a swipe refresh
            // or from finishCreateView running again.
            override fun onBillingServiceDisconnected() {
                Log.e("", "Billing client not ready")
            }
        })
    }

    /**
     * Reads the in-app purchases Play still holds for this account. Consumed purchases no longer
     * appear, so each one listed was never consumed, for example because an earlier backend report
     * or consume did not complete; each is sent through googleFangDiu to be credited and consumed.
     */
    private fun queryExistingPurchases() {
        val result: Purchase.PurchasesResult =
            billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        if (result.purchasesList != null) {
            for (purchase in result.purchasesList) {
                val sku = purchase.sku
                val purchase_token = purchase.purchaseToken
                // The !! throws if Play returns a null payload, which aborts the remaining
                // purchases in the loop.
                val developerPayload = purchase.developerPayload!!
                //查询后执行放掉操作
                googleFangDiu(sku, purchase_token, developerPayload);
            }
        }
    }

    /**
     * Fetches subscription purchase history and passes each token to consumeAsync with
     * onConsumeListener. purchasesList!! throws if an OK response carries no list.
     */
    private fun queryExistingSubPurchases() {
        billingClient.queryPurchaseHistoryAsync(
            BillingClient.SkuType.SUBS
        ) { billingResult, purchasesList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchasesList!!) {
                    val consumeParams =
                        ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                            .setDeveloperPayload(purchase.developerPayload).build()

                    billingClient.consumeAsync(consumeParams, onConsumeListener)
                }
            } else {
                Log.e("", "Failed to query existing purchases. Response Code = " + billingResult)
            }
        }
    }

    var finishFillData = false
    private var isSubPurchase = true

    /**
     * Asks Play for the details of the four in-app SKUs. An OK callback replaces skuDetails_NO
     * wholesale, so products missing from the response drop out of the list, and refreshes the
     * tiles only while the activity is alive; on failure the old list stays.
     */
    private fun queryItems() {
        val skuList: MutableList<String> = ArrayList()
        skuList.add("weekly_card")
        skuList.add("monthly_card")
        skuList.add("quarterly_card")
        skuList.add("year_card")
        //向Google查询数据
        val params: SkuDetailsParams =
            SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
                .build()

        billingClient.querySkuDetailsAsync(
            params
        ) { responseCode, skuDetailsList ->
            if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.d("", "query details = $skuDetailsList")
                skuDetails_NO = skuDetailsList
                if (ActivityUtils.isActivityAlive(activity)) {
                    setViewWithInfo()
                }
            } else {
                Log.e("", "Query for details failed")
            }
        }
    }

    /**
     * Works like queryItems but for the four subscription SKUs, storing the result in
     * skuDetails_Sub; unlike queryItems it updates the views without checking that the activity is
     * alive.
     */
    private fun querySubItems() {
        val skuList: MutableList<String> = ArrayList()
        //这里填写我们在Google play 后台填写的商品skuid
        skuList.add("subs_weekly_card")
        skuList.add("sub_monthly_card_01")
        skuList.add("sub_quarterly_card_01")
        skuList.add("sub_year_card")
        //向Google查询数据
        val params: SkuDetailsParams =
            SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                .build()

        billingClient.querySkuDetailsAsync(
            params
        ) { responseCode, skuDetailsList ->
            if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                skuDetails_Sub = skuDetailsList
                setViewWithSubInfo()
            } else {
                Log.e("", "Query for details failed")
            }
        }
    }

    /**
     * In-app product details from the last OK queryItems response; it starts empty, which is what
     * the buy button checks before buying.
     */
    private var skuDetails_NO: List<SkuDetails> = ArrayList()

    /**
     * Subscription details from querySubItems; starts empty, so setViewWithSubInfo changes nothing
     * until that query succeeds.
     */
    private var skuDetails_Sub: List<SkuDetails> = ArrayList()

    /**
     * skuDetails 列表
     */
    private fun setViewWithSubInfo() {
        // Each known SKU writes its description and price into a fixed tile: weekly to 1, monthly
        // to 2, quarterly to 3, yearly to 4. List order does not matter and unknown SKUs are
        // skipped; a tile with no matching detail keeps its previous text.
        for (skuDetail in skuDetails_Sub) {
            when (skuDetail.sku) {
                "subs_weekly_card" -> {
                    requireView().findViewById<TextView>(R.id.store_text_des1).text =
                        skuDetail.description
                    requireView().findViewById<TextView>(R.id.store_price_1).text =
                        skuDetail.price
                }
                "sub_quarterly_card_01" -> {
                    requireView().findViewById<TextView>(R.id.store_text_des3).text =
                        skuDetail.description
                    requireView().findViewById<TextView>(R.id.store_price_3).text =
                        skuDetail.price
                }
                "sub_year_card" -> {
                    requireView().findViewById<TextView>(R.id.store_text_des4).text =
                        skuDetail.description
                    requireView().findViewById<TextView>(R.id.store_price_4).text =
                        skuDetail.price
                }
                "sub_monthly_card_01" -> {
                    requireView().findViewById<TextView>(R.id.store_text_des2).text =
                        skuDetail.description
                    requireView().findViewById<TextView>(R.id.store_price_2).text =
                        skuDetail.price
                }
            }
        }
    }

    /**
     * skuDetails 列表
     */
    private fun setViewWithInfo() {
        // Every refresh of the in-app tiles also refetches the promotion labels, so each toggle of
        // user_select_sub into the selected state sends one more backend request.
        loadBottomImageUrl()
        // Same tile mapping as setViewWithSubInfo but for the in-app SKUs; for example a list
        // holding only monthly_card and year_card updates tiles 2 and 4 and leaves tiles 1 and 3
        // as they were.
        for (skuDetail in skuDetails_NO) {
            when (skuDetail.sku) {
                "quarterly_card" -> {
                    requireView().findViewById<TextView>(R.id.store_text_des3).text =
                        skuDetail.description
                    requireView().findViewById<TextView>(R.id.store_price_3).text =
                        skuDetail.price
                }
                "weekly_card" -> {
                    requireView().findViewById<TextView>(R.id.store_text_des1).text =
                        skuDetail.description
                    requireView().findViewById<TextView>(R.id.store_price_1).text =
                        skuDetail.price
                }
                "year_card" -> {
                    requireView().findViewById<TextView>(R.id.store_text_des4).text =
                        skuDetail.description
                    requireView().findViewById<TextView>(R.id.store_price_4).text =
                        skuDetail.price
                }
                "monthly_card" -> {
                    requireView().findViewById<TextView>(R.id.store_text_des2).text =
                        skuDetail.description
                    requireView().findViewById<TextView>(R.id.store_price_2).text =
                        skuDetail.price
                }
            }
        }
    }

    /**
     * Opens Play's purchase sheet for the given details. The returned BillingResult only says
     * whether the sheet could start; the payment outcome arrives later through onPurchasesUpdated.
     */
    fun buyItem(skuDetail: SkuDetails) {
        System.out.println("=====----=======");
        val flowParams: BillingFlowParams =
            BillingFlowParams.newBuilder().setSkuDetails(skuDetail).build()

        val response: BillingResult =
            billingClient.launchBillingFlow(activity, flowParams)

        System.out.println("=====----=======" + response.getDebugMessage() + response.getResponseCode());
        Log.d("", "purchase flow response code = $response")

    }

    /**
     * Backend trade number from the latest successful pre-order. onPurchasesUpdated sends it with
     * every purchase in an update, so it matches the right order only while one purchase is in
     * progress; it starts empty.
     */
    private var order_no = ""
    /**
     * Selected tile as "1" to "4"; it defaults to "1", so buying without tapping a tile targets
     * the weekly product.
     */
    private var play_select_type = "1"

    /**
     * Loads the stored users asynchronously; with none it opens the login screen and stops.
     * Otherwise it requests a pre-order for this SKU with the last user's id and the fixed value
     * "A0". A non-200 code shows the server message, while 200 stores tradeNo in order_no before
     * calling buyItem, so order_no is already set when Play reports back.
     */
    private fun buybefore(skuDetail: SkuDetails) {
        LitePal.findAllAsync(UserLite::class.java).listen(object : FindMultiCallback<UserLite> {
            override fun onFinish(userLites: MutableList<UserLite>) {
                if (userLites.size == 0) {
                    startActivity(Intent(activity, NeLoginActivity::class.java))
                    return
                }
                val user_id = userLites.last().userId
                val sku = skuDetail.sku
                RetrofitBaseHelper.postBuyBasicAPI()
                    .takePreOrder(user_id!!, sku, "A0")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<PreOrderBean>() {
                        override fun onCompleted() {

                        }

                        // Network or parsing errors are only printed: no alert is shown and
                        // billing does not start.
                        override fun onError(e: Throwable?) {
                            System.out.println(e)
                        }

                        override fun onNext(t: PreOrderBean?) {
                            if (t!!.code != 200) {
                                Alerter.create(activity).setBackgroundColorRes(R.color.topalercolor)
                                    .setText(t.msg!!)
                                    .setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                            } else {
                                order_no = t.data!!.tradeNo!!
                                buyItem(skuDetail)
                            }
                        }
                    })
            }
        })
        // Runs as soon as the asynchronous user lookup is queued, so it prints before any
        // pre-order exists.
        System.out.println("=====----=======产品的sku" + skuDetail.sku);
    }

    // Consume results are not handled
    val onConsumeListener = ConsumeResponseListener { billingResult, purchaseToken ->

    }

    /**
     * Called by the BillingClient with the results of flows started by buyItem. On OK each
     * purchase is reported separately with the current order_no; any other code, including a user
     * cancel, is only logged, and no backend call or consume happens.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult?, list: List<Purchase>?) {
        if (billingResult!!.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("", "Purchase succeeded. Response = $list")
            // list!! throws if an OK update carries no purchase list.
            for (purchase in list!!) {
                LitePal.findAllAsync(UserLite::class.java)
                    .listen(object : FindMultiCallback<UserLite> {
                        override fun onFinish(userLites: MutableList<UserLite>) {
                            if (userLites.size == 0) {
                                startActivity(Intent(activity, NeLoginActivity::class.java))
                                return
                            }
                            val user_id = userLites.last().userId
                            val sku = purchase.sku
                            val purchase_token = purchase.purchaseToken
                            // The backend credits the purchase for this user from the Play token
                            // and the pre-order number.
                            RetrofitBaseHelper.postBuyBasicAPI()
                                .takeGooglePlay(
                                    user_id!!,
                                    sku,
                                    purchase_token,
                                    order_no
                                )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : Subscriber<NullBean>() {
                                    override fun onCompleted() {

                                    }

                                    override fun onError(e: Throwable?) {
                                        System.out.println(e)
                                    }

                                    override fun onNext(t: NullBean?) {
                                        // Only a 200 reply posts GOLINKADDTIME on the default
                                        // EventBus and consumes the purchase; with any other code
                                        // the purchase stays unconsumed, so queryExistingPurchases
                                        // finds it and reports it again at the next billing setup.
                                        if (t!!.code == 200) {
                                            EventBus.getDefault().post(
                                                MessageWrap.getInstance(
                                                    Constants.GOLINKADDTIME
                                                )
                                            )
                                            //确定后执行放掉操作
                                            //是消耗品才能执行消耗掉操作
                                            val consumeParams =
                                                ConsumeParams.newBuilder().setPurchaseToken(
                                                    purchase.purchaseToken
                                                )
                                                    .setDeveloperPayload(purchase.developerPayload)
                                                    .build()

                                            billingClient.consumeAsync(consumeParams,
                                                onConsumeListener)
                                        }
                                        // The server message is shown whatever the code, so both
                                        // success and failure reach the user through msg, which
                                        // must be non-null here.
                                        Alerter.create(activity)
                                            .setBackgroundColorRes(R.color.topalercolor)
                                            .setText(t.msg!!).setIcon(R.drawable.toplogo)
                                            .setIconColorFilter(0).show()
                                    }
                                })
                        }
                    })
            }
        } else {
            Log.e("", "Purchase failed!. Response code = " + billingResult.responseCode)
        }
    }

    /**
     * Loads the product list from the backend to label the promotion banners of the four tiles.
     * Entries 0 to 3 map to tiles 1 to 4 in order, so the reply must hold at least four entries or
     * get throws.
     */
    private fun loadBottomImageUrl() {
        RetrofitBaseHelper.postBasicAPI().getProducts("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ProductsBean>() {
                override fun onCompleted() {

                }

                // A failed request calls this method again at once, so the request repeats for as
                // long as it keeps failing and the subscriber exists.
                override fun onError(e: Throwable?) {
                    System.out.println(e)
                    loadBottomImageUrl()
                }

                override fun onNext(t: ProductsBean?) {
                    // A non-200 code leaves all banners unchanged.
                    if (t!!.code == 200) {
                        // Type "0" hides the tile's tip and clears its text; "1", "2" and "3" each
                        // set a fixed label; any other type leaves the tile as it was. For example
                        // types "1", "0", "3", "0" label tiles 1 and 3 and hide the tips of tiles
                        // 2 and 4.
                        when (t!!.data!!.get(0).type) {
                            "0" -> {
                                requireView().findViewById<RelativeLayout>(R.id.sub_top_tip1).visibility =
                                    View.GONE
                                requireView().findViewById<TextView>(R.id.store_huodong_text1).text =
                                    ""
                            }
                            "1" -> {
                                requireView().findViewById<TextView>(R.id.store_huodong_text1).text =
                                    "推荐"
                            }
                            "2" -> {
                                requireView().findViewById<TextView>(R.id.store_huodong_text1).text =
                                    "买一送一"
                            }
                            "3" -> {
                                requireView().findViewById<TextView>(R.id.store_huodong_text1).text =
                                    "参与抽奖"
                            }
                        }
                        // The second entry follows the same rules and drives tile 2; the third and
                        // fourth below drive tiles 3 and 4.
                        when (t!!.data!!.get(1).type) {
                            "0" -> {
                                requireView().findViewById<RelativeLayout>(R.id.sub_top_tip2).visibility =
                                    View.GONE
                                requireView().findViewById<TextView>(R.id.store_huodong_text2).text =
                                    ""
                            }
                            "1" -> {
                                requireView().findViewById<TextView>(R.id.store_huodong_text2).text =
                                    "推荐"
                            }
                            "2" -> {
                                requireView().findViewById<TextView>(R.id.store_huodong_text2).text =
                                    "买一送一"
                            }
                            "3" -> {
                                requireView().findViewById<TextView>(R.id.store_huodong_text2).text =
                                    "参与抽奖"
                            }
                        }
                        when (t!!.data!!.get(2).type) {
                            "0" -> {
                                requireView().findViewById<RelativeLayout>(R.id.sub_top_tip3).visibility =
                                    View.GONE
                                requireView().findViewById<TextView>(R.id.store_huodong_text3).text =
                                    ""
                            }
                            "1" -> {
                                requireView().findViewById<TextView>(R.id.store_huodong_text3).text =
                                    "推荐"
                            }
                            "2" -> {
                                requireView().findViewById<TextView>(R.id.store_huodong_text3).text =
                                    "买一送一"
                            }
                            "3" -> {
                                requireView().findViewById<TextView>(R.id.store_huodong_text3).text =
                                    "参与抽奖"
                            }
                        }
                        when (t!!.data!!.get(3).type) {
                            "0" -> {
                                requireView().findViewById<RelativeLayout>(R.id.sub_top_tip4).visibility =
                                    View.GONE
                                requireView().findViewById<TextView>(R.id.store_huodong_text4).text =
                                    ""
                            }
                            "1" -> {
                                requireView().findViewById<TextView>(R.id.store_huodong_text4).text =
                                    "推荐"
                            }
                            "2" -> {
                                requireView().findViewById<TextView>(R.id.store_huodong_text4).text =
                                    "买一送一"
                            }
                            "3" -> {
                                requireView().findViewById<TextView>(R.id.store_huodong_text4).text =
                                    "参与抽奖"
                            }
                        }
                    }
                }
            })
    }

    /**
     * Credits a purchase found unconsumed at setup. Like buybefore it looks up the last user and
     * takes a fresh pre-order, but then sends the returned tradeNo straight to takeGooglePlay with
     * the stored token instead of opening billing. Only a 200 reply posts GOLINKADDTIME and
     * consumes with the original payload; unlike onPurchasesUpdated, no alert shows for the second
     * reply.
     */
    private fun googleFangDiu(sku: String, purchase_token: String, developerPayload: String) {
        System.out.println("=====----=======stop" + sku);
        LitePal.findAllAsync(UserLite::class.java)
            .listen(object : FindMultiCallback<UserLite> {
                override fun onFinish(userLites: MutableList<UserLite>) {
                    if (userLites.size == 0) {
                        startActivity(Intent(activity, NeLoginActivity::class.java))
                        return
                    }
                    val user_id = userLites.last().userId
                    RetrofitBaseHelper.postBuyBasicAPI()
                        .takePreOrder(user_id!!, sku, "A0")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<PreOrderBean>() {
                            override fun onCompleted() {

                            }

                            override fun onError(e: Throwable?) {
                                System.out.println(e)
                            }

                            override fun onNext(t: PreOrderBean?) {
                                System.out.println("=====----=======stop" + t!!.code + t.msg);
                                // A failed pre-order shows the server message and leaves the
                                // purchase unconsumed until the next setup.
                                if (t!!.code != 200) {
                                    Alerter.create(activity)
                                        .setBackgroundColorRes(R.color.topalercolor)
                                        .setText(t.msg!!)
                                        .setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                                } else {
                                    RetrofitBaseHelper.postBuyBasicAPI()
                                        .takeGooglePlay(
                                            user_id!!,
                                            sku,
                                            purchase_token,
                                            t.data!!.tradeNo!!
                                        )
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(object : Subscriber<NullBean>() {
                                            override fun onCompleted() {

                                            }

                                            // An error from the credit call is dropped without
                                            // logging, and the purchase stays unconsumed.
                                            override fun onError(e: Throwable?) {

                                            }

                                            override fun onNext(t: NullBean?) {
                                                System.out.println("=====----=======stop" + t!!.code + t.msg);
                                                if (t!!.code == 200) {
                                                    EventBus.getDefault().post(
                                                        MessageWrap.getInstance(
                                                            Constants.GOLINKADDTIME
                                                        )
                                                    )
                                                    //确定后执行放掉操作
                                                    //是消耗品才能执行消耗掉操作
                                                    val consumeParams =
                                                        ConsumeParams.newBuilder()
                                                            .setPurchaseToken(
                                                                purchase_token
                                                            )
                                                            .setDeveloperPayload(
                                                                developerPayload
                                                            )
                                                            .build()

                                                    // Consuming only after the backend confirms removes
                                                    // the purchase from later queryPurchases results, so
                                                    // it is not reported again at the next setup.
                                                    billingClient.consumeAsync(
                                                        consumeParams,
                                                        onConsumeListener
                                                    )
                                                }
                                            }
                                        })
                                }
                            }
                        })
                }
            })
    }
}
