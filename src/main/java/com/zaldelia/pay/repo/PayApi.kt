/*
 * Declares a Retrofit interface whose suspend methods send form-encoded POST requests and return
 * the response body wrapped in ApiResponse. Callers supply every field as a String, including a
 * token they have already prepared.
 */
package com.zaldelia.pay.repo

import com.zaldelia.common.network.ApiResponse
import com.zaldelia.pay.bean.CouponBean
import com.zaldelia.pay.bean.PayReviceBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Keeps Kotlin from adding wildcard generics to the JVM signatures that Retrofit reads.
 */
@JvmSuppressWildcards
// 获取 api
interface PayApi {
    companion object {
        /**
         * The injected client uses this host, while coupon checks go to SERVER_URL2.
         */
        const val SERVER_URL = "https://pay.service.example"
        const val SERVER_URL2 = "https://apiv2.service.example"
    }

    @FormUrlEncoded
    @POST("/pay")
    suspend fun payWithTool(
        @Field("token") token: String,
        @Field("user_id") user_id: String,
        @Field("product_id") product_id: String,
        @Field("amount") amount: String,
        @Field("format") format: String,
        @Field("pay_type") pay_type: String,
        @Field("coupon") coupon: String,
        @Field("platform") platform:String
    ): ApiResponse<PayReviceBean>


    @FormUrlEncoded
    @POST("/coupon/coupon-can-use")
    suspend fun useCoupon(
        @Field("token") token: String,
        @Field("coupon") coupon: String,
        @Field("product_id") product_id: String,
    ): ApiResponse<CouponBean>

}
