/*
 * Runs a checkout screen where the user picks Alipay or WeChat Pay, can apply a coupon, and then
 * starts payment through the chosen SDK. initView copies the product id and both channel prices
 * from the cached pay info. The shown price is the selected channel's price minus the coupon
 * amount, and it is recomputed when a coupon result arrives or the channel changes. Pressing pay
 * sends an order request through RequestPayViewModel, and the result in payToolLiveData either
 * runs Alipay's PayTask off the main thread or sends a WeChat PayReq. An Alipay status, or a
 * cancel event from eventViewModel, can open the buy-again dialog, which retries with the channel
 * selected at that moment.
 */
package com.zaldelia.pay.ui

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.zaldelia.common.R
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.dialog.BuyVipAgainDialog
import com.zaldelia.pay.bean.PayResult
import com.zaldelia.pay.bean.PayResultBean
import com.zaldelia.pay.databinding.FragmentPayBinding
import com.zaldelia.pay.viewmodel.request.RequestPayViewModel
import com.zaldelia.pay.viewmodel.state.PayViewModel
import com.google.gson.Gson
import com.zallelix.service.CacheUtil
import com.zallelix.service.configInfo
import com.zallelix.service.pay
import com.zallelix.service.model.UserData
import com.tapadoo.alerter.Alerter
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.alipay.sdk.app.PayTask
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.zaldelia.common.ktx.Show
import com.zaldelia.common.ktx.isWxAppInstalled
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.getAndroidID
import com.zaldelia.common.ktx.getRequestBody
import com.zaldelia.common.ktx.dismissLoadingExt
import com.zaldelia.common.ktx.showInputExt
import com.zaldelia.common.ktx.parseState

class PayFragment : BaseFragment<PayViewModel, FragmentPayBinding>() {

    /**
     * Koin-provided view model that issues the coupon and order requests; its coupon and
     * payToolLiveData results are observed in createObserve.
     */
    private val requestPayViewModel: RequestPayViewModel by viewModel()

    /**
     * True means Alipay and false means WeChat. It is read when a coupon result reprices, when an
     * order result arrives, and when the buy-again dialog retries, so switching channels while a
     * request is in flight changes which branch handles the response.
     */
    private var payTypeWithAli = true

    /**
     * Discount from the last coupon that succeeded, subtracted from whichever channel price is
     * shown. It stays 0 until a coupon succeeds, and a later failed coupon does not reset it.
     */
    private var pay_coupon_price = 0F

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = mViewModel
        mDataBind.click = ProxyClick()
        // If nothing is cached in CacheUtil.pay, the block is skipped and the view model keeps its
        // default product id and prices.
        CacheUtil.pay?.run {
            mViewModel.productId = productId
            mViewModel.aliPrice = aliPrice
            mViewModel.wxPrice = wxPrice
            // The first price shown is the Alipay one, which matches payTypeWithAli starting as
            // true and the Alipay circle being preselected below.
            mViewModel.productPrice.set("￥"+aliPrice)
            mViewModel.productType.set(productTitle)
        }

        mDataBind.inToolbar.toolbar.initClose(getString(R.string.confirmOrder)) { nav().navigateUp() }

        mDataBind.zhifubaoCircle.isSelected = true
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The phone number is shown as the user name, with the email used when the phone is null
        // or empty; nothing is set when eventViewModel holds no user info.
        val userInfo = eventViewModel.userInfo.value as UserData?
        userInfo?.let {
            if (it.user.phone.isNullOrEmpty()){
                mViewModel.userName.set(it.user.email)
            }else{
                mViewModel.userName.set(it.user.phone)
            }

        }
    }

    override fun createObserve() {
        super.createObserve()
        // On success the coupon code is stored, to be sent with later orders, and the discount is
        // kept for channel switches. On error only an alert is shown, so any earlier coupon stays
        // applied.
        requestPayViewModel.couponLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                mViewModel.couponCode.set(it.coupon)
                mDataBind.couponCodeTv.visibility = View.VISIBLE
                pay_coupon_price = it.amount.toFloat()
                // For example, aliPrice "30" and amount "5" give "¥25.0" on the Alipay channel.
                val channelPrice = if (payTypeWithAli) mViewModel.aliPrice else mViewModel.wxPrice
                mViewModel.productPrice.set("¥"+(channelPrice.toFloat() - pay_coupon_price))
            }, {
                Alerter.create(requireActivity()).Show(it.errorMsg)
            })
        }

        requestPayViewModel.payToolLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {

                // The branch is chosen by the channel selected when the response arrives. Alipay
                // reads orderString, and WeChat reads the appid, partner, prepay, package, nonce,
                // timestamp and sign fields.
                if (payTypeWithAli) {
                    val orderInfo: String = it.orderString.toString()
                    // payV2 blocks until the Alipay flow ends, so it runs on Dispatchers.IO, and
                    // the success and retry actions are posted back to Dispatchers.Main.
                    GlobalScope.launch(Dispatchers.IO) {
                        val alipay = PayTask(activity)
                        val result: Map<String, String> = alipay.payV2(orderInfo, true)
                        val payResult = PayResult(result)
                        payResult.result
                        val resultStatus = payResult.resultStatus
                        // Status "9000" sets userTimeChangeEvent to true, and "6001" opens the
                        // buy-again dialog. Any other status, including null, which
                        // TextUtils.equals never matches, shows the failure alert.
                        when {
                            TextUtils.equals(resultStatus, "9000") -> {
                                GlobalScope.launch(Dispatchers.Main) {
                                    eventViewModel.userTimeChangeEvent.value = true
                                    //支付成功 更新用户时间
                                }
                            }
                            TextUtils.equals(resultStatus, "6001") -> {
                                GlobalScope.launch(Dispatchers.Main) {
                                    showBuyDialog()
                                }

                            }
                            else -> {
                                // 支付失败
                                Alerter.create(requireActivity()).Show("支付失败")
                            }
                        }
                    }
                } else {
                    val msgApi = WXAPIFactory.createWXAPI(requireContext(), null)
                    // The API is registered with the app id sent by the server before sendReq. The
                    // boolean that sendReq returns is not checked, and no payment status is read
                    // in this branch.
                    msgApi.registerApp(it.appid)
                    val request = PayReq()
                    request.appId = it.appid
                    request.partnerId = it.partnerid
                    request.prepayId = it.prepayid
                    request.packageValue = it.packageS
                    request.nonceStr = it.noncestr
                    // The server timestamp is turned into a string because PayReq.timeStamp is a
                    // String field.
                    request.timeStamp = it.timestamp.toString()
                    request.sign = it.sign

                    msgApi.sendReq(request)
                }

            }, {
                // The alert joins the result's errorMsg and its message.
                Alerter.create(requireActivity()).Show("${it.errorMsg}错误信息：${it.message}")
            })
        }
        // The fragment itself is the owner here, not viewLifecycleOwner, so this observer stays
        // registered for the fragment's whole lifetime; each emission runs showBuyDialog.
        eventViewModel.userCanclePayEvent.observe(this) {
            showBuyDialog()
        }
    }

    /**
     * Does nothing unless cached config exists and showCancelOrderDialog is 1. The buy action
     * retries with the channel selected at click time and then dismisses, and the drop action only
     * dismisses.
     */
    fun showBuyDialog() {
        val config = CacheUtil.configInfo
        if (config != null && config.showCancelOrderDialog == 1) {
            val buyVipAgainDialog = BuyVipAgainDialog(requireContext())
            buyVipAgainDialog.setDropAction {
                buyVipAgainDialog.dismiss()
            }
            buyVipAgainDialog.setBuyAction {
                if (payTypeWithAli) {
                    toPayWithAli()
                } else {
                    toPayWithWechat()
                }
                buyVipAgainDialog.dismiss()
            }
            buyVipAgainDialog.show()
        }
    }

    /**
     * If no user is cached, the string template makes the user id "null". The "orderString" format
     * matches the field read from the Alipay response in payToolLiveData.
     */
    fun toPayWithAli() {
        val user = CacheUtil.getUser()
        val userId = user?.user?.id
        requestPayViewModel.payWithTool("$userId", mViewModel.productId, "1", "orderString", "70",mViewModel.couponCode.get(),"1")
    }

    /**
     * No request is sent unless WeChat is installed; otherwise only an alert is shown. Any
     * exception from the install check or from the request call is caught and ignored.
     */
    fun toPayWithWechat(){
        try {
            if (requireContext().isWxAppInstalled()) {
                val user = CacheUtil.getUser()
                val userId = user?.user?.id
                requestPayViewModel.payWithTool("$userId", mViewModel.productId, "1", "JSON", "80",mViewModel.couponCode.get(),"1")
            } else {
                Alerter.create(requireActivity()).Show("请安装微信")
            }

        }catch (e:Exception){

        }
    }


    /**
     * Builds the order form itself. Token, app version, Android ID, client IP, device model and
     * channel are passed through encrypWithKey, while the ids, amount, format, pay type, coupon
     * and platform are sent plain. The form is posted with a new OkHttpClient, and a body whose
     * code is 200 starts the same Alipay or WeChat flow as payToolLiveData.
     */
    fun networkRequest(user_id:String, product_id:String,amount:String, format:String,pay_type:String, coupon:String,platform:String){
        showLoading("请求网络中...")
        val map = HashMap<String, String>()
        val user = CacheUtil.getUser()
        map["token"] = user?.token.encrypWithKey()
        map["user_id"] = user_id
        map["product_id"] = product_id
        map["amount"] = amount
        map["format"] = format
        map["pay_type"] = pay_type
        map["coupon"] = coupon
        map["platform"] = platform
        map["version"] = AppUtils.getAppVersionName().encrypWithKey()
        map["mask"] = getAndroidID().encrypWithKey()
        map["ip"] = CacheUtil.getClientIp().encrypWithKey()
        map["model"] = Build.MODEL.encrypWithKey()
        map["app_channel"] = "12".encrypWithKey()

        val client = OkHttpClient()
        val request = Request.Builder()
            .url("https://pay.example/pay")
            .post(map.getRequestBody())
            .build()
        (client.newCall(request)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                dismissLoadingExt()
            }

            override fun onResponse(call: Call, response: Response) {
                dismissLoadingExt()
                // A non-successful response is only closed, so an HTTP error ends with the loading
                // dismissed and no message.
                if (!response.isSuccessful) response.close()
                if (response.isSuccessful) {
                    response.body!!.string().let {
                        // An empty body is ignored. A non-empty body is parsed with Gson, and a
                        // code other than 200 shows the server's msg.
                        if (it.isNotEmpty()){
                            val payResultBean = Gson().fromJson(it, PayResultBean::class.java)
                            if (payResultBean.code == 200){
                                // This mirrors the payToolLiveData handling but reads its fields
                                // from payResultBean.payData.
                                if (payTypeWithAli) {
                                    val orderInfo: String = payResultBean.payData.orderString.toString()
                                    GlobalScope.launch(Dispatchers.IO) {
                                        val alipay = PayTask(activity)
                                        val result: Map<String, String> = alipay.payV2(orderInfo, true)
                                        val payResult = PayResult(result)
                                        payResult.result
                                        val resultStatus = payResult.resultStatus
                                        when {
                                            TextUtils.equals(resultStatus, "9000") -> {
                                                GlobalScope.launch(Dispatchers.Main) {
                                                    eventViewModel.userTimeChangeEvent.value = true
                                                    //支付成功 更新用户时间
                                                }
                                            }
                                            TextUtils.equals(resultStatus, "6001") -> {
                                                GlobalScope.launch(Dispatchers.Main) {
                                                    showBuyDialog()
                                                }

                                            }
                                            else -> {
                                                // 支付失败
                                                Alerter.create(requireActivity()).Show("支付失败")
                                            }
                                        }
                                    }
                                } else {
                                    val msgApi = WXAPIFactory.createWXAPI(requireContext(), null)
                                    msgApi.registerApp(payResultBean.payData.appid)
                                    val request = PayReq()
                                    request.appId = payResultBean.payData.appid
                                    request.partnerId = payResultBean.payData.partnerid
                                    request.prepayId = payResultBean.payData.prepayid
                                    request.packageValue = payResultBean.payData.packageS
                                    request.nonceStr = payResultBean.payData.noncestr
                                    request.timeStamp = payResultBean.payData.timestamp.toString()
                                    request.sign = payResultBean.payData.sign

                                    msgApi.sendReq(request)
                                }
                            }else{
                                Alerter.create(requireActivity()).Show(payResultBean.msg)
                            }
                        }
                    }
                }
            }
        })
    }



    /**
     * Bound to the layout as mDataBind.click in initView, so these methods serve as the screen's
     * click handlers.
     */
    inner class ProxyClick {
        fun toUseCoupon() {
            showInputExt("优惠券", "请输入优惠券") {
                // The entered code and the product id are both encrypted before the request; the
                // result comes back through couponLiveData.
                requestPayViewModel.useCoupon(it.encrypWithKey(), mViewModel.productId.encrypWithKey())
            }
        }


        fun toPay() {
            // The request goes to the channel chosen by the last toSelectAli or toSelectWX call,
            // which is Alipay by default.
            if (payTypeWithAli) {
                toPayWithAli()
            } else {
                toPayWithWechat()
            }


        }

        fun toSelectAli() {
            mDataBind.zhifubaoCircle.isSelected = true
            mDataBind.weixinCircle.isSelected = false
            payTypeWithAli = true
            // Switching channels keeps the coupon discount, and a price string that is not numeric
            // makes toFloat throw NumberFormatException.
            mViewModel.productPrice.set("¥"+(mViewModel.aliPrice.toFloat() - pay_coupon_price))
        }

        fun toSelectWX() {
            mDataBind.zhifubaoCircle.isSelected = false
            mDataBind.weixinCircle.isSelected = true
            payTypeWithAli = false
            // For example, with aliPrice "30", wxPrice "28" and a coupon of 5, the price shows
            // ¥25.0 on Alipay and ¥23.0 after this call.
            mViewModel.productPrice.set("¥"+(mViewModel.wxPrice.toFloat() - pay_coupon_price))
        }

    }
}
