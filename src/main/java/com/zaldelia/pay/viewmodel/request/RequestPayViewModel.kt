/*
 * Exposes the pay and coupon calls to the UI. useCoupon and payWithTool each read the cached
 * user's token and pass it through encrypWithKey. Each then hands its suspend call and its own
 * LiveData to request, which publishes the ResultState.
 */
package com.zaldelia.pay.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.request
import com.zaldelia.common.network.NetworkApi
import com.zaldelia.common.state.ResultState
import com.zaldelia.pay.bean.CouponBean
import com.zaldelia.pay.bean.PayReviceBean
import com.zaldelia.pay.repo.PayApi
import com.zallelix.service.CacheUtil

class RequestPayViewModel(private val service: PayApi) :
    BaseViewModel() {
    /**
     * useCoupon feeds this LiveData, while payWithTool writes to payToolLiveData.
     */
    val couponLiveData = MutableLiveData<ResultState<CouponBean>>()
    val payToolLiveData = MutableLiveData<ResultState<PayReviceBean>>()
    fun useCoupon(coupon: String, product_id: String){
        // coupons are served by the second host, not the injected pay service
        val api = NetworkApi.INSTANCE.getApi(PayApi::class.java,PayApi.SERVER_URL2)
        // When no user is cached, a null token is still passed to encrypWithKey.
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        request(
            { api.useCoupon(token, coupon, product_id) }, couponLiveData)
    }

    fun payWithTool(
        user_id: String,
        product_id: String,
        amount: String,
        format: String,
        pay_type: String,
        coupon: String,
        platform: String,
    ){
        val token = CacheUtil.getUser()?.token.encrypWithKey()
        // Also passes true and a loading text, which useCoupon leaves to request's defaults.
        request(
            { service.payWithTool(
                token,
                user_id,
                product_id,
                amount,
                format,
                pay_type,
                coupon,
                platform) }, payToolLiveData, true,"正在请求中...")
    }

    fun payExTool(){

    }

}
