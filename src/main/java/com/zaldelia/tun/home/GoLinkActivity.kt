/*
 * Runs the home screen of a proxy client. It binds to the background service through
 * ShadowsocksConnection and mirrors each reported state in the UI. A click on connectvpn leads
 * through dealConnectAction, connectCondition or againAutoLoadLine, and connectionAction to
 * toggle, which starts or stops the service. State is shared through the LitePal tables UserLite,
 * ServerSaveLite, ServerAllLite and AppsLite and through DataStore. Many methods take the last
 * UserLite or ServerSaveLite row, so that row must exist first. While connected, two
 * self-reposting runnables refresh the elapsed time and the ping every second, and every 40 pings
 * trigger a heartbeat.
 */
package com.zaldelia.tun.home

import android.app.Activity
import android.app.AlertDialog
import android.app.backup.BackupManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Handler
import android.os.Vibrator
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceDataStore

import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.donkingliang.labels.LabelsView
import com.zaldelia.tun.Core
import com.zaldelia.tun.R
import com.zaldelia.tun.adapter.AnimalsAdapter
import com.zaldelia.tun.adapter.ContentAdapter
import com.zaldelia.tun.aidl.IShadowsocksService
import com.zaldelia.tun.aidl.ShadowsocksConnection
import com.zaldelia.tun.aidl.TrafficStats
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.bg.BaseService
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.event.DeviceStoreEvent
import com.zaldelia.tun.mine.ShareActivity
import com.zaldelia.tun.mine.ShareCodeActivity
import com.zaldelia.tun.model.AppsLite
import com.zaldelia.tun.model.PhoneCodeBean
import com.zaldelia.tun.model.NeConnectBean
import com.zaldelia.tun.model.NullBean
import com.zaldelia.tun.model.OutLineBean
import com.zaldelia.tun.model.ServerAllLite
import com.zaldelia.tun.model.ServerBean
import com.zaldelia.tun.model.ServerSaveLite
import com.zaldelia.tun.model.StopLogBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.nedesign.NeFeedPagerActivity
import com.zaldelia.tun.nedesign.NeLoginActivity
import com.zaldelia.tun.nedesign.NeMineFragment
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.tun.preference.OnPreferenceDataStoreChangeListener
import com.zaldelia.citycode.CityInfoBean
import com.zaldelia.citycode.CityListLoader
import com.zaldelia.citycode.CityListSelectActivity
import com.zaldelia.tun.store.DeviceBuyActivity
import com.zaldelia.tun.utils.ContinueUtil
import com.zaldelia.tun.utils.DNSUtil
import com.zaldelia.tun.utils.DrawableUtil
import com.zaldelia.tun.utils.MessageWrap
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.zaldelia.tun.utils.PreferenceUtil
import com.zaldelia.tun.utils.VersionUtil
import com.zaldelia.tun.utils.disconnectFromMain
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.FirebaseMessaging
import com.stealthcopter.networktools.Ping
import com.stealthcopter.networktools.ping.PingResult
import com.stealthcopter.networktools.ping.PingStats
import com.tapadoo.alerter.Alerter
import com.tw.utils.NetUtil
import com.willy.ratingbar.ScaleRatingBar

import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

import kotlinx.android.synthetic.main.activity_golink.*
import kotlinx.coroutines.Job

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.leftPadding
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Receives service callbacks (stateChanged, trafficUpdated, onServiceConnected,
 * onServiceDisconnected, onBinderDied) through ShadowsocksConnection.Callback. It receives clicks
 * on connectvpn, select_model, line_name and homeconfigTitle through onClick. It listens for the
 * serviceMode preference, which forces a rebind. The service connection is opened in initViews and
 * closed in onDestroy, and every UI update here assumes the views of activity_golink are inflated.
 */
class GoLinkActivity : RxBaseActivity(), ShadowsocksConnection.Callback, View.OnClickListener, OnPreferenceDataStoreChangeListener {
    /**
     * Wall-clock millis of the last back press that only showed the toast; exitApp compares the
     * next press against it with a 2000 ms window.
     */
    private var exitTime: Long = 0
    /**
     * Only set when homeconfigshowtype is 2; onDestroy cancels it so the daily task stops with the
     * activity.
     */
    private var configTimer: Timer? = null
    private var phoneText: EditText? = null
    private var autoVipList: ArrayList<ServerBean.Data.NodeItem>? = null
    private var first_user: Boolean = false
    private var yanzhengmaButton: TextView? = null
    private var codeButton: Button? = null
    /**
     * Read only by autoSelectFromMode; as a lateinit property it throws if read before it is
     * assigned.
     */
    private lateinit var vipList: ArrayList<ServerBean.Data.NodeItem>
    private lateinit var freeList: ArrayList<ServerBean.Data.NodeItem>
    private var currentFragment: Fragment? = null
    private var autoFreeList: ArrayList<ServerBean.Data.NodeItem>? = null
    private var neCenterFragment: NeMineFragment? = null
    private var first_huodong = false
    private var proListData: List<CityInfoBean>? = null
    /**
     * Ping statistics (average, sum, maximum, minimum) gathered by updatePingLog and reset
     * together every 40 pings.
     */
    private var pingAvrTemp: Long = 0
    private var pingSumTemp: Long = 0
    internal var domainUrlStr: String = ""
    private lateinit var vb: Vibrator
    internal var ipUrlStr: String = ""
    private var pingMaxTemp: Long = 0
    /**
     * UI state from the previous transition. connectedStatus compares it with Connected so the tip
     * dialog appears only on a change into Connected, not on a repeated Connected report.
     */
    private var connectStatus: BaseService.State = BaseService.State.Idle
    private var pingString = ""
    private var loseString = ""
    /**
     * Starts at 5000 so the first reachable reply, which is below the 1000 ms ping timeout,
     * replaces it as the minimum.
     */
    private var pingMinTemp: Long = 5000
    /**
     * Host pinged once per second by updatePingLog while the connection is up.
     */
    internal var profileHost: String = "203.0.113.10"
    /**
     * Carries timeRunnable only; kept apart from pingHandler so each chain can be removed on its
     * own.
     */
    var timeHandler: Handler = Handler()
    var pingHandler: Handler = Handler()
    /**
     * Latest service state, written first in changeState; onClick, dealConnectAction and toggle
     * decide what a click does from it.
     */
    var state: BaseService.State = BaseService.State.Idle
    /**
     * When true at disconnect, disConnectedStatus sends the stop log and cancels running, then
     * clears the flag so the log is sent once per connection.
     */
    internal var preConnectStatus: Boolean = false
    /**
     * In-flight HTTP connection paired with its coroutine job; whoever cancels it also disconnects
     * the client and sets it back to null.
     */
    private var running: Pair<HttpURLConnection, Job>? = null
    /**
     * Counts ping rounds from 0; at 40 updatePingLog sends a heartbeat and resets all ping
     * statistics.
     */
    private var numberPing = 0
    /**
     * Main-thread handler shared by the service connection, compareTime's label updates and the
     * serviceMode rebind; onDestroy clears all its messages.
     */
    private val handler = Handler()
    private val connection = ShadowsocksConnection(handler, true)
    companion object {
        private const val REQUEST_CONNECT = 1
        private const val TAG = "ShadowsocksMainActivity"
        var isCanStartWorkService: Boolean = false
        var stateListener: ((BaseService.State) -> Unit)? = null
    }
    /**
     * Reposts itself every 1000 ms, so the timer label updates once a second. connectedStatus
     * removes any pending copy before calling run, which keeps a single chain alive.
     * disConnectedStatus and onDestroy remove it.
     */
    private val timeRunnable: Runnable = object : Runnable {
        override fun run() {

            compareTime()
            timeHandler.postDelayed(this, 1000)
        }
    }
    /**
     * Same self-reposting pattern as timeRunnable, one ping per second; the round counter inside
     * updatePingLog makes a heartbeat roughly every 40 seconds.
     */
    private val pingRunnable: Runnable = object : Runnable {
        override fun run() {
            updatePingLog()
            pingHandler.postDelayed(this, 1000)
        }
    }
    private val phoneChange = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            var phoneStr = phoneText!!.text.toString()
            if (phoneText!!.text.length > 3) {
                yanzhengmaButton!!.isClickable = true
                yanzhengmaButton!!.setBackgroundResource(R.drawable.golink_send_shape)
            } else {

                yanzhengmaButton!!.isClickable = false
                yanzhengmaButton!!.setBackgroundResource(R.drawable.send_enable_shape)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * Wires the screen in a fixed order: pager and tabs, the config banner, the config and
     * Firebase requests, the wave view, then binding to the service. Listeners, background work
     * and the EventBus registration follow. Last come the vibrator, the city data and an async
     * check that the saved line still exists.
     */
    override fun initViews(savedInstanceState: Bundle?) {

        val adapter = ContentAdapter(supportFragmentManager)
        fl_viewpager.adapter = adapter
        // Both pager pages, store at index 0 and profile at index 1, fit within this limit, so
        // switching tabs does not rebuild them.
        fl_viewpager.offscreenPageLimit = 2
        initTabbar()
        home_rl.setOnClickListener {
            selectIndex()
        }
        btn_store.setOnClickListener {
            selectStore()
        }
        profile_rl.setOnClickListener {
            selectProfile()
        }

        test_ping_button.setOnClickListener(InitViewsClickListener(this))

        homeconfigTitle.setContent(DataStore.homeconfigTitle)
        homehuodongtips.text = DataStore.homeconfigTip

        // homeconfigshowtype picks how the banner appears. -1 hides it, 0 shows it, and 1 shows it
        // only while the persisted showconfigtitle flag is false, then sets the flag so later
        // launches skip it. 2 shows it from a repeating timer, and 3 only sets the text again. An
        // empty title skips all of these.
        if (!DataStore.homeconfigTitle.isNullOrEmpty()) {
            if (DataStore.homeconfigshowtype == -1) {
                showconfigLayout.visibility = View.GONE
            } else if (DataStore.homeconfigshowtype == 0) {
                showconfigLayout.visibility = View.VISIBLE
            } else if (DataStore.homeconfigshowtype == 1) {
                if (!DataStore.showconfigtitle) {
                    showconfigLayout.visibility = View.VISIBLE
                    DataStore.showconfigtitle = true
                }
            } else if (DataStore.homeconfigshowtype == 2) {
                val timer = Timer()
                configTimer = timer
                val timerTask = object : TimerTask() {
                    override fun run() {
                        // the timer thread must not touch views directly
                        runOnUiThread {
                            showconfigLayout.visibility = View.VISIBLE
                        }
                    }
                }

                // First run at delay 0, then every 1000*60*60*24 = 86,400,000 ms, that is once a
                // day while the activity lives; the view update is marshalled through
                // runOnUiThread.
                timer.schedule(timerTask, 0, 1000 * 60 * 60 * 24)
            } else if (DataStore.homeconfigshowtype == 3) {
                homeconfigTitle.setContent(DataStore.homeconfigTitle)
            }
        }

        homeconfigTitle.setOnClickListener(this)
        takeCinfigV2Info()
        registerFireBaseInfo()
        loadRedQiPao()

        // The wave view starts stopped at a fixed level; connectingAnimation starts it and
        // disConnectedStatus cancels it.
        waveLoadingView.setAnimDuration(3000)
        waveLoadingView.cancelAnimation()
        waveLoadingView.progressValue = 24
        waveLoadingView.waveBgColor = Color.parseColor("#f2f8ff")
        waveLoadingView.borderWidth = 0.0f
        waveLoadingView.setAmplitudeRatio(70)
        waveLoadingView.setmWaveColor1(Color.parseColor("#8b83ff"))
        waveLoadingView.setmWaveColor2(Color.parseColor("#7ec7ff"))
        // Gives the UI a defined Idle look before the service reports its real state through
        // onServiceConnected. Idle reaches none of the status methods, so vb is not read before it
        // is assigned further down.
        changeState(BaseService.State.Idle)
        connection.connect(this, this)
        // Needed for onPreferenceDataStoreChanged; the matching unregister is in onDestroy.
        DataStore.publicStore.registerChangeListener(this)

        connectvpn.setOnClickListener(this)
        select_model.setOnClickListener(this)
        line_name.setOnClickListener(this)

        // Runs off the main thread through doAsync so this work does not block view setup.
        doAsync {
            GoLinkAutoTest.statisHost()
        }

        doAsync {
            getRunningAppsName(this@GoLinkActivity)
        }
        setViewModelInfo()

        setViewProxyLineInfo()
        // EventBus throws if the same subscriber registers twice, so the check guards repeated
        // calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        vb = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        proListData = CityListLoader().proListData

        // a saved line that is no longer in the server list is reselected
        LitePal.findAllAsync(ServerSaveLite::class.java).listen { t ->
            if (t.size > 0) {
                // Looks up the saved line's serverid in the full server list. An empty result
                // means the saved line is no longer offered, and selectLine fetches the list again
                // and saves a new auto line.
                val lastSaveServer = LitePal.where("serverid=?", t.last().serverid).find(ServerAllLite::class.java)
                if (lastSaveServer.isEmpty()) {
                    selectLine()
                }
            }
        }
    }

    /**
     * Paints the bottom bar with home selected. Each tab uses a remote icon from DataStore when
     * its URL is set and a bundled mipmap with a fixed colour otherwise. The same three blocks
     * recur in selectIndex, selectStore and selectProfile with the selected slot moved.
     */
    private fun initTabbar() {
        if (!DataStore.navbgselectIndex.isNullOrEmpty()) {
            Glide.with(this).load(DataStore.navbgselectIndex).diskCacheStrategy(DiskCacheStrategy.ALL).into(home_image)
            home_text.setTextColor(DataStore.homeNavigationSelectColor)
        } else {
            home_image.setImageResource(R.mipmap.jiasu2)
            home_text.setTextColor(Color.parseColor("#516ff3"))
        }
        if (!DataStore.navbgStore.isNullOrEmpty()) {
            Glide.with(this).load(DataStore.navbgStore).diskCacheStrategy(DiskCacheStrategy.ALL).into(store_imageview)
            textView2.setTextColor(DataStore.homeNavigationColor)
        } else {
            store_imageview.setImageResource(R.mipmap.taocanshangdian_1)
            textView2.setTextColor(Color.parseColor("#666666"))
        }
        if (!DataStore.navbgMine.isNullOrEmpty()) {
            Glide.with(this).load(DataStore.navbgMine).diskCacheStrategy(DiskCacheStrategy.ALL).into(profile_image)
            profile_text.setTextColor(DataStore.homeNavigationColor)
        } else {
            profile_image.setImageResource(R.mipmap.wode1)
            profile_text.setTextColor(Color.parseColor("#666666"))
        }
    }

    /**
     * Shows the scrolling home content and hides the pager. When huodongxianshicishu is 3 it opens
     * the activity dialog on every visit, unlike the count-based rules in onGetMessage.
     */
    private fun selectIndex() {
        scrollView.visibility = View.VISIBLE
        fl_viewpager.visibility = View.GONE
        if (DataStore.huodongxianshicishu == 3) {
            if (!first_user) {
                showHhuodongDialog()
                first_huodong = true
            }
        }
        if (!DataStore.navbgselectIndex.isNullOrEmpty()) {
            Glide.with(this).load(DataStore.navbgselectIndex).diskCacheStrategy(DiskCacheStrategy.ALL).into(home_image)
            home_text.setTextColor(DataStore.homeNavigationSelectColor)
        } else {
            home_image.setImageResource(R.mipmap.jiasu2)
            home_text.setTextColor(Color.parseColor("#516ff3"))
        }
        if (!DataStore.navbgStore.isNullOrEmpty()) {
            Glide.with(this).load(DataStore.navbgStore).diskCacheStrategy(DiskCacheStrategy.ALL).into(store_imageview)
            textView2.setTextColor(DataStore.homeNavigationColor)
        } else {
            store_imageview.setImageResource(R.mipmap.taocanshangdian_1)
            textView2.setTextColor(Color.parseColor("#666666"))
        }
        if (!DataStore.navbgMine.isNullOrEmpty()) {
            Glide.with(this).load(DataStore.navbgMine).diskCacheStrategy(DiskCacheStrategy.ALL).into(profile_image)
            profile_text.setTextColor(DataStore.homeNavigationColor)
        } else {
            profile_image.setImageResource(R.mipmap.wode1)
            profile_text.setTextColor(Color.parseColor("#666666"))
        }
    }

    /**
     * Switches to pager page 0 without animation and restyles the bar with the store tab selected.
     */
    private fun selectStore() {
        scrollView.visibility = View.GONE
        fl_viewpager.visibility = View.VISIBLE
        fl_viewpager.setCurrentItem(0, false)
        if (!DataStore.navbgIndex.isNullOrEmpty()) {
            Glide.with(this).load(DataStore.navbgIndex).diskCacheStrategy(DiskCacheStrategy.ALL).into(home_image)
            home_text.setTextColor(DataStore.homeNavigationColor)
        } else {
            home_image.setImageResource(R.mipmap.jiasu1)
            home_text.setTextColor(Color.parseColor("#666666"))
        }
        if (!DataStore.navbgselectStore.isNullOrEmpty()) {
            Glide.with(this).load(DataStore.navbgselectStore).diskCacheStrategy(DiskCacheStrategy.ALL).into(store_imageview)
            textView2.setTextColor(DataStore.homeNavigationSelectColor)
        } else {
            store_imageview.setImageResource(R.mipmap.taocanshangdian_2)
            textView2.setTextColor(Color.parseColor("#516ff3"))
        }
        if (!DataStore.navbgMine.isNullOrEmpty()) {
            Glide.with(this).load(DataStore.navbgMine).diskCacheStrategy(DiskCacheStrategy.ALL).into(profile_image)
            profile_text.setTextColor(DataStore.homeNavigationColor)
        } else {
            profile_image.setImageResource(R.mipmap.wode1)
            profile_text.setTextColor(Color.parseColor("#666666"))
        }

    }

    /**
     * Switches to pager page 1 without animation and restyles the bar with the profile tab
     * selected.
     */
    private fun selectProfile() {
        scrollView.visibility = View.GONE
        fl_viewpager.visibility = View.VISIBLE
        if (neCenterFragment == null) {
            neCenterFragment = NeMineFragment()
        }
        fl_viewpager.setCurrentItem(1, false)
        if (!DataStore.navbgIndex.isNullOrEmpty()) {
            Glide.with(this).load(DataStore.navbgIndex).diskCacheStrategy(DiskCacheStrategy.ALL).into(home_image)
            home_text.setTextColor(DataStore.homeNavigationColor)
        } else {
            home_image.setImageResource(R.mipmap.jiasu1)
            home_text.setTextColor(Color.parseColor("#666666"))
        }
        if (!DataStore.navbgStore.isNullOrEmpty()) {
            Glide.with(this).load(DataStore.navbgStore).diskCacheStrategy(DiskCacheStrategy.ALL).into(store_imageview)
            textView2.setTextColor(DataStore.homeNavigationColor)
        } else {
            store_imageview.setImageResource(R.mipmap.taocanshangdian_1)
            textView2.setTextColor(Color.parseColor("#666666"))
        }
        if (!DataStore.navbgselectMine.isNullOrEmpty()) {
            Glide.with(this).load(DataStore.navbgselectMine).diskCacheStrategy(DiskCacheStrategy.ALL).into(profile_image)
            profile_text.setTextColor(DataStore.homeNavigationSelectColor)
        } else {
            profile_image.setImageResource(R.mipmap.wode2)
            profile_text.setTextColor(Color.parseColor("#516ff3"))
        }
    }

    /**
     * Shows the auto label at once, then replaces it with the last saved line's name once the
     * async query returns. The English name is chosen only when the app locale equals Locale.US
     * exactly, so for example a UK English locale still gets server_name.
     */
    private fun setViewProxyLineInfo() {
        line_name.setContent(getString(R.string.auto))
        LitePal.findAllAsync(ServerSaveLite::class.java).listen { t ->
            if (t.size > 0) {
                val profiles = LitePal.findAll(ServerSaveLite::class.java)
                var proxyitem = profiles.last()
                if (LanguageUtils.getAppContextLanguage() == Locale.US) {
                    if (proxyitem != null) {
                        line_name.setContent(proxyitem.server_name_en)
                    }
                } else {
                    if (proxyitem != null) {
                        line_name.setContent(proxyitem.server_name)
                    }
                }
            }
        }
    }

    /**
     * Reads the apps whose proxySwitch is 1 and stores the last one's appType as selectModeType,
     * which reflashViewProxyName later compares to detect a mode change. More than one app shows
     * the grid, and exactly one shows its icon and name. Global mode then overrides either look.
     */
    private fun setViewModelInfo() {
        val defaultproxy = LitePal.where("proxySwitch=?", "1").find(AppsLite::class.java)
        if (defaultproxy.size > 0) {
            DataStore.selectModeType = defaultproxy.last().appType

            if (defaultproxy.size > 1) {
                grid_view.adapter = AnimalsAdapter(this, defaultproxy)
                grid_view.visibility = View.VISIBLE
                helpicon.visibility = View.GONE
                model_text.text = "多个应用"
            } else {
                helpicon.background = DrawableUtil.byteArrayToDrawable(defaultproxy.get(0).appIcon)
                model_text.text = defaultproxy.get(0).appName
                grid_view.visibility = View.GONE
                helpicon.visibility = View.VISIBLE
            }
        }
        if (DataStore.isGlobalModel) {
            helpicon.visibility = View.VISIBLE
            helpicon.background = getDrawable(R.mipmap.yingyongfenzu)
            grid_view.visibility = View.GONE
            helpicon.visibility = View.VISIBLE
            model_text.setText(R.string.quanjumoshi)
        }
    }

    override fun initToolBar() {
        toolbar_title.text = "GoLink"
        toolbar_title.textSize = 20f
        setSupportActionBar(toolbar_center)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
        }
    }

    private val URLConnection.responseLength: Long
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentLengthLong
        } else {
            contentLength.toLong()
        }


    /**
     * Sends one ping with a 1000 ms timeout and handles it in the listener. A reachable reply
     * updates the minimum, maximum and sum and appends "time|" to pingString. A miss or a null
     * result shows 100 loss and appends "100|" to loseString and "false;" to pingString. The round
     * counter advances when the ping is sent, not when its result arrives.
     */
    private fun updatePingLog() {
        //进行获取ping时间逻辑的处理
        Ping.onAddress(profileHost).setTimeOutMillis(1000).setTimes(1).doPing(object : Ping.PingListener {
            override fun onResult(pingResult: PingResult?) {
                //成功失败 的判读
                if (pingResult != null) {
                    if (pingResult.isReachable()) {
                        if (pingResult.timeTaken > pingMaxTemp) {
                            pingMaxTemp = pingResult.timeTaken.toLong()
                        }
                        if (pingResult.timeTaken < pingMinTemp) {
                            pingMinTemp = pingResult.timeTaken.toLong()
                        }
                        // Uses the sum before this reply is added, divided by 60: with pingSumTemp
                        // at 1200 the average becomes 20.
                        pingAvrTemp = (pingSumTemp / 60).toLong()

                        ping_text.setText(pingResult.timeTaken.toString())
                        pingSumTemp = pingSumTemp + pingResult.timeTaken.toLong()
                        pingString = pingString + pingResult.timeTaken + "|"
                    } else {
                        loseString = loseString + 100 + "|"
                        loss_text.setText("100")
                        ping_text.setText("--")
                        pingString = pingString + "false" + ";"
                    }
                } else {
                    //error 时候处理
                    loseString = loseString + 100 + "|"
                    ping_text.setText("--")
                    loss_text.setText("100")
                    pingString = pingString + "false" + ";"

                }
            }

            override fun onFinished(pingStats: PingStats?) {
            }

            override fun onError(e: Exception?) {
            }
        })
        numberPing++
        if (numberPing == 40) {
            heartBeat()
            numberPing = 0
            loseString = ""
            pingString = loseString
            pingMinTemp = 5000
            pingMaxTemp = 0
            pingSumTemp = pingMaxTemp
        }
    }

    private fun cancelTest() = running?.let { (client, job) ->
        job.cancel()
        client.disconnectFromMain()
        running = null
    }

    /**
     * Computes the elapsed time since startTimeStr, which dealConnectAction writes in the same
     * pattern, and posts the formatted label to the main handler. For a difference of 3725 s,
     * second = 3725 % 60 = 5, minute = 62 % 60 = 2 and hour = 1, giving "01:02:05". Hours are not
     * wrapped, so 90000 s shows "25:00:00".
     */
    private fun compareTime() {
        val simpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }
        val startTimeStr = DataStore.privateStore.getString("startTimeStr")
        val nowTime = Date(System.currentTimeMillis())
        // parse throws ParseException if the stored string does not match the pattern, so the
        // writer in dealConnectAction must keep the same format.
        val oldDate = simpleDateFormat.parse(startTimeStr)
        val diff = (nowTime.time - oldDate.time) / 1000
        val second = diff % 60 % 60
        val minute = diff / 60 % 60
        val hour = diff / 60 / 60
        handler.post(object : Runnable {
            override fun run() {
                connect_timer.setText(String.format("%02d", hour) + ":" + String.format("%02d", minute) + ":" + String.format("%02d", second))
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Routes the back key to exitApp and returns true for it; all other keys go to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> exitApp()
            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
        // The back key is consumed, so it never reaches onBackPressed and goes through exitApp
        // instead.
        return true
    }

    /**
     * Double-press exit. Presses at t=0 and t=1500 ms exit: the second clears SWITCH_MODE_KEY and
     * ends the process. Presses at t=0 and t=2500 ms only show the toast again and restart the
     * 2000 ms window.
     */
    private fun exitApp() {
        if (System.currentTimeMillis() - exitTime > 2000) {
           ToastUtils.showLong(R.string.exittwo)
            exitTime = System.currentTimeMillis()
        } else {
            PreferenceUtil.remove(Constants.SWITCH_MODE_KEY)
            System.exit(0);
        }
    }

    /**
     * The service's message, when not null, makes changeState show the error banner before the
     * state is applied.
     */
    override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) {
        changeState(state, msg, true)
    }

    /**
     * Derives a loss figure from cumulative totals and appends it to loseString. rxTotal of 0
     * gives 100, and rx above tx gives 0. Otherwise the integer ratio tx/rx is stored, for example
     * tx 500 and rx 200 give 2, while the label shows "0". The first branch takes every zero
     * rxTotal, so the division never sees a zero divisor.
     */
    override fun trafficUpdated(profileId: Long, stats: TrafficStats) {
        var loseStr: Long = 0
        val isCurrentProfile = when {
            profileId < 0 -> -1
            profileId == 0L -> 0
            else -> 1
        }
        if (stats.rxTotal.toInt() == 0) {
            loseStr = 100
            loss_text.setText("100")
        } else if (stats.rxTotal > stats.txTotal) {
            loss_text.setText("0")
        } else {
            loseStr = stats.txTotal / stats.rxTotal
            loss_text.setText("0")
        }

        loseString = loseString + loseStr + "|"
    }

    override fun trafficPersisted(profileId: Long) = println(profileId)

    /**
     * Shows the error banner when msg is set, then stores state before dispatching, because the
     * status methods copy this.state into connectStatus. Connecting starts the animation,
     * Connected and Stopped switch the button look, and other states change nothing here. On every
     * state the app-mode summary and line name are refreshed.
     */
    private fun changeState(state: BaseService.State, msg: String? = null, animate: Boolean = false) {
        if (msg != null) {
            //错误的时候执行的内容
            var top = Alerter.create(this).setBackgroundColorRes(R.color.topalercolor)
            top.setText(getString(R.string.vpn_error, msg)).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
        }
        this.state = state
        when (state) {
            BaseService.State.Connecting -> {

                connectingAnimation()
            }
            BaseService.State.Connected -> {
                connectedStatus()
            }
            BaseService.State.Stopped -> {
                disConnectedStatus()
            }
        else -> {
        }
        }

        reflashViewShortShow()
        setViewProxyLineInfo()
    }

    /**
     * The service reports its state as an ordinal into BaseService.State.values(). A
     * DeadObjectException during that call means the service process is gone, so the screen falls
     * back to Idle.
     */
    override fun onServiceConnected(service: IShadowsocksService) = changeState(try {
        BaseService.State.values()[service.state]
    } catch (_: DeadObjectException) {
        BaseService.State.Idle
    })

    override fun onServiceDisconnected() = changeState(BaseService.State.Idle)
    /**
     * After the service process dies, the old binding is dropped and a fresh one is made, which
     * leads to onServiceConnected again.
     */
    override fun onBinderDied() {
        connection.disconnect(this)
        connection.connect(this, this)
    }


    /**
     * Any request returning RESULT_OK starts the service, including REQUEST_CONNECT after VPN
     * consent and the direct call from toggle. The mode, line and feedback request codes are only
     * handled on non-OK results, where they refresh the mode view, the line name or post a news
     * refresh event.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> Core.startService()
            else -> {
                if (requestCode == Constants.MODELRESULTCODE) {
                    reflashViewProxyName()
                } else if (requestCode == Constants.PROXYRESULTCODE) {
                    setViewProxyLineInfo()
                } else if (requestCode == Constants.FANKUIREDNEWS) {
                    EventBus.getDefault().post(MessageWrap.getInstance(Constants.GOLINKREFLASENEWS))
                }
            }
        }
    }

    /**
     * Same mode summary as setViewModelInfo, run on every state change. It adds a look for no
     * selected apps, showing the quanjujiasu label, and it does not touch selectModeType.
     */
    private fun reflashViewShortShow() {
        val defaultproxy = LitePal.where("proxySwitch=?", "1").find(AppsLite::class.java)
        if (defaultproxy.size > 0) {
            if (defaultproxy.size > 1) {
                grid_view.adapter = AnimalsAdapter(this, defaultproxy)
                grid_view.visibility = View.VISIBLE
                helpicon.visibility = View.GONE
                model_text.text = "多个应用"
            } else {
                helpicon.background = DrawableUtil.byteArrayToDrawable(defaultproxy.get(0).appIcon)
                model_text.text = defaultproxy.get(0).appName
                grid_view.visibility = View.GONE
                helpicon.visibility = View.VISIBLE
            }
        } else {
            helpicon.background = getDrawable(R.mipmap.yingyongfenzu)
            helpicon.visibility = View.VISIBLE
            grid_view.visibility = View.GONE
            helpicon.visibility = View.VISIBLE
            model_text.text = getString(R.string.quanjujiasu)
        }
        if (DataStore.isGlobalModel) {
            helpicon.background = getDrawable(R.mipmap.yingyongfenzu)
            helpicon.visibility = View.VISIBLE
            grid_view.visibility = View.GONE
            helpicon.visibility = View.VISIBLE
            model_text.setText(R.string.quanjumoshi)
        }

    }

    /**
     * Refreshes the mode summary after the mode screen or GOLINKFINISHMODEL. When the last
     * selected app's appType differs from selectModeType, the line list is fetched again through
     * selectLine and the new type is stored. For example, going from type "a" to "b" triggers one
     * fetch, and a second refresh with "b" triggers none. Global mode does the same against
     * selectGlobalModel.
     */
    private fun reflashViewProxyName() {
        val defaultproxy = LitePal.where("proxySwitch=?", "1").find(AppsLite::class.java)
        if (defaultproxy.size > 0) {
            if (defaultproxy.size > 1) {
                grid_view.adapter = AnimalsAdapter(this, defaultproxy)
                grid_view.visibility = View.VISIBLE
                helpicon.visibility = View.GONE
                model_text.text = "多个应用"
            } else {
                helpicon.background = DrawableUtil.byteArrayToDrawable(defaultproxy.get(0).appIcon)
                model_text.text = defaultproxy.get(0).appName
                grid_view.visibility = View.GONE
                helpicon.visibility = View.VISIBLE
            }
            if (DataStore.selectModeType != defaultproxy.last().appType) {
                selectLine()
                DataStore.selectModeType = defaultproxy.last().appType
            }
        } else {
            helpicon.background = getDrawable(R.mipmap.yingyongfenzu)
            helpicon.visibility = View.VISIBLE
            grid_view.visibility = View.GONE
            helpicon.visibility = View.VISIBLE
            model_text.text = getString(R.string.quanjujiasu)
        }
        //添加全局模式的检测
        if (DataStore.isGlobalModel) {
            helpicon.background = getDrawable(R.mipmap.yingyongfenzu)
            helpicon.visibility = View.VISIBLE
            grid_view.visibility = View.GONE
            helpicon.visibility = View.VISIBLE
            model_text.setText(R.string.quanjumoshi)
            if (DataStore.selectModeType != DataStore.selectGlobalModel) {
                selectLine()
                DataStore.selectModeType = DataStore.selectGlobalModel
            }
        }
    }

    /**
     * A change of serviceMode rebinds the service connection on the main handler; other keys are
     * ignored.
     */
    override fun onPreferenceDataStoreChanged(store: PreferenceDataStore, key: String?) {
        when (key) {
            "serviceMode" -> handler.post {
                connection.disconnect(this)
                connection.connect(this, this)
            }
        }
    }

    /**
     * bandwidthTimeout is 500 only between onStart and onStop and 0 otherwise.
     */
    override fun onStart() {
        super.onStart()
        connection.bandwidthTimeout = 500
    }

    override fun onStop() {
        connection.bandwidthTimeout = 0
        super.onStop()
    }

    /**
     * Undoes every registration made in initViews and clears all three handlers and the config
     * timer, so no runnable keeps posting into a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        DataStore.publicStore.unregisterChangeListener(this)
        connection.disconnect(this)
        BackupManager(this).dataChanged()
        handler.removeCallbacksAndMessages(null)
        timeHandler.removeCallbacks(timeRunnable)
        pingHandler.removeCallbacks(pingRunnable)
        configTimer?.cancel()
    }

    /**
     * Every branch except the banner needs a stored UserLite row, and without one the login screen
     * opens. Mode and line changes are refused with showDialog while Connected. The line screen
     * also requires an app mode: when model_text still shows the quanjujiasu label, a banner asks
     * the user to pick one first. Connect clicks are debounced through ContinueUtil.isFastClick.
     */
    override fun onClick(v: View?) {
        if (v == select_model) {
            LitePal.findAllAsync(UserLite::class.java).listen { t ->
                if (t.size == 0) {
                    startActivity(Intent(this, NeLoginActivity::class.java))
                } else {
                    if (state == BaseService.State.Connected) {
                        showDialog()
                    } else {
                        startActivityForResult(Intent(this@GoLinkActivity, ModelSelectActivity::class.java), Constants.MODELRESULTCODE)
                    }
                }
            }
        } else if (v == homeconfigTitle) {
            var webintent = Intent(this, HomePaomaActivity::class.java)
            startActivity(webintent)
        } else if (v == line_name) {
            if (state == BaseService.State.Connected) {
                showDialog()
            } else {
                LitePal.findAllAsync(UserLite::class.java).listen { t ->
                    if (t.size == 0) {
                        startActivity(Intent(this, NeLoginActivity::class.java))
                    } else {
                        var txt = model_text.text
                        if (txt == getString(R.string.quanjujiasu)) {
                            //提示必须选择应用
                            var top = Alerter.create(this@GoLinkActivity).setBackgroundColorRes(R.color.topalercolor)
                            top.setText(getString(R.string.selectmodel)).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                        } else {
                            startActivityForResult(Intent(this@GoLinkActivity, ProxyLineActivity::class.java), Constants.PROXYRESULTCODE)
                        }
                    }
                }
            }
        } else if (v == connectvpn) {

            LitePal.findAllAsync(UserLite::class.java).listen { t ->
                if (t.size == 0) {
                    startActivity(Intent(this, NeLoginActivity::class.java))
                } else {
                    if (!ContinueUtil.isFastClick()) {
                        dealConnectAction()
                    }
                }
            }
        }
    }

    /**
     * True when more than 30 minutes have passed since scoreBeforeTime. A saved 10:00:00 with now
     * at 10:30:01 returns true, and now at 10:29:59 returns false. scoreBeforeTime must hold a
     * string in the same pattern, or parse throws.
     */
    private fun scoreTimeCompare(): Boolean {
        val simpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }
        val startTimeStr = DataStore.scoreBeforeTime
        val nowTime = Date(System.currentTimeMillis())
        val oldDate = simpleDateFormat.parse(startTimeStr)
        val startTimeInt = oldDate.time + 30 * 60 * 1000

        if (nowTime.time > startTimeInt) {
            return true
        }
        return false
    }

    /**
     * When the state can stop, this vibrates, stops through toggle, and may ask for a rating if
     * the server enabled show_score and 30 minutes have passed. Otherwise it needs a network,
     * sends the user to the mode screen if no app mode is set, and proceeds only from Stopped.
     * Both paths then clear traceconnectlog and rewrite startTimeStr, which compareTime measures
     * from.
     */
    private fun dealConnectAction() {
        if (state.canStop) {
            if (vb.hasVibrator()) {
                vb.vibrate(java.lang.Long.MAX_VALUE)
            }
            toggle()
            if (show_score) {
                if (scoreTimeCompare()) {
                    showDialogPingFen()
                }
            }
        } else {
            if (NetUtil.isNetConnected(this)) {
                if (model_text.text == getString(R.string.quanjujiasu)) {
                    startActivityForResult(Intent(this, ModelSelectActivity::class.java), Constants.MODELRESULTCODE)
                    return
                } else {
                    if (state == BaseService.State.Stopped) {
                        LitePal.findAllAsync(ServerSaveLite::class.java).listen { t ->
                            if (t.size == 0) {
                                selectLine()
                                connectCondition()
                            } else {
                                connectCondition()
                            }
                        }
                    }
                }
            } else {
                var top = Alerter.create(this).setBackgroundColorRes(R.color.topalercolor)
                top.setText(getString(R.string.netconnecterror)).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()

            }

        }
        DataStore.traceconnectlog = ""
        //记录开始时间
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date(System.currentTimeMillis())
        DataStore.privateStore.putString("startTimeStr", format.format(date))
    }

    private fun connectCondition() {
        LitePal.findAllAsync(ServerSaveLite::class.java).listen {
            if (it.size == 0) {
                // With no saved line, the list is fetched and an auto line is saved before
                // connecting. Otherwise the server checks the line and the account first.
                againAutoLoadLine()
            } else {
                ConnectConditionCallback<Any>(this).onFinish(it)
            }
        }
    }

    /**
     * Collects the package names of all apps switched on for the proxy; the set drops duplicates,
     * and a null pkgName throws at the !!.
     */
    internal fun connectionAction() {
        val defaultproxy = LitePal.where("proxySwitch=?", "1").find(AppsLite::class.java)
        val choiceItem = HashSet<String>()
        defaultproxy.forEach {
            choiceItem.add(it.pkgName!!)
        }
        // The saved line's details build the profile, and toggle runs once it is saved.
        LitePal.findAllAsync(ServerSaveLite::class.java).listen(ConnectionActionCallback(this, Ref.ObjectRef<HashSet<String>>().also { it.element = choiceItem }))
    }

    /**
     * Stops the service when the state allows it. In vpn mode VpnService.prepare returns an intent
     * only when the user's consent is still needed, and that intent's result comes back through
     * onActivityResult. A null intent means consent exists, so onActivityResult is called directly
     * with RESULT_OK to start the service. Other modes start the service directly.
     */
    internal fun toggle() {
        if (state.canStop) {
            Core.stopService()
        } else {
            when {
                DataStore.serviceMode == "vpn" -> {
                    val intent = VpnService.prepare(this)
                    if (intent != null) startActivityForResult(intent, REQUEST_CONNECT) else onActivityResult(REQUEST_CONNECT, Activity.RESULT_OK, null)
                }
                else -> Core.startService()
            }
        }
    }

    /**
     * Non-cancellable dialog: the close icon only dismisses it, and the buy button opens
     * DeviceBuyActivity and then dismisses it.
     */
    internal fun buyDeviceDialog() {
        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        builder.setCancelable(false)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_device_out_tip, null)
        builder.setView(view)
        val goStore = builder.show()
        view.findViewById<ImageView>(R.id.device_img_close).setOnClickListener {
            goStore.dismiss()
        }
        view.findViewById<Button>(R.id.device_out_buy).setOnClickListener {
            startActivity(Intent(this, DeviceBuyActivity::class.java))
            goStore.dismiss()
        }
    }

    private fun outLineDialog(msg: String) {
        //手机号输入框
        val profiles = LitePal.findAll(UserLite::class.java)
        val itemUser = profiles.last()


        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        builder.setCancelable(false)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_shoujiyanzheng, null)
        builder.setView(view)
        val goStore = builder.show()
        //输入手机号
        phoneText = view.findViewById<EditText>(R.id.outline_username_edit)
        phoneText!!.addTextChangedListener(phoneChange)

        val codeText = view.findViewById<EditText>(R.id.outline_code_edit1)
        //获取手机号
        val shoujiStr = itemUser.phone
        view.findViewById<TextView>(R.id.yanzhengshouji_text).setText(msg)

        //国家码选择
        codeButton = view.findViewById<Button>(R.id.outline_guojia_code)
        if (itemUser.login_type == "25") {
            codeButton!!.visibility = View.GONE
            phoneText!!.leftPadding = 25
        }
        if (!itemUser.login_code.isNullOrEmpty()) {
            codeButton!!.setText("+ " + itemUser.login_code)
        }
        yanzhengmaButton = view.findViewById<TextView>(R.id.online_yanzhengma)
        codeText.setFocusable(true);
        codeText.setFocusableInTouchMode(true);
        codeText.requestFocus();


        if (itemUser.login_type == "26") {
            if (shoujiStr!!.length > 4) {
                phoneText!!.setText(shoujiStr.toString())
                yanzhengmaButton!!.isClickable = true
                yanzhengmaButton!!.setBackgroundResource(R.drawable.golink_send_shape)
            }
        } else {
            if (itemUser.email.length > 2) {
                phoneText!!.setText(itemUser.email)
                yanzhengmaButton!!.isClickable = true
                yanzhengmaButton!!.setBackgroundResource(R.drawable.golink_send_shape)

            }
        }
        view.findViewById<TextView>(R.id.online_yanzhengma).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //获取手机的
                var phoneStr = phoneText!!.text.toString()
                sendCodeAction(phoneStr, yanzhengmaButton!!, itemUser.login_type)
            }

        })

        view.findViewById<Button>(R.id.finish_outline).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //获取手机的
                var phoneStr = phoneText!!.text.toString()
                outLineFinish(phoneStr, codeText.text.toString())
                goStore.dismiss()
            }

        })

        view.findViewById<Button>(R.id.outline_guojia_code).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var intent = Intent(this@GoLinkActivity, CityListSelectActivity::class.java)
                startActivityForResult(intent, CityListSelectActivity.CITY_SELECT_RESULT_FRAG)
            }

        })

        view.findViewById<ImageView>(R.id.yanzhengshouji_close).setOnClickListener {
            goStore.dismiss()
        }
    }

    var smsRelaty: String = "0"
    private fun sendCodeAction(username: String, yanzhengmaButton: TextView, login_type: String) {
        val smsType = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, "3")
        val lang = codeButton!!.text.toString().split(" ")[1]
        val cmdVerson = "1"
        val cmd = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, cmdVerson)
        val appversionStr = VersionUtil.getAppVersionName(this)!!
        val app_verson = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, appversionStr)
        val androidid = Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val drive_id = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, androidid)
        val código_país = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, lang)
        val númeroTel = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, username)
        val hardwave = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, Build.MODEL)

        if (login_type == "26") {
            RetrofitBaseHelper.postBasicAPI().sendConde(código_país, númeroTel, smsType, OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, smsRelaty)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<PhoneCodeBean>() {
                override fun onNext(t: PhoneCodeBean?) {
                    if (t == null) {
                        return
                    }
                    if (t.code == 200) {
                        yanzhengmaButton.isClickable = false
                    } else {
                        ToastUtils.showShort(t.msg)
                    }
                }

                override fun onError(e: Throwable?) {


                }

                override fun onCompleted() {

                }
            })
        } else {
            val alterar_números_teléfono_en1 = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, username)
            RetrofitBaseHelper.postBasicAPI().sendEEmailCode(alterar_números_teléfono_en1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<PhoneCodeBean>() {
                override fun onNext(t: PhoneCodeBean?) {
                    if (t == null) {
                        return
                    }
                    if (t.code == 200) {
                        yanzhengmaButton.isClickable = false
                    } else {
                        ToastUtils.showShort(t.msg)
                    }
                }

                override fun onError(e: Throwable?) {


                }

                override fun onCompleted() {

                }
            })
        }


    }

    private fun outLineFinish(phoneStr: String, sms_codeStr: String) {
        val lang = codeButton!!.text.toString().split(" ")[1]
        val userProfiles = LitePal.findAll(UserLite::class.java)
        var lastUser = userProfiles.last()
        val token = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, lastUser.token)
        val alterarNúmeroTelefono = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, phoneStr)
        val códigoPaís = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, lang)
        val alterar_números_teléfono_en2 = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, sms_codeStr)

        RetrofitBaseHelper.postBasicAPI().outLineGoLink(token, alterarNúmeroTelefono, códigoPaís, alterar_números_teléfono_en2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<OutLineBean>() {
            override fun onNext(it: OutLineBean?) {

                var top = Alerter.create(this@GoLinkActivity).setBackgroundColorRes(R.color.topalercolor)
                top.setText(it!!.msg!!).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
            }

            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
            }

        })


    }

    /**
     * Times how long reading the device DNS servers takes and reports the first server with that
     * duration in millis and the user token. first() throws on an empty server list, and the
     * response is ignored.
     */
    private fun reportUserDns() {
        //上报DNS
        val starttime = System.currentTimeMillis()
        var dnsList = DNSUtil.readDnsServers(this)
        val endtime = System.currentTimeMillis() - starttime
        val profiles = LitePal.findAll(UserLite::class.java)
        var itemUser = profiles.last()
        val dns_addr = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, dnsList.first())
        val longdns = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, endtime.toString())
        val token = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, itemUser.token)
        RetrofitBaseHelper.postBasicAPI().reportUserDns(token, dns_addr, longdns).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<NullBean>() {
            override fun onNext(t: NullBean?) {

            }

            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {

            }

        })
    }

    /**
     * The join button opens ShareCodeActivity and then empties the clipboard text.
     * showHhuodongDialog looks for "$" in the clipboard, so the same copied code does not bring
     * this dialog up again.
     */
    private fun showInvisiteZhuLiDialog() {
        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        builder.setCancelable(false)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_jiangli, null)
        builder.setView(view)
        val goStore = builder.show()

        view.findViewById<Button>(R.id.zhanglicanjia).setOnClickListener {
            startActivity(Intent(this, ShareCodeActivity::class.java))
            goStore.dismiss()
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setText("")
        }

        view.findViewById<ImageView>(R.id.zhuliimageclose).setOnClickListener {
            goStore.dismiss()
        }
    }

    /**
     * Chooses between two dialogs from the clipboard's first item. Text containing "$" that
     * differs from the user's own shareselefCopyCode opens the invite dialog and is saved as
     * shareCopyCode. For example, "ab$12" against own code "cd$34" gives the invite dialog. Any
     * other text, or an empty clipboard, shows the generic share dialog, whose buttons reset
     * first_huodong.
     */
    private fun showHhuodongDialog() {
        val clipboard = (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        var item = clipboard.getPrimaryClip()
        if (item != null) {
            var itemStr = item.getItemAt(0)
            // A NullPointerException while reading the first item's text is caught, and then
            // neither dialog is shown.
            try {
                var copyCode = itemStr.text.toString()
                if (copyCode.contains("$") && DataStore.shareselefCopyCode != copyCode) {
                    //自己的码就不提示了
                    //开始弹框
                    showInvisiteZhuLiDialog()
                    DataStore.shareCopyCode = copyCode
                } else {
                    val builder = AlertDialog.Builder(this, R.style.MyDialog)
                    builder.setCancelable(false)
                    val view = LayoutInflater.from(this).inflate(R.layout.dialog_haoyouzhuli, null)
                    builder.setView(view)
                    val goStore = builder.show()

                    view.findViewById<ImageView>(R.id.zhuliclose).setOnClickListener {
                        goStore.dismiss()
                        first_huodong = false
                    }

                    view.findViewById<Button>(R.id.haoyouzhulibutton).setOnClickListener {
                        startActivity(Intent(this, ShareActivity::class.java))
                        goStore.dismiss()
                        first_huodong = false
                    }
                }
            } catch (exception: NullPointerException) {
            }
        } else {
            val builder = AlertDialog.Builder(this, R.style.MyDialog)
            builder.setCancelable(false)
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_haoyouzhuli, null)
            builder.setView(view)
            val goStore = builder.show()

            view.findViewById<ImageView>(R.id.zhuliclose).setOnClickListener {
                goStore.dismiss()
                first_huodong = false
            }

            view.findViewById<Button>(R.id.haoyouzhulibutton).setOnClickListener {
                startActivity(Intent(this, ShareActivity::class.java))
                goStore.dismiss()
                first_huodong = false
            }

        }
    }

    /**
     * Sends the config request; every callback is empty, so nothing here reads its response.
     */
    private fun takeCinfigV2Info() {
        RetrofitBaseHelper.postBasicAPI().takeAllConfig("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<Any>() {
            override fun onNext(t: Any?) {
            }

            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {

            }

        })
    }

    /**
     * Switches the UI to connected and sends the success log, which may enable show_score. It
     * restarts both once-a-second runnables and marks stateVpn as "1". It reports DNS and stops
     * the vibration started in connectingAnimation. The speed tip dialog appears only on entry
     * into Connected while setconnectedtip is false, and its checkbox toggles that flag for later
     * connections.
     */
    private fun connectedStatus() {
        val stateVpn = DataStore.privateStore.getString("stateVpn")
        connected_image.visibility = View.VISIBLE
        connect_timer.visibility = View.VISIBLE
        connecting_text.visibility = View.GONE
        vpn_image.setImageResource(R.mipmap.buttonbgred)
        vpn_text.setText(R.string.stoptip)
        uploadSuccessLog()
        // Removing before running keeps one chain per runnable even if Connected is reported
        // twice; run executes the first tick now and then reposts itself.
        timeHandler.removeCallbacks(timeRunnable)
        pingHandler.removeCallbacks(pingRunnable)
        timeRunnable.run()
        pingRunnable.run()
        DataStore.privateStore.putString("stateVpn","1")
        reportUserDns()
        if (vb.hasVibrator()) {
            vb.cancel()
        }
        if (connectStatus != BaseService.State.Connected) {
            if (!DataStore.setconnectedtip) {
                val builder = AlertDialog.Builder(this, R.style.MyDialog)
                builder.setCancelable(false)
                val view = LayoutInflater.from(this).inflate(R.layout.dialog_speed_tip, null)
                builder.setView(view)
                val showTipDialog = builder.show()
                val select_show_tip = view.findViewById<LinearLayout>(R.id.select_show_tip)
                select_show_tip.setOnClickListener {
                    DataStore.setconnectedtip = !DataStore.setconnectedtip
                    select_show_tip.isSelected = DataStore.setconnectedtip
                }

                view.findViewById<Button>(R.id.speeded_jump).setOnClickListener {
                    showTipDialog.dismiss()
                }

                view.findViewById<Button>(R.id.speeded_setting).setOnClickListener {
                    startActivity(Intent(this, ConnectedSetActivity::class.java))
                }
            }

        }
        connectStatus = state

    }

    /**
     * Filled from the server's answer in uploadSuccessLog and read by dealConnectAction when the
     * user disconnects.
     */
    private var show_score: Boolean = false
    /**
     * Builds the rating dialog and records now as scoreBeforeTime, so scoreTimeCompare holds the
     * dialog back for the next 30 minutes. The dialog opens with the five-star labels, xingCount 1
     * and the two default complaint tags. Changing the rating swaps the labels and resets tag, and
     * each selected label is appended to tag as "label|".
     */
    private fun showDialogPingFen() {
        pingTitle = mutableListOf(getString(R.string.xiaoguocha), getString(R.string.bumanyixiaoguo), getString(R.string.xiaoguoyiban), getString(R.string.bijiaomanyi), getString(R.string.wuketiaoti))
        //1,2,3阶段
        pingfen1 = mutableListOf(getString(R.string.diaoxianpinfan), getString(R.string.banquanxianzhi), getString(R.string.youxikadun), getString(R.string.jiasushibai))
        pingfen2 = mutableListOf(getString(R.string.diaoxianpinfan), getString(R.string.banquanxianzhi), getString(R.string.youxikadun), getString(R.string.jiasushibai))
        pingfen3 = mutableListOf(getString(R.string.ouerdiaoxian), getString(R.string.banquanxianzhi), getString(R.string.youxikadun), getString(R.string.jiasushibai))
        //4,5阶段
        pingfen4 = mutableListOf(getString(R.string.wendingbudiaoxian), getString(R.string.diyanchijiasukuai), getString(R.string.wangyedakaikuai), getString(R.string.yicijiasuchenggong))
        pingfen5 = mutableListOf(getString(R.string.wendingbudiaoxian), getString(R.string.diyanchijiasukuai), getString(R.string.wangyedakaikuai), getString(R.string.yicijiasuchenggong))
        tag = getString(R.string.diaoxianpinfan) + "|" + getString(R.string.yanchigao) + "|"

        val simpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }
        val nowTime = Date(System.currentTimeMillis())
        val startTimeStr = simpleDateFormat.format(nowTime)
        DataStore.scoreBeforeTime = startTimeStr
        var xingCount = 1
        val builder = AlertDialog.Builder(this, R.style.MyDialog)
        builder.setCancelable(false)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_speed_ne_ping, null)
        builder.setView(view)
        val showScoreDialog = builder.show()
        view.findViewById<TextView>(R.id.ping_ne_close).setOnClickListener {
            showScoreDialog.dismiss()
        }
        val sure = view.findViewById<Button>(R.id.ping_btn_sure)
        var labelsView = view.findViewById<LabelsView>(R.id.ping_label_list)
        labelsView.setLabels(pingfen5)
        labelsView.setOnLabelSelectChangeListener(object : LabelsView.OnLabelSelectChangeListener {
            override fun onLabelSelectChange(label: TextView?, data: Any?, isSelect: Boolean, position: Int) {
                if (isSelect) {
                    tag = tag + data + "|"
                }
            }
        })
        val ratingBar = view.findViewById<ScaleRatingBar>(R.id.rating_bar)
        val ratingBarTx = view.findViewById<TextView>(R.id.ping_ne_rusult_tx)
        val message = view.findViewById<EditText>(R.id.ping_ed_feed)

        val messageSleep = view.findViewById<RelativeLayout>(R.id.ping_ds_ll)
        val messageSleepImage = view.findViewById<ImageView>(R.id.ping_duigou_img)
        view.findViewById<LinearLayout>(R.id.ping_duigou_ll).setOnClickListener {
            messageSleepImage.isSelected = !messageSleepImage.isSelected
            sleep = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, messageSleepImage.isSelected.toString())
        }

        ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            ratingBarTx.text = pingTitle[rating.toInt() - 1]
            level = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, rating.toString())
            xingCount = rating.toInt()
            when (rating.toInt()) {
                1 -> {
                    // Ratings 1 to 3 show complaint labels with the first two forced on, show the
                    // extra option row and seed tag with those two labels. Ratings 4 and 5 hide
                    // the row and start tag empty.
                    labelsView.setLabels(pingfen1)
                    labelsView.setCompulsorys(0, 1);
                    messageSleep.visibility = View.VISIBLE
                    tag = getString(R.string.diaoxianpinfan) + "|" + getString(R.string.yanchigao) + "|"
                }
                2 -> {
                    labelsView.setLabels(pingfen2)
                    labelsView.setCompulsorys(0, 1);
                    messageSleep.visibility = View.VISIBLE
                    tag = getString(R.string.diaoxianpinfan) + "|" + getString(R.string.yanchigao) + "|"
                }
                3 -> {
                    labelsView.setLabels(pingfen3)
                    labelsView.setCompulsorys(0, 1);
                    messageSleep.visibility = View.VISIBLE
                    tag = getString(R.string.diaoxianpinfan) + "|" + getString(R.string.yanchigao) + "|"
                }
                4 -> {
                    labelsView.setLabels(pingfen4)
                    messageSleep.visibility = View.GONE
                    tag = ""
                }
                5 -> {
                    labelsView.setLabels(pingfen5)
                    messageSleep.visibility = View.GONE
                    tag = ""
                }
            }
        }
        // For fewer than 4 stars an empty message only raises a banner, and the score is still
        // uploaded. comment is re-encrypted only for fewer than 4 stars, so a 4 or 5 star submit
        // sends whatever comment holds from before. level and sleep stay at their last values if
        // untouched.
        sure.setOnClickListener {
            showScoreDialog.dismiss()
            if (xingCount < 4) {
                if (message.text.length == 0) {
                    var top = Alerter.create(this).setBackgroundColorRes(R.color.topalercolor)
                    top.setText(getString(R.string.qingtianxiefankui)).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                }
            }
            // feedback text and labels are read when the score is submitted
            if (xingCount < 4) {
                comment = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, message.text.toString())
            }
            val tagEn = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, tag)

            uploadScore(level, sleep, tagEn, comment)

        }
    }

    /**
     * Sends the rating fields with the encrypted user token; the response is ignored.
     */
    private fun uploadScore(level: String, sleep: String, tag: String, comment: String) {
        val profiles = LitePal.findAll(UserLite::class.java)
        var itemuser = profiles.last()
        val userToken = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, itemuser.token)
        RetrofitBaseHelper.postBasicAPI().neconnectScore(level, sleep, tag, comment, userToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<Any>() {
            override fun onNext(t: Any?) {
            }

            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {

            }

        })
    }

    /**
     * Rating dialog state shared between showDialogPingFen and its listeners. level, sleep and
     * comment hold encrypted values, and tag stays plain text until submit encrypts it.
     */
    var pingTitle: MutableList<String> = mutableListOf()
    var pingfen1: MutableList<String> = mutableListOf()
    var pingfen2: MutableList<String> = mutableListOf()
    var pingfen3: MutableList<String> = mutableListOf()
    var pingfen4: MutableList<String> = mutableListOf()
    var pingfen5: MutableList<String> = mutableListOf()
    var level: String = ""
    var sleep: String = ""
    var tag: String = ""
    var comment: String = ""
    /**
     * Logs a successful connection with the user token, the saved line's serverid and the recorded
     * host, falling back to a fixed host when profilehostip is empty. Both delays are sent as "0"
     * and the line type as "ss". A 200 reply stores data.score in show_score. Both last() calls
     * require a stored user and a saved line.
     */
    private fun uploadSuccessLog() {
        val profiles = LitePal.findAll(UserLite::class.java)
        var itemuser = profiles.last()

        val profileServer = LitePal.findAll(ServerSaveLite::class.java)
        var profileServerItem = profileServer.last()
        var pingUrl = ""
        val hostipTemp = DataStore.privateStore.getString("profilehostip")
        if (hostipTemp.isNullOrEmpty()) {
            pingUrl = "203.0.113.20"
        } else {
            pingUrl = hostipTemp
        }
        val id = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, itemuser.token)
        val server_id = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, profileServerItem.serverid)
        val delay = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, "0")
        val max_delay = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, "0")
        var realline_address = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, pingUrl)
        val nowLinetype = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, "ss")
        RetrofitBaseHelper.postBasicAPI().neconnectlog(id, server_id, delay, max_delay, realline_address, nowLinetype).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<NeConnectBean>() {
            override fun onNext(t: NeConnectBean?) {
                if (t!!.code == 200) {
                    val data = t.data!!
                    show_score = data.score!!
                }
            }

            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {

            }

        })
    }

    /**
     * Shows the connecting label and starts the wave. The vibration requested here keeps going
     * until vb.cancel() in connectedStatus or disConnectedStatus.
     */
    private fun connectingAnimation() {
        connecting_text.visibility = View.VISIBLE
        connect_timer.visibility = View.GONE
        waveLoadingView.startAnimation()
        if (vb.hasVibrator()) {
            vb.vibrate(java.lang.Long.MAX_VALUE)
        }
        connectStatus = state
    }

    /**
     * Resets the button, timer label and visibility to the idle look and stops both runnables. It
     * marks stateVpn as "0" and cancels vibration. The ping, loss and tisheng labels are set to
     * "--" only after a 4000 ms delay.
     */
    private fun disConnectedStatus() {
        waveLoadingView.cancelAnimation()
        connected_image.visibility = View.INVISIBLE
        connect_timer.visibility = View.GONE
        connect_timer.text = "00:00:00"
        connecting_text.visibility = View.GONE

        vpn_image.setImageResource(R.mipmap.buttonbg)
        vpn_text.setText(R.string.startconnect)
        if (preConnectStatus) {
            stopConnectLog()
            preConnectStatus = false
            running?.let { (client, job) ->
                job.cancel()
                client.disconnectFromMain()
                running = null
            }
        }
        Handler().postDelayed(object : Runnable {
            override fun run() {
                ping_text.setText("--")
                loss_text.setText("--")
                tisheng_text.setText("--")
            }
        }, 4000)
        timeHandler.removeCallbacks(timeRunnable)
        pingHandler.removeCallbacks(pingRunnable)
        DataStore.privateStore.putString("stateVpn", "0")
        if (vb.hasVibrator()) {
            vb.cancel()
        }
        connectStatus = state
    }

    private fun stopConnectLog() {
        val profileUser = LitePal.findAll(UserLite::class.java);
        var itemuser = profileUser.last()
        val id = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, itemuser.token)
        RetrofitBaseHelper.postBasicAPI().uploadStopLog(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<StopLogBean>() {
            override fun onNext(t: StopLogBean?) {
            }

            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {

            }

        })
    }

    private fun reflashInitVuew() {


        if (DataStore.huodongxianshicishu == 0) {

        } else if (DataStore.huodongxianshicishu == 1) {
            if (!first_user) {
                showHhuodongDialog()
                first_huodong = true
                DataStore.huodongxianshicishu = 0
            }
        } else if (DataStore.huodongxianshicishu == 2) {
            if (!first_user) {
                showHhuodongDialog()
                first_huodong = true
            }
        }
    }

    /**
     * Fetches the node list for the first switched-on app, or for no app in global mode. On code
     * 200 it rebuilds ServerAllLite from the response. Each node's address is decrypted and
     * resolved, and pingValue is the resolve time plus the reported latency: 35 ms plus 80 gives
     * 115. Nodes whose resolution throws are skipped. The saved line is then replaced by the
     * lowest pingValue entry under the auto name, and connectionAction continues the connect.
     */
    internal fun againAutoLoadLine() {
        val profileUser = LitePal.findAll(UserLite::class.java);
        var itemuser = profileUser.last()
        val id = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, itemuser.token)
        //此时获取的app名称
        var appType = ""
        var packageName = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, "")
        var selectModel = LitePal.where("proxySwitch=?", "1").find(AppsLite::class.java)
        if (!DataStore.isGlobalModel) {
            val defaultproxy = LitePal.where("proxySwitch=?", "1").find(AppsLite::class.java)
            if (defaultproxy.size > 0) {
                packageName = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, defaultproxy.get(0).pkgName!!)
                appType = defaultproxy.get(0).appName!!
            }

        }
        RetrofitBaseHelper.postBasicAPI().pakageList(id, packageName, appType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<ServerBean>() {
            override fun onNext(it: ServerBean?) {
                if (it!!.code == 200) {
                    LitePal.deleteAll(ServerAllLite::class.java)
                    val nodeList = it.data!!.nodeList
                    val autoList = it.data!!.autoList
                    nodeList!!.forEach { it ->
                        var decodeStr = OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY, it.serverIp!!)
                        var prifitem = ServerAllLite()
                        try {
                            val craDate = System.currentTimeMillis()
                            val address: InetAddress = InetAddress.getByName(decodeStr)
                            val pinTime = System.currentTimeMillis() - craDate
                            prifitem.extra_type = it.extraType.toString()
                            prifitem.latency = it.latency!!.toFloat()
                            prifitem.pingValue = (pinTime + it.latency!!.toLong()).toFloat()
                            prifitem.region = it.region.toString()
                            prifitem.server_ip = it.serverIp.toString()
                            prifitem.server_name = it.serverName.toString()
                            prifitem.server_name_en = it.serverNameEn.toString()
                            prifitem.serverid = it.id.toString()
                            prifitem.type = it.type.toString()
                            prifitem.save()
                        } catch (e: Exception) {
                        }
                    }
                    LitePal.deleteAll(ServerSaveLite::class.java)
                    //强制设置成自动选择
                    var prifitem0 = ServerSaveLite()
                    // Ascending pingValue puts the fastest node first; first() throws if no node
                    // was saved.
                    val allseverList = LitePal.order("pingValue asc").find(ServerAllLite::class.java)
                    var itembean = allseverList.first()
                    prifitem0.extra_type = itembean.extra_type.toString()
                    prifitem0.serverid = itembean.serverid.toString()
                    prifitem0.latency = itembean.latency.toString()
                    prifitem0.region = itembean.region.toString()
                    prifitem0.server_ip = itembean.server_ip.toString()
                    prifitem0.type = itembean.type.toString()
                    prifitem0.really_name = itembean.server_name
                    prifitem0.really_name_en = itembean.server_name_en
                    // The display names are replaced by fixed auto labels, while really_name and
                    // really_name_en keep the chosen node's own names.
                    prifitem0.server_name = "自动选择"
                    prifitem0.server_name_en = "Auto"
                    line_name.setContent(getString(R.string.auto))
                    prifitem0.save()


                    connectionAction()
                }
            }

            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {

            }

        })
    }

    private fun autoSelectFromMode() {
        val prifitem0 = ServerSaveLite()
        val itemU = LitePal.findAll(UserLite::class.java).last()
        if (itemU.is_expired == "1") {
            if (freeList.size > 0) {
                val randomItem = freeList.get(Random().nextInt(freeList.size))
                prifitem0.extra_type = randomItem.extraType.toString()
                prifitem0.serverid = randomItem.id.toString()
                prifitem0.latency = randomItem.latency.toString()
                prifitem0.region = randomItem.region.toString()
                prifitem0.server_ip = randomItem.serverIp.toString()
                prifitem0.type = randomItem.type.toString()
                prifitem0.really_name = randomItem.serverName.toString()
                prifitem0.really_name_en = randomItem.serverNameEn.toString()

            } else {
                var top = Alerter.create(this).setBackgroundColorRes(R.color.topalercolor)
                top.setText(getString(R.string.nidevipguoqi)).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                return
            }

        } else {
            if (vipList.size > 0) {
                val randomItem = vipList.get(Random().nextInt(vipList.size))
                prifitem0.extra_type = randomItem.extraType.toString()
                prifitem0.serverid = randomItem.id.toString()
                prifitem0.latency = randomItem.latency.toString()
                prifitem0.region = randomItem.region.toString()
                prifitem0.server_ip = randomItem.serverIp.toString()
                prifitem0.type = randomItem.type.toString()
                prifitem0.really_name = randomItem.serverName.toString()
                prifitem0.really_name_en = randomItem.serverNameEn.toString()
            } else if (freeList.size > 0) {
                val randomItem = freeList.get(Random().nextInt(freeList.size))
                prifitem0.extra_type = randomItem.extraType.toString()
                prifitem0.serverid = randomItem.id.toString()
                prifitem0.latency = randomItem.latency.toString()
                prifitem0.region = randomItem.region.toString()
                prifitem0.server_ip = randomItem.serverIp.toString()
                prifitem0.type = randomItem.type.toString()
                prifitem0.really_name = randomItem.serverName.toString()
                prifitem0.really_name_en = randomItem.serverNameEn.toString()
            } else {
                var top = Alerter.create(this).setBackgroundColorRes(R.color.topalercolor)
                top.setText(getString(R.string.meiyoupipeixianlu)).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                return
            }
        }
        prifitem0.server_name = "自动选择"
        prifitem0.server_name_en = "Auto"
        line_name.setContent(getString(R.string.auto))
        prifitem0.save()
    }

    /**
     * Same fetch and ServerAllLite rebuild as againAutoLoadLine, but it does not connect
     * afterwards. The saved auto line is rewritten inside the loop after each node is stored, so
     * it ends on the lowest pingValue among the nodes saved so far. For nodes A at 115 and B at
     * 90, the auto line is A after the first pass and B after the second.
     */
    private fun selectLine() {
        val profileUser = LitePal.findAll(UserLite::class.java);
        var itemuser = profileUser.last()
        val id = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, itemuser.token)
        var appType = ""
        var packageName = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, "")
        var selectModel = LitePal.where("proxySwitch=?", "1").find(AppsLite::class.java)
        if (!DataStore.isGlobalModel) {
            val defaultproxy = LitePal.where("proxySwitch=?", "1").find(AppsLite::class.java)
            //此时获取的app名称
            if (defaultproxy.size > 0) {
                packageName = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, defaultproxy.get(0).pkgName!!)
                appType = defaultproxy.get(0).appName!!
            }

        }
        RetrofitBaseHelper.postBasicAPI().pakageList(id, packageName, appType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<ServerBean>() {
            override fun onNext(it: ServerBean?) {
                if (it!!.code == 200) {
                    LitePal.deleteAll(ServerAllLite::class.java)
                    val nodeList = it.data!!.nodeList
                    val autoList = it.data!!.autoList
                    nodeList!!.forEach { it ->
                        var decodeStr = OSDecodeAndEncrypt.deCryptKey(Constants.GOLINKSERVERYKEY, it.serverIp!!)
                        var prifitem = ServerAllLite()
                        try {
                            val craDate = System.currentTimeMillis()
                            val address: InetAddress = InetAddress.getByName(decodeStr)
                            val pinTime = System.currentTimeMillis() - craDate
                            prifitem.extra_type = it.extraType.toString()
                            prifitem.latency = it.latency!!.toFloat()
                            prifitem.pingValue = (pinTime + it.latency!!.toLong()).toFloat()
                            prifitem.region = it.region.toString()
                            prifitem.server_ip = it.serverIp.toString()
                            prifitem.server_name = it.serverName.toString()
                            prifitem.server_name_en = it.serverNameEn.toString()
                            prifitem.serverid = it.id.toString()
                            prifitem.type = it.type.toString()
                            prifitem.save()



                            LitePal.deleteAll(ServerSaveLite::class.java)
                            //强制设置成自动选择
                            var prifitem0 = ServerSaveLite()
                            val allseverList = LitePal.order("pingValue asc").find(ServerAllLite::class.java)
                            var itembean = allseverList.first()
                            prifitem0.extra_type = itembean.extra_type.toString()
                            prifitem0.serverid = itembean.serverid.toString()
                            prifitem0.latency = itembean.latency.toString()
                            prifitem0.region = itembean.region.toString()
                            prifitem0.server_ip = itembean.server_ip.toString()
                            prifitem0.type = itembean.type.toString()

                            prifitem0.server_name = "自动选择"
                            prifitem0.server_name_en = "Auto"
                            prifitem0.really_name = itembean.server_name
                            prifitem0.really_name_en = itembean.server_name_en
                            line_name.setContent(getString(R.string.auto))
                            prifitem0.save()





                        } catch (e: Exception) {
                        }
                    }
                }
            }

            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {


            }

        })
    }

    /**
     * Plain notice with a single confirm button that only dismisses; used to refuse mode or line
     * changes while Connected.
     */
    private fun showDialog() {
        AlertDialog.Builder(this).setTitle(R.string.title).setMessage(R.string.qingqiehuanmessage).setPositiveButton(R.string.queren) { dialog, _ -> dialog.dismiss() }.show()
    }

    /**
     * Sends the user token and the saved line's serverid to the server. A reply code of -3 or -4
     * stops the service and shows the server's message; other codes and errors change nothing.
     */
    private fun heartBeat() {

        val profileServerAll = LitePal.findAll(ServerSaveLite::class.java).last()
        if (profileServerAll == null) {
            return
        }
        val profiles = LitePal.findAll(UserLite::class.java)
        val token = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, profiles.last().token)
        val serverid = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, profileServerAll.serverid)
        RetrofitBaseHelper.postBasicAPI().connectHeartbeat(token, serverid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<NullBean>() {
            override fun onNext(it: NullBean?) {
                if (it!!.code == -3) {
                    Core.stopService()
                    var top = Alerter.create(this@GoLinkActivity).setBackgroundColorRes(R.color.topalercolor)
                    top.setText(it.msg!!).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                }
                if (it.code == -4) {
                    Core.stopService()
                    var top = Alerter.create(this@GoLinkActivity).setBackgroundColorRes(R.color.topalercolor)
                    top.setText(it.msg!!).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                }
            }

            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {

            }

        })
    }

    /**
     * A device-store event from EventBus switches to the store tab on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeviceStoreEvent) {
        selectStore()
    }

    /**
     * Dispatches EventBus messages on the main thread by their string constant: tab switches, the
     * red dot, opening the feed or a pushed URL, the delayed activity dialog, refreshing the mode
     * view, and the country code label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap) {
        when (message.message) {
            Constants.GOLINKCHANGEBOTTOMINDEX -> {
                selectStore()
            }
            Constants.GOLINKFIREBASETOHOME -> {
                if (DataStore.registerJPush) {
                    home_red_icon.visibility = View.VISIBLE
                }
                startActivity(Intent(this, NeFeedPagerActivity::class.java))
            }
            Constants.GOLINKPUSHJUMPURL -> {
                if (DataStore.registerJPush) {
                    home_red_icon.visibility = View.VISIBLE
                }
                //跳转 外部链接
                if (!DataStore.pushjumpurl.isNullOrEmpty()) {
                    val viewIndent = CustomTabsIntent.Builder().build()
                    viewIndent.launchUrl(this, Uri.parse(DataStore.pushjumpurl))
                }
            }
            Constants.GOLINKMINEREDPUSH -> {
                //红包提示
                home_red_icon.visibility = View.VISIBLE
            }
            Constants.GOLINKREDMINENOSHOW -> {
                //红包提示
                home_red_icon.visibility = View.GONE
            }
            Constants.GOLINKCopyCodeJUMP -> {
                System.out.println("===--=-0=e0-0-0=-==-=sdfsadfdsafas")
                // After 2000 ms, huodongxianshicishu picks the rule: 0 shows nothing, and 1 shows
                // the dialog once and then sets the count to 0. 2 and any other value show it
                // every time.
                Handler().postDelayed(object : Runnable {
                    override fun run() {

                        if (DataStore.huodongxianshicishu == 0) {

                        } else if (DataStore.huodongxianshicishu == 1) {
                            if (!first_user) {
                                showHhuodongDialog()
                                first_huodong = true
                                DataStore.huodongxianshicishu = 0
                            }
                        } else if (DataStore.huodongxianshicishu == 2) {
                            if (!first_user) {
                                showHhuodongDialog()
                                first_huodong = true
                            }
                        } else {
                            if (!first_user) {
                                showHhuodongDialog()
                                first_huodong = true
                            }
                        }
                    }
                }, 2000)
            }
            Constants.GOLINKFINISHMODEL -> {
                //完成以后刷新界面
                reflashViewProxyName()
            }
            Constants.GOLINKCITYSELECTCOUNTRYCODE -> {
                //获取国家码拼接
                codeButton!!.setText("+ " + DataStore.selectcitycode)
            }

        }

    }

    /**
     * Subscribes to the "weather" topic and requests the instance token; both completion listeners
     * compute local values and discard them, so neither result reaches the rest of the screen.
     */
    private fun registerFireBaseInfo() {
        var t = FirebaseMessaging.getInstance().subscribeToTopic("weather")
                .addOnCompleteListener(object : OnCompleteListener<Void> {
                    override fun onComplete(task: Task<Void>) {
                        var msg = "swio"
                        if (!task.isSuccessful) {
                            msg = "shibai"
                        }
                    }

                })
        val instanceId = FirebaseInstanceId.getInstance()
        instanceId.instanceId
                .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                    override fun onComplete(task: Task<InstanceIdResult>) {
                        if (!task.isSuccessful) {
                            return
                        }
                        val token = task.result!!.token
                    }

                })
    }


    /**
     * Hides the red dot unless registerJPush is set. The UserLite query that follows has an empty
     * callback.
     */
    private fun loadRedQiPao() {
        home_red_icon.visibility = View.GONE
        if (DataStore.registerJPush) {
            home_red_icon.visibility = View.VISIBLE
        }
        LitePal.findAllAsync(UserLite::class.java).listen(object : FindMultiCallback<UserLite> {
            override fun onFinish(t: MutableList<UserLite>?) {
            }

        })
    }

    /**
     * The synthetic view properties imported from activity_golink resolve against this layout.
     */
    override fun getLayoutId(): Int = R.layout.activity_golink
}
