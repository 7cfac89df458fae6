/*
 * Lists proxy server lines, lets the user pick one or take the auto choice, saves that choice as
 * the single ServerSaveLite row, and closes. On start it shows the lines already stored in
 * ServerAllLite, sorted by pingValue, and asks the server for a fresh list. The stored rows are
 * then replaced and every node is measured every five seconds in the background. Each result is
 * written to its row, and the re-sorted table is pushed into the adapter on the UI thread.
 * nodeList is the shared state: item clicks and auto select both index into it, so they act on the
 * last list the adapter was given.
 */
package com.zaldelia.tun.home

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldelia.tun.R
import com.zaldelia.tun.adapter.ProxyLineAdapter
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.model.AppsLite
import com.zaldelia.tun.model.ServerAllLite
import com.zaldelia.tun.model.ServerBean
import com.zaldelia.tun.model.ServerSaveLite
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.tun.utils.NetworkUtils
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.zaldelia.tun.utils.TcpingUtil
import com.kaopiz.kprogresshud.KProgressHUD
import com.tapadoo.alerter.Alerter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback
import org.litepal.crud.callback.SaveCallback
import org.litepal.crud.callback.UpdateOrDeleteCallback
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Screen for choosing a line. The layout comes from layoutId through getLayoutId, and
 * RxBaseActivity calls initViews and initToolBar.
 */
@Suppress("DEPRECATION")
class ProxyLineActivity : RxBaseActivity(), View.OnClickListener {

    private val layoutId = R.layout.activity_proxyline
    private lateinit var proxyLineAdapter: ProxyLineAdapter
    /**
     * Starts empty in initViews. Until the server list arrives, item clicks and auto select do
     * nothing, even though the adapter already shows rows from the database.
     */
    private lateinit var nodeList: List<ServerAllLite>
    /**
     * Created in loadLineData and dismissed in both onNext and onError, so the spinner closes on
     * every response path.
     */
    lateinit var hud: KProgressHUD
    /**
     * The five-second ping loop from ncPingType, disposed in onDestroy.
     */
    var sDisposable: Disposable? = null
    private var lineSubscription: Subscription? = null
    private var isLoading = true
    private val handler: Handler = Handler()

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * loadLineData runs before proxyLineAdapter is assigned below. This works because its response
     * is observed on the main thread, so it is handled only after initViews has returned.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        nodeList = ArrayList()
        loadLineData()
        findViewById<RecyclerView>(com.zaldelia.tun.R.id.proxylinerecycle).setHasFixedSize(true)

        findViewById<RecyclerView>(R.id.proxylinerecycle).layoutManager = LinearLayoutManager(this)
        // Pre-fills the list from the previous session, lowest pingValue first, so rows appear
        // before the network replies.
        val linesfromdb = LitePal.order("pingValue asc").find(ServerAllLite::class.java)
        proxyLineAdapter = ProxyLineAdapter(R.layout.item_proxyline, linesfromdb as MutableList<ServerAllLite>)
        var userList = LitePal.findAll(UserLite::class.java)
        // last() throws when the UserLite table is empty, so a stored user row is required before
        // this screen opens.
        var userItem = userList.last()
        proxyLineAdapter.setOnItemClickListener(
            object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                    // position is used as an index into nodeList. That is correct once the
                    // adapter's data has been replaced with nodeList, which both loadLineData and
                    // the ping refresh do.
                    if (nodeList.size > 0) {
                        val itemNode = nodeList[position]
                        // An expired user may not pick nodes whose extra_type is "1" or "2". An
                        // alert is shown instead and nothing is saved.
                        if (userItem.is_expired.toString() == "1") {
                            if (itemNode.extra_type.toString() == "1" || itemNode.extra_type.toString() == "2") {
                                Alerter.create(this@ProxyLineActivity)
                                    .setBackgroundColorRes(R.color.topalercolor)
                                    .setText("您的会员已经过期，请充值")
                                    .setIcon(R.drawable.toplogo)
                                    .setIconColorFilter(0).show()
                                return
                            }
                        }
                        // The saved selection is kept as a single row, so any previous choice is
                        // removed before the new one is built.
                        LitePal.deleteAll(ServerSaveLite::class.java)
                        val saveLite = ServerSaveLite()
                        saveLite.serverid = itemNode.serverid.toString()
                        saveLite.extra_type = itemNode.extra_type.toString()
                        saveLite.latency = itemNode.latency.toString()
                        saveLite.type = itemNode.type.toString()
                        saveLite.server_ip = itemNode.server_ip.toString()
                        saveLite.region = itemNode.region.toString()
                        saveLite.server_name = itemNode.server_name.toString()
                        saveLite.server_name_en = itemNode.server_name_en.toString()
                        // really_name mirrors server_name here. Auto select stores a fixed label
                        // in server_name and keeps the node's real name only in really_name.
                        saveLite.really_name = itemNode.server_name.toString()
                        saveLite.really_name_en = itemNode.server_name_en.toString()

                        // Whichever branch runs, the activity finishes only inside the write
                        // callback, so the row is stored before the screen closes.
                        LitePal.findAllAsync(ServerSaveLite::class.java).listen(object : FindMultiCallback<ServerSaveLite> {
                            override fun onFinish(list: List<ServerSaveLite>) {
                                if (list.size == 0) {
                                    saveLite.saveAsync().listen(object : SaveCallback {
                                        override fun onFinish(success: Boolean) {
                                            this@ProxyLineActivity.finish()
                                        }
                                    })
                                } else {
                                    saveLite.updateAsync(list.last().baseObjId).listen(object : UpdateOrDeleteCallback {
                                        override fun onFinish(rowsAffected: Int) {
                                            this@ProxyLineActivity.finish()
                                        }
                                    })
                                }

                            }
                        })
                    }

                }
            })
        findViewById<RecyclerView>(R.id.proxylinerecycle).adapter = proxyLineAdapter
        var autoSelectLayout = findViewById<LinearLayout>(R.id.auto_select)
        autoSelectLayout.setOnClickListener(this)
    }

    /**
     * Takes the first node of nodeList. After a ping refresh that is the lowest pingValue. Before
     * any refresh it is the first row of an unordered findAll.
     */
    private fun autoSelectAction() {
        if (nodeList.size == 0) {
            return
        }
        LitePal.deleteAll(ServerSaveLite::class.java)
        val saveLite = ServerSaveLite()
        val itemNode = nodeList.first()
        saveLite.serverid = itemNode.serverid.toString()
        saveLite.extra_type = itemNode.extra_type.toString()
        saveLite.latency = itemNode.latency.toString()
        saveLite.type = itemNode.type.toString()
        saveLite.server_ip = itemNode.server_ip.toString()
        saveLite.region = itemNode.region.toString()
        saveLite.server_name = "自动选择"
        saveLite.server_name_en = "Auto"
        saveLite.really_name = itemNode.server_name
        saveLite.really_name_en = itemNode.server_name_en

        // Saved synchronously, unlike an item click, so finish follows the write directly.
        saveLite.save()
        this@ProxyLineActivity.finish()
    }

    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.selectline)
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhui)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_center))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // The back arrow closes the screen without changing the saved selection.
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
    }

    /**
     * auto_select is the only view registered with this listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.auto_select -> {
                autoSelectAction()
            }
        }
    }

    /**
     * Requests the line list for the logged-in user and, if any, the app chosen for per-app
     * proxying.
     */
    private fun loadLineData() {
        hud = KProgressHUD.create(this@ProxyLineActivity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(getString(R.string.zhengzaijiazaixianlu))
            .show()
        val userList = LitePal.findAll(UserLite::class.java)
        // Like initViews, this needs at least one UserLite row, or last() throws.
        val loginUser = userList.last()
        val token = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, loginUser.token)
        val clientNet = DataStore.clientIpNet
        var selectApps = ""
        // In global mode, or when no app has proxySwitch "1", an encrypted empty package and an
        // empty app name are sent.
        var packageStr = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, "")
        if (!DataStore.isGlobalModel) {
            val appsliteList = LitePal.where("proxySwitch=?", "1")
                .find(AppsLite::class.java)
            if (appsliteList.size > 0) {
                // Only the first app found with its switch on is sent to the server.
                val pkgname = appsliteList[0].pkgName
                packageStr = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, pkgname!!)
                selectApps = appsliteList[0].appName!!
            }
        }
        lineSubscription = RetrofitBaseHelper.postBasicAPI().pakageList(token, packageStr, selectApps)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ServerBean>() {
                override fun onNext(serverBean: ServerBean?) {
                    hud.dismiss()
                    // Any other code shows the server's msg and leaves the current list and pings
                    // untouched.
                    if (serverBean!!.code == 200) {
                        val serverData = serverBean.data!!
                        val nodeData: List<ServerBean.Data.NodeItem>? = serverData.nodeList
                        val autoData = serverBean.data!!.autoList

                        val autoSelectLayout = findViewById<LinearLayout>(R.id.auto_select)
                        // Auto select is hidden until a successful response makes it visible.
                        autoSelectLayout.visibility = View.VISIBLE
                        val dataItems = proxyLineAdapter.data
                        // Stored rows are rewritten from the server list on every load.
                        // Pinging starts either way.
                        if (nodeData != null) {
                            LitePal.deleteAll(ServerAllLite::class.java)
                            for (value in nodeData!!) {
                                val linesLite = ServerAllLite()
                                linesLite.extra_type = value.extraType.toString()
                                linesLite.latency = value.latency!!.toFloat()
                                // Every fresh row starts at 1000 until measured. A node scoring 60
                                // moves ahead of all rows that are still unmeasured.
                                linesLite.pingValue = 1000f
                                linesLite.region = value.region.toString()
                                linesLite.server_ip = value.serverIp.toString()
                                linesLite.server_name = value.serverName.toString()
                                linesLite.server_name_en = value.serverNameEn.toString()
                                linesLite.serverid = value.id.toString()
                                linesLite.type = value.type.toString()
                                linesLite.save()
                            }
                            // Rows are read back unsorted here. Ordering by pingValue happens only
                            // after pings update them.
                            val findnodes = LitePal.findAll(ServerAllLite::class.java)
                            nodeList = findnodes
                            proxyLineAdapter.setNewData(nodeList)
                            isLoading = false
                        }
                        ncPingType(nodeData!!)
                    } else {
                        Alerter.create(this@ProxyLineActivity)
                            .setBackgroundColorRes(R.color.topalercolor)
                            .setText("" + serverBean.msg)
                            .setIcon(R.drawable.toplogo)
                            .setIconColorFilter(0).show()
                    }
                }

                // Failed or timed-out requests only show an alert. The list from the database
                // stays on screen and no pinging starts.
                override fun onError(e: Throwable) {
                    hud.dismiss()
                    Alerter.create(this@ProxyLineActivity)
                        .setBackgroundColorRes(R.color.topalercolor)
                        .setText(getString(R.string.networktimeover))
                        .setIcon(R.drawable.toplogo)
                        .setIconColorFilter(0).show()
                }

                override fun onCompleted() {

                }

            })
    }

    /**
     * Measures each node from the response itself, not from nodeList, so the same nodes are
     * re-measured on every tick.
     */
    private fun ncPingType(serverData: List<ServerBean.Data.NodeItem>) {
        //ping延迟
        sDisposable = Observable.interval(5, TimeUnit.SECONDS).doOnDispose {

        }.subscribe {
            serverData.forEach {
                doAsync {
                    val ip =
                        OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY, it.serverIp!!)
                    val pingBean = NetworkUtils.ping(ip)
                    val port = OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY, it.port!!)

                    val pingValue: Float
                    if (pingBean.type) {//ping成功
                        // The text before " ms" is taken as milliseconds. For "23.4 ms" with a
                        // latency of 15, the node scores 38.4.
                        val pingTime = pingBean.time.split(" ms")[0].toFloat()
                        val latencyData = (it.latency!!).toFloat()
                        pingValue = pingTime + latencyData
                    } else {
                        // When ICMP ping fails, a TCP connect time to the node's port is used
                        // instead. The decoded port must parse as an Int, or toInt throws. A node
                        // that answers neither (-1) keeps its score.
                        pingValue = TcpingUtil.tcpingFloat(ip, port.toInt())
                        if (pingValue < 0) return@doAsync
                    }

                    val tempServerLite = ServerAllLite()
                    tempServerLite.pingValue = pingValue
                    // Matches rows by server_name, so all rows with that name receive this score.
                    tempServerLite.updateAll("server_name=?", it.serverName)
                    uiThread {
                        // Re-sorting here makes the cheapest node first for both the display and
                        // autoSelectAction.
                        val findnodes = LitePal.order("pingValue asc").find(ServerAllLite::class.java)
                        findnodes.forEach { value ->
                            Log.d(
                                "TAG",
                                "--------------------------" + value.server_name + "---ping=" + value.pingValue
                            )
                        }

                        // Replacing nodeList together with the adapter data keeps click positions
                        // aligned with the visible order.
                        nodeList = findnodes
                        proxyLineAdapter.setNewData(nodeList)
                        isLoading = false
                    }

                }
            }

        }
    }

    /**
     * Cancels the pending request and stops future ping ticks. Tasks already started by doAsync
     * still run to completion.
     */
    override fun onDestroy() {
        lineSubscription?.unsubscribe()
        sDisposable?.dispose()
        super.onDestroy()
    }
}
