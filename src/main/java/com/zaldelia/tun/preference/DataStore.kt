/*
 * Wraps two Room-backed preference stores, a public one and a private one, as typed Kotlin
 * properties so callers never handle raw keys or nulls. Each getter turns a missing value into a
 * fixed default, and each setter writes straight through to the matching store. The object listens
 * to the public store only, and a change to the active profile id refreshes direct-boot data when
 * that feature is on. Local ports are kept as strings, and initGlobal writes the computed port and
 * fast-open defaults so that later reads find stored values.
 */
package com.zaldelia.tun.preference

import android.os.Binder
import androidx.preference.PreferenceDataStore
import com.zaldelia.tun.Core
import com.zaldelia.tun.database.PrivateDatabase
import com.zaldelia.tun.database.PublicDatabase
import com.zaldelia.tun.net.TcpFastOpen
import com.zaldelia.tun.utils.DirectBoot
import com.zaldelia.tun.utils.parsePort
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.SocketException

/**
 * A singleton, so both stores and the listener registration exist once, created on first access.
 */
object DataStore : OnPreferenceDataStoreChangeListener {
    /**
     * Holds the public settings: the active profile, ports, network flags and the app's UI and
     * trace values.
     */
    val publicStore = RoomPreferenceDataStore(PublicDatabase.kvPairDao)
    /**
     * Holds the editing state: the profile being edited, per-app proxy choices, plugin and dirty
     * flag; changes here never reach onPreferenceDataStoreChanged.
     */
    val privateStore = RoomPreferenceDataStore(PrivateDatabase.kvPairDao)

    /**
     * Registering in init means the listener is attached before any property of this object can be
     * read or written.
     */
    init {
        publicStore.registerChangeListener(this)
    }

    /**
     * Only the "profileId" key acts; every other key, including null, is ignored, and
     * DirectBoot.update runs only while directBootAware is true.
     */
    override fun onPreferenceDataStoreChanged(store: PreferenceDataStore, key: String?) {   //监听改变 配置文件
        when (key) {
            "profileId" -> if (directBootAware) DirectBoot.update()
        }
    }

    // Looked up once; retries with a growing delay while the interface query fails
    val hasArc0 by lazy {
        var result = false
        // Five attempts at most; if every one throws, result stays false and the interface is
        // treated as absent.
        for (i in 0..4) {
            try {
                result = NetworkInterface.getByName("arc0") != null
                break
            } catch (e: SocketException) {
                // The delay doubles each time: 200, 400, 800, 1600 and 3200 ms, so the first
                // access can block its thread for up to 6200 ms.
                Thread.sleep(100L shl (i + 1))
            }
        }
        result
    }
    /**
     * Evaluated once on first use, so every later call reuses the hash of the user handle seen at
     * that moment.
     */
    private val userIndex by lazy { Binder.getCallingUserHandle().hashCode() }
    /**
     * If the key holds an Int, it is rewritten as a String and returned; otherwise the stored
     * string goes to parsePort with default plus userIndex as its fallback, e.g. 1080 plus a hash
     * of 10 gives 1090.
     */
    private fun getLocalPort(key: String, default: Int) =
        publicStore.getInt(key)?.also { publicStore.putString(key, it.toString()) }
            ?: parsePort(publicStore.getString(key), default + userIndex)

    /**
     * Missing means 0L; the setter fires the change listener, which may call DirectBoot.update.
     */
    var profileId: Long
        get() = publicStore.getLong("profileId") ?: 0L
        set(value) = publicStore.putLong("profileId", value)
    /**
     * True only when the stored flag is exactly true; absent counts as false.
     */
    val canToggleLocked get() = publicStore.getBoolean("directBootAware") == true
    /**
     * Requires both device support and the user's stored choice.
     */
    val directBootAware get() = Core.directBootSupported && canToggleLocked
    /**
     * The stored flag defaults to true when absent, but the result is false whenever
     * TcpFastOpen.sendEnabled is false.
     */
    val tcpFastOpen get() = TcpFastOpen.sendEnabled && publicStore.getBoolean("tcp_fastopen", true)
    val serviceMode get() = publicStore.getString("serviceMode") ?: "vpn" //选择启动全局还是代理
    /**
     * If shareOverLan is absent, hasArc0 decides the default, so this read may trigger the
     * blocking arc0 probe.
     */
    val listenAddress get() = if (publicStore.getBoolean("shareOverLan", hasArc0)) "0.0.0.0" else "127.0.0.1"
    var portProxy: Int
        get() = getLocalPort("portProxy", 1080)
        set(value) = publicStore.putString("portProxy", value.toString())
    /**
     * Always binds to loopback, whatever listenAddress returns, and reads portProxy afresh on each
     * call.
     */
    val proxyAddress get() =
        InetSocketAddress("127.0.0.1", portProxy)
    /**
     * Same scheme as portProxy, with 5450 as the base before the user offset is added.
     */
    var portLocalDns: Int
        get() = getLocalPort("portLocalDns", 5450)
        set(value) = publicStore.putString("portLocalDns", value.toString())
    /**
     * Same scheme as portProxy, with 8200 as the base before the user offset is added.
     */
    var portTransproxy: Int
        get() = getLocalPort("portTransproxy", 8200)
        set(value) = publicStore.putString("portTransproxy", value.toString())

    /**
     * Meant to run before the port and fast-open settings are read, so stored values exist for
     * later reads and edits.
     */
    fun initGlobal() {
        // On a first run tcpFastOpen reads the absent flag as true, so the stored value equals
        // TcpFastOpen.sendEnabled.
        if (publicStore.getBoolean("tcp_fastopen") == null) publicStore.putBoolean(
            "tcp_fastopen",
            tcpFastOpen
        )
        // Reads the computed default and writes it back as a String; the same pattern follows for
        // the DNS and transparent-proxy ports.
        if (publicStore.getString("portProxy") == null) portProxy = portProxy
        if (publicStore.getString("portLocalDns") == null) portLocalDns = portLocalDns
        if (publicStore.getString("portTransproxy") == null) portTransproxy = portTransproxy
    }

    /**
     * Uses the key "profileId" in the private store, so it is kept separately from the public
     * profileId; null means nothing is being edited.
     */
    var editingId: Long?
        get() = privateStore.getLong("profileId")
        set(value) = privateStore.putLong("profileId", value)
    /**
     * Absent flags read as false, here and in the other Boolean properties that compare with true.
     */
    var proxyApps: Boolean
        get() = privateStore.getBoolean("isProxyApps") == true
        set(value) = privateStore.putBoolean("isProxyApps", value)
    var bypass: Boolean
        get() = privateStore.getBoolean("isBypassApps") == true
        set(value) = privateStore.putBoolean("isBypassApps", value)
    /**
     * Empty string when nothing is stored, so callers never see null.
     */
    var individual: String
        get() = privateStore.getString("Proxyed") ?: ""
        set(value) = privateStore.putString("Proxyed", value)
    var plugin: String
        get() = privateStore.getString("plugin") ?: ""
        set(value) = privateStore.putString("plugin", value)
    /**
     * Nullable on purpose: null is returned as-is and can also be written through the setter.
     */
    var udpFallback: Long?
        get() = privateStore.getLong("udpFallback")
        set(value) = privateStore.putLong("udpFallback", value)
    /**
     * Marks unsaved profile edits; false when unset.
     */
    var dirty: Boolean
        get() = privateStore.getBoolean("profileDirty") == true
        set(value) = privateStore.putBoolean("profileDirty", value)
    /**
     * Stored in the public store, unlike the other per-profile flags above it.
     */
    var isGlobalModel: Boolean
        get() = publicStore.getBoolean("globalmodel") == true
        set(value) = publicStore.putBoolean("globalmodel", value)
    var loginRemeber: Boolean
        get() = publicStore.getBoolean("loginRemeberImage") == true  //false
        set(value) = publicStore.putBoolean("loginRemeberImage", value)

    /**
     * Reads 0 when unset; the setter overwrites the value without checking it.
     */
    var huodongxianshicishu: Int
        get() = publicStore.getInt("huodongceshu") ?: 0
        set(value) = publicStore.putInt("huodongceshu", value)
    var setlanuageafter: Boolean
        get() = publicStore.getBoolean("setlanuageafter") == true  //是否是点击确定切换的语言  true 就是自定义设置的
        set(value) = publicStore.putBoolean("setlanuageafter", value)
    var buyGoogleNOAddTime: Boolean  //by key  氪金成功-谷歌
        get() = publicStore.getBoolean("buyKeyGoogleNOAddTime") == true
        set(value) = publicStore.putBoolean("buyKeyGoogleNOAddTime", value)
    /**
     * Defaults to 0 when nothing is stored.
     */
    var selectModeType: Long
        get() = publicStore.getLong("selectModelType") ?: 0
        set(value) = publicStore.putLong("selectModelType", value)
    var selectGlobalModel: Long
        get() = publicStore.getLong("selectGlobalModel") ?: 0
        set(value) = publicStore.putLong("selectGlobalModel", value)
    var scanTipMessage: String
        get() = privateStore.getString("scantipmessage") ?: ""
        set(value) = privateStore.putString("scantipmessage", value)
    var registerJPush: Boolean  //是否注册了FCMPush   false
        get() = publicStore.getBoolean("jpushgetmessage") == true
        set(value) = publicStore.putBoolean("jpushgetmessage", value)
    var saveJNotificationNews: String  //登录后黏贴
        get() = publicStore.getString("loginnotification") ?: ""
        set(value) = publicStore.putString("loginnotification", value)
    /**
     * When unset, returns the fixed site URL rather than an empty string.
     */
    var saveLoginGuanWangUrl: String  //登录后官网域名
        get() = publicStore.getString("loginGuanWangUrl") ?: "https://www.site.example/"
        set(value) = publicStore.putString("loginGuanWangUrl", value)
    var pushjumpurl: String  //推送的jumpurl
        get() = publicStore.getString("firebasejumpurl") ?: ""
        set(value) = publicStore.putString("firebasejumpurl", value)
    var setconnectedtip: Boolean //连上之后的弹窗tip点击过了不再提示  false
        get() = publicStore.getBoolean("connectedselect") == true
        set(value) = publicStore.putBoolean("connectedselect", value)
    /**
     * Falls back to a fixed URL with a query string when no banner URL has been stored.
     */
    var acctipconnectedurl: String  //连上之后的弹窗的bannerurl
        get() = publicStore.getString("accconnectedtipurl")
            ?: "https://www.site.example/acc-setup-tips?phome_model=huawei"
        set(value) = publicStore.putString("accconnectedtipurl", value)
    var shareCopyCode: String  //分享页面的code
        get() = publicStore.getString("sharecopycode") ?: ""
        set(value) = publicStore.putString("sharecopycode", value)
    var shareselefCopyCode: String  //自己的code
        get() = publicStore.getString("shareselfcopycode") ?: ""
        set(value) = publicStore.putString("shareselfcopycode", value)
    var pingurlsbcs: String //FireBase Ping 还是  SB CS
        get() = publicStore.getString("pingurlsbcsss") ?: ""
        set(value) = publicStore.putString("pingurlsbcsss", value)
    var xieyishifoutongyi: Boolean
        get() = publicStore.getBoolean("shiyouyouxieyi") == true
        set(value) = publicStore.putBoolean("shiyouyouxieyi", value)
    var homeconfigTitle: String  //config title
        get() = publicStore.getString("configTitle") ?: ""
        set(value) = publicStore.putString("configTitle", value)
    var homeconfigTip: String  //confingtip
        get() = publicStore.getString("confighometip") ?: ""
        set(value) = publicStore.putString("confighometip", value)
    var homeconfigurl: String  //config bannerurl
        get() = publicStore.getString("configurl") ?: ""
        set(value) = publicStore.putString("configurl", value)
    var homeconfigcontent: String  //config jumpurl
        get() = publicStore.getString("configcontent") ?: ""
        set(value) = publicStore.putString("configcontent", value)
    /**
     * -1 is the value when no show type has been stored.
     */
    var homeconfigshowtype: Int  //config showtype
        get() = publicStore.getInt("configshow_type") ?: -1
        set(value) = publicStore.putInt("configshow_type", value)
    var homeconfigtime: String  //config time
        get() = publicStore.getString("configetime") ?: ""
        set(value) = publicStore.putString("configetime", value)

    /**
     * Starts false, so a title counts as not yet shown until the setter stores true.
     */
    var showconfigtitle: Boolean  //是否显示过title
        get() = publicStore.getBoolean("showconfigTitle") == true
        set(value) = publicStore.putBoolean("showconfigTitle", value)

    var navbgIndex: String
        get() = publicStore.getString("navbgindex") ?: ""
        set(value) = publicStore.putString("navbgindex", value)
    var navbgStore: String
        get() = publicStore.getString("navbgstore") ?: ""
        set(value) = publicStore.putString("navbgstore", value)
    var navbgMine: String
        get() = publicStore.getString("navbgmin") ?: ""
        set(value) = publicStore.putString("navbgmin", value)
    var navbgselectIndex: String
        get() = publicStore.getString("selectnavbgindex") ?: ""
        set(value) = publicStore.putString("selectnavbgindex", value)
    var navbgselectStore: String
        get() = publicStore.getString("selectnavbgstore") ?: ""
        set(value) = publicStore.putString("selectnavbgstore", value)
    var navbgselectMine: String
        get() = publicStore.getString("selectnavbgmin") ?: ""
        set(value) = publicStore.putString("selectnavbgmin", value)

    /**
     * Falls back to "86" when no code has been chosen.
     */
    var selectcitycode: String//国际区号
        get() = publicStore.getString("selectcodecity") ?: "86"
        set(value) = publicStore.putString("selectcodecity", value)

    /**
     * An index, defaulting to 1 when unset; the select variant below uses the same default.
     */
    var homeNavigationColor: Int//首页底下导航栏边框的颜色,下标位置
        get() = publicStore.getInt("navigationcolor") ?: 1
        set(value) = publicStore.putInt("navigationcolor", value)

    var homeNavigationSelectColor: Int//获取到选择的谷歌的导航
        get() = publicStore.getInt("navigationselectcolor") ?: 1
        set(value) = publicStore.putInt("navigationselectcolor", value)

    /**
     * Returns the fixed address when nothing has been stored; serverhostip and traceconnectip
     * share this same fallback.
     */
    var clientUserIp: String //is client user ip  客户端的ip
        get() = publicStore.getString("connectserverip") ?: "203.0.113.10"
        set(value) = publicStore.putString("connectserverip", value)

    /**
     * Kept as a formatted date-time String, not parsed here; the fixed string is used until a
     * value is saved.
     */
    var scoreBeforeTime: String //动态获取的进入评论界面的当前时间和区域
        get() = publicStore.getString("scorebeforetime") ?: "2020-07-22 12:00:00"
        set(value) = publicStore.putString("scorebeforetime", value)

    var traceserverid: String //traceping的id
        get() = publicStore.getString("tracepingserverid") ?: ""
        set(value) = publicStore.putString("tracepingserverid", value)

    var traceuniqueid: String //traceping的唯一id
        get() = publicStore.getString("tracepinguniqueid") ?: ""
        set(value) = publicStore.putString("tracepinguniqueid", value)

    /**
     * Defaults to the same address as clientUserIp until a host IP is written.
     */
    var serverhostip: String //is serverHostIp    traceping需要 最后获取的道的线路的ip
        get() = publicStore.getString("profilehostip") ?: "203.0.113.10"
        set(value) = publicStore.putString("profilehostip", value)

    var tracetoken: String //traceping的token
        get() = publicStore.getString("tracepingtoken") ?: ""
        set(value) = publicStore.putString("tracepingtoken", value)

    var traceconnectip: String //traceping的ip, 这边定义不一样
        get() = publicStore.getString("tracepingconnectip") ?: "203.0.113.10"
        set(value) = publicStore.putString("tracepingconnectip", value)

    var traceconnectlog: String //traceping的连接状态
        get() = publicStore.getString("tracepingconnectlog") ?: ""
        set(value) = publicStore.putString("tracepingconnectlog", value)

    var tracenetworktype: String //traceping的网络类型
        get() = publicStore.getString("tracepingnettype") ?: ""
        set(value) = publicStore.putString("tracepingnettype", value)

    var traceversion: String //traceping的version
        get() = publicStore.getString("tracepingversion") ?: ""
        set(value) = publicStore.putString("tracepingversion", value)

    var tracemask: String //traceping的mask
        get() = publicStore.getString("tracepingmask") ?: ""
        set(value) = publicStore.putString("tracepingmask", value)

    var tracemodel: String //traceping的当前根据邀请码获获取到到customer的梯子id
        get() = publicStore.getString("tracepingmodel") ?: ""
        set(value) = publicStore.putString("tracepingmodel", value)
    /**
     * Empty string until a value is saved; like the other public keys, writing it also notifies
     * the change listener, which ignores it.
     */
    var clientIpNet :   String //动态切换IP
        get() = publicStore.getString("clientIpfromnet") ?: ""
        set(value) = publicStore.putString("clientIpfromnet", value)
}
