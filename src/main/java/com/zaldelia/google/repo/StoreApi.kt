/*
 * Declares the store backend's Retrofit endpoints. Every call is a form-encoded POST run as a
 * suspend function, and every result is wrapped in ApiResponse. Paths are relative, so the host
 * comes from whichever companion constant a caller passes when it builds an instance. Token-only
 * calls read account, product and device data, while the two pay calls identify the user by id.
 */
package com.zaldelia.google.repo

import com.zaldelia.common.network.ApiResponse
import com.zaldelia.google.data.model.ConfigV2Bean
import com.zaldelia.google.data.model.DeviceMangerBean
import com.zaldelia.google.data.model.PreOrderBean
import com.zallelix.service.model.DeviceStoreBean
import com.zallelix.service.model.ProductBean
import com.zallelix.service.model.UserInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface StoreApi {
    /**
     * RequestDeviceStoreViewModel passes SERVER_URL_COMMON to NetworkApi for its token-based
     * calls.
     */
    companion object {
        const val SERVER_URL = "https://pay.store.example"
        const val SERVER_URL_COMMON = "https://Apiv2.store.example"
    }

    @FormUrlEncoded
    @POST("/activity/config-v3")
    suspend fun storeBannerConfig(@Field("token") token: String): ApiResponse<ConfigV2Bean>

    @FormUrlEncoded
    @POST("/product/online-device")
    suspend fun deviceStore(@Field("token") token: String): ApiResponse<List<DeviceStoreBean>>

    @FormUrlEncoded
    @POST("/product/list")
    suspend fun productList(@Field("token") token: String): ApiResponse<List<ProductBean>>

    @FormUrlEncoded
    @POST("/user/info")
    suspend fun userInfo(@Field("token") token: String): ApiResponse<UserInfo>

    /**
     * This call sends a user id, not a token, and the Kotlin parameter productType goes out under
     * the form key pay_type.
     */
    @FormUrlEncoded
    @POST("/pay/in-app-pre-order")
    suspend fun googlePayPre(
        @Field("user_id") userId: String,
        @Field("product_id") productId: String,
        @Field("pay_type") productType: String
    ): ApiResponse<PreOrderBean>

    /**
     * The body is left untyped as Any, so callers read no typed payload from it.
     */
    @FormUrlEncoded
    @POST("/pay/in-app-purchase-verify-for-google-play")
    suspend fun verifyGooglePay(
        @Field("user_id") userId: String,
        @Field("product_id") productId: String,
        @Field("purchase_token") purchaseToken: String,
        @Field("trade_no") tradeNo: String
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("/connect/list")
    suspend fun deviceConnectList(@Field("token") token: String): ApiResponse<DeviceMangerBean>
}
