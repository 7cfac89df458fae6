/*
 * Sells device-count plans through Google Play in-app billing, with the app's own backend gating
 * and recording each sale. On start the screen shows the account name and the current device
 * count. It then connects a BillingClient, re-reports any purchases Play still holds and consumes
 * them once the backend accepts, and fills four plan rows with Play descriptions and prices. A buy
 * tap asks the backend whether buying is allowed, fetches a pre-order number for the selected SKU
 * and launches the Play flow; onPurchasesUpdated then reports each purchase with that number and
 * consumes it after a 200 answer. The fields order_no, play_select_type, tipDay and skuDetails_NO
 * carry state between these asynchronous steps, and every backend call reads the last stored
 * UserLite row.
 */
package com.zaldelia.tun.store

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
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
import com.android.billingclient.api.SkuDetailsResponseListener
import com.blankj.utilcode.util.ActivityUtils
import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.event.DeviceStoreEvent
import com.zaldelia.tun.model.CanBuyBean
import com.zaldelia.tun.model.DeviceOnBean
import com.zaldelia.tun.model.NullBean
import com.zaldelia.tun.model.PreOrderBean
import com.zaldelia.tun.model.UserInfoEntity
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.network.RetrofitHelper
import com.zaldelia.tun.utils.MessageWrap
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.tapadoo.alerter.Alerter

import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Registered as the BillingClient's PurchasesUpdatedListener in startBillingClient, so results of
 * launchBillingFlow arrive in onPurchasesUpdated rather than in buyItem.
 */
class DeviceBuyActivity : RxBaseActivity(),View.OnClickListener, PurchasesUpdatedListener {

    /**
     * Assigned by startBillingClient, which initViews calls, and replaced with a new client on
     * every pull-to-refresh; any use before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
    /**
     * Day count shown in the can't-buy dialog; it starts as "25" and is overwritten with judgeDays
     * when the connectList response has code 200.
     */
    var tipDay = "25"
    //查询到的谷歌里的商品信息
    private var skuDetails_NO = listOf<SkuDetails>()
    /**
     * Pre-order number from the latest successful takePreOrder in buybefore. onPurchasesUpdated
     * sends this single value with every purchase it reports, so it must be set before the Play
     * flow finishes.
     */
    private var order_no = ""
    /**
     * Selected plan row, "1" to "4", set by onClick and read by dealPurchhases; it starts at "1",
     * so a buy with no row tapped targets sub_device_1.
     */
    private var play_select_type = "1"

    override fun getLayoutId(): Int = R.layout.activity_device_buy

    /**
     * Click handlers are attached before any data loads. The buy button guards itself by checking
     * skuDetails_NO, which stays empty until the queries started by startBillingClient return.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        this.findViewById<RelativeLayout>(R.id.device_buy_rl_1).setOnClickListener(this)
        this.findViewById<RelativeLayout>(R.id.device_buy_rl_2).setOnClickListener(this)
        this.findViewById<RelativeLayout>(R.id.device_buy_rl_3).setOnClickListener(this)
        this.findViewById<RelativeLayout>(R.id.device_buy_rl_4).setOnClickListener(this)
        this.findViewById<Button>(R.id.device_buy_more).setOnClickListener(this)

        loadUserName()
        loadDevicenumber()
        startBillingClient()
        // A pull-to-refresh only rebuilds the billing connection and re-queries purchases and
        // prices; the user name and device count are not reloaded here. The spinner is stopped in
        // onBillingSetupFinished.
        findViewById<SwipeRefreshLayout>(R.id.device_srl).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                startBillingClient()
            }
        })
    }

    private fun loadUserName(){
        // Reads the stored users off the main thread and uses only the last row; with no rows
        // nothing is requested.
        LitePal.findAllAsync(UserLite::class.java).listen{userlist->
            if (userlist.size>0){
                val route = userlist.last()
                // The token is passed through OSDecodeAndEncrypt.enCryptKey with
                // Constants.GOLINKENCRYKEY, the same parameter form used for connectList and
                // canBuyDevice.
                val params = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,route.token)
                RetrofitBaseHelper.postBasicAPI().neuserAccountInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<UserInfoEntity>() {
                        override fun onCompleted() {

                        }
                        // Network and parse errors are ignored, leaving the name view as the
                        // layout set it.
                        override fun onError(e: Throwable) {
                        }

                        override fun onNext(userInfoEntity: UserInfoEntity) {
                            if (userInfoEntity.code != null && userInfoEntity.code == 200) {
                                // Email is written first and a non-empty phone then overwrites it,
                                // so an account with both shows the masked phone.
                                if (!userInfoEntity.data!!.user!!.email.isNullOrEmpty()) {
                                    findViewById<TextView>(R.id.device_username).setText(userInfoEntity.data!!.user!!.email)
                                }
                                if (!userInfoEntity.data!!.user!!.phone.isNullOrEmpty()) {
                                    val phoneNumber = StringBuilder("${userInfoEntity.data!!.user!!.phone}")
                                    // Replaces characters 3 to 6 with four asterisks:
                                    // "12345678901" becomes "123****8901". StringBuilder clamps
                                    // the end to the length, so "12345" becomes "123****", while a
                                    // phone shorter than three characters makes replace throw
                                    // StringIndexOutOfBoundsException.
                                    findViewById<TextView>(R.id.device_username).setText(phoneNumber.replace(3,7,"****"))
                                }
                            }
                        }
                    })

            }
        }
    }

    /**
     * Unlike loadUserName, this reads the database synchronously on the calling thread and calls
     * last(), which throws NoSuchElementException when no UserLite row exists. It is also called
     * after each backend-confirmed purchase to refresh the count.
     */
    fun loadDevicenumber(){
        val userlist = LitePal.findAll(UserLite::class.java)
        val route = userlist.last()
        val params = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,route.token)
        RetrofitBaseHelper.postBasicAPI().connectList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<DeviceOnBean>() {
                override fun onCompleted() {

                }
                override fun onError(e: Throwable) {

                }

                override fun onNext(deviceOnBean: DeviceOnBean) {
                    if (deviceOnBean.code != null && deviceOnBean.code  ==200) {
                        // Shows the count and keeps judgeDays for the dialog in onClick; a code
                        // other than 200, or an error, leaves both the view and tipDay unchanged.
                        findViewById<TextView>(R.id.device_number).setText("${deviceOnBean.data!!.count}")
                        tipDay = "${deviceOnBean.data!!.judgeDays}"
                    }
                }
            })
    }


    override fun initToolBar() {
        (findViewById<TextView>(R.id.toolbar_title)).setText(R.string.shebeitaocan)
        // The same Toolbar is set as the support action bar with its default title hidden, so only
        // the centered toolbar_title text shows.
        this.findViewById<Toolbar>(R.id.toolbar_center)!!.setNavigationIcon(R.mipmap.fanhui)
        setSupportActionBar(findViewById(R.id.toolbar_center))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)//设置让系统默认显示的返回箭头能够点击并且有效
        supportActionBar?.setDisplayShowTitleEnabled(false)
        this.findViewById<Toolbar>(R.id.toolbar_center)?.setNavigationOnClickListener {
            finish()
        }
    }


    /**
     * Views are matched by identity against fresh findViewById lookups. Each of the four row
     * branches paints the tapped row with store_sub_select, resets the other three to
     * store_sub_regu and records the row number in play_select_type. For example, tapping
     * device_buy_rl_3 sets "3", which dealPurchhases maps to sub_device_5.
     */
    override fun onClick(v: View?) {
        if (v==this.findViewById<RelativeLayout>(R.id.device_buy_rl_1)){
            this.findViewById<RelativeLayout>(R.id.device_buy_rl_1).setBackgroundResource(R.drawable.store_sub_select)
            this.findViewById<RelativeLayout>(R.id.device_buy_rl_2).setBackgroundResource(R.drawable.store_sub_regu)
            this.findViewById<RelativeLayout>(R.id.device_buy_rl_3).setBackgroundResource(R.drawable.store_sub_regu)
            this.findViewById<RelativeLayout>(R.id.device_buy_rl_4).setBackgroundResource(R.drawable.store_sub_regu)
            play_select_type = "1"
        }else if (v==this.findViewById<RelativeLayout>(R.id.device_buy_rl_2)){
            this.findViewById<RelativeLayout>(R.id.device_buy_rl_1).setBackgroundResource(R.drawable.store_sub_regu)
            this.findViewById<RelativeLayout>(R.id.device_buy_rl_2).setBackgroundResource(R.drawable.store_sub_select)
            this.findViewById<RelativeLayout>(R.id.device_buy_rl_3).setBackgroundResource(R.drawable.store_sub_regu)
            this.findViewById<RelativeLayout>(R.id.device_buy_rl_4).setBackgroundResource(R.drawable.store_sub_regu)
            play_select_type = "2"
        }else if (v==this.findViewById<RelativeLayout>(R.id.device_buy_rl_3)){
            this.findViewById<RelativeLayout>(R.id.device_buy_rl_1).setBackgroundResource(R.drawable.store_sub_regu)
            this.findViewById<RelativeLayout>(R.id.device_buy_rl_2).setBackgroundResource(R.drawable.store_sub_regu)
            this.findViewById<RelativeLayout>(R.id.device_buy_rl_3).setBackgroundResource(R.drawable.store_sub_select)
            this.findViewById<RelativeLayout>(R.id.device_buy_rl_4).setBackgroundResource(R.drawable.store_sub_regu)
            play_select_type = "3"
        }else if (v==this.findViewById<RelativeLayout>(R.id.device_buy_rl_4)){
            this.findViewById<RelativeLayout>(R.id.device_buy_rl_1).setBackgroundResource(R.drawable.store_sub_regu)
            this.findViewById<RelativeLayout>(R.id.device_buy_rl_2).setBackgroundResource(R.drawable.store_sub_regu)
            this.findViewById<RelativeLayout>(R.id.device_buy_rl_3).setBackgroundResource(R.drawable.store_sub_regu)
            this.findViewById<RelativeLayout>(R.id.device_buy_rl_4).setBackgroundResource(R.drawable.store_sub_select)
            play_select_type = "4"
        }else if (v==this.findViewById<Button>(R.id.device_buy_more)){
            // Empty until queryItems gets an OK response, for example when billing setup failed or
            // a refresh is still running; the alert then reports that prices were not fetched, and
            // no backend call is made.
            if (skuDetails_NO.size==0){
                Alerter.create(this).setBackgroundColorRes(R.color.topalercolor).setText(getString(R.string.weihuoqugoogleprice)).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
            }else{
                //先去询问后台是否可以购买设备
                val userlist = LitePal.findAll(UserLite::class.java)
                val route = userlist.last()
                val params = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,route.token)
                RetrofitBaseHelper.postBasicAPI().canBuyDevice(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<CanBuyBean>() {
                        override fun onCompleted() {

                        }
                        override fun onError(e: Throwable) {

                        }

                        override fun onNext(canBuyBean: CanBuyBean) {
                            // Only a purchase value of exactly "1" continues to the Play flow. Any
                            // other value shows the dialog, and a non-200 code shows the backend
                            // message instead.
                            if (canBuyBean.code != null && canBuyBean.code  ==200) {
                                if ((canBuyBean.getData()!!.purchase).equals("1")){
                                    //可以购买
                                    dealPurchhases()
                                }else{
                                    // The dialog cannot be dismissed by back or outside taps, so
                                    // it closes only through its two controls.
                                    val alertdialog = AlertDialog.Builder(this@DeviceBuyActivity, R.style.MyDialog)
                                    alertdialog.setCancelable(false)
                                    val  view= LayoutInflater.from(this@DeviceBuyActivity).inflate(R.layout.dialog_device_buy_ship,null)
                                    alertdialog.setView(view)
                                    val dialog =  alertdialog.show()
                                    val imgclose = view.findViewById<ImageView>(R.id.device_img_close_buy)
                                    val textview  = view.findViewById<TextView>(R.id.dialog_buy_ship_text)
                                    // The text combines tipDay from loadDevicenumber with the
                                    // localized day unit, e.g. "25" followed by R.string.tian.
                                    textview.setText(getString(R.string.qianwanggoumaitishi,tipDay+getString(R.string.tian)))
                                    imgclose.setOnClickListener{
                                        dialog.dismiss()
                                    }
                                    val butclose = view.findViewById<Button>(R.id.device_out_buy_buy)
                                    // Posts DeviceStoreEvent before finishing, so a subscriber
                                    // elsewhere can react after this screen closes.
                                    butclose.setOnClickListener {
                                        EventBus.getDefault().post(DeviceStoreEvent(""))
                                        dialog.dismiss()
                                        finish()
                                    }
                                }
                            }else{
                                Alerter.create(this@DeviceBuyActivity).setBackgroundColorRes(R.color.topalercolor).setText("${canBuyBean.getMsg()}").setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                            }
                        }
                    })

            }
        }
    }

    /**
     * Shared by both consume calls; its body takes no action on the consume result or token.
     */
    val onConsumeListener = ConsumeResponseListener { billingResult, purchaseToken ->

    }

    private fun startBillingClient(){
        // Pending purchases are enabled and this activity is the purchases listener; each call
        // builds a fresh client and reassigns the field.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build()
        // DO NOT CALL `queryPurchases()` HERE!
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // On OK the Play sections are shown and the refresh spinner stopped, then held
                // purchases and SKU details are queried. View work is guarded by isActivityAlive
                // because the callback may arrive after the activity has finished; the two queries
                // run either way.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The list is ready.Enable buy buttons
                    if (ActivityUtils.isActivityAlive(this@DeviceBuyActivity)) {
                        this@DeviceBuyActivity.findViewById<LinearLayout>(R.id.googleplay_line_1).setVisibility(View.VISIBLE)
                        this@DeviceBuyActivity.findViewById<LinearLayout>(R.id.googleplay_line_2).setVisibility(View.VISIBLE)
                        this@DeviceBuyActivity.findViewById<SwipeRefreshLayout>(R.id.device_srl).setRefreshing(false)
                    }
                    queryExistingPurchases()
                    queryItems()
                }else{
                    // On any other response code the Play sections are hidden and a network-error
                    // alert is shown, so the buy rows stay hidden until a refresh connects.
                    if (ActivityUtils.isActivityAlive(this@DeviceBuyActivity)) {
                        this@DeviceBuyActivity.findViewById<SwipeRefreshLayout>(R.id.device_srl).setRefreshing(false)
                        Alerter.create(this@DeviceBuyActivity).setBackgroundColorRes(R.color.topalercolor).setText(getString(com.zaldelia.tun.R.string.wangluoyichang)).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                        this@DeviceBuyActivity.findViewById<LinearLayout>(R.id.googleplay_line_1).setVisibility(View.GONE)
                        this@DeviceBuyActivity.findViewById<LinearLayout>(R.id.googleplay_line_2).setVisibility(View.GONE)
                    }
                }
            }
            // Only logged; reconnecting happens when the user pulls to refresh, which calls
            // startBillingClient again.
            override fun onBillingServiceDisconnected() {
                Log.e("", "Billing client not ready")
            }
        })
    }

    /**
     * Runs after a successful setup and passes every in-app purchase Play still holds to
     * googleFangDiu. That method reports the purchase to the backend and consumes it only on a 200
     * answer, so an unconfirmed purchase is offered again on the next connection.
     */
    private fun queryExistingPurchases(){
        val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        val purchaeslist = purchasesResult.purchasesList
        purchaeslist.forEach {
            val purchasesku = it.sku
            val purchase_token = it.purchaseToken
            val developerPayload = it.developerPayload!!
            //必须处理这笔单，就是要消耗使得可以重新购买。
            //先给后台确认目前这笔单过期没？？
            googleFangDiu(purchasesku,purchase_token,developerPayload)


        }

    }

    /**
     * The four product ids are the keys that setViewWithInfo and dealPurchhases switch on; a new
     * plan needs its id here and a branch in both methods.
     */
    private fun queryItems(){
        val skuList = ArrayList<String>()
        skuList.add("sub_device_1")
        skuList.add("sub_device_2")
        skuList.add("sub_device_5")
        skuList.add("sub_device_10")
        var params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        billingClient.querySkuDetailsAsync(params.build(),object : SkuDetailsResponseListener {
            override fun onSkuDetailsResponse(
                billingResult: BillingResult,
                skuDetailsList: List<SkuDetails>? ) {
                //代码块处理从谷歌那查询到销售信息了。
                if (billingResult.responseCode ==BillingClient.BillingResponseCode.OK){
                    Log.d("","query details = " + skuDetailsList)
                    // Replaces the whole list, so a refresh that returns fewer products also
                    // shrinks what dealPurchhases can buy. On a failed query the previous list is
                    // kept.
                    skuDetails_NO = skuDetailsList!!  //购买的时候需要如此
                    if (ActivityUtils.isActivityAlive(this@DeviceBuyActivity)) {
                        setViewWithInfo() //设置商品价格
                    }
                }else{
                    Log.e("","Query for details failed")
                }
            }
        })
    }

    /**
     * Maps each returned SKU onto its row: sub_device_1 to row 1, sub_device_2 to row 2,
     * sub_device_5 to row 3 and sub_device_10 to row 4. A SKU missing from the list leaves its
     * row's texts as the layout set them, and a null sku is skipped.
     */
    private fun setViewWithInfo(){
        skuDetails_NO.forEach {
            when (it.sku ?: return@forEach ){
                "sub_device_1"->{
                    val taocan =
                        findViewById<TextView>(R.id.device_des_1)
                    taocan.setText(it.description)
                    val taocan2 =
                        findViewById<TextView>(R.id.device_price_1)
                    taocan2.setText(it.price)
                }
                "sub_device_2"->{
                    val taocan =
                        findViewById<TextView>(R.id.device_des_2)
                    taocan.setText(it.description)
                    val taocan2 =
                        findViewById<TextView>(R.id.device_price_2)
                    taocan2.setText(it.price)
                }
                "sub_device_5"->{
                    val taocan =
                        findViewById<TextView>(R.id.device_des_3)
                    taocan.setText(it.description)
                    val taocan2 =
                        findViewById<TextView>(R.id.device_price_3)
                    taocan2.setText(it.price)
                }
                "sub_device_10"->{
                    val taocan =
                        findViewById<TextView>(R.id.device_des_4)
                    taocan.setText(it.description)
                    val taocan2 =
                        findViewById<TextView>(R.id.device_price_4)
                    taocan2.setText(it.price)
                }

            }

        }

    }

    /**
     * The returned BillingResult is only printed; the purchase outcome, including a user cancel,
     * is delivered to onPurchasesUpdated.
     */
    fun buyItem(skuDetail: SkuDetails){
        System.out.println("=====----=======")
        val purchaseparam = BillingFlowParams.newBuilder().setSkuDetails(skuDetail).build()
        val responseCode = billingClient.launchBillingFlow(this, purchaseparam)
        println("=====----=======" + responseCode.debugMessage + responseCode.responseCode)
        Log.d("","purchase flow response code = " + responseCode)
    }


    /**
     * Requires a stored UserLite with a non-null userId. The Play flow is launched only after the
     * backend returns a tradeNo with code 200, so order_no is set before its purchase is reported;
     * otherwise the backend message is shown and nothing is bought.
     */
    private fun buybefore(skuDetail: SkuDetails){
        println("=====----=======产品的sku" + skuDetail.sku )
        val userlist = LitePal.findAll(UserLite::class.java)
        val route = userlist.last()
        val params = route.userId!!
        //请求后台购买的预订单号
        RetrofitBaseHelper.postBuyBasicAPI().takePreOrder(params,skuDetail.sku,"A0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<PreOrderBean>(){

                override fun onNext(t: PreOrderBean?) {
                    // "A0" is passed unchanged as the third argument, here and in googleFangDiu.
                    if (t!!.code != null && t!!.code  ==200) {
                        order_no = t.data!!.tradeNo!!
                        buyItem(skuDetail) //先订单号购买
                    }else{
                        Alerter.create(this@DeviceBuyActivity).setBackgroundColorRes(R.color.topalercolor).setText(t.msg!!).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                    }
                }
                override fun onCompleted() {

                }

                override fun onError(e: Throwable?) {
                    println(e)
                }
            })



    }

    /**
     * Called by the BillingClient for flows launched in buyItem. On OK, each purchase is sent to
     * takeGooglePlay with the user id, SKU, token and the current order_no; other codes, including
     * a user cancel, are only logged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Will handle server verification, consumables, and updating the local cache cases here
            Log.d("", "Purchase succeeded. Response = " + purchases);
            for (purchase in purchases!!) {
                //发送给后台
                val userlist = LitePal.findAll(UserLite::class.java)
                val route = userlist.last()
                val params = route.userId!!
                val param_sku = purchase.sku
                val params_purchase_token = purchase.purchaseToken
                val order = order_no
                //发送到后台
                RetrofitBaseHelper.postBuyBasicAPI().takeGooglePlay(params,param_sku,params_purchase_token,order)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<NullBean>(){
                        override fun onError(e: Throwable?) {
                            println(e)
                        }
                        override fun onCompleted() {
                        }
                        // Consumption follows only a 200 answer, after the add-time event and a
                        // device-count reload. The backend message is shown for any code, and a
                        // failed report leaves the purchase owned until queryExistingPurchases
                        // sends it again.
                        override fun onNext(bean: NullBean) {
                            if (bean.code != null && bean.code  ==200) {
                                EventBus.getDefault().post(MessageWrap.getInstance(Constants.GOLINKADDTIME))
                                this@DeviceBuyActivity.loadDevicenumber()
                                //赋予流量后解绑谷歌内交易
                                val consumeParams =
                                    ConsumeParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .setDeveloperPayload(purchase.getDeveloperPayload())
                                        .build()
                                billingClient.consumeAsync(consumeParams, onConsumeListener)

                            }
                            Alerter.create(this@DeviceBuyActivity).setBackgroundColorRes(R.color.topalercolor).setText(bean.msg!!).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                        }
                    })
            }
        } else {
            Log.e("", "Purchase failed!. Response code = " + billingResult.responseCode)
        }
    }


    /**
     * Reports a purchase found by queryExistingPurchases. Its original pre-order number is not
     * kept, so a new one is requested from takePreOrder for the same SKU and sent with the old
     * token, through RetrofitHelper.postPayBasicAPI rather than the helper onPurchasesUpdated
     * uses.
     */
    private fun googleFangDiu(sku:String, purchase_token:String,developerPayload:String){
        println("=====----=======stop" + sku )
        val userlist = LitePal.findAll(UserLite::class.java)
        val route = userlist.last()
        val params = route.userId!!
        //请求后台购买的预订单号
        RetrofitBaseHelper.postBuyBasicAPI().takePreOrder(params,sku,"A0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<PreOrderBean>(){

                override fun onNext(t: PreOrderBean?) {
                    println("=====----=======stop" + t!!.code  + t.msg )
                    if (t!!.code != null && t!!.code  ==200) {
                        // Held in a local value, so the order_no field read by onPurchasesUpdated
                        // is not overwritten.
                        val order_no = t.data!!.tradeNo!!
                        //发送给后台
                        val param_sku = sku
                        val params_purchase_token = purchase_token
                        val order = order_no
                        //发送到后台
                        val paycallbackrxretrofit = RetrofitHelper.postPayBasicAPI()
                        paycallbackrxretrofit.takeGooglePlay(params,param_sku,params_purchase_token,order)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Subscriber<NullBean>(){
                                override fun onCompleted() {
                                }
                                override fun onError(throwable: Throwable) {
                                }

                                override fun onNext(nullBean: NullBean) {
                                    println("=====----=======stop" + nullBean!!.code  + nullBean.msg )
                                    // On 200 this mirrors onPurchasesUpdated: it posts the
                                    // add-time event, reloads the device count, then consumes with
                                    // the stored developer payload. Other codes and errors produce
                                    // no message here, and the purchase comes back on the next
                                    // billing setup.
                                    if (nullBean.code != null && nullBean.code  ==200) {
                                        EventBus.getDefault().post(MessageWrap.getInstance(Constants.GOLINKADDTIME))
                                        this@DeviceBuyActivity.loadDevicenumber()
                                        //赋予流量后解绑谷歌内交易
                                        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase_token).setDeveloperPayload(developerPayload).build()
                                            billingClient.consumeAsync(consumeParams, onConsumeListener)

                                    }

                                }
                            } )
                    }else{
                        Alerter.create(this@DeviceBuyActivity).setBackgroundColorRes(R.color.topalercolor).setText(t.msg!!).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                    }
                }
                override fun onCompleted() {

                }

                override fun onError(e: Throwable?) {
                    println(e)
                }
            })



    }

    /**
     * Starts buybefore for the SKU that matches play_select_type: "1" is sub_device_1, "2" is
     * sub_device_2, "3" is sub_device_5 and "4" is sub_device_10. If queryItems did not return
     * that SKU, nothing happens and no message is shown.
     */
    fun dealPurchhases(){
        when(play_select_type){
            "1"->{
                skuDetails_NO.forEach {
                    when (it.sku ?: return@forEach )  {
                        "sub_device_1" -> buybefore(it)
                    }
                }
            }
            "2"->{
                skuDetails_NO.forEach {
                    when (it.sku ?: return@forEach )  {
                        "sub_device_2" -> buybefore(it)
                    }
                }
            }
            "3"->{
                skuDetails_NO.forEach {
                    when (it.sku ?: return@forEach )  {
                        "sub_device_5" -> buybefore(it)
                    }
                }
            }
            "4"->{
                skuDetails_NO.forEach {
                    when (it.sku ?: return@forEach )  {
                        "sub_device_10" -> buybefore(it)
                    }
                }
            }

        }
    }

    /**
     * Adds nothing to the base lifecycle.
     */
    override fun onResume() {
        super.onResume()
    }



}
