/*
 * Runs a one-tap toggle for the proxy service from a launcher shortcut. When the launcher asks to
 * create the shortcut, it returns the shortcut definition and closes. Otherwise it binds to the
 * service and acts on the current state. A running service is stopped. A stopped one starts a
 * chain: pick a node, check the user may connect, fetch the server details, write them into
 * profile 0, then start the service. Each network step runs on the IO scheduler and handles its
 * reply on the main thread, and each step starts only after the previous one reports code 200.
 */
package com.zaldelia.tun

import android.app.Activity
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
import com.zaldelia.tun.bg.BaseService
import com.zaldelia.tun.constants.Constants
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
 * Acts as both the shortcut-creation target and the shortcut's launch target, telling the two
 * apart by the intent action in onCreate.
 */
@Deprecated("This shortcut is inefficient and should be superseded by TileService for API 24+.")
class ConnectShortCut : Activity(), ShadowsocksConnection.Callback {

    /**
     * Holds the binding to the background service; it is connected in onCreate and released in
     * onDestroy.
     */
    private val connection = ShadowsocksConnection()

    override fun onServiceConnected(service: IShadowsocksService) {
        // Turns the service's integer state into the enum by ordinal, so the service must report
        // an index that exists in BaseService.State.
        val state = BaseService.State.values()[service.state]
        // Any state that is neither stoppable nor Stopped falls through with no action, so the tap
        // does nothing.
        when {
            state.canStop -> Core.stopService()
            state == BaseService.State.Stopped -> selelctModel()
        }
        // Runs straight after the branch without waiting for the asynchronous start chain, whose
        // callbacks still run after finishing begins.
        finish()
    }
    /**
     * Left empty because the toggle only uses the state read once in onServiceConnected.
     */
    override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ACTION_CREATE_SHORTCUT comes from the launcher's shortcut picker; any other intent is a
        // tap on the shortcut itself.
        if (intent.action == Intent.ACTION_CREATE_SHORTCUT) {
            // The shortcut's own intent is given ACTION_MAIN because shortcut intents need an
            // action, and it points back at this activity so a tap lands in the else branch.
            setResult(Activity.RESULT_OK, ShortcutManagerCompat.createShortcutResultIntent(this,
                    ShortcutInfoCompat.Builder(this, "connectvpn")
                            .setIntent(Intent(this, ConnectShortCut::class.java).setAction(Intent.ACTION_MAIN))
                            .setIcon(IconCompat.createWithResource(this, R.drawable.order7))
                            .setShortLabel(getString(R.string.quick_toggle))
                            .build()))
            finish()
        } else {
            // The toggle logic runs in onServiceConnected once binding completes, not here.
            connection.connect(this, this)
            // ShortcutManager exists only from API 25, so usage reporting is skipped below that;
            // the id matches the one given to the shortcut builder.
            if (Build.VERSION.SDK_INT >= 25) ContextCompat.getSystemService(this,
                    ShortcutManager::class.java)!!.reportShortcutUsed("connectvpn")
        }
    }

    override fun onDestroy() {
        // Releases the binding before the activity is torn down, so each onCreate connect has a
        // matching disconnect.
        connection.disconnect(this)
        super.onDestroy()
    }

    /**
     * 连接前的准备工作
     */
    fun connectbefore(nodeItem: ServerBean.Data.NodeItem) {
        // last() throws on an empty table, so a stored UserLite must exist; selelctModel checks
        // this before calling here.
        val localUser = LitePal.findAll(UserLite::class.java).last()
        val token = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, localUser.token)
        val serverId = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, "" + nodeItem.id)
        // Asks the server whether this user may connect to the chosen node, sending the token and
        // node id encrypted with GOLINKENCRYKEY.
        RetrofitBaseHelper
                .postBasicAPI()
                .connectCondition(token, serverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<NullBean>() {
                    override fun onCompleted() {
                    }

                    override fun onError(throwable: Throwable) {
                        ToastUtils.showLong(throwable.message)
                    }

                    override fun onNext(nullobj: NullBean?) {
                        // The code is checked for null before comparing with 200; a null reply
                        // object throws at the !! instead.
                        if (null != nullobj!!.code && nullobj.code == 200) {
                            connectprofile(nodeItem)
                        } else {
                            ToastUtils.showLong(nullobj.msg)
                        }
                    }
                })
    }


    /**
     * Needs at least one UserLite row and a numeric port in the reply. It fills profile 0 and
     * starts the service only when serverInfo answers 200; other codes show no message.
     */
    private fun connectprofile(nodeItem: ServerBean.Data.NodeItem) {
        // Collects the package names of apps whose proxySwitch is 1; the set drops duplicates, and
        // the list is used later when bypass is off.
        val localAppList = LitePal.where("proxySwitch=?","1").find(AppsLite::class.java)
        val allSelectedAppsList = HashSet<String>()
        for (i in localAppList.indices) {
            allSelectedAppsList.add(localAppList[i].pkgName!!)
        }

        val localUser = LitePal.findAll(UserLite::class.java).last()
        val token = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, localUser.token)
        val version_name = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, VersionUtil.getAppVersionName(this)!!)
        val mask = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, Settings.System.getString(this.contentResolver, Settings.Secure.ANDROID_ID))
        val model = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, android.os.Build.MODEL)
        val serverId = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, "" + nodeItem.id)
        // Keeps the encrypted token, version, device id and model in DataStore alongside the
        // connect IP saved later.
        DataStore.tracemask = mask
        DataStore.traceversion = version_name
        DataStore.tracetoken = token
        DataStore.tracemodel = model
        when (CommonUtil.getNetworkType(this)) {
            CommonUtil.NetWorkType.WIFI,
            CommonUtil.NetWorkType.NET_2_G,
            CommonUtil.NetWorkType.NET_3_G,
            CommonUtil.NetWorkType.NET_4_G -> {
            }
            else -> {
            }
        }
        // Asks for the selected node's connection details; only the first entry of the reply's
        // data list is used.
        RetrofitBaseHelper
                .postBasicAPI()   //获取服务器ip
                .serverInfo(token, serverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<ProxyBean>() {
                    override fun onCompleted() {}
                    override fun onError(throwable: Throwable) { ToastUtils.showLong(throwable.message) }
                    override fun onNext(proxyBean: ProxyBean?) {
                        if (null != proxyBean!!.code && proxyBean.code == 200) {
                            // Decrypts the server IP with the server key and re-encrypts it with
                            // GOLINKENCRYKEY before storing it.
                            DataStore.traceconnectip =OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,
                                    OSDecodeAndEncrypt.deCryptKey(
                                            Constants.GOLINKSERVERYKEY,
                                            proxyBean.data!![0].serverIp!!
                                    ))
                            // Always reuses profile id 0, so every shortcut connection overwrites
                            // the same profile.
                            val profile = Core.switchProfile(0L)
                            // The route is "custergolink" only when isRoute is "0" and global mode
                            // is on. For example, isRoute "0" with global mode off gives "all",
                            // and isRoute "1" always gives "all".
                            val route = if (proxyBean.data!![0].isRoute == "0") {
                                if(DataStore.isGlobalModel)"custergolink"
                                else "all"
                            } else {
                                "all"
                            }
                            profile.name =proxyBean.data!![0].serverName
                            profile.host =OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY, proxyBean.data!![0].serverIp!!)
                            // The port is decrypted then parsed with toInt, which throws
                            // NumberFormatException if the decrypted text is not a number.
                            profile.remotePort = (OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY,proxyBean.data!![0].port!!)).toInt()
                            profile.password = OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY,proxyBean.data!![0].password!!)
                            profile.method = OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY,proxyBean.data!![0].method!!)
                            profile.route = route

                            // The remote DNS is replaced only when the server sends a non-empty
                            // value; otherwise the profile keeps its previous one.
                            if (!proxyBean.data!![0].dns.isNullOrEmpty()) profile.remoteDns = proxyBean.data!![0].dns!!
                            // In bypass mode the list holds only this app's package; otherwise it
                            // holds the selected packages, one per line.
                            if(DataStore.bypass)profile.individual ="com.zaldelia.tun" else profile.individual =allSelectedAppsList.joinToString ("\n");
                            profile.ipv6  = false
                            profile.plugin = ""//插件配置
                            profile.proxyApps = DataStore.proxyApps
                            profile.bypass = DataStore.bypass
                            // Zeroes the traffic counters so the new session starts counting from
                            // nothing.
                            profile.rx = 0
                            profile.tx = 0
                            profile.udpdns = true
                            profile.userOrder = 0
                            profile.serialize()
                            profile.deserialize()
                            // Saves the profile before editingId points at it and before the
                            // service starts, so the service reads these fields.
                            ProfileManager.updateProfile(profile)
                            DataStore.editingId = profile!!.id;
                            DataStore.setconnectedtip = true
                            DataStore.traceconnectlog=""
                            // Stores the start time as local "yyyy-MM-dd HH:mm:ss", for example
                            // 2:05:09 PM becomes "14:05:09".
                            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val nowdate=Date(System.currentTimeMillis())
                            DataStore.privateStore.putString("startTimeStr", simpleDateFormat.format(nowdate));
                            // The profile is saved, so the service starts with it.
                            Core.startService()
                        }
                    }
                });
    }


    /**
     * Entry point of the start chain. It finds the newest logged-in user and chooses the app
     * filter, then asks the server for nodes and picks one at random.
     */
    private fun selelctModel() {
        LitePal.findAllAsync(UserLite::class.java)
                .listen(object : FindMultiCallback<UserLite> {
                    override fun onFinish(t: MutableList<UserLite>?) {
                        // With no saved user, only a login prompt is shown and no request is made.
                        if (t!!.size == 0) {
                            ToastUtils.showShort(R.string.qingxiandenglu)
                        } else {
                            val localUser = t[t.size - 1]
                            val token = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,localUser.token)
                            var selectedPackageName: String =  OSDecodeAndEncrypt.enCryptKey(
                                    Constants.GOLINKENCRYKEY, "")
                            var selectedAppName: String = OSDecodeAndEncrypt.enCryptKey(
                                    Constants.GOLINKENCRYKEY, "")
                            // In global mode the package and app name stay as the defaults set
                            // above. Otherwise the first app with proxySwitch 1 is sent.
                            if (!DataStore.isGlobalModel) {
                                val localAppList = LitePal.where("proxySwitch=?","1").find(AppsLite::class.java)
                                if (localAppList.size > 0) {
                                    selectedPackageName = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, localAppList[0].pkgName!!)
                                    selectedAppName = localAppList[0].appName!!
                                } else {
                                    // With per-app mode on and no app selected, the service is
                                    // stopped and the mode picker opens instead of connecting.
                                    Core.stopService()
                                    startActivityForResult(Intent(this@ConnectShortCut, ModelSelectActivity::class.java), Constants.MODELRESULTCODE)
                                    return
                                }
                            }
                            RetrofitBaseHelper.postBasicAPI()
                                    .pakageList(token, selectedPackageName, selectedAppName)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : Subscriber<ServerBean>() {
                                        override fun onNext(serverBean: ServerBean?) {
                                            if (null != serverBean!!.code && serverBean.code == 200) {
                                                // Picks a node uniformly from nodeList; the list
                                                // must be non-empty, since Random.nextInt(0) throws
                                                // IllegalArgumentException.
                                                val nodeItem = serverBean.data!!.nodeList!![Random().nextInt(serverBean.data!!.nodeList!!.size)]
                                                // Clears earlier saved servers so exactly one
                                                // ServerSaveLite row remains, labelled as an
                                                // automatic choice while keeping the node's real
                                                // names.
                                                LitePal.deleteAll(ServerSaveLite::class.java)
                                                val serverSaveLite = ServerSaveLite()
                                                serverSaveLite.serverid = "" + nodeItem.id
                                                serverSaveLite.extra_type = nodeItem.extraType.toString()
                                                serverSaveLite.latency = "" + nodeItem.latency
                                                serverSaveLite.type = "" + nodeItem.type
                                                serverSaveLite.server_ip = nodeItem!!.serverIp.toString()
                                                serverSaveLite.region = nodeItem.region.toString()
                                                serverSaveLite.server_name = "自动选择"
                                                serverSaveLite.server_name_en = "Auto"
                                                serverSaveLite.really_name = nodeItem.serverName.toString()
                                                serverSaveLite.really_name_en = nodeItem!!.serverNameEn.toString()
                                                serverSaveLite.save()
                                                // Moves on to the permission check with the same
                                                // node that was just saved.
                                                connectbefore(nodeItem)
                                            } else {
                                                ToastUtils.showShort(serverBean.msg)
                                            }
                                        }
                                        override fun onCompleted() {}
                                        override fun onError(throwable: Throwable) { ToastUtils.showLong(throwable.message) }
                                    })
                        }
                    }
                })
    }

}
