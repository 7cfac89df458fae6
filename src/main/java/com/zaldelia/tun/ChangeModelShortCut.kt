/*
 * Toggles the proxy mode from a launcher shortcut and then reconnects with a freshly chosen
 * server. A CREATE_SHORTCUT request only returns a shortcut result and finishes. Any other launch
 * flips the DataStore mode flags and binds the service. onServiceConnected stores the current
 * state and starts an async chain: selelctModel fetches the node list and saves a random node,
 * connectbefore checks it with connectCondition, and connectprofile loads its details, rewrites
 * the profile and starts or reloads the service. The activity finishes as soon as the chain
 * starts, so its later steps run in network and database callbacks.
 */
package com.zaldelia.tun

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.tun.aidl.IShadowsocksService
import com.zaldelia.tun.aidl.ShadowsocksConnection
import com.zaldelia.tun.aidl.TrafficStats
import com.zaldelia.tun.bg.BaseService
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.database.Profile
import com.zaldelia.tun.database.ProfileManager
import com.zaldelia.tun.home.ModelSelectActivity
import com.zaldelia.tun.model.AppsLite
import com.zaldelia.tun.model.NullBean
import com.zaldelia.tun.model.ProxyBean
import com.zaldelia.tun.model.ServerBean
import com.zaldelia.tun.model.ServerSaveLite
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.tun.utils.CommonUtil
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.zaldelia.tun.utils.VersionUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Serves both as the target of the shortcut-creation request and as the toggle itself; the
 * shortcut it creates launches ConnectShortCut, not this activity.
 */
@Deprecated(
        message = "This shortcut is inefficient and should be superseded by TileService for API 24+.")
class ChangeModelShortCut : Activity(), ShadowsocksConnection.Callback {
    /**
     * Bound in onCreate on the toggle path only and released in onDestroy.
     */
    private val connection = ShadowsocksConnection()
    /**
     * Set once in onServiceConnected; connectprofile reads it at the end of the chain to choose
     * between reloading and starting the service.
     */
    var connectState: BaseService.State = BaseService.State.Idle

    override fun onServiceConnected(service: IShadowsocksService) {
        // The binder reports the state as an ordinal, so a value of 2 selects the third declared
        // State; a value outside the enum range throws.
        connectState = BaseService.State.values()[service.state]
        selelctModel()
        // Finishing triggers onDestroy, which disconnects, but the requests already started by
        // selelctModel still deliver their callbacks.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 交换模式 && true 交换代理，false 交换绕过
        if (intent.action != "android.intent.action.CREATE_SHORTCUT") {
            // Both flags flip together, so global=true, bypass=false becomes global=false,
            // bypass=true; proxyApps is forced on either way, and connectprofile copies all three
            // into the profile.
            DataStore.isGlobalModel = !DataStore.isGlobalModel
            DataStore.proxyApps = true
            DataStore.bypass = !DataStore.bypass
        }
        intent.apply {
            // The shortcut-creation path builds a result intent with id "changemode" and finishes
            // without binding the service or touching the mode flags.
            if (action == "android.intent.action.CREATE_SHORTCUT") {
                setResult(RESULT_OK,
                        ShortcutManagerCompat.createShortcutResultIntent(this@ChangeModelShortCut,
                                ShortcutInfoCompat.Builder(this@ChangeModelShortCut,
                                        "changemode").setIntent(
                                        Intent(this@ChangeModelShortCut, ConnectShortCut::class.java)
                                                .setAction(Intent.ACTION_MAIN)).setIcon(
                                        IconCompat.createWithResource(this@ChangeModelShortCut,
                                                R.drawable.order7)).setShortLabel(
                                        getString(R.string.quick_toggle)).build()))
                finish()
            } else {
                // The rest of the toggle path continues in onServiceConnected once the bind
                // succeeds.
                connection.connect(this@ChangeModelShortCut, this@ChangeModelShortCut)
                // ShortcutManager exists only from API 25; the !! throws if the system service
                // cannot be obtained.
                if (Build.VERSION.SDK_INT >= 25) {
                    ContextCompat.getSystemService(this@ChangeModelShortCut,
                            ShortcutManager::class.java)!!.reportShortcutUsed("changemode")
                }
            }
        }
    }

    override fun onDestroy() {
        // Disconnect comes before super so the binding is released while the activity is still
        // valid.
        connection.disconnect(this)
        super.onDestroy()
    }

    /**
     * Later state changes are ignored; only the state captured on connection is used.
     */
    override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) {}

    /**
     * These callbacks only delegate to the interface defaults.
     */
    override fun onBinderDied() {
        super.onBinderDied()
    }

    override fun onServiceDisconnected() {
        super.onServiceDisconnected()
    }

    override fun trafficUpdated(profileId: Long, stats: TrafficStats) {
        super.trafficUpdated(profileId, stats)
    }

    override fun trafficPersisted(profileId: Long) {
        super.trafficPersisted(profileId)
    }


    /**
     * 自动连接选择服务器
     */
    internal fun connectbefore(serverItem: ServerBean.Data.NodeItem) {
        // last() throws on an empty table; on this path selelctModel has already checked that at
        // least one user row exists.
        val user_data: List<UserLite> = LitePal.findAll(UserLite::class.java)
        val useritem: UserLite = user_data.last()
        val golink_token: String = useritem.token
        val encrypttoken: String = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,
                golink_token)
        val encryptserverid: String = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,
                serverItem.id.toString())
        // The request runs on the IO scheduler and its result comes back on the main thread; a
        // transport error only shows a toast and stops the chain.
        RetrofitBaseHelper.postBasicAPI().connectCondition(encrypttoken, encryptserverid).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : Subscriber<NullBean>() {

                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {
                        ToastUtils.showLong(e?.message)
                    }

                    override fun onNext(t: NullBean) {
                        // The code is checked for null first. Any non-200 reply only shows the
                        // server message.
                        if (null != t.code && 200 == t.code) {
                            connectprofile(serverItem)
                        } else {
                            ToastUtils.showLong(t.msg)
                        }
                    }
                })
    }

    /**
     * 选择服务器连接协议
     */
    private fun connectprofile(serverItem: ServerBean.Data.NodeItem) {
        // Only apps stored with proxySwitch "1" are collected; the set merges duplicate package
        // names, and a null pkgName throws.
        val app_data = LitePal.where("proxySwitch=?", "1").find(AppsLite::class.java)
        val individualBu = HashSet<String>()
        for (i in app_data) {
            individualBu.add(i.pkgName!!)
        }
        val user_data = LitePal.findAll(UserLite::class.java)
        val useritem = user_data.last()
        val golink_token = useritem.token
        // The token, app version, device id and model are each encrypted with the same key and
        // stored in the DataStore trace fields before the server request is made.
        val encrypttoken = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, golink_token)
        val encryptversion = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,
                VersionUtil.getAppVersionName(this@ChangeModelShortCut)!!)
        val encryptmask = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, Settings.System.getString(contentResolver,Settings.Secure.ANDROID_ID))
        val encryptmodel = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, Build.MODEL)
        val golink_serviceid = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,
                serverItem.id.toString())
        DataStore.tracemask = encryptmask
        DataStore.traceversion = encryptversion
        DataStore.tracetoken = encrypttoken
        DataStore.tracemodel = encryptmodel

        when (CommonUtil.getNetworkType(this@ChangeModelShortCut)) {
            CommonUtil.NetWorkType.WIFI -> {
            }
            CommonUtil.NetWorkType.NET_2_G -> {
            }
            CommonUtil.NetWorkType.NET_3_G -> {
            }
            CommonUtil.NetWorkType.NET_4_G -> {
            }
            else -> {
            }
        }

        // Asks for the connection details of the chosen node; an error reply or transport failure
        // ends the chain without changing the profile.
        RetrofitBaseHelper.postBasicAPI().serverInfo(encrypttoken, golink_serviceid).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : Subscriber<ProxyBean>() {

                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {
                        ToastUtils.showLong(e?.message)
                    }


                    override fun onNext(t: ProxyBean) {
                        // Only the first entry of data is used; a null data throws, and an empty
                        // list throws on index 0.
                        if (null != t.code && 200 == t.code) {
                            // The server IP is decrypted with the server key and then encrypted
                            // again with the client key for the trace field.
                            DataStore.traceconnectip = OSDecodeAndEncrypt.enCryptKey(
                                    Constants.GOLINKENCRYKEY,
                                    OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY,
                                            t.data!![0].serverIp!!))
                            // The profile returned here is overwritten field by field and then
                            // saved, so it always holds the last server connected through this
                            // path.
                            val profile: Profile = Core.switchProfile(0L)
                            // The custom route is chosen only when isRoute is "0" and global mode
                            // is on; isRoute "1", or "0" in per-app mode, both give "all".
                            val routemodel: String =
                                    if ("0" == t.data!![0].isRoute && DataStore.isGlobalModel) {
                                        "custergolink"
                                    } else {
                                        "all"
                                    }
                            profile.name = t.data!![0].serverName
                            profile.host = OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY,
                                    t.data!![0].serverIp!!)
                            // The decrypted port must be a plain integer, or toInt throws
                            // NumberFormatException.
                            profile.remotePort = OSDecodeAndEncrypt.deCryptKey(
                                    Constants.GOLINKSERVERYKEY, t.data!![0].port!!).toInt()
                            profile.password = OSDecodeAndEncrypt.deCryptKey(
                                    Constants.GOLINKSERVERYKEY, t.data!![0].password!!)
                            profile.method = OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY, t.data!![0].method!!)
                            profile.route = routemodel
                            // An empty or missing DNS keeps the profile's previous remoteDns
                            // value.
                            if (t.data!![0].dns.isNullOrEmpty()) {
                            } else {
                                profile.remoteDns = t.data!![0].dns!!
                            }
                            // With bypass on, the list holds only this app's package; otherwise it
                            // is the switched-on packages joined by newlines, e.g. {a, b} gives
                            // "a\nb" in set order.
                            if (DataStore.bypass) {
                                profile.individual = "com.zaldelia.tun"
                            } else {
                                profile.individual = individualBu.joinToString("\n")
                            }
                            profile.ipv6 = false
                            profile.plugin = ""
                            profile.proxyApps = DataStore.proxyApps
                            profile.bypass = DataStore.bypass
                            profile.rx = 0
                            profile.tx = 0
                            profile.udpdns = true
                            profile.userOrder = 0
                            profile.serialize()
                            profile.deserialize()
                            // The profile is saved before editingId points at it, so the service
                            // reads the updated record.
                            ProfileManager.updateProfile(profile)
                            DataStore.editingId = profile.id
                            DataStore.setconnectedtip = true
                            DataStore.traceconnectlog = ""
                            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val curDate = Date(System.currentTimeMillis())
                            // Stores the connection start time in local time under "startTimeStr",
                            // formatted as "yyyy-MM-dd HH:mm:ss".
                            DataStore.privateStore.putString("startTimeStr",
                                    formatter.format(curDate))
                            // A state that can stop is reloaded, Stopped starts the service, and
                            // any other state leaves the service untouched.
                            if (connectState.canStop) {
                                Core.reloadService()
                            } else {
                                if (connectState == BaseService.State.Stopped) Core.startService()
                            }
                        }
                    }
                })
    }


    /**
     * 切换模式自动连接服务器
     */
    private fun selelctModel() {
        // The users are loaded asynchronously; t!! assumes the callback never gets null, and an
        // empty table only shows a login prompt.
        LitePal.findAllAsync(UserLite::class.java).listen(object : FindMultiCallback<UserLite> {
            override fun onFinish(t: MutableList<UserLite>?) {
                if (t!!.size == 0) {
                    ToastUtils.showShort(R.string.qingxiandenglu)
                } else {
                    // The last stored user supplies the token, the same choice made in
                    // connectbefore and connectprofile.
                    val useritem = t.last()
                    // 获取token
                    val golink_token = useritem.token
                    val encrypttoken = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,
                            golink_token)
                    // These encrypted defaults are sent unchanged in global mode.
                    var selectpakage: String = OSDecodeAndEncrypt.enCryptKey(
                            Constants.GOLINKENCRYKEY, "")
                    var selectpakagename: String = OSDecodeAndEncrypt.enCryptKey(
                            Constants.GOLINKENCRYKEY, "")
                    // In per-app mode the first switched-on app is sent. With none, the service is
                    // stopped and the selector opened, and no request is sent.
                    if (!DataStore.isGlobalModel) {
                        val app_data = LitePal.where("proxySwitch=?", "1").find(
                                AppsLite::class.java)
                        if (app_data.size > 0) {
                            selectpakage = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,
                                    app_data[0].pkgName!!)
                            // The app name is sent in plain text, while the package name is
                            // encrypted.
                            selectpakagename = app_data[0].appName!!
                        } else {
                            Core.stopService()
                            startActivityForResult(
                                    Intent(this@ChangeModelShortCut, ModelSelectActivity::class.java),
                                    Constants.MODELRESULTCODE)
                            return
                        }
                    }
                    // Requests the node list for the selected app, or for global mode when no app
                    // was set.
                    RetrofitBaseHelper.postBasicAPI().pakageList(encrypttoken, selectpakage,
                            selectpakagename).subscribeOn(Schedulers.io()).observeOn(
                            AndroidSchedulers.mainThread()).subscribe(
                            object : Subscriber<ServerBean>() {

                                override fun onCompleted() {

                                }

                                override fun onError(e: Throwable?) {
                                    ToastUtils.showLong(e?.message)
                                }

                                override fun onNext(t: ServerBean) {
                                    if (null != t.code && 200 == t.code) {
                                        // The node is picked uniformly: size 3 gives an index from
                                        // 0 to 2, and an empty list makes nextInt(0) throw
                                        // IllegalArgumentException.
                                        val size: Int = t.data!!.nodeList!!.size
                                        val reallyserver: ServerBean.Data.NodeItem =
                                                t.data!!.nodeList!![Random().nextInt(size)]
                                        // Existing rows are deleted first, so only one saved
                                        // server remains; its display names use fixed auto-select
                                        // labels, and the real node names are kept in the
                                        // really_name fields.
                                        LitePal.deleteAll(ServerSaveLite::class.java)
                                        val serverSaveLite: ServerSaveLite = ServerSaveLite()
                                        serverSaveLite.serverid = reallyserver.id.toString()
                                        serverSaveLite.extra_type = reallyserver.extraType.toString()
                                        serverSaveLite.latency = reallyserver.latency.toString()
                                        serverSaveLite.type = reallyserver.type.toString()
                                        serverSaveLite.server_ip = reallyserver.serverIp.toString()
                                        serverSaveLite.region = reallyserver.region.toString()
                                        serverSaveLite.server_name = "自动选择"
                                        serverSaveLite.server_name_en = "Auto"
                                        serverSaveLite.really_name = reallyserver.serverName.toString()
                                        serverSaveLite.really_name_en = reallyserver.serverNameEn.toString()
                                        serverSaveLite.save()
                                        // The chosen node goes on to the connection check, which
                                        // leads to connectprofile.
                                        connectbefore(reallyserver)
                                    } else {
                                        ToastUtils.showShort(t.msg)
                                    }
                                }
                            })
                }
            }
        })
    }
}
