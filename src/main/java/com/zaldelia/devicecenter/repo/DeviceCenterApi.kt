/*
 * Declares the device-center HTTP endpoints as suspend functions. Each one is a form-encoded POST
 * whose first field is the caller's token, and each reply is wrapped in ApiResponse. Under
 * Retrofit's URL rules, paths with a leading slash resolve from the host root of the base URL,
 * while paths without one resolve against the base URL's own path.
 */
package com.zaldelia.devicecenter.repo

import com.zaldelia.common.network.ApiResponse
import com.zaldelia.devicecenter.bean.DeviceMangerBean
import com.zaldelia.devicecenter.bean.Orderbean
import com.zallelix.service.model.DeviceStoreBean
import com.zallelix.service.model.UserInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DeviceCenterApi {
    companion object{
         /**
          * Base URL that the Koin module passes to NetworkApi when it builds this interface.
          */
         const val SERVER_URL = "https://api.example"

    }

    /**
     * 解绑设备
     */
    @FormUrlEncoded
    @POST("connect/delete-device")
    suspend fun delectDevice(
        @Field("token") token: String,
        @Field("delete_mask") deleteMask: String,
    )
    : ApiResponse<Any>

    /**
     * 查询当前设备连接列表
     */
    @FormUrlEncoded
    @POST("/connect/list")
    suspend fun deviceConnectList(
        @Field("token") token: String,
        )
            : ApiResponse<DeviceMangerBean>

    /**
     * 普通设备购买列表
     */
    @FormUrlEncoded
    @POST("/product/online-device")
    suspend fun deviceStore(
        @Field("token") token: String,
    )
    : ApiResponse<MutableList<DeviceStoreBean>>
    /**
     * 设备购买记录
     */
    @FormUrlEncoded
    @POST("/order/list-device")
    suspend fun orderDeviceList(
        @Field("token") token: String,
    )
            : ApiResponse<MutableList<Orderbean>>

    /**
     * 重命名设备
     */
    @FormUrlEncoded
    @POST("user/set-device-name")
    suspend fun renameDeviceName(
        @Field("token") token: String,
        @Field("update_mask") updateMask: String,
        @Field("name") name: String,
        @Field("device_name") deviceName: String,
    )
            : ApiResponse<Any>


    /**
     * Posts only the token and returns the account's UserInfo.
     */
    @FormUrlEncoded
    @POST("/user/info")
    suspend fun userInfo(
        @Field("token") token: String
    ): ApiResponse<UserInfo>

}
