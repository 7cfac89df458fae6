/*
 * A launcher shortcut that picks a server node at random and points the proxy service at it. The
 * shortcut-creation intent only returns a pinned shortcut. Any other launch binds to the service,
 * and onServiceConnected records its state and starts a chain of three calls: selelctModel fetches
 * the node list, connectbefore asks whether the node may be used, and connectprofile loads its
 * settings into profile 0. Each step runs only when the step before it returns code 200. The chain
 * ends by reloading or starting the service, depending on the state captured at bind time.
 */
package com.zaldelia.tun

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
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
import java.util.HashSet
import java.util.Random

import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Deprecated("This shortcut is inefficient and should be superseded by TileService for API 24+.")
class ChangeLineShortCut : Activity(), ShadowsocksConnection.Callback {


    /**
     * Service state captured when the bind completes. connectprofile reads it later to choose
     * between reload and start, so it is a snapshot, not a live value; stateChanged does not
     * update it.
     */
    var connectState = BaseService.State.Idle

    /**
     * Holds the service binding. It is opened in onCreate and released in onDestroy.
     */
    private val connection = ShadowsocksConnection()


    /**
     * Left empty: the shortcut acts once on the state seen at connect time and ignores later
     * changes.
     */
    override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) {
    }

    @Throws(RemoteException::class)
    override fun onServiceConnected(service: IShadowsocksService) {
        // The service reports its state as an ordinal, which is used directly as an index into
        // State.values().
        connectState = BaseService.State.values()[service.state]
        selelctModel()

        // selelctModel only starts asynchronous work, so the activity finishes before any of the
        // network results arrive.
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher sends this action when the user adds the shortcut. In that case only the
        // result intent is returned and no service binding is made.
        if (intent.action == "android.intent.action.CREATE_SHORTCUT") {
            // The shortcut id "changeline" matches the id reported to ShortcutManager below, and
            // the shortcut targets ConnectShortCut, not this class.
            setResult(Activity.RESULT_OK, ShortcutManagerCompat.createShortcutResultIntent(this,
                ShortcutInfoCompat.Builder(this, "changeline")
                    .setIntent(Intent(this, ConnectShortCut::class.java).setAction(Intent.ACTION_MAIN))

                    .setIcon(IconCompat.createWithResource(this, R.drawable.order7))
                    .setShortLabel(getString(R.string.quick_toggle))
                    .build()))
            finish()
            return
        }
        connection.connect(this, this)
        // reportShortcutUsed exists only from API 25, hence the version guard.
        if (Build.VERSION.SDK_INT >= 25) ContextCompat.getSystemService(this, ShortcutManager::class.java)!!.reportShortcutUsed("changeline")
    }



    override fun onDestroy() {
        connection.disconnect(this)
        super.onDestroy()
    }


    /**
     * Middle step of the chain. It sends the encrypted token of the last stored user and the
     * encrypted node id, and proceeds only on code 200. Errors are shown as a long toast.
     */
    internal fun connectbefore(serverItem: ServerBean.Data.NodeItem) {
        val tokenlitepalfindAll = LitePal.findAll(UserLite::class.java)

        // last() throws if no UserLite rows exist, so a stored user is a precondition here.
        val token = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, tokenlitepalfindAll.last().token)

        val nodeid = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, serverItem.id.toString())
        RetrofitBaseHelper.postBasicAPI().connectCondition(token, nodeid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<NullBean>() {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onNext(it: NullBean?) {
                // Only code 200 leads on to connectprofile. Other codes end the flow with no
                // feedback.
                if (it!!.code == 200) {
                    connectprofile(serverItem)
                }
            }

        })
    }

    /**
     * Final step. It fetches the node's connection details, rewrites profile 0 with them, and then
     * reloads or starts the service.
     */
    private fun connectprofile(serverItem: ServerBean.Data.NodeItem) {


        // Package names of apps whose proxySwitch is "1". Outside bypass mode they become the
        // per-app list of the profile.
        val bps = LitePal.where("proxySwitch=?", "1").find(AppsLite::class.java)

        val data: MutableSet<String> = HashSet()
        for (app in bps) {
            data.add(app.pkgName!!)
        }

        val tokenlitepalfindAll = LitePal.findAll(UserLite::class.java)
        val token = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, tokenlitepalfindAll.last().token)

        val appVersion = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, VersionUtil.getAppVersionName(this@ChangeLineShortCut)!!)
        val android_id = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, Settings.System.getString(this@ChangeLineShortCut.contentResolver, Settings.Secure.ANDROID_ID))
        val model = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, android.os.Build.MODEL)
        val nodeid = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, serverItem.id.toString())
        // The trace values (device id, app version, token, model) are stored encrypted with the
        // same key as the request fields.
        DataStore.tracemask = android_id
        DataStore.traceversion = appVersion
        DataStore.tracetoken = token
        DataStore.tracemodel = model
        // the network type is looked up but not recorded
        when (CommonUtil.getNetworkType(this@ChangeLineShortCut)) {
            CommonUtil.NetWorkType.WIFI -> {}
            CommonUtil.NetWorkType.NET_2_G -> {}
            CommonUtil.NetWorkType.NET_3_G -> {}
            CommonUtil.NetWorkType.NET_4_G -> {}
            else -> {}
        }
        RetrofitBaseHelper.postBasicAPI().serverInfo(token, nodeid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<ProxyBean>() {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onNext(it: ProxyBean?) {
                if (it!!.code == 200) {
                    // Only the first entry of the returned data is used. Its fields are decrypted
                    // with GOLINKSERVERYKEY, while values sent out or stored for tracing are
                    // encrypted with GOLINKENCRYKEY.
                    var serverip = OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY, it.data!![0].serverIp!!)

                    DataStore.traceconnectip = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, serverip)

                    // Profile 0 is reused and overwritten on every run instead of creating a new
                    // profile per node.
                    val switchProfile = Core.switchProfile(0)
                    switchProfile!!.name = it.data!![0].serverName
                    switchProfile.host = OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY, it.data!![0].serverIp!!)
                    switchProfile.remotePort = OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY, it.data!![0].port!!).toInt()
                    switchProfile.password = OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY, it.data!![0].password!!)
                    switchProfile.method = OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY, it.data!![0].method!!)
                    // Route choice: when isGlobalModel is false the route is always "all". When it
                    // is true, isRoute "0" gives "custergolink" and any other value, including
                    // null, gives "all".
                    if (!DataStore.isGlobalModel) {
                        switchProfile.route = "all"

                    } else {
                        if (it.data!![0].isRoute == "0") {

                            switchProfile.route = "custergolink"
                        } else {
                            switchProfile.route = "all"
                        }
                    }
                    if (!it.data!![0].dns.isNullOrEmpty()) {
                        switchProfile.remoteDns = it.data!![0].dns!!
                    }
                    // In bypass mode only this app's own package is listed. Otherwise the
                    // switched-on packages are joined one per line, so two packages a and b give
                    // "a\nb".
                    switchProfile.individual = if (DataStore.bypass) "com.zaldelia.tun" else data.joinToString("\n")
                    switchProfile.ipv6 = false
                    switchProfile.plugin = ""
                    switchProfile.proxyApps = DataStore.proxyApps;

                    switchProfile.bypass = DataStore.bypass;
                    switchProfile.rx = 0;
                    switchProfile.tx = 0;
                    switchProfile.udpdns = true
                    switchProfile.userOrder = 0
                    // The profile is serialized, deserialized back, and then saved through
                    // ProfileManager.
                    switchProfile.serialize()
                    switchProfile.deserialize()
                    ProfileManager.updateProfile(switchProfile)

                    // Points the editing id at the profile just written, and clears the connect
                    // log for the new session.
                    DataStore.editingId = switchProfile!!.id
                    DataStore.setconnectedtip = true
                    DataStore.traceconnectlog = ""
                    // Start time stored as text, for example "2000-01-01 08:30:00", under the key
                    // startTimeStr.
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val date = Date(System.currentTimeMillis())
                    DataStore.privateStore.putString("startTimeStr", format.format(date))
                    // A service that can stop is reloaded to apply the new profile, and a stopped
                    // one is started. Any other state leaves the service untouched.
                    if (connectState.canStop) {
                        Core.reloadService()
                    } else if (connectState == BaseService.State.Stopped) {
                        Core.startService()
                    }


                }


            }

        })
    }


    /**
     * First step of the chain. It runs the user lookup off the main thread and then requests the
     * node list for the current mode.
     */
    private fun selelctModel() {
        LitePal.findAllAsync(UserLite::class.java).listen(object : FindMultiCallback<UserLite> {
            override fun onFinish(it: List<UserLite>?) {
                if (it?.size != 0) {
                    // The token always comes from the last stored user.
                    val token = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, it!![it.size - 1].token)
                    // In global mode both package fields are sent as the encryption of an empty
                    // value.
                    var pkgname = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, "")
                    var appname = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, "")
                    // In per-app mode only the first switched-on app is sent. Its appName goes
                    // unencrypted, unlike pkgname.
                    if (!DataStore.isGlobalModel) {
                        val appsLiteList = LitePal.where("proxySwitch=?", "1").find(AppsLite::class.java)
                        if (appsLiteList.size > 0) {
                            pkgname = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, appsLiteList[0].pkgName!!)
                            appname = appsLiteList[0].appName!!

                        } else {
                            // With no switched-on apps the service is stopped and the model screen
                            // opened, and no request is sent.
                            Core.stopService()
                            startActivityForResult(Intent(this@ChangeLineShortCut, ModelSelectActivity::class.java), Constants.MODELRESULTCODE)
                            return
                        }
                    }

                    // pakageList returns the nodes available for the given token and app.
                    RetrofitBaseHelper.postBasicAPI().pakageList(token, pkgname, appname)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<ServerBean>() {
                            override fun onCompleted() {

                            }

                            override fun onError(e: Throwable?) {
                                ToastUtils.showLong(e?.message)
                            }

                            override fun onNext(it: ServerBean?) {
                                if (it!!.code == 200) {
                                    val size = it.data!!.nodeList!!.size
                                    // The node is drawn uniformly at random. nodeList must be
                                    // non-empty, because nextInt needs a positive bound.
                                    val serverItem = it.data!!.nodeList!![Random().nextInt(size)]
                                    // Clearing the table first keeps exactly one saved server row,
                                    // the node just chosen.
                                    LitePal.deleteAll(ServerSaveLite::class.java)
                                    val lite = ServerSaveLite()
                                    lite.serverid = "${serverItem.id}"
                                    lite.extra_type = "${serverItem.extraType}"
                                    lite.latency = "${serverItem.latency}"
                                    lite.type = "${serverItem.type}"
                                    lite.server_ip = "${serverItem.serverIp}"
                                    lite.region = "${serverItem.region}"
                                    // The display names are fixed labels, while the node's real
                                    // names are kept in really_name and really_name_en.
                                    lite.server_name = "自动选择"
                                    lite.server_name_en = "Auto"
                                    lite.really_name = "${serverItem.serverName}"
                                    lite.really_name_en = "${serverItem.serverNameEn}"
                                    lite.save()
                                    // The chosen node is handed on to the permission check, which
                                    // leads on to connectprofile.
                                    connectbefore(serverItem)

                                }
                            }

                        })
                }
            }

        })
    }
}
