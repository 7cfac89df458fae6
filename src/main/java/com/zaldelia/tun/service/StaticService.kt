package com.zaldelia.tun.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.getRequestBody
import com.zaldelia.common.utils.LogHelper
import com.zaldelia.tun.MainApp
import com.zaldelia.tun.app.ext.extractDomainSafely
import com.zaldelia.tun.app.ext.extractIpsSafely
import com.zaldelia.tun.app.ext.extractIsForbiddenSafely
import com.zaldelia.tun.app.ext.keepUnique
import com.zaldelia.tun.app.utils.CacheHomeUtil
import com.zaldelia.tun.data.model.HeartBean
import com.google.gson.Gson
import com.zallelix.service.CacheUtil
import com.zallelix.service.blackPackage
import com.zallelix.service.sessionId
import com.zallelix.service.txConfig
import com.zallelix.service.user
import com.zallelix.service.vpnModel
import com.yanzheng.tenxunlog.AsyncClient
import com.yanzheng.tenxunlog.common.LogContent
import com.yanzheng.tenxunlog.common.LogItem
import com.yanzheng.tenxunlog.common.Logs
import com.yanzheng.tenxunlog.request.PutLogsRequest
import inter.IDomainCall
import inter.IDomainRoute
import inter.IIpCall
import inter.IProtected
import inter.Inter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.DatagramSocket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class StaticService : VpnService() {

    companion object {
        /**
         * Held weakly so the static entry points never keep a destroyed service alive.
         */
        @Volatile
        private var activeInstance: WeakReference<StaticService>? = null

        /**
         * 从非VpnService上下文安全protect socket的静态入口
         * @param fd 文件描述符
         * @return 是否protect成功
         */
        fun protectSocket(fd: Int): Boolean {
            // Returns false when no service instance is alive.
            return activeInstance?.get()?.protect(fd) ?: false
        }

        fun protectSocket(socket: DatagramSocket): Boolean {
            return activeInstance?.get()?.protect(socket) ?: false
        }
    }


    private val PRIVATE_VLAN4_CLIENT = "172.19.0.1"
    private val PRIVATE_VLAN4_ROUTER = "8.8.8.8"
    private val PRIVATE_VLAN6_CLIENT = "fdfe:dcba:9876::1"
    private val PRIVATE_VLAN6_ROUTER = "fdfe:dcba:9876::2"

    private val NOTIFICATION_ID = 1
    private var NOTIFICATION_PENDING_INTENT_CONTENT = 0

    private var mNotificationManager: NotificationManager? = null
    private var mBuilder: NotificationCompat.Builder? = null

    private var pdf: ParcelFileDescriptor? = null//vpn实例
    var sDisposable: Disposable? = null//定时器实例

    private var nowFlow = 0L

    var vpnStatus = false//vpn状态
    private var excludeBlackApps: String = ""


    val logGroup = Logs.LogGroup.newBuilder()
    private val logGroupLock = Any()
    private val domainMap = ConcurrentHashMap<String, Int>()
    private val ipMap = ConcurrentHashMap<String, Int>()
    private val protoMap = ConcurrentHashMap<String, String>()
    private val domainIpMap = ConcurrentHashMap<String, String>()
    private val forbiddenMap = ConcurrentHashMap<String, String>()
    var dnsStr: String = ""
    private var appVersionName: String = ""

    // 协程作用域，用于管理后台任务
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // 缓存腾讯云客户端实例，避免重复创建
    private val clsClient: AsyncClient? by lazy {
        // Lazy, so this runs once. If the config is missing or incomplete at first use, the client
        // stays null for the rest of this service's life and every upload is skipped.
        CacheUtil.txConfig?.let { config ->
            val url = config.url ?: ""
            val secretId = config.secret_id ?: ""
            val secretKey = config.secret_key ?: ""
            // 检查配置是否有效
            if (url.isNotEmpty() && secretId.isNotEmpty() && secretKey.isNotEmpty()) {
                AsyncClient(url, secretId, secretKey, "", 5, 10)
            } else {
                null
            }
        }
    }

    // 共享的OkHttpClient实例，避免重复创建
    private val sharedHttpClient: OkHttpClient by lazy {
        // Timeouts of 15 seconds each for connect, read and write, shared by all reports.
        OkHttpClient.Builder()
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(15L, TimeUnit.SECONDS)
            .writeTimeout(15L, TimeUnit.SECONDS)
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        activeInstance = WeakReference(this)
        try {
            val filterStop = IntentFilter("golink_static_stop_vpn")
            val filterReload = IntentFilter("golink_static_reload_vpn")
            // Not exported, so only broadcasts from this app can stop or reload the service.
            ContextCompat.registerReceiver(
                this,
                broadcasetReceiver,
                filterStop,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                this,
                broadcasetReceiver,
                filterReload,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } catch (e: Exception) {
            Log.d("registerReceiver", e.message ?: "")
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val builder = Builder().setSession("GoLink").setMtu(1500)
        appVersionName = "3.8.2"
        val staticVpnInfo = CacheHomeUtil.staticVpnInfo
        val dnsServer = staticVpnInfo?.dnsServer ?: ""
        var dns = "8.8.8.8"
        if (dnsServer.isNotBlank()) {
            dns = dnsServer
        }
        with(builder) {
            // A single /30 client address. All IPv4 traffic is routed into the tunnel through the
            // default route below.
            addAddress(PRIVATE_VLAN4_CLIENT, 30)
            addDnsServer(dns)
            addRoute("0.0.0.0", 0)
            val blackApps = CacheUtil.blackPackage
            Log.d("----blackPackage---", blackApps.joinToString("!"))
            // Disallowed and allowed applications cannot be mixed on one Builder, so each mode
            // uses only one kind. This mode excludes the app itself and the listed packages; the
            // other mode routes only the listed packages.
            if (CacheUtil.vpnModel == 1) {
                addDisallowedApplication("com.zaldelia.tun")
                for (item in blackApps.keepUnique()) {
                    if (item.isNotEmpty()) {
                        addDisallowedApplication(item)//屏蔽app,不走vpn
                    }
                }
                excludeBlackApps = ""
            } else {
                val individualInfo = staticVpnInfo?.appIndividual.toString()
                // Entries are separated by "|". Empty entries are skipped below, and the joined
                // list is reported as the "app" field in uploaded logs.
                val allowApps = individualInfo.split("|").toMutableList()
                excludeBlackApps = allowApps.joinToString(",")
                for (item in allowApps) {
                    if (item.isNotEmpty()) {
                        addAllowedApplication(item)
                    }
                }
            }

        }
        // Returns null when the app has no VPN permission, for example after the user withdrew
        // consent. Without a descriptor there is nothing to hand to the tunnel.
        pdf = builder.establish()
        if (pdf == null) {
            sendBroadcast(Intent("golink_static_vpn_start_err"))
            stopVPN()
            return START_NOT_STICKY
        }

        //静态节点
        staticVpnInfo?.let {
            // The tunnel reads its descriptor and DNS from this object, so these fields must be
            // set before it is serialized for startTun.
            it.tunFd = pdf!!.fd
            it.tunDnsV4 = "${dns}:53"
            it.debug = false
            it.dnsDebug = false
        }


        // 调用startTun，传递IProtected接口实现用于socket保护
        val re: Long = Inter.startTun(
            Gson().toJson(staticVpnInfo),
            CacheUtil.sessionId,
            object : IProtected {
                override fun protect(fd: Long): Boolean {
                    // Lets sockets opened by the tunnel bypass the VPN. Without this, their
                    // traffic would loop back into the tunnel.
                    return this@StaticService.protect(fd.toInt())
                }
            },
            object : IIpCall {
                override fun ipCallFunc(protocol: Byte, s: String?) {
                    if (s.isNullOrEmpty()) return
                    // A protocol value of 1 means udp, and anything else is recorded as tcp. A
                    // later call for the same address overwrites the protocol and increments the
                    // count.
                    val p: String = if (protocol.toInt() == 1) "udp" else "tcp"
                    protoMap[s] = p
                    ipMap.compute(s) { _, v -> (v ?: 0) + 1 }
                }
            },
            object : IDomainCall {
                override fun domCallFunc(s: String?) {
                    if (s.isNullOrEmpty()) return
                    domainMap.compute(s) { _, v -> (v ?: 0) + 1 }
                }
            },
            object : IDomainRoute {
                override fun domRouteCall(date: String?) {
                    if (date.isNullOrEmpty()) return

                    // 安全地使用增强的IDomainRoute处理逻辑
                    val domain = extractDomainSafely(date)
                    val ips = extractIpsSafely(date)
                    val forbidden = extractIsForbiddenSafely(date)
                    // domainMap: 记录domain的访问次数 (-domain !)
                    if (!domain.isNullOrEmpty()) {
                        domainMap.compute(domain) { _, v -> (v ?: 0) + 1 }
                    }

                    // domainIp: 记录domain和其解析的IP (-ips !)
                    if (!ips.isNullOrEmpty() && !domain.isNullOrEmpty()) {
                        domainIpMap[domain] = ips
                    }

                    // forbidden: 记录domain的阻止状态 (-forbidden !)
                    if (!forbidden.isNullOrEmpty() && !domain.isNullOrEmpty()) {
                        forbiddenMap[domain] = forbidden
                    }
                }

            }
        )
        // Only a return value of 100 counts as a successful start. Any other value tears the
        // session down.
        if (re == 100L) {
            sendBroadcast(Intent("golink_static_vpn_started"))
            showNotification()
            vpnStatus = true
        } else {
            stopVPN()
            sendBroadcast(Intent("golink_static_vpn_start_err"))
            vpnStatus = false
        }
        // The first tick fires three minutes after start, then every three minutes. Each tick
        // reports flow, uploads logs and sends a heartbeat.
        sDisposable = Observable.interval(3, TimeUnit.MINUTES)
            .doOnDispose { }
            .subscribe(
                { aLong ->
                    // 添加异常处理，防止协程崩溃
                    try {
                        // 统计流量情况
                        val currentDLoad = Inter.getDownLoad()
                        // The count is sent as a delta since the previous tick. For example, a
                        // previous value of 3000 and a current value of 5000 post "2000".
                        val flow = currentDLoad - nowFlow
                        postDownLoadFlow("$flow")
                        nowFlow = currentDLoad

                        // 在后台线程执行日志上传 - 使用本类的协程作用域
                        serviceScope.launch {
                            postTecentLog()
                        }

                        heartBeat()
                    } catch (e: Exception) {
                        Log.e("--StaticService--", "Timer task error: ${e.message}", e)
                    }
                },
                { throwable ->
                    Log.e("--StaticService--", "Observable error: ${throwable.message}", throwable)
                }
            )
        return super.onStartCommand(intent, flags, startId)
    }

    private fun initIpTecentLog(
        ipMap: ConcurrentHashMap<String, Int>,
        protoMap: ConcurrentHashMap<String, String>
    ) {
        // A missing user id becomes the text "null" here, whereas the domain logs use an empty
        // string.
        val uuid = CacheUtil.user?.user?.id.toString()
        val staticNode = CacheHomeUtil.staticVpnInfo

        for (ip in ipMap.keys) {
            if (ip.isEmpty()) continue
            try {
                // Timestamps are in seconds.
                val timestamp = System.currentTimeMillis() / 1000
                val logItem = LogItem(timestamp)
                logItem.PushBack(LogContent("ip", ip))
                logItem.PushBack(LogContent("app", excludeBlackApps))
                logItem.PushBack(LogContent("platform", "1"))
                val proto = protoMap[ip] ?: ""
                logItem.PushBack(LogContent("proto", proto))
                logItem.PushBack(LogContent("userid", uuid))
                logItem.PushBack(LogContent("version", appVersionName))
                val count = ipMap[ip].toString()
                logItem.PushBack(LogContent("cnt", count))

                // 安全地拼接代理地址
                val proxyIp = staticNode?.proxyAddr?.split(":")?.first() ?: ""
                val proxyPort = staticNode?.proxyAddr?.split(":")?.last() ?: ""
                logItem.PushBack(LogContent("proxy", proxyIp))
                logItem.PushBack(LogContent("port", proxyPort))
                logItem.PushBack(LogContent("client", CacheUtil.user?.user?.clientIp ?: ""))

                // 线程安全地添加日志
                synchronized(logGroupLock) {
                    logGroup.addLogs(logItem.mContents)
                }
            } catch (e: Exception) {
                Log.e("--StaticService--", "initIpTecentLog error for ip: $ip, ${e.message}", e)
                // 继续处理下一个IP，而不是完全失败
            }
        }
    }

    private fun initDomainTecentLog(
        gDomainMap: ConcurrentHashMap<String, Int>,
        gDomainIpMap: ConcurrentHashMap<String, String>,
        gForbiddenMap: ConcurrentHashMap<String, String>
    ) {
        val uuid = CacheUtil.user?.user?.id ?: ""
        Log.d("--StaticService--", uuid)
        val staticNode = CacheHomeUtil.staticVpnInfo

        for (domain in gDomainMap.keys) {
            if (domain.isEmpty()) continue
            try {
                val timestamp = System.currentTimeMillis() / 1000
                val logItem = LogItem(timestamp)
                logItem.PushBack(LogContent("domain", domain))

                // 从不同的Map中获取相应的值
                val ips = gDomainIpMap[domain] ?: ""
                // May be null when no route callback reported a forbidden state for this domain.
                val forbidden = gForbiddenMap[domain]
                // 正确映射字段

                logItem.PushBack(LogContent("ip", ips))
                logItem.PushBack(LogContent("app", excludeBlackApps))
                logItem.PushBack(LogContent("forbidden", forbidden))
                logItem.PushBack(LogContent("platform", "1"))
                logItem.PushBack(LogContent("proto", "dns"))  // 默认协议
                logItem.PushBack(LogContent("userid", uuid))
                logItem.PushBack(LogContent("version", appVersionName))

                val count = gDomainMap[domain].toString()
                logItem.PushBack(LogContent("cnt", count))

                // 安全地拼接代理地址
                val proxyIp = staticNode?.proxyAddr?.split(":")?.first() ?: ""
                val proxyPort = staticNode?.proxyAddr?.split(":")?.last() ?: ""
                logItem.PushBack(LogContent("proxy", proxyIp))
                logItem.PushBack(LogContent("port", proxyPort))
                logItem.PushBack(LogContent("client", CacheUtil.user?.user?.clientIp ?: ""))

                // 线程安全地添加日志
                synchronized(logGroupLock) {
                    logGroup.addLogs(logItem.mContents)
                }
            } catch (e: Exception) {
                Log.e("--StaticService--", "initDomainTecentLog error for key: $domain, ${e.message}", e)
                // 继续处理下一个域名，而不是完全失败
            }
        }
    }

    private fun postDomainIPLog(): Job {
        // 在后台线程执行网络操作
        return serviceScope.launch {
            try {
                val clsClient = this@StaticService.clsClient
                if (clsClient == null) {
                    Log.d("--tx--", "clsClient is null (config missing)")
                    return@launch
                }

                // 安全地获取topic
                val topic = CacheUtil.txConfig?.topic
                if (topic.isNullOrEmpty()) {
                    Log.d("--tx--", "topic is null")
                    return@launch
                }

                // 线程安全地获取日志组的副本
                var logGroupCopy: Logs.LogGroup.Builder?
                synchronized(logGroupLock) {
                    if (logGroup.logsCount == 0) {
                        Log.d("--tx--", "no logs to send")
                        return@launch
                    }
                    // Copy the group while holding the lock, so the network call below runs
                    // without blocking callers that append logs.
                    logGroupCopy = Logs.LogGroup.newBuilder(logGroup.build())
                }
                val request1 = PutLogsRequest(topic, "", "", logGroupCopy)
                try {
                    val r1 = clsClient.PutLogs(request1)
                    // 处理响应，成功或发送失败时清空缓存
                    if (r1.get() != null) {
                        Log.d("--tx--", "success=" + r1.get())
                        // 线程安全地清空日志组
                        synchronized(logGroupLock) {
                            logGroup.clearLogs()
                        }
                    } else {
                        Log.d("--tx--", "response is null")
                    }
                } catch (e: Exception) {
                    Log.e("--tx--", "PutLogs fail: ${e.message}", e)
                    // 即使发送失败，也清空日志避免缓存撑爆
                    synchronized(logGroupLock) {
                        logGroup.clearLogs()
                    }
                }
            } catch (e: Exception) {
                Log.e("--tx--", "postDomainIPLog error: ${e.message}", e)
            }
        }
    }

    private fun heartBeat() {
        try {
            val selectNode = CacheHomeUtil.getSelectNode(CacheUtil.vpnModel)
            // When no node is selected, this sends the encrypted text "null".
            val serverId = selectNode?.id.toString()
            val body = HashMap<String, String>()

            // 安全地添加token
            val token = CacheUtil.user?.token?.let { encrypWithKey(it) } ?: ""
            body["token"] = token
            body["server_id"] = encrypWithKey(serverId)

            val request = Request.Builder()
                .url("https://api.service.example/connect/heartbeat")
                .post(getRequestBody(body))
                .build()

            // 使用共享的OkHttpClient实例
            sharedHttpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.d("--heartbeat--", "onFailure: ${e.message}")
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        if (response.isSuccessful) {
                            val responseBody = response.body?.string()
                            if (responseBody != null) {
                                val gService = Gson()
                                val bean = gService.fromJson(responseBody, HeartBean::class.java)

                                // 安全地处理heartbeat响应
                                val responseCode = bean.code
                                // Codes -4 and -3 make the client end the session.
                                if (responseCode == -4 || responseCode == -3) {
                                    Log.d("--heartbeat--", "Server returned code: ${bean.code}, stopping VPN")
                                    // 根据后端返回的错误码停止VPN
                                    stopVPN()
                                    LogHelper.appendLog(
                                        MainApp.intance,
                                        "----------${bean.code}"
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("--heartbeat--", "onResponse error: ${e.message}", e)
                    }
                }
            })
        } catch (e: Exception) {
            Log.e("--heartbeat--", "heartBeat error: ${e.message}", e)
        }
    }

    private fun showNotification() {
        val channelId = createNotificationChannel()


        val nodeInfo = CacheHomeUtil.staticVpnInfo
        val notificationSpec = StaticServiceNotificationSpec(nodeInfo?.serverName)

        mBuilder =
            NotificationCompat.Builder(applicationContext, channelId)
                .setContentTitle(notificationSpec.title)
                .setSmallIcon(notificationSpec.smallIconResId)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setOngoing(true)
                .setShowWhen(false)
                .setOnlyAlertOnce(true)
        Log.d("--StaticService--", "showNotification: title=${notificationSpec.title} icon=${notificationSpec.smallIconResId}")
        // Running in the foreground keeps the service from being stopped while the VPN is up.
        startForeground(NOTIFICATION_ID, mBuilder?.build())
    }

    private fun createNotificationChannel(): String {
        val chanelName: String
        val chan = NotificationChannel(
            "RAY_NG_M_CH_ID",
            "golink Background Service",
            NotificationManager.IMPORTANCE_HIGH
        )
        chan.lightColor = Color.DKGRAY
        // This overrides the constructor's importance before registration, so the channel is
        // registered with IMPORTANCE_NONE. Recreating an existing channel id later does not change
        // its importance.
        chan.importance = NotificationManager.IMPORTANCE_NONE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        chanelName = "RAY_NG_M_CH_ID"
        getNotificationManager().createNotificationChannel(chan)
        return chanelName
    }

    private fun getNotificationManager(): NotificationManager {
        if (null == mNotificationManager) {
            mNotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return mNotificationManager as NotificationManager
    }

    private val broadcasetReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "golink_static_stop_vpn" -> {
                    stopVPN()
                }
                "golink_static_reload_vpn" -> {
                    // Resends the started broadcast so listeners resync. Nothing happens when the
                    // VPN is not running.
                    if (vpnStatus) {
                        // 强制通知服务重载
                        sendBroadcast(Intent("golink_static_vpn_started"))
                        Log.d("-----reload------", "VPN_STATE_STARTED")
                    }
                }

            }
        }
    }
    private fun stopVPN() {
        try {
            // Close the descriptor first, and keep going if that fails, so the tunnel, timer and
            // state are still cleaned up.
            pdf?.close()
        } catch (e: Exception) {
            // 记录close异常但继续执行后续清理操作
            Log.e("--StaticService--", "pdf close error: ${e.message}", e)
        }
        pdf = null
        // Reset so the first delta of the next session is taken against zero.
        nowFlow = 0L
        Inter.stopTun()
        sendBroadcast(Intent("golink_static_vpn_stopped"))
        stopSelf()
        postDns()
        sDisposable?.dispose()
        sDisposable = null
        vpnStatus = false

    }

    internal fun postTecentLog() {
        try {

            // Snapshot the live maps before clearing them, so the tunnel callbacks can keep
            // counting into fresh maps while this upload builds only from the copies. Each upload
            // therefore covers the activity seen since the previous tick.
            val gDomainMap = ConcurrentHashMap(domainMap)
            val gIpMap = ConcurrentHashMap(ipMap)
            val gProtoMap = ConcurrentHashMap(protoMap)
            val gDomainIpMap = ConcurrentHashMap(domainIpMap)
            val gForbiddenMap = ConcurrentHashMap(forbiddenMap)
            // 清空原始Map
            domainMap.clear()
            ipMap.clear()
            protoMap.clear()
            domainIpMap.clear()
            forbiddenMap.clear()

            // Nothing is uploaded when neither domains nor addresses were seen since the last
            // tick.
            if (gDomainMap.isEmpty() && gIpMap.isEmpty()) {
                return
            }

            initDomainTecentLog(gDomainMap, gDomainIpMap, gForbiddenMap)
            initIpTecentLog(gIpMap, gProtoMap)

            // 在后台线程执行网络请求 - postDomainIPLog 内部已经使用协程
            postDomainIPLog()
        } catch (e: Exception) {
            Log.e("--StaticService--", "postTecentLog error: ${e.message}", e)
            // 不重新抛出异常，避免影响后续统计
            e.printStackTrace()
        }
    }

    private fun postDns(){
        val body = HashMap<String, String>()
        val token = CacheUtil.user?.token?.let { encrypWithKey(it) } ?: ""
        body["token"] = token
        body["data"] =dnsStr
        val request = Request.Builder().url("https://api.service.example/report/ios-debug-dns").post(getRequestBody(body)).build()
        sharedHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // The data is cleared only after the server accepts it. On failure it is kept
                    // for the next report.
                    dnsStr=""
                }
            }
        })
    }

    /**
     * 提交下载流量到后端
     * @param down 下载流量
     */
    private fun postDownLoadFlow(down: String) {
        val body = HashMap<String, String>()
        val token = CacheUtil.user?.token?.let { encrypWithKey(it) } ?: ""
        body["token"] = token
        body["flow"] = encrypWithKey(down)  // 加密流量数据
        // 构建请求并发送到后端服务器
        val request = Request.Builder()
            .url("https://api.service.example/report/flow")  // 流量统计接口
            .post(getRequestBody(body))
            .build()

        // 异步执行网络请求，避免阻塞主线程，使用共享客户端
        sharedHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: Response) {
            }
        })
    }

    override fun onDestroy() {
        // Clear the reference only if it still points here, so a newer instance registered in its
        // own onCreate is left in place.
        if (activeInstance?.get() === this) {
            activeInstance = null
        }
        // 安全地清理资源
        sDisposable?.dispose()
        sDisposable = null

        // 取消所有协程任务
        serviceScope.cancel()

        super.onDestroy()
        try {
            // Registration in onCreate can fail, so unregistering may throw here.
            unregisterReceiver(broadcasetReceiver)
        } catch (e: Exception) {
            // broadcasetReceiver可能未注册或已被注销，安全忽略
        }
    }

    override fun onRevoke() {
        // Called when the user revokes VPN permission or another VPN takes over.
        super.onRevoke()
        stopVPN()
    }
}
