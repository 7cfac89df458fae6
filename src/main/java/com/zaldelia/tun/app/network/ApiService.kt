/*
 * Declares the app's backend calls as a Retrofit interface, so Retrofit generates the
 * implementation. Each method is a POST to a path under the server root. Most methods are
 * form-urlencoded, and most of them pass a token field with the request. Almost every method is a
 * suspend function, so callers run them from coroutines. Each reply is wrapped in ApiResponse
 * around a model type, or around Any where the body's payload is not read. The two upload methods
 * are multipart instead: they send named text parts plus one file part.
 */
package com.zaldelia.tun.app.network

import com.zaldelia.common.network.ApiResponse
import com.zaldelia.tun.data.model.BlackPackageBean
import com.zaldelia.tun.data.model.CertifyBean
import com.zaldelia.tun.data.model.ConfigV2Bean
import com.zaldelia.tun.data.model.ConnectStateBean
import com.zaldelia.tun.data.model.DeviceMangerBean
import com.zaldelia.tun.data.model.FeedBackDetailBean
import com.zaldelia.tun.data.model.FeedTypeBean
import com.zaldelia.tun.data.model.FeedbackBean
import com.zaldelia.tun.data.model.HelpCenterBean
import com.zaldelia.tun.data.model.ImageUrlBean
import com.zaldelia.tun.data.model.LineBean
import com.zaldelia.tun.data.model.Orderbean
import com.zaldelia.tun.data.model.PackageAppBean
import com.zaldelia.tun.data.model.ProxyBean
import com.zaldelia.tun.data.model.QiniuTokenBean
import com.zaldelia.tun.data.model.UnReadBean
import com.zaldelia.tun.data.model.UpdateBean
import com.zallelix.service.model.ConfigVBean
import com.zallelix.service.model.DeviceStoreBean
import com.zallelix.service.model.Noticebean
import com.zallelix.service.model.ProductBean
import com.zallelix.service.model.ShareBean
import com.zallelix.service.model.UserInfo
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit builds the implementation from the annotations, so the annotated field and part names
 * are the request keys. Kotlin parameter names do not change what is sent.
 */
interface ApiService {
    /**
     * Holds the base URL so code that builds the Retrofit instance can refer to
     * ApiService.SERVER_URL.
     */
    companion object{
        /**
         * Every path below begins with "/", so Retrofit resolves it against the host root. Any
         * path segment added to this base URL would be dropped; for example, "/user/info" always
         * becomes host + "/user/info".
         */
        const val SERVER_URL = "https://api.example"
    }
    /**
     * @method userInfo
     * @method POST
     * @param token
     * @note 用户信息
     */
    @FormUrlEncoded
    @POST("/user/info")
    suspend fun userInfo(@Field("token") token:String): ApiResponse<UserInfo>

    /**
     * Posts only the token. The reply is typed as ApiResponse<Any>, so callers can read only the
     * wrapper's own fields.
     */
    @FormUrlEncoded
    @POST("/user/logout")
    suspend fun userLogout(@Field("token") token:String):ApiResponse<Any>


    /**
     * @method lineList
     * @method POST
     * @param token
     * @note 线路列表
     */
    @FormUrlEncoded
    @POST("/server/list-v2")
    suspend fun lineList(@Field("token") token:String, @Field("package_name") package_name:String, @Field("app_name") app_name:String):ApiResponse<LineBean>

    /**
     * @method productList
     * @param token
     * @note 商品列表
     */
    @FormUrlEncoded
    @POST("/product/list")
    suspend fun productList(@Field("token") token:String):ApiResponse<List<ProductBean>>

    /**
     * @method orderList
     * @param token
     * @note 订单列表
     */
    @FormUrlEncoded
    @POST("/order/list")
    suspend fun orderList(@Field("token") token:String):ApiResponse<List<Orderbean>>


    /**
     * @method unReadCount
     * @param token
     * @note 未读消息
     */
    @FormUrlEncoded
    @POST("/notice/unread")
    suspend fun unReadCount(@Field("token") token :String): ApiResponse<UnReadBean>

    /**
     * 公告信息
     */
    @FormUrlEncoded
    @POST("/notice/list")
    suspend fun noticeList(@Field("token") token:String):ApiResponse<List<Noticebean>>
    /**
     * firebase注册
     */
    @FormUrlEncoded
    @POST("/firebase/register")
    suspend fun firebaseRegister(@Field("ticket") ticket: String,@Field("token") token: String):ApiResponse<Any>
    /**
     * 发送手机验证码
     */
    @FormUrlEncoded
    @POST("/sms/send-v2")
    suspend fun sendPhoneCondeV2(@Field("code") code:String,@Field("phone") phone:String,@Field("type") type: String,@Field("ty_ticket") ticket:String,@Field("ty_rand_str") randStr:String,@Field("channel") channel:String):ApiResponse<Any>
    /**
     * @method helpList
     * @param token
     * @note 帮助中心列表
     */
    @FormUrlEncoded
    @POST("/help/faq-v2")
    suspend fun helpList(@Field("token") token:String):ApiResponse<HelpCenterBean>

    /**
     * @method 分享图片和文案
     * @param key
     */
    @FormUrlEncoded
    @POST("/share/index")
    suspend fun shareInfo(@Field("") key: String):ApiResponse<ShareBean>
    /**
     * @method 设备管理列表
     */
    @FormUrlEncoded
    @POST("/connect/list")
    suspend fun deviceConnectList(@Field("token") token:String):ApiResponse<DeviceMangerBean>

    /**
     * 服务信息并校验
     */
    @FormUrlEncoded
    @POST("/server/info-v2")
    suspend fun serverInfoV2(@Field("token") token: String, @Field("id") id:String,@Field("pkg") pkg:String):ApiResponse<List<ProxyBean>>
    /**
     * 反馈类型
     */
    @FormUrlEncoded
    @POST("/feedback/type-list")
    suspend fun feedBackTypeList(@Field("token") token: String):ApiResponse<List<FeedTypeBean>>

    /**
     * 反馈列表
     */
    @FormUrlEncoded
    @POST("/feedback/feedback-list")
    suspend fun feedBacikList(@Field("token") token: String):ApiResponse<List<FeedbackBean>>

    /**
     * 提交反馈
     */
    @FormUrlEncoded
    @POST("/feedback/add-feedback")
    suspend fun addFeedback(@Field("token") token: String,@Field("type") type: String,@Field("issues") issues:String,@Field(
        "contact") contact:String,@Field("app_version") app_version:String,@Field("device_type") device_type:String,@Field("images") images:String):ApiResponse<Any>

    /**
     * 反馈详情
     */
    @FormUrlEncoded
    @POST("/feedback/feedback-detail")
    suspend fun feedbackDetail(@Field("token") token: String,@Field("feedback_id") feedback_id:String):ApiResponse<List<FeedBackDetailBean>>

    /**
     * 七牛云token
     */
    @FormUrlEncoded
    @POST("/feedback/get-up-token")
    suspend fun getQiNiuToken(@Field("token") token: String):ApiResponse<QiniuTokenBean>

    /**
     * 回复留言
     */
    @FormUrlEncoded
    @POST("/feedback/reply-feedback")
    suspend fun replyImagesFeedBack(@Field("token") token: String,@Field("feedback_id") feedback_id: String,@Field("content") content:String, @Field("images") images:String):ApiResponse<Any>

    /**
     * 停止连接
     */
    @FormUrlEncoded
    @POST("/connect/stop")
    suspend fun uploadStopLog(@Field("token") token: String):ApiResponse<Any>

    /**
     * 心跳保持接口
     */
    @FormUrlEncoded
    @POST("/connect/heartbeat")
    fun connectHeartbeat(@Field("token") token: String,@Field("server_id") server_id: String):ApiResponse<Any>

    /**
     * 上报新应用
     */
    @FormUrlEncoded
    @POST("/report/new-app")
    suspend fun reportGameApp(@Field("token") token: String,@Field("app_name") app_name: String):ApiResponse<Any>

    /**
     * 查询设备是否允许使用当前应用
     */
    @FormUrlEncoded
    @POST("/connect/status")
    suspend fun connectCondition(@Field("token") token: String,@Field("server_id") server_id: String,@Field("pkg") pkg: String):ApiResponse<ConnectStateBean>

    /**
     * 查询应用黑名单
     */
    @FormUrlEncoded
    @POST("/app/black-package")
    suspend fun connectBlackPackage(@Field("token") token: String,@Field("pkg") pkg: String):ApiResponse<BlackPackageBean>

    /**
     * 上报连接记录
     */
    @FormUrlEncoded
    @POST("/connect/connect-v2")
    suspend fun neconnectlog(@Field("token") token: String,@Field("server_id") server_id: String,@Field("game_id") game_id: String,@Field("area_id") area_id: String,@Field("connect_ip") connect_ip: String,@Field("proxy_mode") proxy_mode: String,@Field("app_program") app_program: String):ApiResponse<Any>
    /**
     * 通过手机重置密码
     */
    @FormUrlEncoded
    @POST("/password/reset-by-phone")
    suspend fun resetPassByPhone(@Field("code") code:String,@Field("phone") phone:String,@Field("password") password:String,@Field("sms_code") sms_code:String):ApiResponse<Any>

    @POST("/upload/feedback")
    @Multipart
    suspend fun uploadFeed(@Part("token") token:RequestBody,@Part("platform") platform:RequestBody,
                               @Part("version") version:RequestBody,@Part("mask") mask:RequestBody,@Part("ip") ip:RequestBody,@Part partList:MultipartBody.Part):ApiResponse<ImageUrlBean>
    /**
     * @method  配置信息
     */
    @FormUrlEncoded
    @POST("/config/v2")
    suspend fun configV2(@Field("token") token:String):ApiResponse<ConfigVBean>
    /**
     * @method appupdate
     * @note 版本更新
     */
    @FormUrlEncoded
    @POST("/version/index")
    suspend fun appUpdate(@Field("token")token:String):ApiResponse<UpdateBean>
    /**
     * 发送绑定邮箱
     */
    @FormUrlEncoded
    @POST("/email/verify")
    suspend fun sendEmailCode(@Field("email") email: String):ApiResponse<Any>

    /**
     * Carries the token together with the email and a code. Its partner sendEmailCode posts only
     * the email, with no token, so the binding is tied to the session only by this call.
     */
    @FormUrlEncoded
    @POST("/user/bind-email")
    suspend fun bindEmail(@Field("token") token:String,@Field("email") email:String,@Field("code") code: String):ApiResponse<Any>

    /**
     * @method 绑定手机
     */
    @FormUrlEncoded
    @POST("/user/bind-phone")
    suspend fun bindPhone(@Field("token") token: String,@Field("code") code: String,@Field("phone") phone: String,@Field("sms_code") sms_code: String):ApiResponse<Any>
    /**
     * 校验短信验证码
     */
    @FormUrlEncoded
    @POST("/sms/check")
    suspend fun phoneCheck(@Field("code") code:String,@Field("phone") phone:String,@Field("sms_code") sms_code:String):ApiResponse<Any>

    /**
     * Has the same part layout and reply type as uploadFeed, and differs only in the path. Callers
     * therefore build the RequestBody values and the file part the same way for both.
     */
    @POST("/upload/avatar")
    @Multipart
    suspend fun uploadAvatar(@Part("token") token:RequestBody,@Part("platform") platform:RequestBody,
                           @Part("version") version:RequestBody,@Part("mask") mask:RequestBody,@Part("ip") ip:RequestBody,@Part partList:MultipartBody.Part):ApiResponse<ImageUrlBean>
    /**
     * 广告VIP福利
     */
    @FormUrlEncoded
    @POST("/welfare/advertise-vip")
    suspend fun adverticeVip(@Field("token") token: String,@Field("data") data:String):ApiResponse<Any>

    /**
     * 新用户试用福利
     */
    @FormUrlEncoded
    @POST("/welfare/fresh-trial")
    suspend fun newUserWelfare(@Field("token") token: String):ApiResponse<Any>
    /**
     * @method 批量查询App
     */
    @FormUrlEncoded
    @POST("/app/game-package-query-v3")
    suspend fun takepackagequeryv3(@Field("token") token: String,@Field("packages") packages: String):ApiResponse<PackageAppBean>
    /**
     * @method 加卡号充值
     */
    @FormUrlEncoded
    @POST("/pay-card/recharge")
    suspend fun payCardRecharge(@Field("token") token: String,@Field("sn_pass") snPass: String):ApiResponse<Any>
    /**
     * @method 注销账户
     */
    @FormUrlEncoded
    @POST("/user/cancellation")
    suspend fun destroyUser(@Field("token") token: String):ApiResponse<Any>
    /**
     * @method 设备商城
     */
    @FormUrlEncoded
    @POST("/product/online-device")
    suspend fun deviceStore(@Field("token") token: String):ApiResponse<List<DeviceStoreBean>>
    /**
     * @method ali账户认证
     */
    @FormUrlEncoded
    @POST("/user/certify")
    suspend fun userAliCertify(@Field("token") token: String,@Field("name") name: String,@Field("idcode") idcode: String,@Field("channel") channel: String):ApiResponse<CertifyBean>
    /**
     * @method 认证结果校验
     */
    @FormUrlEncoded
    @POST("/user/certify-verify")
    suspend fun userCertifyVerify(@Field("token") token: String):ApiResponse<Any>
    /**
     * Sends the session token with a sign value to the QR-login path. The reply payload is ignored
     * as Any.
     */
    @FormUrlEncoded
    @POST("/auth/qr-login")
    suspend fun request4TvLogin(@Field("token") token: String,@Field("sign") sign: String):ApiResponse<Any>
    /**
     * @method 修改昵称
     */
    @FormUrlEncoded
    @POST("/user/change-nickname")
    suspend fun changeNickname(@Field("token") token: String,@Field("nickname") nickname: String):ApiResponse<Any>

    /**
     * Returns ConfigV2Bean from the data.model package. configV2 above returns the differently
     * named ConfigVBean from the service model package, so the two config calls do not share a
     * reply type.
     */
    @FormUrlEncoded
    @POST("/activity/config-v3")
    suspend fun storeBannerConfig(@Field("token") token: String):ApiResponse<ConfigV2Bean>

    /**
     * Posts to the same /user/certify path as userAliCertify, with the same four field names, so
     * the server receives the same keys from both. The only differences are the Kotlin parameter
     * order, and with it the order of the keys in the encoded body.
     */
    @FormUrlEncoded
    @POST("/user/certify")
    suspend fun userCertify(@Field("token") token: String,@Field("channel") channel: String,
    @Field("name") name:String,@Field("idcode") idcode:String):ApiResponse<CertifyBean>
}
