/*
 * Holds the app's shared fixed values in one singleton: server base addresses, key strings,
 * request and result codes, event and extra key names, and relative API paths. Most members are
 * vars with private setters, and nothing inside the object assigns them, so everywhere else they
 * behave as read-only constants. Five vals are computed by passing the key and app or device data
 * through OSDecodeAndEncrypt.enCryptKey. Because those run when the object is first touched, any
 * first access also reads App.app, the app version name and the device ID.
 */
package com.zaldelia.tun.constants

import android.os.Build
import android.provider.Settings
import com.zaldelia.tun.App
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.zaldelia.tun.utils.VersionUtil

/**
 * Kotlin runs every property initializer here once, in written order, on first access to any
 * member. App.app must therefore be ready before even a plain string like loginApi is read, or the
 * version, mask and model lookups below fail.
 */
object Constants {
    /**
     * These are the main, payment and backup base addresses; the endpoint paths further down start
     * with a slash and carry no host of their own.
     */
    var GOLINK_BASE_URL: String =  "https://api.vpnservice.example"
        private set
    var GOLINK_BASE_PAY_URL: String = "https://pay.vpnservice.example"
        private set
    var golink_ne_url: String = "https://api.vpnbackup.example"
        private set

    /**
     * The test base address is the same string as GOLINK_BASE_URL, while the test payment address
     * differs from GOLINK_BASE_PAY_URL.
     */
    var GOLINK_TEST_URL: String = "https://api.vpnservice.example"
        private set
    var GOLINK_TEST_PAY_URL: String = "http://203.0.113.12:8134"
        private set
    // 秘钥 用于加密数据
    var GOLINKENCRYKEY = "YOUR_ENCRYPT_KEY"
        private set
    var GOLINKSERVERYKEY = "YOUR_SERVER_KEY"
        private set

    /**
     * This encodes a fixed version string, unlike golink_version below, which encodes the
     * installed app's version name.
     */
    val GOLINK_VERSION = OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY, "1.2.3")

    /**
     * GOLINK_PLATFROM and EMAIL_TYPE both hold "25" but are separate properties, so editing one
     * leaves the other unchanged; PHONE_TYPE is "26".
     */
    var GOLINK_PLATFROM = "25"
        private set

    var EMAIL_TYPE = "25"
        private set

    var PHONE_TYPE = "26"
        private set

    /**
     * ALI_PAY and WECHAT_PAY hold different numbers (10 and 11), and so do SDK_PAY_FLAG and
     * SDK_AUTH_FLAG (1 and 2), so each pair can be told apart by value alone.
     */
    var ALI_PAY = 10
        private set

    var WECHAT_PAY = 11
        private set

    var SDK_PAY_FLAG = 1
        private set

    var SDK_AUTH_FLAG = 2
        private set

    var TOPTITLE = "GoLink"
        private set
    /**
     * PROXYRESULTCODE, MODELRESULTCODE and FANKUIREDNEWS are 100, 200 and 300, all distinct, so
     * code comparing a returned code against them matches at most one.
     */
    var PROXYRESULTCODE = 100
        private set
    var MODELRESULTCODE = 200 //首页的MODEL
        private set

    var FANKUIREDNEWS = 300 //反馈红点
        private set

    var SWITCH_MODE_KEY = "mode_key"
        private set

    var STORETYPE = 111 // 商店的ID
        private set

    /**
     * Each event or extra key from here on equals its own property name, so the keys stay unique
     * as long as the names differ.
     */
    var GOLINKLOGOUTEVENT = "GOLINKLOGOUTEVENT" //用户注销
        private set

    var GOLINKCHANGEBOTTOMINDEX = "GOLINKCHANGEBOTTOMINDEX" //切换首页的item
        private set

    var GOLINKRELOADWEBVIEW = "GOLINKRELOADWEBVIEW"  //刷新WebView的通知
        private set

    var GOLINKADDTIME = "GOLINKADDTIME"  //购买成功的通知
        private set

    var GOLINKUPDATEPASSWORD = "GOLINKUPDATEPASSWORD"  //修改密码的reciver
        private set

    var GOLINKPROFILEPUSH = "GOLINKPROFILEPUSH"  //个人中心消息红点
        private set

    var GOLINKHOMEPUSH = "GOLINKHOMEPUSH" //首页消息红点
        private set

    var GOLINKWEIXINPAYSUCCESS = "GOLINKWEIXINPAYSUCCESS" //微信支付成功
        private set

    var GOLINKREGISRERFINISH = "GOLINKREGISRERFINISH"
        private set

    var GOLINKPUSHNEWS = "GOLINKPUSHNEWS"
        private set

    var GOLINKSCANFAILE = "GOLINKSCANFAILE"   //二维码扫描失败
        private set

    var GOLINKREFLASENEWS = "GOLINKREFLASENEWS"
        private set

    var GOLINKFIREBASETOHOME = "GOLINKFIREBASETOHOME"
        private set

    var GOLINKPUSHJUMPURL = "GOLINKPUSHJUMPURL"
        private set

    var GOLINKREDMINENOSHOW = "GOLINKREDMINENOSHOW"
        private set

    var GOLINKPROFILEREDFANKUI = "GOLINKPROFILEREDFANKUI"
        private set

    var GOLINKMINEREDPUSH = "GOLINKMINEREDPUSH"
        private set

    var GOLINKCopyCodeJUMP = "GOLINKCopyCodeJUMP"
        private set

    var GOLINKTOUXIANGSHANGCHUAN = "GOLINKTOUXIANGSHANGCHUAN"
        private set

    var GOLINKFINISHMODEL = "GOLINKFINISHMODEL" //切换车代理的交易通知
        private set

    var GOLINKKANSHIPINNEIBUTONGZHI = "GOLINKKANSHIPINNEIBUTONGZHI"   //app内部的消息通知
        private set

    var GOLINKUSERACCOUNT = "GOLINKUSERACCOUNT"  //accountview
        private set

    var GOLINKACCOUNTCODE = "GOLINKACCOUNTCODE"
        private set

    var GOLINKACCOUNTTYPE = "GOLINKACCOUNTTYPE"
        private set

    var GOLINKACCOUNTSMS = "GOLINKACCOUNTSMS"
        private set

    var GOLINKHELPTITLE = "GOLINKHELPTITLE"
        private set

    var GOLINKHELPURL = "GOLINKHELPURL"
        private set

    var GOLINKNOBACKLOGIN = "GOLINKNOBACKLOGIN"
        private set

    var GOLINKCITYSELECTCOUNTRYCODE = "GOLINKCITYSELECTCOUNTRYCODE"   //个人中心的email-country
        private set

    var GOLINKSHUAXINUSERNAME = "GOLINKSHUAXINUSERNAME"   //注册以后重新登录刷新用户名密码
        private set

    var GOLINKWEIXINLOGIN = "GOLINKWEIXINLOGIN"   //微信登录过来的字段
        private set
    var golink_wx_login = "golink_wx_login"   //微信登录过来的字段
        private set
    var golink_wx_band = "golink_wx_band"
        private set

    var WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID"
        private set

    /**
     * If VersionUtil returns null, the !! throws during object initialization. The first access
     * then fails, and the object cannot be initialized for the rest of the process.
     */
    val golink_version = OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY, VersionUtil.getAppVersionName(App.app)!!)  //版本号

    val golink_platform =  OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY, "1")  //平台

    /**
     * ANDROID_ID is read once at initialization and passed to enCryptKey. system_mask below reads
     * the same setting without encoding, so the two come from the same device value within a run.
     */
    val golink_mask  =  OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY, Settings.System.getString(App.app.contentResolver, Settings.Secure.ANDROID_ID))

    /**
     * Build.MODEL is read once, so the encoded model stays fixed for the life of the process.
     */
    val golink_model  =  OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY, Build.MODEL)  //model

    val system_mask  =  Settings.System.getString(App.app.contentResolver, Settings.Secure.ANDROID_ID)

    var GOLINKFORGETPASSFINISH = "GOLINKFORGETPASSFINISH"
        private set


    /**
     * Endpoint paths are relative, and any version lives in the path itself. Where an older and a
     * -v2 path both exist, such as packageQueryApi and packageQueryv2Api, they remain separate
     * constants and each caller picks one.
     */
    var registerApi = "/user/register" //注册
        private set

    var indexApi = "/version/index" //首页 更新APP
        private set

    var loginApi = "/user/login" //登陆
        private set

    var avatarApi = "/upload/avatar" //设置用户头像
        private set

    var smsSendApi = "/sms/send" //输入手机号后发送短信
        private set

    var emailVerifyApi = "/email/verify" //输入邮箱发送 验证码
        private set

    var resetEmailApi = "/password/reset-by-email" //通过邮箱修改密码
        private set

    var resetPhoneApi = "/password/reset-by-phone" //用户通过手机找回登录密码
        private set

    var infoApi = "/user/info" //用户中心
        private set

    var productApi = "/product/list" //获取商品列表
        private set

    var payApi = "/pay"
        private set

    var logout = "/user/logout"
        private set

    var bindPhoneApi = "/user/bind-phone"  //用户绑定手机
        private set

    var bindEmailApi = "/user/bind-email"  //用户绑定邮箱
        private set

    var orderListApi = "/order/list"  //获取用户订单列表
        private set

    var packageQueryApi = "/app/game-package-query" //主机游戏包名查询
        private set

    var serverListApi = "/server/list-v2" //获取服务器/服务器组列表(v2)
        private set

    var invistListApi = "/log/invite-list"  //邀请列表
        private set

    var connectStateApi = "/connect/status"  //连接状态
        private set

    var serverInfoApi = "/server/info"
        private set

    var offlieApi = "/connect/offline-v2"  //断开连接
        private set

    var dnsApi = "/report/user-dns"  //近期连接注册DNS
        private set

    var configApi = "/activity/config-v2"
        private set

    var connectApi = "/connect/connect"
        private set

    var stopApi = "/connect/stop"
        private set

    var welfareApi = "/welfare/fresh-trial"  //新用户领取体验
        private set

    var heartbeatApi = "/connect/heartbeat"
        private set

    var advertiseApi = "/welfare/advertise-vip"
        private set

    var pingLogApi = "/report/ping-log"
        private set

    var connectStatApi = "/report/connect-stat"
        private set

    var qrLoginApi = "/auth/qr-login" //扫码登录
        private set

    var payOrderApi = "/pay/in-app-pre-order" //谷歌商店购买创建订单
        private set

    var payGoogleApi =  "/pay/in-app-purchase-verify-for-google-play" //IOS/GooglePlay 校验
        private set

    var configV2Api =  "/config/v2" //获取app配置信息
        private set

    var firebaseApi =  "/firebase/register"
        private set

    var packageQueryv2Api =  "/app/game-package-query-v2" // 主机游戏包名查询
        private set

    var checkRegisApi =  "/user/check-register" //校验用户是否注册
        private set

    var emailCheckApi =  "/email/check" // 校验邮箱验证码
        private set

    var smsCheckApi =  "/sms/check" //校验短信
        private set

    var helpsqlApi = "/help/faq-v2" // 帮助中心的条目查询
        private set

    var snsTokenApi = "/sns/oauth2/access_token"
        private set

    var bindWechatApi = "/user/bind-wechat" //用户绑定微信。
        private set

    var exchangeApi = "/password/exchange" //修改密码
        private set

    var addFeedApi = "/feedback/add-feedback" //用户添加问题反馈
        private set

    var feedListApi = "/feedback/feedback-list" //用户反馈的分页数据
        private set

    var feedTypeListApi = "/feedback/type-list" //问题反馈的类型
        private set

    /**
     * connectApi and connectV2Api are different paths; changing one does not affect requests built
     * from the other.
     */
    var connectV2Api = "/connect/connect-v2" //连接
        private set

    var connectScoreApi = "/connect/score" //质量评分
        private set

}
