/*
 * Declares the HTTP contract that Retrofit turns into requests to the app's backend. It covers
 * registration, login and verification codes, password changes, and user, device and server info.
 * It also covers connection reports, payments and coupons, feedback, uploads and game package
 * queries. Each method maps to one endpoint and returns an RxJava 1 Observable, so the request is
 * made only when a caller subscribes, and the reply is parsed into the bean type named in the
 * return. Most calls carry a token form field supplied by the caller. Several paths are shared by
 * more than one method, each sending its own set of fields, so the same endpoint receives
 * different bodies depending on which method is called.
 */
package com.zaldelia.tun.network

import com.zaldelia.tun.model.AliPayResBean
import com.zaldelia.tun.model.AppUpdateBean
import com.zaldelia.tun.model.CanBuyBean
import com.zaldelia.tun.model.CheckRegisterBean
import com.zaldelia.tun.model.ConfigBean
import com.zaldelia.tun.model.ConfigHomeBean
import com.zaldelia.tun.model.ConfigV2Bean
import com.zaldelia.tun.model.CouponBean
import com.zaldelia.tun.model.DeviceBuyBean
import com.zaldelia.tun.model.DeviceOnBean
import com.zaldelia.tun.model.FeedBackBean
import com.zaldelia.tun.model.FeedBackDetailBean
import com.zaldelia.tun.model.FeedTypeBean
import com.zaldelia.tun.model.HelpNeBean
import com.zaldelia.tun.model.IpIpLocalBean
import com.zaldelia.tun.model.ModifyBean
import com.zaldelia.tun.model.MyInvisiteBean
import com.zaldelia.tun.model.NeConnectBean
import com.zaldelia.tun.model.NiuTokenBean
import com.zaldelia.tun.model.NullBean
import com.zaldelia.tun.model.OrderBean
import com.zaldelia.tun.model.OutLineBean
import com.zaldelia.tun.model.PackageListBean
import com.zaldelia.tun.model.PhoneCodeBean
import com.zaldelia.tun.model.PreOrderBean
import com.zaldelia.tun.model.ProductsBean
import com.zaldelia.tun.model.ProxyBean
import com.zaldelia.tun.model.RegisterBean
import com.zaldelia.tun.model.RegisterUserBean
import com.zaldelia.tun.model.ServerBean
import com.zaldelia.tun.model.StopLogBean
import com.zaldelia.tun.model.UploadEntity
import com.zaldelia.tun.model.UserInfoBean
import com.zaldelia.tun.model.UserInfoEntity
import com.zaldelia.tun.model.UserNewBean
import com.zaldelia.tun.model.WeChatPayResBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

import rx.Observable

interface RetrofitService {
    /**
     * //获取注册信息
     */
    @FormUrlEncoded
    @POST("/user/register")
    fun getRegisterData(
        @Field("type") type: String,// 请求类型 email=邮箱 phone=手机
        @Field("email") email: String,//type 为 email 时必填
        @Field("sms_code") sms_code: String,//邮件验证码或短信验证码，type 为 email 时只需要 email 和 sms_code 字段
        @Field("password") password: String,// 密码： 要求密码由字母、数字或标点组成，至少 8 位
        @Field("promote_code") promote_code: String // 推荐码，有则填，没有则不填
    ): Observable<RegisterBean>

    /**
     * 版本检查
     */
    @FormUrlEncoded
    @POST("/version/index")
    fun getUpdateData(//服务端的zh_cn
        @Field("lang") lang: String
    ): Observable<AppUpdateBean>

    /**
     * 版本检查----googleplay
     */
    @FormUrlEncoded
    @POST("/version/index")
    fun googleappUpdate(//服务端的zh_cn
        @Field("lang") lang: String,
        @Field("app_channel") app_channel: String//googleplay
    ): Observable<AppUpdateBean>

    /**
     * 邮箱登录
     */
    @FormUrlEncoded
    @POST("/user/login")
    fun emailLogin(
        @Field("type") type: String,//请求类型 email=邮箱登录 phone=手机登录
        @Field("email") email: String,//$type 为 email 时必填，邮箱
        @Field("password") password: String//$type 为 email 时必填，登录密码
    ): Observable<UserInfoBean>

    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST("/user/login")
    fun phoneLogin(
        @Field("type") type: String,//请求类型 email=邮箱登录 phone=手机登录
        @Field("phone") phone: String,//$type 为 phone 时必填 手机号
        @Field("password") password: String,//$type 为 phone 时必填 登录密码
        @Field("code") code: String//$type 为 phone 时必填 手机区号
    ): Observable<UserInfoBean>

    /**
     * 邮箱注册
     */
    @FormUrlEncoded
    @POST("/user/register")
    fun registerEmail(
        @Field("type") type: String,//请求类型 email=邮箱 phone=手机
        @Field("email") email: String,//type 为 email 时必填
        @Field("sms_code") sms_code: String,//邮件验证码或短信验证码，type 为 email 时只需要 email 和 sms_code 字段
        @Field("password") password: String,// 密码： 要求密码由字母、数字或标点组成，至少 8 位
        @Field("promote_code") promote_code: String // 推荐码，有则填，没有则不填
    ): Observable<RegisterBean>

    /**
     * 手机号注册
     */
    @FormUrlEncoded
    @POST("/user/register")
    fun registerPhone(
        @Field("type") type: String,//请求类型 email=邮箱 phone=手机
        @Field("phone") phone: String,//type 为 phone 时必填
        @Field("password") password: String,// 密码： 要求密码由字母、数字或标点组成，至少 8 位
        @Field("code") code: String,// 手机区号：不带+。例如：86
        @Field("sms_code") sms_code: String,//短信验证码
        @Field("promote_code") promote_code: String // 推荐码，有则填，没有则不填
    ): Observable<RegisterBean>

    /**
     * 请求邮箱验证码发送
     */
    @FormUrlEncoded
    @POST("/email/verify")
    fun sendEEmailCode(
        @Field("email") email: String // 邮箱
    ): Observable<PhoneCodeBean>

    /**
     * 校验邮箱验证码是否正确
     */
    @FormUrlEncoded
    @POST("/email/check")
    fun emailCheck(
        @Field("email") email: String, // 邮箱
        @Field("email_code") email_code: String// 邮箱验证码
    ): Observable<NullBean>

    /**
     * 请求手机验证码发送
     */
    @FormUrlEncoded
    @POST("/sms/send")
    fun sendConde(
        @Field("code") code: String,//区号：不带+，比如：86 国际化接口再说。
        @Field("phone") phone: String,//手机号码
        @Field("type") type: String,//1=注册 | 2=修改密码 | 3=其他
        @Field("channel") channel: String// 1=使用1.0通道 | 2=使用阿里通道
    ): Observable<PhoneCodeBean>

    /**
     * 请求手机验证码发送----国际版
     */
    @FormUrlEncoded
    @POST("/sms/send")
    fun sendNeConde(
        @Field("code") code: String,//区号：不带+，比如：86 国际化接口再说。
        @Field("phone") phone: String,//手机号码
        @Field("type") type: String,//1=注册 | 2=修改密码 | 3=其他
        @Field("channel") channel: String// 1=使用1.0通道 | 2=使用阿里通道
    ): Observable<PhoneCodeBean>

    /**
     * 发送密码修改时的手机验证码是否正确
     */
    @FormUrlEncoded
    @POST("/sms/check")
    fun phoneCheck(
        @Field("code") code: String,// 区号：不带+，比如：86 国际化接口再说。
        @Field("phone") phone: String,// 手机号码
        @Field("sms_code") sms_code: String// 短信验证码
    ): Observable<NullBean>

    /**
     * 通过邮箱重置密码
     */
    @FormUrlEncoded
    @POST("/password/reset-by-email")
    fun resetNeEmail(
        @Field("email") email: String,// 邮箱
        @Field("password") password: String,// 密码：改为 9-16 位，必须由字母和数字组成，至少 8 位
        @Field("code") code: String// 邮箱验证码，这里指官网的邮箱验证码
    ): Observable<NullBean>

    /**
     * 通过手机重置密码
     */
    @FormUrlEncoded
    @POST("/password/reset-by-phone")
    fun resetNePhone(
        @Field("code") code: String,// 手机区号：不带+。例如：86 。如果要包含+号，那么务必 urlencode 一下，不然会解析错误的
        @Field("phone") phone: String,// 手机号码：不带区号，纯手机数字号码。例如：13333333333
        @Field("password") password: String,// 密码 ：改为 9-16 位，必须由字母和数字组成，至少 8 位
        @Field("sms_code") sms_code: String// 验证码
    ): Observable<NullBean>

    /**
     * 绑定邮箱
     */
    @FormUrlEncoded
    @POST("/user/bind-email")
    fun bindEmail(
        @Field("token") token: String,// token 值
        @Field("email") email: String,// 邮箱
        @Field("code") code: String// 验证码
    ): Observable<NullBean>

    /**
     * 绑定手机号码
     */
    @FormUrlEncoded
    @POST("/user/bind-phone")
    fun bindPhone(
        @Field("token") token: String,//token 值
        @Field("code") code: String,// 手机区号：不带+。例如：86。如果要包含+号，那么务必 urlencode 一下，不然会解析错误的
        @Field("phone") phone: String,// 手机号
        @Field("sms_code") sms_code: String// 短信验证码
    ): Observable<NullBean>

    /**
     * 请求邮箱更改密码的时的验证码
     */
    @FormUrlEncoded
    @POST("/email/verify")
    fun sendNeEmailCode(
        @Field("email") email: String // 邮箱
    ): Observable<PhoneCodeBean>

    /**
     * 邮箱更改密码
     */
    @FormUrlEncoded
    @POST("/password/reset-by-email")
    fun modifyEmail(
        @Field("email") email: String,// 邮箱
        @Field("password") password: String,// 密码：改为 9-16 位，必须由字母和数字组成，至少 8 位
        @Field("code") code: String// 短信验证码，这里是我们官方的
    ): Observable<NullBean>

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("/user/info")
    fun userInfo(
        @Field("token") token: String // 更换 token 值
    ): Observable<UserInfoEntity>

    /**
     * 获取用户信息 国际
     */
    @FormUrlEncoded
    @POST("/user/info")
    fun neuserAccountInfo(
        @Field("token") token: String // 更换 token 值
    ): Observable<UserInfoEntity>

    /**
     * 获取NewUser--花时间
     */
    @FormUrlEncoded
    @POST("/welfare/fresh-trial")
    fun takeNewUserFreeTime(
        @Field("token") token: String // 更换 token 值
    ): Observable<UserNewBean>

    /**
     * 汇报广告看视频的时长
     */
    @FormUrlEncoded
    @POST("/welfare/advertise-vip")
    fun takeLookVedioTime(
        @Field("token") token: String,// token 值
        @Field("data") data: String// 内容
    ): Observable<NullBean>

    /**
     * 根据 lang 配置获取官网公告、套餐、货币等配置
     */
    @FormUrlEncoded
    @POST("/config/v2")
    fun configV2(@Field("token") token: String): Observable<ConfigBean>

    /**
     * 获取我们服务器列表
     */
    @FormUrlEncoded
    @POST("/server/list-v2")
    fun pakageList(
        @Field("token") token: String,// token 值 如果没有登录或登录过期，请传游客的token
        @Field("package_name") package_name: String,// 游戏包名
        @Field("app_name") app_name: String// app名称
    ): Observable<ServerBean>

    /**
     * 获取加速列表  ---加速界面
     */
    @FormUrlEncoded
    @POST("/connect/list")
    fun connectList(@Field("token") token: String): Observable<DeviceOnBean>

    /**
     * 获取积分加速列表 ---加速界面
     */
    @FormUrlEncoded
    @POST("/connect/offline-v2")
    fun outLineGoLink(
        @Field("token") token: String,// token 值
        @Field("phone") phone: String,// 手机
        @Field("code") code: String,// 手机区号
        @Field("sms_code") sms_code: String// 验证密码
    ): Observable<OutLineBean>

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("/user/logout")
    fun logoutGoLink(@Field("token") token: String): Observable<NullBean>

    /**
     * 获取proxy_info信息
     */
    @FormUrlEncoded
    @POST("/server/info")
    fun serverInfo(@Field("token") token: String, @Field("id") id: String): Observable<ProxyBean>

    /**
     * 注册 firebase ticket
     */
    @FormUrlEncoded
    @POST("/firebase/register")
    fun firebaseRegister(
        @Field("ticket") ticket: String,// ticket
        @Field("token") token: String// token
    ): Observable<NullBean>

    /**
     * 获取icon 套餐价格
     */
    @FormUrlEncoded
    @POST("/product/list")
    fun getProducts(@Field("token") token: String): Observable<ProductsBean>

    /**
     * 是否可以购买---判断是否可以购买
     */
    @FormUrlEncoded
    @POST("/user/can-buy-device")
    fun canBuyDevice(@Field("token") token: String): Observable<CanBuyBean>

    /**
     * 获取订单
     */
    @FormUrlEncoded
    @POST("/pay")
    fun getWeChatPayJson(
        @Field("token") token: String,// token
        @Field("user_id") user_id: String,//user_id
        @Field("product_id") product_id: String,//产品id
        @Field("amount") amount: String,//数量 amout
        @Field("format") format: String,//
        @Field("pay_type") pay_type: String,//pay_type
        @Field("coupon") coupon: String// coupon
    ): Observable<WeChatPayResBean>
    //格式化值，如果是 alipay 支付宝支付时，此值必须填 string。否则填 json 即可

    /**
     * 获取阿里支付订单
     */
    @FormUrlEncoded
    @POST("/pay")
    fun getAliPayOrderStr(
        @Field("token") token: String,// token值
        @Field("user_id") user_id: String,// 用户id
        @Field("product_id") product_id: String,// 产品id
        @Field("amount") amount: String,// 总价
        @Field("format") format: String,// 格式化 alipay 支付宝支付时，此值必须填 string。否则 json
        @Field("pay_type") pay_type: String,// alipay 等 根据哪个平台判断，发送 alipay
        @Field("coupon") coupon: String//如果是升级券要传 upgrade
    ): Observable<AliPayResBean>

    /**
     * 模拟器发给服务器数据
     */
    @FormUrlEncoded
    @POST("/report/ping-log")
    fun postPing(
        @Field("token") token: String,//token 值
        @Field("server_id") server_id: String,//server_id
        @Field("connect_ip") connect_ip: String,//connect_ip
        @Field("game_id") game_id: String,// game_id
        @Field("proxy_mode") proxy_mode: String,// proxy_mode
        @Field("network") network: String,// network 网络 wifi 2g 3g 4g 等
        @Field("pings") pings: String,// pings ping值 多个数据如 ms1,ms2,ms3
        @Field("ping_min") ping_min: String,// ping_min 最小ping值
        @Field("ping_max") ping_max: String,// ping_max 最大ping
        @Field("ping_avr") ping_avr: String,// ping_avr 平均ping值
        @Field("ping_lost") ping_lost: String,// ping_lost 丢包率
        @Field("app_version") app_version: String,// app_version app 版本
        @Field("device_type") device_type: String// device_type gl=海外版 cn=国内版
    ): Observable<NullBean>

    /**
     * 开始加速的数据
     */
    @FormUrlEncoded
    @POST("/connect/connect-v2")
    fun neconnectlog(
        @Field("token") token: String,//token 值
        @Field("server_id") server_id: String,//server_id
        @Field("game_id") game_id: String,// game_id
        @Field("area_id") area_id: String,// area_id
        @Field("connect_ip") connect_ip: String,// connect_ip
        @Field("proxy_mode") proxy_mode: String// proxy_mode
    ): Observable<NeConnectBean>

    /**
     * 下载完成 服务器加速成功
     */
    @FormUrlEncoded
    @POST("/connect/connect")
    fun uploadSuccessLog(
        @Field("token") token: String,//token 值
        @Field("server_id") server_id: String,//server_id
        @Field("game_id") game_id: String,//game_id
        @Field("area_id") area_id: String,//area_id
        @Field("connect_ip") connect_ip: String,//connect_ip
        @Field("proxy_mode") proxy_mode: String,// proxy_mode
        @Field("isp") isp: String// isp
    ): Observable<NullBean>

    /**
     * 停止加速的数据
     */
    @FormUrlEncoded
    @POST("/connect/stop")
    fun uploadStopLog(@Field("token") token: String): Observable<StopLogBean>

    /**
     * 取消加速的数据
     */
    @FormUrlEncoded
    @POST("/report/connect-stat")
    fun uploadConnectStat(
        @Field("token") token: String,//token 值
        @Field("server_id") server_id: String,//servre_id 服务器id
        @Field("connect_ip") connect_ip: String,//连接的 ip
        @Field("connect_log") connect_log: String, // app 启动停止日志
        @Field("mode") mode: String// 模式
    ): Observable<NullBean>

    /**
     * 获取报警天数
     */
    @FormUrlEncoded
    @POST("/config/v2")
    fun takbeforeConfig(@Field("token") token: String): Observable<ConfigHomeBean>

    /**
     * 汇报 dns 访问错误信息
     */
    @FormUrlEncoded
    @POST("/report/user-dns")
    fun reportUserDns(
        @Field("token") token: String,//token 值
        @Field("dns") dns: String,//提交 dns 错误数据 域名
        @Field("timeout") timeout: String //超时时间，单位 ms
    ): Observable<NullBean>

    /**
     * 获取IP地址
     */
    @FormUrlEncoded
    @POST("/ip")
    fun takIpIpLocal(@Field("version") version: String): Observable<IpIpLocalBean>

    /**
     * TV请求扫二维码登录
     */
    @FormUrlEncoded
    @POST("/auth/qr-login")
    fun request4TvLogin(
        @Field("token") token: String,//token 值
        @Field("sign") sign: String//扫码后的值
    ): Observable<NullBean>

    /**
     * 开机检测token
     */
    @FormUrlEncoded
    @POST("/activity/config-v2")
    fun takeAllConfig(@Field("token") token: String): Observable<ConfigV2Bean>

    /**
     * 保存意见反馈
     */
    @FormUrlEncoded
    @POST("/feedback/add-feedback?lang=zh-cn")
    fun addImagesFeedBack1(
        @Field("token") token: String,//token
        @Field("type") type: String,//type
        @Field("issues") issues: String,//issues
        @Field("contact") contact: String,//contact
        @Field("app_version") app_version: String,//app_version
        @Field("ip") ip: String,//ip
        @Field("platform") platform: String,// 平台    必填   String  安卓 MOBILE_ANDROID   ios  MOBILE_IOS Windows PC_WINDOWS MAC  PC_MAC
        @Field("version") version: String,//   必填    String   1.6  1.7   2.0
        @Field("mask") mask: String,//  必填  设备  id
        @Field("device_type") device_type: String,// gl cn
        @Field("images") images: String,//   必填    器返回的图片地址    xx,xxx
        @Field("model") model: String//      必填    String
    ): Observable<NullBean>

    /**
     * 获取七牛云token
     * 获取七牛token
     */
    @FormUrlEncoded
    @POST("/feedback/get-up-token")
    fun getQiNiuToken(
        @Field("token") token: String// token
    ): Observable<NiuTokenBean>

    /**
     * 提交安卓的反馈数据
     */
    @FormUrlEncoded
    @POST("/feedback/add-feedback")
    fun upImagesFeedBack(
        @Field("token") token: String,// token
        @Field("type") type: String,// 类型
        @Field("issues") issues: String,// 问题
        @Field("contact") contact: String,//联系方式
        @Field("images") images: String//图片
    ): Observable<NullBean>

    /**
     * 提交反馈的结果--国际版
     */
    @FormUrlEncoded
    @POST("/feedback/add-feedback")
    fun addImagesFeedBack(
        @Field("token") token: String,//token
        @Field("type") type: String,//type
        @Field("issues") issues: String,//issues
        @Field("contact") contact: String,//contact
        @Field("app_version") app_version: String,//app_version
        @Field("device_type") device_type: String,//device_type
        @Field("images") images: String//images
    ): Observable<NullBean>

    /**
     * Posts the token with an id field to /feedback/read and parses the reply as NullBean. This
     * call names its entry with the field id, while feedbackdetail and replyFeedBack use
     * feedback_id. Passing the value under the wrong method therefore reaches the server as a
     * differently named parameter.
     */
    @FormUrlEncoded
    @POST("/feedback/read")
    fun feedBacikClearRed(
        @Field("token") token: String,//token
        @Field("id") id: String//id
    ): Observable<NullBean>

    /**
     * 回复反馈----国际版
     */
    @FormUrlEncoded
    @POST("/feedback/reply-feedback")
    fun replyFeedBack(
        @Field("token") token: String,//token
        @Field("feedback_id") feedback_id: String,//feedback_id
        @Field("content") content: String,//content
        @Field("images") images: String//images
    ): Observable<NullBean>

    /**
     * 回复反馈----国际版
     */
    @FormUrlEncoded
    @POST("/feedback/reply-feedback?lang=en")
    fun replyImagesFeedBack1(
        @Field("token") token: String,// token 值
        @Field("platform") platform: String,// 平台    必填   String  安卓 MOBILE_ANDROID
        @Field("version") version: String,//   必填    String   1.6  1.7   2.0
        @Field("mask") mask: String,// 设备码
        @Field("feedback_id") feedback_id: String,// 反馈id
        @Field("content") content: String,// 回复内容
        @Field("images") images: String,//   必填    器返回的图片地址    xx,xxx
        @Field("model") model: String,//      必填    String   框架/电视型号
        @Field("ip") ip: String//      必填    String   ip
    ): Observable<NullBean>

    /**
     * Posts only the token to /feedback/type-list and maps the reply to FeedTypeBean. Like the
     * other feedback calls, the token travels in the form body, not in a header as it does in
     * uploadAvatar.
     */
    @FormUrlEncoded
    @POST("/feedback/type-list")
    fun feedList(@Field("token") token: String): Observable<FeedTypeBean>

    /**
     * Sends the token plus feedback_id and parses the reply as FeedBackDetailBean. replyFeedBack
     * and replyImagesFeedBack1 use the same feedback_id field name, so one value read from a list
     * entry can be passed to all three unchanged.
     */
    @FormUrlEncoded
    @POST("/feedback/feedback-detail")
    fun feedbackdetail(
        @Field("token") token: String,//token
        @Field("feedback_id") feedback_id: String//feedback_id
    ): Observable<FeedBackDetailBean>

    /**
     * 会话列表
     */
    @FormUrlEncoded
    @POST("/feedback/feedback-list")
    fun nefeedBacikList(@Field("token") token: String): Observable<FeedBackBean>

    /**
     * 点击帮助（国际版新取代迭代）
     */
    @FormUrlEncoded
    @POST("/help/faq-v2")
    fun helpNeShow(@Field("token") token: String): Observable<HelpNeBean>

    /**
     * 忘记密码------手机
     */
    @FormUrlEncoded
    @POST("/password/reset-by-phone")
    fun findPasswordPhone(
        @Field("code") code: String, //手机区号
        @Field("phone") phone: String,// 手机号
        @Field("password") password: String, //密码至少 9 位，必须由字母和数字组成
        @Field("sms_code") sms_code: String//验证码
    ): Observable<NullBean>

    /**
     * 用户绑定微信
     */
    @FormUrlEncoded
    @POST("/user/bind-wechat")
    fun nebindWX(@Field("token") token: String, @Field("access_code") access_code: String): Observable<NullBean>

    /**
     * 绑定手机号码
     */
    @FormUrlEncoded
    @POST("/user/bind-phone")
    fun nebindPhone(
        @Field("token") token: String,//token 值
        @Field("code") code: String,// 手机区号：不带+。例如：86。如果要包含+号，那么务必 urlencode 一下，不然会解析错误的
        @Field("phone") phone: String,// 手机号
        @Field("sms_code") sms_code: String// 短信验证码
    ): Observable<ModifyBean>

    /**
     * 版本检查
     */
    @FormUrlEncoded
    @POST("/version/index")
    fun appUpdate(@Field("token") token: String): Observable<AppUpdateBean>

    /**
     * google play  支付回调承认
     */
    @FormUrlEncoded
    @POST("/pay/in-app-purchase-verify-for-google-play")
    fun takeGooglePlay(
        @Field("user_id") user_id: String,//用户id
        @Field("product_id") product_id: String,// 套餐id
        @Field("purchase_token") purchase_token: String,// 交易后获得的：purchaseToken
        @Field("trade_no") trade_no: String// 交易号：orderId
    ): Observable<NullBean>

    /**
     * 获取订单列表
     */
    @FormUrlEncoded
    @POST("/order/list")
    fun takeOrderList(
        @Field("token") token: String
    ): Observable<OrderBean>

    /**
     * 获取用户优惠劵或升级券是否可用
     */
    @FormUrlEncoded
    @POST("/coupon/coupon-can-use")
    fun useCoupon(
        @Field("token") token: String,//token 值
        @Field("coupon") coupon: String,//优惠券号码
        @Field("product_id") product_id: String//产品id
    ): Observable<CouponBean>

    /**
     * The path has no leading slash, so Retrofit resolves it against the full base URL including
     * any path segment. The slash-prefixed paths in this interface resolve from the host root
     * instead. For a base URL ending in /api/, this call goes to /api/user/set-device-name while
     * userInfo goes to /user/info. update_mask and name are posted with the token exactly as the
     * caller gives them, URL-encoded.
     */
    @FormUrlEncoded
    @POST("user/set-device-name")
    fun setDeviceName(
        @Field("token") token: String,
        @Field("update_mask") update_mask: String,
        @Field("name") name: String
    ): Observable<NullBean>

    /**
     * Sends token, platform, version, mask and ip as HTTP request headers rather than as body
     * parts. myUpload and myUpload1 post the same five values as multipart parts to the same path.
     * The image part has no name in its annotation, because Retrofit rejects a name on a
     * MultipartBody.Part. The part passed in must therefore carry its own Content-Disposition name
     * and filename. The reply is parsed as NullBean here but as UploadEntity in the two myUpload
     * calls.
     */
    @Multipart
    @POST("/upload/avatar")
    fun uploadAvatar(
        @Header("token") token: String, @Header("platform") platform: String,
        @Header("version") version: String, @Header("mask") mask: String,
        @Header("ip") ip: String,
        @Part img: MultipartBody.Part
    ): Observable<NullBean>

    /**
     * The only GET in this interface. Its four values go in the query string, URL-encoded, and
     * there is no body. The path starts with a slash, so it resolves against the root of the same
     * base URL as every other call. The reply is mapped to NullBean.
     */
    @GET("/sns/oauth2/access_token")
    fun weixinaccess_token(
        @Query("appid") appid: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") grant_type: String
    ): Observable<NullBean>

    /**
     * page and page_size are plain strings, so the caller converts the numbers itself. For
     * example, 2.toString() sends page=2 in the form body. Nothing here checks that either value
     * is positive or non-empty; an empty string is still posted as an empty field.
     */
    @FormUrlEncoded
    @POST("/log/invite-list")
    fun inviteList(
        @Field("token") token: String,//token
        @Field("page") page: String,//页
        @Field("page_size") page_size: String//页
    ): Observable<MyInvisiteBean>

    /**
     * The Kotlin parameter is named package_name, but the form field sent is package_names,
     * because Retrofit uses only the annotation value. takepackagequeryv2 sends its list under
     * packages to a different path and returns the same PackageListBean type. A caller switching
     * between the two must build the string for the matching field.
     */
    @FormUrlEncoded
    @POST("/app/game-package-query")
    fun takepackagequery(
        @Field("token") token: String,
        @Field("package_names") package_name: String
    ): Observable<PackageListBean>

    /**
     * Same reply type as takepackagequery, but with a different path and field name. The packages
     * string is passed through as built by the caller; the interface adds no joining or escaping
     * beyond form URL-encoding.
     */
    @FormUrlEncoded
    @POST("/app/game-package-query-v2")
    fun takepackagequeryv2(
        @Field("token") token: String,
        @Field("packages") packages: String
    ): Observable<PackageListBean>

    /**
     * Each text value is its own form-data part named by its annotation. The caller builds every
     * value as a RequestBody, so each part's content type is whatever that RequestBody declares.
     * The file part has no annotation name and must carry its own. The fixed lang=zh-cn query
     * stays in the URL alongside the multipart body.
     */
    @Multipart
    @POST("/upload/avatar?lang=zh-cn")
    fun myUpload(
        @Part("token") token: RequestBody,
        @Part("platform") platform: RequestBody,
        @Part("version") version: RequestBody,
        @Part("mask") mask: RequestBody,
        @Part("ip") ip: RequestBody,
        @Part partList: MultipartBody.Part
    ): Observable<UploadEntity>

    /**
     * Identical to myUpload except that the fixed query carries lang=en instead of lang=zh-cn.
     * Both return UploadEntity, so callers can pick either by language and read the same result
     * type.
     */
    @Multipart
    @POST("/upload/avatar?lang=en")
    fun myUpload1(
        @Part("token") token: RequestBody,
        @Part("platform") platform: RequestBody,
        @Part("version") version: RequestBody,
        @Part("mask") mask: RequestBody,
        @Part("ip") ip: RequestBody,
        @Part partList: MultipartBody.Part
    ): Observable<UploadEntity>

    /**
     * Like setDeviceName, this path lacks a leading slash and so resolves under the base URL's own
     * path segment, not from the host root. delete_mask is posted together with the token, and the
     * reply is parsed as NullBean.
     */
    @FormUrlEncoded
    @POST("connect/delete-device")
    fun delectDevice(@Field("token") token: String, @Field("delete_mask") delete_mask: String): Observable<NullBean>


    /**
     * This call and nepassPhoneChange both post to /password/exchange with unique_id plus the old
     * and new passwords, and send no token. This variant identifies the account by email; the
     * phone variant uses code and phone instead. The server sees one body or the other depending
     * on the method called.
     */
    @FormUrlEncoded
    @POST("/password/exchange")
    fun nepassEmialChange(
        @Field("unique_id") unique_id: String,
        @Field("email") email: String,
        @Field("password_old") password_old: String,
        @Field("password_new") password_new: String
    ): Observable<NullBean>


    /**
     * 国际版更改密码-手机
     */
    @FormUrlEncoded
    @POST("/password/exchange")
    fun nepassPhoneChange(
        @Field("unique_id") unique_id: String,
        @Field("code") code: String,
        @Field("phone") phone: String,
        @Field("password_old") password_old: String,
        @Field("password_new") password_new: String
    ): Observable<NullBean>

    /**
     * Posts token and server_id to /connect/heartbeat. The interface fixes no interval, so how
     * often the heartbeat goes out is decided entirely by whoever subscribes. connectCondition
     * sends the same two fields to /connect/status.
     */
    @FormUrlEncoded
    @POST("/connect/heartbeat")
    fun connectHeartbeat(@Field("token") token: String, @Field("server_id") server_id: String): Observable<NullBean>

    /**
     * Takes the same two fields as connectHeartbeat but posts to /connect/status. Its reply is
     * parsed only as NullBean, so any status detail the server returns is read only as far as that
     * type maps it.
     */
    @FormUrlEncoded
    @POST("/connect/status")
    fun connectCondition(@Field("token") token: String, @Field("server_id") server_id: String): Observable<NullBean>

    /**
     * Sends only the token to /user/un-bind-wechat. The binding counterpart nebindWX sends the
     * token plus access_code to /user/bind-wechat.
     */
    @FormUrlEncoded
    @POST("/user/un-bind-wechat")
    fun unbindWechat(@Field("token") token: String): Observable<NullBean>

    /**
     * Shares /user/check-register with checkPhoneRegister. This variant sends only email and no
     * token, and both variants return CheckRegisterBean.
     */
    @FormUrlEncoded
    @POST("/user/check-register")
    fun checkEmailRegister(@Field("email") email: String): Observable<CheckRegisterBean>

    /**
     * The phone variant of the registration check sends the area code and number as separate
     * fields and no email. The code comments elsewhere in this interface describe code as an area
     * code without a plus sign.
     */
    @FormUrlEncoded
    @POST("/user/check-register")
    fun checkPhoneRegister(@Field("code") code: String, @Field("phone") phone: String): Observable<CheckRegisterBean>

    /**
     * Like takeGooglePlay, this call identifies the account by user_id rather than by token.
     * pay_type has no description here and is posted exactly as the caller passes it. The reply is
     * parsed as PreOrderBean.
     */
    @FormUrlEncoded
    @POST("/pay/in-app-pre-order")
    fun takePreOrder(
        @Field("user_id") user_id: String,//用户id
        @Field("product_id") product_id: String,// 套餐id
        @Field("pay_type") pay_type: String//
    ): Observable<PreOrderBean>

    /**
     * Posts only the token to /product/online-device and maps the reply to DeviceBuyBean. This is
     * a different result type from CanBuyBean, which canBuyDevice returns for
     * /user/can-buy-device.
     */
    @FormUrlEncoded
    @POST("/product/online-device")
    fun onlineDevice(@Field("token") token: String): Observable<DeviceBuyBean>

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/user/login")
    fun loginNeMore(
        @Field("type") type: String,//请求类型 email=邮箱登录 phone=手机登录
        @Field("email") email: String,//$type 为 email 时必填，邮箱
        @Field("password") password: String,
        @Field("code") code: String,//手机区号
        @Field("phone") phone: String,//手机
        @Field("union_id") union_id: String,//微信 union_id
        @Field("open_id") open_id: String,
        @Field("nickname") nickname: String,
        @Field("sex") sex: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("country") country: String,
        @Field("head_img_url") head_img_url: String,
        @Field("verify_code") verify_code: String,
        @Field("access_code") access_code: String,
        @Field("device_name") device_name: String
    ): Observable<UserInfoBean>

    /**
     * 加速评分
     */
    @FormUrlEncoded
    @POST("/connect/score")
    fun neconnectScore(
        @Field("level") level: String,
        @Field("sleep") sleep: String,
        @Field("tag") tag: String,
        @Field("comment") comment: String,
        @Field("token") token: String
    ): Observable<NullBean>

    /**
     * 注册-------注册用户名
     */
    @FormUrlEncoded
    @POST("/user/register")
    fun nRegister(
        @Field("type") type: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("code") code: String,
        @Field("phone") phone: String,
        @Field("sms_code") sms_code: String,
        @Field("promote_code") promote_code: String,
        @Field("sns_id") sns_id: String
    ): Observable<RegisterUserBean>
}
