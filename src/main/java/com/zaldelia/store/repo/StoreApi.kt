/*
 * Declares a Retrofit interface of suspend calls. Each call POSTs one form-encoded token field to
 * a path relative to the client's base URL and returns the decoded body wrapped in ApiResponse.
 * SERVER_URL is only a constant here, and building the client is left to callers.
 */
package com.zaldelia.store.repo

import com.zaldelia.common.network.ApiResponse
import com.zaldelia.store.data.model.ConfigV2Bean
import com.zaldelia.store.data.model.DeviceMangerBean
import com.zallelix.service.model.DeviceStoreBean
import com.zallelix.service.model.ProductBean
import com.zallelix.service.model.UserInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface StoreApi {
    companion object {
        const val SERVER_URL = "https://api.service.example" //线上服
    }

    //查看用户信息
    @FormUrlEncoded
    @POST("/user/info")
    suspend fun userInfo(
        @Field("token") token: String
    ): ApiResponse<UserInfo>

    //商店Banner
    @FormUrlEncoded
    @POST("/activity/config-v3")
    suspend fun storeBannerConfig(
        @Field("token") token: String
    ): ApiResponse<ConfigV2Bean>

    //在线设备
    @FormUrlEncoded
    @POST("/product/online-device")
    suspend fun deviceStore(
        @Field("token") token: String
    ): ApiResponse<List<DeviceStoreBean>>

    //设备列表
    @FormUrlEncoded
    @POST("/connect/list")
    suspend fun deviceConnectList(
        @Field("token") token: String
    ): ApiResponse<DeviceMangerBean>

    /**
     * Takes the same single token field as the other calls, but the body decodes to a list of
     * products rather than one object.
     */
    @FormUrlEncoded
    @POST("/product/list")
    suspend fun productList(
        @Field("token") token: String,
    ): ApiResponse<List<ProductBean>>
}
