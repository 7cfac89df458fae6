/*
 * Runs the home screen of a VPN client. A tap on the hero area goes through a chain of server
 * requests (app blacklist, then connect state, then proxy info), caches the resulting proxy
 * profile and launches the VPN service; after that, local broadcasts drive the connected and
 * disconnected UI. While connected, the selected node is probed every 3 s to draw delay, loss and
 * improvement charts, a stage-sampling round runs after each probe, and a snapshot is uploaded
 * every 180 s. The canAnimation flag gates the request chain so that replayed LiveData answers are
 * ignored unless an attempt is in progress. isVpnStart and stageWindowGeneration let coroutines
 * drop results that arrive after a disconnect. The same screen also loads config, notices, update
 * offers, new-user welfare dialogs, sharing, promotions and permission-driven carrier and location
 * info.
 */
package com.zaldelia.tun.ui.home

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.zaldelia.appupdate.core.AppUpdateManager
import com.zaldelia.common.R as CommonR
import com.zaldelia.common.base.BaseApp
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.data.bean.PingResult
import com.zaldelia.common.ktx.Show
import com.zaldelia.common.ktx.decryWithServerKey
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.getAndroidID
import com.zaldelia.common.ktx.localLanguageType
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.common.ktx.parseState
import com.zaldelia.common.network.AppException
import com.zaldelia.common.network.IpRepository
import com.zaldelia.common.utils.AdaptiveScreenProfile
import com.zaldelia.common.utils.HomeNetworkImprovementCalculator
import com.zaldelia.common.utils.HomeNetworkImprovementCalculator.ImprovementProfile
import com.zaldelia.common.utils.HomeNetworkImprovementCalculator.ImprovementState
import com.zaldelia.common.utils.HomeNetworkImprovementCalculator.ProbeSample
import com.zaldelia.common.utils.HomeNetworkImprovementCalculator.WindowMetrics
import com.zaldelia.common.utils.HomeNetworkProbeManager
import com.zaldelia.common.utils.IPLocationUtil
import com.zaldelia.common.utils.LocationHelper
import com.zaldelia.common.utils.LogHelper
import com.zaldelia.common.utils.NetworkInfoHelper
import com.zaldelia.home.viewmodel.request.RequestHomeViewModel
import com.zaldelia.tun.AppContext
import com.zaldelia.tun.MainApp
import com.zaldelia.tun.R
import com.zaldelia.tun.app.ext.dp2px
import com.zaldelia.tun.app.ext.jumpStore
import com.zaldelia.tun.app.ext.toCertifyFace
import com.zaldelia.tun.app.ext.toJumpGooglePlay
import com.zaldelia.tun.app.utils.CacheHomeUtil
import com.zaldelia.tun.app.utils.IconManager
import com.zaldelia.tun.app.utils.Logutil
import com.zaldelia.tun.app.utils.StartService
import com.zaldelia.tun.app.widget.BuyVipDialog
import com.zaldelia.tun.app.widget.CuteDownDialog
import com.zaldelia.tun.app.widget.NewUserDialog
import com.zaldelia.tun.app.widget.TipDialog
import com.zaldelia.tun.app.widget.UpdateDialog
import com.zaldelia.tun.data.model.ConfigV2Bean
import com.zaldelia.tun.data.model.StaticProfileEntity
import com.zaldelia.tun.data.model.UpdateBean
import com.zaldelia.tun.databinding.FragmentHomeBinding
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.permissionx.guolindev.PermissionX
import com.zallelix.service.CacheUtil
import com.zallelix.service.ConstantCache
import com.zallelix.service.ext.jumpByLogin
import com.zallelix.service.model.ConfigVBean
import com.zallelix.service.model.Noticebean
import com.zallelix.service.model.UserData
import com.zallelix.service.model.UserInfo
import com.zallelix.service.model.WebviewBean
import com.tapadoo.alerter.Alerter
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment<BaseViewModel, FragmentHomeBinding>() {

    /**
     * Timing and sizing for the probe pipeline. The baseline is 5 probes spaced 1000 ms apart: 4
     * waits, so at least 4 s plus probe time. Live probes run every 3000 ms and uploads every
     * 180000 ms (3 minutes). The window of 10 and the minimum of 5 connected samples go to
     * HomeNetworkProbeManager. VPN_MODE_GAME is the stored mode value that selects the GAME
     * improvement profile.
     */
    companion object {
        private const val BASELINE_SAMPLE_COUNT = 5
        private const val BASELINE_SAMPLE_INTERVAL_MS = 1000L
        private const val IMPROVEMENT_PLACEHOLDER = "--"
        private const val IMPROVEMENT_WINDOW_SIZE = 10
        private const val LOG_UPLOAD_INTERVAL_MS = 180000L
        private const val MIN_CONNECTED_SAMPLES_FOR_IMPROVEMENT = 5
        private const val PROBE_INTERVAL_MS = 3000L
        private const val VPN_MODE_GAME = 3
    }

    private val requestHomeViewModel: RequestHomeViewModel by viewModel()
    /**
     * Maps a failed connect-state answer, plus the expired-dialog config flag, to one
     * HomeConnectErrorAction that handleConnectError switches on.
     */
    private val connectErrorResolver = HomeConnectErrorResolver()
    internal val ipLocationUtil = IPLocationUtil.getInstance()
    /**
     * Both are set in initView. rotateAnimation schedules a repeating alarm with pi and
     * stopAnimation cancels it. If pi is still null, both build an equal PendingIntent (request
     * code 0, same intent, same flag), which matches the same alarm.
     */
    private var alarmManager: AlarmManager? = null
    private var pi: PendingIntent? = null
    /**
     * Assigned only when a requested share answer succeeds, and read right after that assignment,
     * so no path reads it before it is set.
     */
    private lateinit var mShareAction: ShareAction
    /**
     * Holds baseline, connected samples and the pending upload batch. clearAll runs at baseline
     * start and in stopConnect; startProbeLoop calls clearConnectedData instead.
     */
    private val probeManager = HomeNetworkProbeManager(
        IMPROVEMENT_WINDOW_SIZE,
        MIN_CONNECTED_SAMPLES_FOR_IMPROVEMENT
    )
    private val updatePromptResolver = HomeUpdatePromptResolver()
    private val indexNoticeResolver = HomeIndexNoticeResolver()

    private val pingLogReporter by lazy {
        HomePingLogReporter()
    }
    private val homeProbeRequestResolver by lazy {
        HomeProbeRequestResolver()
    }
    /**
     * Built with AppContext on first use; its two collect calls run on the IO dispatcher inside
     * captureStageWindowSample.
     */
    private val stageCollector by lazy {
        HomeNetworkStageCollector(AppContext)
    }
    private val stageWindowManager = HomeNetworkStageWindowManager()
    @Volatile
    private var stageWindowGeneration = 0
    /**
     * Keeps sampling rounds from overlapping. A round that can't take the lock at once is skipped,
     * not queued.
     */
    private val stageSampleMutex = Mutex()
    private val improvementValueFormatter by lazy {
        HomeImprovementValueFormatter(IMPROVEMENT_PLACEHOLDER)
    }
    private val metricValueFormatter by lazy {
        HomeMetricValueFormatter(IMPROVEMENT_PLACEHOLDER)
    }
    /**
     * Decides from canAnimation whether a connect tap starts an attempt and which steps run right
     * away. It also supplies the value stopConnect gives canAnimation.
     */
    private val connectLaunchPolicy = HomeConnectLaunchPolicy()
    /**
     * Image URL shown after welfare succeeds or on first login; overwritten by every user payload.
     */
    var isNewUserImgSuccess = ""

    @Volatile
    private var isVpnStart = false
    val mHits: LongArray = LongArray(2)
    /**
     * Tracks the receiver registration made in onStart, so onStop and onDestroyView unregister at
     * most once. unregisterReceiver removes the receiver from all three of its filters in one
     * call.
     */
    private var receiverRegistered = false
    /**
     * Gate for the connect request chain: true means idle, false means an attempt is in progress.
     * The blackPackage, connect-state and proxy-info observers ignore answers while it is true, so
     * values replayed to a re-created view don't restart a connection. Each error path, the empty
     * proxy list and the successful service launch set it back to true.
     */
    private var canAnimation = true
    /**
     * Set just before the matching request so that the observers act only on answers this fragment
     * asked for. welfareRequested is cleared on success and on error. shareRequested is cleared
     * only on success.
     */
    private var welfareRequested = false
    private var shareRequested = false
    private var probeLoopJob: Job? = null
    private var baselineMeasureJob: Job? = null
    private var logUploadJob: Job? = null
    /**
     * Decrypted server IP from the last proxy-info answer; postSuccess reports it once the VPN is
     * up.
     */
    private var proxyServerIP = ""
    private var rotateanimation1: Animation? = null

    /**
     * Launched with null once the proxy profile is cached. A true result (logged as canceled)
     * resets the screen through stopConnect. With any other result, the connected state arrives
     * later through the broadcast receiver.
     */
    private val connect =
        registerForActivityResult(StartService()) {
            Log.d("PingLog", "connectActivityResult: canceled=$it")
            if (it == true) {
                stopConnect()
            }
            Log.d("-------xintiao-----", "connect")
        }

    /**
     * Errors in handling are swallowed. The start error action resets the connect state through
     * stopConnect.
     */
    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Registered without a handler, so this runs on the main thread and may touch views
        // directly.
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // 设置VPN的状态
                when (intent.action) {
                    "golink_static_vpn_start_err" -> {
                        Log.e("PingLog", "broadcastReceiver: VPN_STATE_ERROR")
                        stopConnect()
                    }

                    "golink_static_vpn_stopped" -> {
                        Log.d("PingLog", "broadcastReceiver: VPN_STATE_STOPPED")
                        handleVpnStopped()
                    }

                    "golink_static_vpn_started" -> {
                        Log.d("PingLog", "broadcastReceiver: VPN_STATE_STARTED")
                        handleVpnStarted()
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Both launchers are registered as fields, during fragment construction, which the Activity
     * Result API requires before the fragment is created. The phone-state callback loads carrier
     * info only when the permission is granted; a denial ends there.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // 权限已授予
                loadMccMncInfo()
            }
        }
    private val requestLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val fineLocationGranted = permissions["android.permission.ACCESS_FINE_LOCATION"] ?: false
            val coarseLocationGranted = permissions["android.permission.ACCESS_COARSE_LOCATION"] ?: false

            if (fineLocationGranted || coarseLocationGranted) {
                // 位置权限已授予
                startLocationUpdates()
            } else {
                // 位置权限被拒绝
                checkPermissionAndLoad()
            }
        }

    override fun onAdaptiveScreenProfileChanged(profile: AdaptiveScreenProfile) {
        super.onAdaptiveScreenProfileChanged(profile)
        // Reading the binding outside the view's lifetime throws. runCatching turns that into an
        // early return, so a profile change at that point is ignored.
        runCatching { mDataBind.root }.getOrNull() ?: return
        applyAdaptiveLayout(HomeAdaptiveLayoutSpecResolver.resolve(profile))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.click = ProxyClick()
        IconManager.applyPersistedAlias(AppContext)
        bindConnectEntryClicks()
        // The PendingIntent wraps the activity's own intent as a broadcast with request code 0 and
        // FLAG_IMMUTABLE; rotateAnimation and stopAnimation reuse it.
        alarmManager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        pi = PendingIntent.getBroadcast(
            requireContext(),
            0,
            requireActivity().getIntent(),
            PendingIntent.FLAG_IMMUTABLE
        )
        renderSelectedLineName()
        // The customer-service entry shows only when the cached config has a non-empty kefuUrl.
        // toKeFu hides it again if the config is gone by the time it is tapped.
        if (CacheUtil.getConfigInfo()?.kefuUrl.isNullOrEmpty()) {
            mDataBind.homeKefu.visibility = View.GONE
        } else {
            mDataBind.homeKefu.visibility = View.VISIBLE
        }
        registerFireBaseInfo()
        // While connected the mode can't change: an alert is shown and the button's checked state
        // is inverted. Otherwise game is checked, the user goes to the app picker (or to login
        // when logged out), and the mode from getVpnModelIn is saved whichever way the login check
        // went.
        mDataBind.btnGame.setOnClickListener {
            if (isVpnStart) {
                Alerter.create(requireActivity())
                    .Show(getString(CommonR.string.qingxianduankaijiasu))
                mDataBind.btnGame.isChecked = !mDataBind.btnGame.isChecked
            } else {
                mDataBind.btnGame.isChecked = true
                mDataBind.btnApp.isChecked = false
                nav().jumpByLogin({
                    methodRequiresTwoPermission()
                }, {
                    nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
                })
                CacheUtil.saveVpnModel(CacheUtil.getVpnModelIn())
            }
        }
        // The app button stores mode 1 and re-renders the line name, because the selected node is
        // looked up per mode.
        mDataBind.btnApp.setOnClickListener {
            if (isVpnStart) {
                Alerter.create(requireActivity())
                    .Show(getString(CommonR.string.qingxianduankaijiasu))
                mDataBind.btnApp.isChecked = !mDataBind.btnApp.isChecked
            } else {
                mDataBind.btnGame.isChecked = false
                mDataBind.btnApp.isChecked = true
                CacheUtil.saveVpnModel(1)
                renderSelectedLineName()
            }
        }
        Log.d("----model----", "model:" + CacheUtil.getVpnModel())
        renderVpnModeToggle()
        mDataBind.pmdText.isSelected = true
        mDataBind.homeShare.visibility = View.VISIBLE
        AppContext.sendBroadcast(Intent("golink_static_reload_vpn"))
    }

    /**
     * Pushes the resolved spec onto the views. Every value is in dp and converted by dp2px. Each
     * call changes only the margins it names; the rest keep their layout values.
     */
    private fun applyAdaptiveLayout(spec: HomeAdaptiveLayoutSpec) {
        mDataBind.homeTitle.updateMargins(
            startDp = spec.horizontalInsetDp,
            topDp = spec.titleTopMarginDp
        )
        mDataBind.homeNotice.updateMargins(endDp = spec.horizontalInsetDp)
        mDataBind.homeModeToggle.updateWidthDp(spec.modeToggleWidthDp)
        mDataBind.homeModeToggle.updateMargins(topDp = spec.modeToggleTopMarginDp)

        mDataBind.lineCl.updateMargins(
            startDp = spec.horizontalInsetDp,
            endDp = spec.horizontalInsetDp
        )

        mDataBind.twoAnmation.updateSizeDp(spec.heroOuterSizeDp, spec.heroOuterSizeDp)
        mDataBind.vpnStateImg.updateSizeDp(spec.heroInnerSizeDp, spec.heroInnerSizeDp)
        mDataBind.circelGrayImg.updateSizeDp(spec.heroGrayWidthDp, spec.heroGrayHeightDp)
        mDataBind.circelGrayImg.updateMargins(topDp = spec.heroGrayTopMarginDp)

        mDataBind.vpnStateText.updateMargins(topDp = spec.heroLabelTopMarginDp)
        mDataBind.circelGreen.updateSizeDp(spec.heroGreenWidthDp, spec.heroGreenHeightDp)
        mDataBind.circelGreen.updateMargins(
            startDp = spec.heroGreenStartMarginDp,
            topDp = spec.heroGreenTopMarginDp
        )
        mDataBind.dianJuImg.updateSizeDp(spec.heroDotWidthDp, spec.heroDotHeightDp)
        mDataBind.dianJuImg.updateMargins(bottomDp = spec.heroDotBottomMarginDp)

        mDataBind.comVoiceTime.updateMargins(topDp = spec.chronometerTopMarginDp)

        mDataBind.pingLl.updateMargins(
            startDp = spec.horizontalInsetDp,
            topDp = spec.metricsTopMarginDp,
            endDp = spec.metricsGapDp
        )
        mDataBind.lossLl.updateMargins(topDp = spec.metricsTopMarginDp, endDp = spec.metricsGapDp)
        mDataBind.upLl.updateMargins(topDp = spec.metricsTopMarginDp, endDp = spec.horizontalInsetDp)
    }

    /**
     * Returns silently when the view has no layout params. Reassigning layoutParams makes the view
     * request a new layout.
     */
    private fun View.updateWidthDp(widthDp: Int) {
        val params = layoutParams ?: return
        params.width = dp2px(widthDp.toFloat())
        layoutParams = params
    }

    private fun View.updateSizeDp(widthDp: Int, heightDp: Int) {
        val params = layoutParams ?: return
        params.width = dp2px(widthDp.toFloat())
        params.height = dp2px(heightDp.toFloat())
        layoutParams = params
    }

    /**
     * A null argument leaves that margin alone, e.g. updateMargins(topDp = 8) changes only
     * topMargin. Views whose params aren't MarginLayoutParams are skipped.
     */
    private fun View.updateMargins(
        startDp: Int? = null,
        topDp: Int? = null,
        endDp: Int? = null,
        bottomDp: Int? = null
    ) {
        val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (startDp != null) params.marginStart = dp2px(startDp.toFloat())
        if (topDp != null) params.topMargin = dp2px(topDp.toFloat())
        if (endDp != null) params.marginEnd = dp2px(endDp.toFloat())
        if (bottomDp != null) params.bottomMargin = dp2px(bottomDp.toFloat())
        layoutParams = params
    }

    /**
     * All six hero views share one listener. It logs which view was tapped (by resource entry
     * name) and forwards to ProxyClick.toConnect; each view is made clickable and focusable first.
     */
    private fun bindConnectEntryClicks() {
        val connectClickListener = View.OnClickListener { view ->
            val sourceName = resources.getResourceEntryName(view.id)
            Log.d(
                "PingLog",
                "connectEntryClick: source=$sourceName canAnimation=$canAnimation isVpnStart=$isVpnStart mode=${CacheUtil.getVpnModel()}"
            )
            mDataBind.click?.let { proxyClick ->
                proxyClick.toConnect()
            }
        }
        listOf(
            mDataBind.vpnStateImg,
            mDataBind.twoAnmation,
            mDataBind.vpnStateText,
            mDataBind.circelGrayImg,
            mDataBind.circelGreen,
            mDataBind.dianJuImg
        ).forEach { view ->
            view.isClickable = true
            view.isFocusable = true
            view.setOnClickListener(connectClickListener)
        }
    }

    /**
     * Navigates to the model proxy screen where an app is picked; no permission is requested here.
     */
    private fun methodRequiresTwoPermission() {
        nav().navigateAction(R.id.action_mainFragment_to_modelProxyFragment)
    }

    /**
     * The selected node is stored per VPN mode, so switching mode can change the node or clear it.
     */
    private fun currentSelectedNode() =
        CacheHomeUtil.getSelectNode(CacheUtil.getVpnModel())

    /**
     * Mode 1 sends an empty package; any other mode sends the stored app package.
     */
    private fun currentSelectedAppPackage() =
        if (CacheUtil.getVpnModel() == 1) "" else CacheUtil.getSelectAppPkg()

    /**
     * Maps the stored mode to the server string: 2 is voice, 3 game, 4 app, anything else
     * (including 1) all. postSuccess sends this value.
     */
    private fun currentProxyMode(): String {
        return when (CacheUtil.getVpnModel()) {
            2 -> "voice"
            3 -> "game"
            4 -> "app"
            else -> "all"
        }
    }

    /**
     * An English UI shows serverNameEn and every other language shows serverName. With no node,
     * the "choose a line" prompt is shown instead.
     */
    private fun renderSelectedLineName() {
        val selectedNode = currentSelectedNode()
        mDataBind.lineName.text = if (localLanguageType() == "en")
            selectedNode?.serverNameEn ?: getString(CommonR.string.qingxuanzexianlu)
        else
            selectedNode?.serverName ?: getString(CommonR.string.qingxuanzexianlu)
    }

    /**
     * Modes 3 and 4 check the game button and mode 1 the app button. Any other stored value leaves
     * both buttons as they are.
     */
    private fun renderVpnModeToggle() {
        when (CacheUtil.getVpnModel()) {
            3, 4 -> {
                mDataBind.btnGame.isChecked = true
                mDataBind.btnApp.isChecked = false
            }

            1 -> {
                mDataBind.btnGame.isChecked = false
                mDataBind.btnApp.isChecked = true
            }
        }
    }

    /**
     * Only new users (isNewUser == 1) get a dialog. With isNewUserClick 0, the first-login dialog
     * shows once per user id. Otherwise the dialog offers welfare; confirming sets
     * welfareRequested so the welfare observer accepts the answer and then shows
     * isNewUserImgSuccess.
     */
    private fun handleUserInfoPayload(userInfo: UserInfo) {
        isNewUserImgSuccess = userInfo.isNewUserImgSuccess
        if (userInfo.isNewUser != 1) {
            return
        }
        if (userInfo.isNewUserClick == 0) {
            maybeShowFirstLoginWelfare(userInfo)
            return
        }
        showNewUserDialog(userInfo.isNewUserImg) {
            welfareRequested = true
            requestHomeViewModel.haveWelfire()
        }
    }

    /**
     * The same flow for a UserData payload.
     */
    private fun handleUserInfoPayload(userData: UserData) {
        isNewUserImgSuccess = userData.isNewUserImgSuccess
        if (userData.isNewUser != 1) {
            return
        }
        if (userData.isNewUserClick == 0) {
            maybeShowFirstLoginWelfare(userData)
            return
        }
        showNewUserDialog(userData.isNewUserImg) {
            welfareRequested = true
            requestHomeViewModel.haveWelfire()
        }
    }

    /**
     * The SPUtils entry keyed by the user id defaults to true, meaning "not yet shown". After
     * showing, false is stored so later payloads skip it. The log line reads the key back after
     * the write, so it records false.
     */
    private fun maybeShowFirstLoginWelfare(userInfo: UserInfo) {
        val userId = userInfo.user?.id.orEmpty()
        if (!SPUtils.getInstance().getBoolean(userId, true)) {
            return
        }
        showNewUserDialog(userInfo.isNewUserImgSuccess)
        SPUtils.getInstance().put(userId, false)
        LogHelper.appendLog(
            requireContext(),
            "---${userInfo.isNewUser}--${userInfo.isNewUserClick}--${SPUtils.getInstance().getBoolean(userId)}"
        )
    }

    private fun maybeShowFirstLoginWelfare(userData: UserData) {
        val userId = userData.user.id
        if (!SPUtils.getInstance().getBoolean(userId, true)) {
            return
        }
        showNewUserDialog(userData.isNewUserImgSuccess)
        SPUtils.getInstance().put(userId, false)
        LogHelper.appendLog(
            requireContext(),
            "---${userData.isNewUser}--${userData.isNewUserClick}--${SPUtils.getInstance().getBoolean(userId)}"
        )
    }

    /**
     * onSure runs before dismiss; without it, the confirm button only closes the dialog.
     */
    private fun showNewUserDialog(imageUrl: String, onSure: (() -> Unit)? = null) {
        NewUserDialog(requireContext()).run {
            imageUrl(imageUrl)
            sureAction {
                onSure?.invoke()
                dismiss()
            }
            show()
        }
    }

    /**
     * Cancels any earlier baseline job and wipes the probe manager before measuring, so a quick
     * second connect can't mix two baselines. The job lives in the view lifecycle scope and is
     * also cancelled by stopConnect and onDestroyView.
     */
    private fun startBaselineMeasurement() {
        baselineMeasureJob?.cancel()
        probeManager.clearAll()
        probeManager.setImprovementProfile(currentImprovementProfile())
        renderImprovementPlaceholder()
        Log.d(
            "PingLog",
            "startBaselineMeasurement: start samples=$BASELINE_SAMPLE_COUNT interval=${BASELINE_SAMPLE_INTERVAL_MS}ms"
        )
        baselineMeasureJob = viewLifecycleOwner.lifecycleScope.launch {
            val baseline = collectBaselineMetrics()
            // A cancel that lands after the last probe finished would otherwise still write a
            // stale baseline.
            if (!isActive) return@launch
            probeManager.setBaseline(baseline)
            Log.d("PingLog", "startBaselineMeasurement: baseline=$baseline")
        }
    }

    /**
     * Runs BASELINE_SAMPLE_COUNT probes, waiting only between them: 5 probes, 4 waits of 1000 ms.
     * A probe with no selected node adds nothing. Every sample a probe returns is kept, so one
     * probe can add several. calculateMetrics over the whole list becomes the baseline, even if
     * the list is empty.
     */
    private suspend fun collectBaselineMetrics(): WindowMetrics? {
        val samples = mutableListOf<ProbeSample>()
        repeat(BASELINE_SAMPLE_COUNT) { index ->
            val probeResult = probeSelectedNode()
            if (probeResult != null) {
                samples.addAll(probeResult.samples)
            }
            if (index < BASELINE_SAMPLE_COUNT - 1) {
                delay(BASELINE_SAMPLE_INTERVAL_MS)
            }
        }
        return HomeNetworkImprovementCalculator.calculateMetrics(samples)
    }

    /**
     * Second step of the connect chain, after the blacklist answer. Node id and package go out
     * encrypted, and the reply reaches connectLiveData.
     */
    private fun requestConnectState() {
        Log.d("PingLog", "requestConnectState: start")
        val selectedNode = currentSelectedNode()
        requestHomeViewModel.connectState(
            encrypWithKey(selectedNode?.id),
            encrypWithKey(currentSelectedAppPackage())
        )
    }

    /**
     * Undoes everything an attempt or session set up: the gate flag (from the policy), the VPN
     * flags, the animation and alarm, all three jobs, probe data and stage windows. Bumping the
     * generation makes in-flight sampling rounds drop their data. Chart and value resets wait 500
     * ms in the view scope.
     */
    fun stopConnect() {
        canAnimation = connectLaunchPolicy.canAnimationAfterStop()
        isVpnStart = false
        BaseApp.setVpnStar(false)
        stopAnimation()
        baselineMeasureJob?.cancel()
        baselineMeasureJob = null
        probeLoopJob?.cancel()
        probeLoopJob = null
        logUploadJob?.cancel()
        logUploadJob = null
        Log.d(
            "PingLog",
            "stopConnect: reset state canAnimation=$canAnimation samplesDiscarded=${probeManager.connectedSampleCount()}"
        )
        probeManager.clearAll()
        stageWindowGeneration++
        stageWindowManager.clear()
        // The two clock reads cancel to about zero, so base becomes the current elapsed time and
        // the chronometer shows zero before it stops.
        mDataBind.comVoiceTime.base =
            -(System.currentTimeMillis() - System.currentTimeMillis()) + SystemClock.elapsedRealtime()
        mDataBind.comVoiceTime.format = "%s"
        mDataBind.comVoiceTime.stop()
        // Launched in the view scope, so the delayed reset is dropped if the view is destroyed
        // within the 500 ms.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            renderIdleProbeValues()
            mDataBind.pingChart.reset()
            mDataBind.lossChart.reset()
            mDataBind.upChart.reset()
        }
    }

    /**
     * Tells the server the connection came up: node id, the decrypted proxy IP from proxyInfo and
     * the mode string, each encrypted.
     */
    private fun postSuccess() {
        val selectedNode = currentSelectedNode()
        requestHomeViewModel.upLoadSuccess(
            encrypWithKey(selectedNode?.id),
            encrypWithKey(proxyServerIP),
            encrypWithKey(currentProxyMode())
        )
    }

    override fun createObserve() {
        super.createObserve()

        // A line picked on another screen refreshes the name shown here.
        eventViewModel.lineSelectEvent.observe(
            viewLifecycleOwner,
        ) {
            renderSelectedLineName()
        }
        requestHomeViewModel.firebaseLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { }, { })
        }
        requestHomeViewModel.configLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState, { configInfo -> handleConfigPayload(configInfo) }
            )
        }
        requestHomeViewModel.connectLiveData.observe(viewLifecycleOwner) { resultState ->
            // A re-created view is handed the last answer again: only an attempt in progress (canAnimation false) takes it.
            if (canAnimation) return@observe
            parseState(
                resultState,
                { connectIpVo ->
                    Log.d(
                        "-----homeviewmodel-------", connectIpVo.toString()
                    )

                    Log.d(
                        "PingLog",
                        "connectState: success, request proxy info session=${connectIpVo.sessionId}"
                    )
                    // The session id is cached before proxy info is requested. The proxy-info
                    // request carries the same node id and package as the connect-state request.
                    CacheUtil.saveSessionId(connectIpVo.sessionId)
                    val selectedNode = currentSelectedNode()
                    requestHomeViewModel.proxyInfo(
                        encrypWithKey(selectedNode?.id),
                        encrypWithKey(currentSelectedAppPackage())
                    )
                },
                onError = { exception ->
                    Log.d("-----homeviewmodel-------", exception.message ?: "")
                    Log.d(
                        "PingLog",
                        "connectState: failed err=${exception.errCode} msg=${exception.errorMsg}"
                    )
                    canAnimation = true
                    stopConnect()
                    handleConnectError(exception)
                }
            )
        }
        // Third step. Only the first proxy entry is used; an empty list ends the attempt through
        // stopConnect.
        requestHomeViewModel.proxyInfoLiveData.observe(viewLifecycleOwner) { resultState ->
            if (canAnimation) return@observe
            parseState(
                resultState,
                { proxyInfo ->
                    val firstProxy = proxyInfo.firstOrNull() ?: run {
                        canAnimation = true
                        stopConnect()
                        return@parseState
                    }
                    val staticProxyInfo = StaticProfileEntity()
                    CacheUtil.saveDebugReport(firstProxy.debugDnsReport)
                    staticProxyInfo.dnsServer =
                        if (RegexUtils.isIP(firstProxy.dns)) firstProxy.dns else "8.8.8.8"
                    staticProxyInfo.appIndividual = CacheUtil.getSelectAppPkg()
                    // serverIp and port2 are both decrypted with the server key and joined as
                    // "ip:port" for proxyAddr. The IP alone is kept in proxyServerIP for
                    // postSuccess.
                    val formatIP = decryWithServerKey(firstProxy.serverIp)
                    val formatIP2 = decryWithServerKey(firstProxy.port2)
                    proxyServerIP = formatIP
                    staticProxyInfo.serverName = firstProxy.serverName
                    staticProxyInfo.blackApp = CacheUtil.getBlackApps()
                    staticProxyInfo.limit = firstProxy.limit
                    val connectIp = "$formatIP:$formatIP2"
                    staticProxyInfo.proxyAddr = connectIp
                    staticProxyInfo.dnsV4 = firstProxy.dnsv4
                    staticProxyInfo.blackdomain = firstProxy.blacklistDomain.split("|")
                    Logutil().print(5, "--domain--", firstProxy.blacklistDomain)
                    staticProxyInfo.subs = firstProxy.subs
                    CacheHomeUtil.saveSaticVpnInfo(staticProxyInfo)
                    Log.d(
                        "PingLog",
                        "proxyInfo: success, launch VpnService connectIp=${staticProxyInfo.proxyAddr}"
                    )
                    // Launching the service ends the request chain. canAnimation returns to true
                    // at once, so later replays are ignored, and the "started" broadcast drives
                    // the connected UI.
                    connect.launch(null)
                    canAnimation = true

                },
                onError = { exception ->
                    Log.d(
                        "PingLog", "proxyInfo: failed err=${exception.errCode} msg=${exception.errorMsg}"
                    )
                    canAnimation = true
                    if (isAdded) {
                        Alerter.create(requireActivity())
                            .Show(exception.errorMsg)
                    }
                    stopConnect()
                })
        }
        // Update offers go through showAppUpdateDialog, which may decide to show nothing.
        requestHomeViewModel.updateLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState, { updateBean ->
                    Log.d("------0------", updateBean.toString())
                    showAppUpdateDialog(updateBean)
                })
        }
        requestHomeViewModel.hdLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState, { configV2Bean -> handleActivityConfig(configV2Bean) })
        }
        // On logout the service is stopped and the probe loop cancelled at once; the rest of the
        // reset follows the "stopped" broadcast.
        eventViewModel.logoutEvent.observe(viewLifecycleOwner, {
            stopVpn()
            probeLoopJob?.cancel()
            probeLoopJob = null
            renderVpnModeToggle()
        })
        requestHomeViewModel.connectSuccessLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { })
        }
        // Welfare answers count only after the user confirmed in the new-user dialog. Success also
        // posts userTimeChangeEvent and shows the success image.
        requestHomeViewModel.userWelfireLiveDate.observe(viewLifecycleOwner) { resultState ->
            if (!welfareRequested) return@observe
            parseState(
                resultState,
                {
                    welfareRequested = false
                    eventViewModel.userTimeChangeEvent.setValue(true)
                    showNewUserDialog(isNewUserImgSuccess)
                },
                onError = { exception ->
                    welfareRequested = false
                    if (isAdded) {
                        Alerter.create(requireActivity())
                            .Show(exception.errorMsg)
                    }
                })
        }
        // Error code 10010 clears the cached user and the shared userInfo; other errors are
        // ignored.
        requestHomeViewModel.userInfoLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState, { userInfo -> handleUserInfoPayload(userInfo) }, onError = { err ->
                    if (err.errCode == 10010) {
                        CacheUtil.saveUser(null)
                        eventViewModel.userInfo.value = null
                    }
                })
        }

        // Non-null shared user info runs the same new-user flow; null does nothing here.
        eventViewModel.userInfo.observe(viewLifecycleOwner, { userInfo ->
            if (userInfo != null) handleUserInfoPayload(userInfo)
        })

        // Merging keeps the cached entries and drops remote entries with the same id, so flags
        // stored on cached notices survive. The merged list is what gets saved back.
        requestHomeViewModel.noticeListLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState, { notices ->
                    val mergedNotices = mergeNoticeList(notices)
                    Log.d("-----notice-----", mergedNotices.toString())
                    renderNoticeBadge(mergedNotices)
                    CacheUtil.saveNotice(mergedNotices)
                })
        }
        // Reading a notice elsewhere triggers a refetch, which refreshes the badge.
        eventViewModel.readNoticeEvent.observe(viewLifecycleOwner) {
            requestHomeViewModel.noticeList()
        }
        // Opens the share board only for a share the user asked for. The "copy link" button copies
        // the QR-code URL plus the rule description. Other platforms share the URL as a web link
        // with the share image, and do nothing when the URL is null or empty.
        requestHomeViewModel.shareIndexLiveData.observe(viewLifecycleOwner) { resultState ->
            if (!shareRequested) return@observe
            parseState(
                resultState, { shareBean ->
                    shareRequested = false
                    mShareAction = ShareAction(requireActivity()).setDisplayList(
                        SHARE_MEDIA.SINA,
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.SMS
                    ).addButton("复制链接", "复制链接", "umeng_socialize_copy", "umeng_socialize_copy")
                        .setShareboardclickCallback(
                            object : ShareBoardlistener {
                                override fun onclick(snsPlatform: SnsPlatform?, share_media: SHARE_MEDIA?) {
                                    var des = ""
                                    des += "\n${getString(CommonR.string.guizedes)}"
                                    // The custom copy button is recognised by its label, which
                                    // must match the text given to addButton.
                                    if (snsPlatform?.mShowWord == "复制链接") {
                                        val cmb: ClipboardManager =
                                            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                        cmb.setText("${shareBean.QrCodeUrl}\n $des")

                                        Alerter.create(requireActivity())
                                            .setTitle(getString(CommonR.string.tishis))
                                            .Show(getString(CommonR.string.yifuzhitiezhiban))
                                    } else {
                                        shareBean.QrCodeUrl?.takeIf {
                                            it.isNotEmpty()
                                        }?.let {
                                            val image = UMImage(
                                                requireActivity(),
                                                "${shareBean.share_image}"
                                            )
                                            ShareAction(requireActivity()).setPlatform(share_media)
                                                .withMedia(UMWeb(it, "", des, image)).share()
                                        }
                                    }
                                }
                            }
                        )

                    val config = ShareBoardConfig()
                    mShareAction.open(config)
                })
        }

        // First step of the chain. It saves the returned app blacklist when one is present, then
        // asks for connect state. An error ends the attempt with an alert.
        requestHomeViewModel.blackPackageLiveData.observe(viewLifecycleOwner) { resultState ->
            if (canAnimation) return@observe
            parseState(
                resultState,
                { blackPackageBean ->
                    Log.d("-----homeviewmodel-------", blackPackageBean.toString())
                    blackPackageBean.blackList?.let {
                        CacheUtil.saveBlackPackage(it.toMutableList())
                    }
                    Log.d("PingLog", "blackPackage: success, request connect state")
                    requestConnectState()
                },
                onError = { exception ->
                    Log.d(
                        "-----homeviewmodel-------",
                        exception.message ?: ""
                    )
                    Log.d(
                        "PingLog", "blackPackage: failed err=${exception.errCode} msg=${exception.errorMsg}"
                    )
                    canAnimation = true
                    if (isAdded) {
                        Alerter.create(requireActivity()).Show(exception.errorMsg)
                    }
                    stopConnect()
                })
        }
    }

    /**
     * The update-cancel flag is reset on every load before the config and the update offer are
     * requested. Activity config and user info are requested only when someone is logged in.
     */
    override fun lazyLoadData() {
        ConstantCache.setUpdateByCancel(false)
        requestHomeViewModel.configInfo()
        requestHomeViewModel.updateApp()
        if (eventViewModel.userInfo.value != null) {
            requestHomeViewModel.hdConfig()
            requestHomeViewModel.userInfo()
        }
        requestHomeViewModel.noticeList()
    }

    /**
     * 停止连接
     */
    private fun stopVpn() {
        // Only flips the flags and asks the app to stop the service. The UI reset runs when the
        // "stopped" broadcast comes back through handleVpnStopped.
        isVpnStart = false
        BaseApp.setVpnStar(false)
        Log.d("PingLog", "stopVpn: request stop service")
        MainApp.getIntance().stopService()
    }

    /**
     * Starts the connect chain; the answer lands in blackPackageLiveData.
     */
    private fun getBlackPackage() {
        requestHomeViewModel.blackPackage(encrypWithKey(currentSelectedAppPackage()))
    }

    /**
     * 对当前选中节点进行一次探测。
     */
    private suspend fun probeSelectedNode(): HomeProbeResult? {
        // With no selected node for the current mode, there is no probe and the result is null.
        val selectedNode =
            CacheHomeUtil.getSelectNode(CacheUtil.getVpnModel()) ?: return null
        val serverIp = decryWithServerKey(selectedNode.serverIp)
        // The resolver builds the request from the decrypted server IP and the node's UDP ping IP.
        // The ping itself runs on the IO dispatcher.
        val probeRequest = homeProbeRequestResolver.resolve(
            serverIp,
            selectedNode.udpPingIp
        )
        val pingResult = withContext(Dispatchers.IO) {
            ProbePingCoroutine(probeRequest).run()
        }
        // Pairs the raw ping result, used for the live UI, with the derived samples, used for the
        // baseline and improvement maths.
        return HomeProbeResult(
            pingResult = pingResult,
            samples = pingResult.toImprovementSamples()
        )
    }

    /**
     * Return type of probeSelectedNode; samples come from pingResult through toImprovementSamples.
     */
    private data class HomeProbeResult(
        val pingResult: PingResult,
        val samples: List<ProbeSample>
    )

    /**
     * Click target that initView binds into the layout. Its methods run on the main thread from
     * view clicks.
     */
    inner class ProxyClick {
        fun toLine() {
            // Line choice is locked while connected; otherwise the login check comes first.
            if (isVpnStart) {
                Alerter.create(requireActivity())
                    .Show(getString(CommonR.string.qingxianduankaijiasu))

            } else {
                nav().jumpByLogin({
                    nav().navigateAction(R.id.action_mainFragment_to_lineFragment)
                }, {
                    nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
                })

            }
        }

        /**
         * Tap on the hero area. When connected it stops the VPN. Otherwise the checks run in
         * order: a mode other than 1 without an app goes to the app picker; no node goes to line
         * selection with a prompt; only then does the launch policy decide. A plan that says not
         * to start is only logged.
         */
        fun toConnect() {
            nav().jumpByLogin(
                {
                    if (isVpnStart) {
                        stopVpn()
                    } else {
                        val selectedNode =
                            CacheHomeUtil.getSelectNode(CacheUtil.getVpnModel())
                        val vpnModel = CacheUtil.getVpnModel()
                        val selectedPackage = CacheUtil.getSelectAppPkg()
                        if (vpnModel != 1 && selectedPackage.isEmpty()) {
                            nav().navigateAction(R.id.action_mainFragment_to_modelProxyFragment)
                        } else if (selectedNode == null) {
                            nav().navigateAction(R.id.action_mainFragment_to_lineFragment)
                            Alerter.create(requireActivity())
                                .Show(getString(CommonR.string.qingxuanzexianlu))
                        } else {
                            val launchPlan = connectLaunchPolicy.plan(canAnimation)
                            if (launchPlan.shouldStart) {
                                Log.d(
                                    "PingLog",
                                    "toConnect: start request mode=$vpnModel appSelected=${selectedPackage.isNotEmpty()} node=${selectedNode.id}"
                                )
                                // The gate flag is set before any request goes out, because the
                                // observers check it when the replies arrive.
                                canAnimation = launchPlan.nextCanAnimation
                                if (launchPlan.shouldRotateImmediately) {
                                    rotateAnimation()
                                }
                                // Baseline probing runs alongside the request chain, not after it.
                                if (launchPlan.shouldMeasureBaselineInBackground) {
                                    this@HomeFragment.startBaselineMeasurement()
                                }
                                if (launchPlan.shouldRequestConnectImmediately) {
                                    getBlackPackage()
                                }
                            } else {
                                Log.d(
                                    "PingLog",
                                    "toConnect: ignored because previous attempt is still in progress"
                                )
                            }
                        }
                    }
                },
                {
                    nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
                },
            )
        }

        fun toShare() {
            // The flag is set first so that the share observer accepts the reply.
            shareRequested = true
            requestHomeViewModel.shareInfo()
        }

        fun toNotice() {
            nav().navigateAction("android-app://com.zaldelia.notice/noticeFragment")
        }

        fun toKeFu() {
            val configInfo = CacheUtil.getConfigInfo()
            // A missing config hides the entry instead of opening a page.
            if (configInfo != null) {
                CacheUtil.saveWebView(
                    WebviewBean(
                        getString(CommonR.string.lianxikefu),
                        configInfo.kefuUrl
                    )
                )
                nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
            } else {
                mDataBind.homeKefu.visibility = View.GONE
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The line may have been changed on another screen while this one was paused.
        renderSelectedLineName()
    }

    private fun registerFireBaseInfo() {
        // Initialises Firebase and sends the messaging token, encrypted, to the server. A failed
        // token task is only logged.
        FirebaseApp.initializeApp(requireContext())
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.d("0000---", task.exception.toString())
                return@addOnCompleteListener
            }

            val token = task.result
            requestHomeViewModel.firebaseInit(encrypWithKey(token))

            Log.d("0000---", "firebase token received")
        }
    }

    override fun onStart() {
        super.onStart()

        // Registers one receiver for three VPN actions, not exported, so other apps can't send
        // them to it. Paired with onStop: while the fragment is stopped, no VPN state broadcasts
        // reach it.
        if (!receiverRegistered) {
            try {
                val filter_exit = IntentFilter("golink_static_vpn_start_err")
                val filter_start = IntentFilter("golink_static_vpn_started")
                val filter_stop = IntentFilter("golink_static_vpn_stopped")
                ContextCompat.registerReceiver(
                    requireContext(), broadcastReceiver, filter_exit, ContextCompat.RECEIVER_NOT_EXPORTED
                )
                ContextCompat.registerReceiver(
                    requireContext(), broadcastReceiver, filter_start, ContextCompat.RECEIVER_NOT_EXPORTED
                )
                ContextCompat.registerReceiver(
                    requireContext(), broadcastReceiver, filter_stop, ContextCompat.RECEIVER_NOT_EXPORTED
                )
                receiverRegistered = true
            } catch (e: Exception) {
                Log.e("HomeFragment", "registerReceiver: ${e.message}")
            }
        }

    }

    /**
     * 处理Vpn正常启动
     */
    private fun handleVpnStarted() {
        // Broadcasts can arrive after the fragment detached, when requireActivity would throw.
        if (!isAdded) return
        rotateAnimation()
        connectedStateAnimation()
        Alerter.create(requireActivity())
            .Show(getString(CommonR.string.connected))
        // The start time is saved only on a fresh start, so a repeated "started" while connected
        // keeps counting from the first one. base = elapsed now − (wall now − saved time). Started
        // 90 s ago, base sits 90000 ms in the past and the display shows 01:30.
        if (!isVpnStart) CacheUtil.saveSystemTime(System.currentTimeMillis())
        mDataBind.comVoiceTime.base = -(System.currentTimeMillis() - CacheUtil.getSystemTime()) + SystemClock.elapsedRealtime()
        mDataBind.comVoiceTime.format = "%s"
        mDataBind.comVoiceTime.start()
        isVpnStart = true
        BaseApp.setVpnStar(true)
        BaseApp.setVpnDisConnected(false)
        // connectedStateAnimation disabled twoAnmation a moment earlier; it is re-enabled here so
        // the hero view takes taps again.
        mDataBind.twoAnmation.isEnabled = true
        // The probe loop and success report start after isVpnStart is true, because updatePingLog
        // drops results while it is false.
        startProbeLoop()
        postSuccess()
    }

    /**
     * 处理Vpn正常停止
     */
    private fun handleVpnStopped() {
        Log.d("PingLog", "handleVpnStopped: reset home state")
        // A full UI reset, then a stop-log request and the app-wide disconnected flag.
        stopConnect()
        requestHomeViewModel.stopLog()
        BaseApp.setVpnDisConnected(true)

    }

    override fun onStop() {
        super.onStop()
        // Unregistering once removes all three filters; an exception here is ignored.
        if (receiverRegistered) {
            try {
                requireContext().unregisterReceiver(broadcastReceiver)
            } catch (_: Exception) {
            }
            receiverRegistered = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guarded by the same flag, so a receiver already removed in onStop isn't touched again.
        // Nulling the jobs makes later cancel calls do nothing.
        if (receiverRegistered) {
            try {
                requireContext().unregisterReceiver(broadcastReceiver)
            } catch (_: Exception) {
            }
            receiverRegistered = false
        }
        // 取消基线、探测与上报协程
        baselineMeasureJob?.cancel()
        baselineMeasureJob = null
        probeLoopJob?.cancel()
        probeLoopJob = null
        logUploadJob?.cancel()
        logUploadJob = null
        Log.d("PingLog", "onDestroyView: probe loop cancelled, upload job cancelled")
    }

    /**
     * 每 3 秒探测一次，统计丢包率/延迟/节点优化提升百分比
     */
    private fun startProbeLoop() {
        // Connected stats, charts and stage windows start fresh for every session.
        probeManager.clearConnectedData()
        probeManager.setImprovementProfile(currentImprovementProfile())
        mDataBind.pingChart.reset()
        mDataBind.lossChart.reset()
        mDataBind.upChart.reset()
        renderImprovementPlaceholder()
        stageWindowGeneration++
        stageWindowManager.clear()
        Log.d("PingLog", "startProbeLoop: start 3s probe interval, stats reset")
        probeLoopJob?.cancel()
        // The first probe fires one interval after connect. Each tick launches updatePingLog's own
        // coroutine without waiting for it, so a probe slower than 3 s overlaps the next one.
        probeLoopJob = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                delay(PROBE_INTERVAL_MS)
                updatePingLog()
            }
        }
        // The upload timer restarts with each probe loop, so the first upload comes 180 s after
        // connect.
        startLogUploadTimer()
    }

    /**
     * 定时上传：独立于探测循环，每 180 秒取快照上报。
     */
    private fun startLogUploadTimer() {
        logUploadJob?.cancel()
        logUploadJob = viewLifecycleOwner.lifecycleScope.launch {
            Log.d("PingLog", "startLogUploadTimer: started, upload every 180s")
            while (isActive) {
                delay(LOG_UPLOAD_INTERVAL_MS)
                uploadPingSnapshot()
            }
        }
    }

    /**
     * 取快照并重置累积数据，然后在IO线程异步上报。
     * 上报失败不影响下次采集。
     */
    private fun uploadPingSnapshot() {
        // Draining empties both stores; data from a failed upload is not put back.
        val uploadBatch = probeManager.drainUploadBatch()
        val stageWindow = stageWindowManager.drain()
        if (uploadBatch == null && stageWindow.isEmpty) {
            Log.d("PingLog", "uploadPingSnapshot: no data, skip")
            return
        }
        // These counts only feed the log line below.
        val pingCount = uploadBatch?.pings?.size ?: 0
        val lostCount = uploadBatch?.losses?.count { it } ?: 0
        Log.d(
            "PingLog",
            "uploadPingSnapshot: snapshot taken pings=$pingCount lost=$lostCount stageEmpty=${stageWindow.isEmpty}, uploading..."
        )
        // Reported on IO in the view scope, so a destroyed view cancels a pending upload.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            reportPingSnapshot(uploadBatch, stageWindow)
        }
    }

    /**
     * Launches one probe in the view scope with the owner captured at call time. isVpnStart is
     * checked before the probe, after it and again before rendering, since stopConnect can run
     * while the probe is suspended.
     */
    private fun updatePingLog() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            if (!isVpnStart) {
                Log.d("PingLog", "updatePingLog: skip because vpn already stopped")
                return@launch
            }
            val probeResult = probeSelectedNode() ?: return@launch
            if (!isVpnStart) {
                Log.d("PingLog", "updatePingLog: drop late probe result after vpn stopped")
                return@launch
            }
            // No sample is recorded while the view is below STARTED, e.g. while the app is in the
            // background.
            if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@launch
            val pingResult = probeResult.pingResult
            val lost = pingResult.lose
            val pingValue = pingResult.pingValue
            val snapshot = probeManager.recordProbeResult(pingResult)

            if (!isVpnStart) {
                Log.d("PingLog", "updatePingLog: skip render because vpn already stopped")
                return@launch
            }
            Log.d(
                "PingLog",
                "updatePingLog: ping=${pingValue}ms lost=$lost total_samples=${probeManager.connectedSampleCount()}"
            )
            renderProbeSnapshot(snapshot)
            // Stage sampling follows each rendered probe on its own IO coroutine.
            captureStageWindowSample()
        }
    }

    /**
     * Resolves the addresses on the main thread, then samples on IO. connectIp is the part of
     * proxyAddr before ":" ("host:443" gives "host"). It falls back to the decrypted node IP when
     * the profile is missing or blank.
     */
    private fun captureStageWindowSample() {
        val owner = viewLifecycleOwner
        val selectedNode = currentSelectedNode() ?: return
        val staticVpnInfo = CacheHomeUtil.getStaticVpnInfo()
        val serverIp = decryWithServerKey(selectedNode.serverIp)
        val connectIp = staticVpnInfo?.proxyAddr
            ?.substringBefore(":")
            ?.takeIf { it.isNotBlank() }
            ?: serverIp
        // A blank UDP ping IP becomes null for the proxy round.
        val udpPingIp = selectedNode.udpPingIp.takeIf { it.isNotBlank() }
        val generation = stageWindowGeneration

        owner.lifecycleScope.launch(Dispatchers.IO) {
            // A round still running makes this one return at once; nothing waits for the lock.
            if (!stageSampleMutex.tryLock()) {
                Log.d("PingLog", "captureStageWindowSample: previous round still running, skip")
                return@launch
            }
            try {
                val localAccess = stageCollector.collectLocalAccessRound(staticVpnInfo)
                val proxyAccess = stageCollector.collectProxyAccessRound(
                    connectIp,
                    serverIp,
                    udpPingIp
                )
                // stopConnect or a new probe loop bumped the generation while this round ran, so
                // its data belongs to an old session.
                if (generation != stageWindowGeneration) {
                    Log.d("PingLog", "captureStageWindowSample: stale round dropped")
                    return@launch
                }
                stageWindowManager.record(localAccess, proxyAccess)
            } catch (exception: Exception) {
                Log.e("PingLog", "captureStageWindowSample: failed", exception)
            } finally {
                // Reached only after tryLock succeeded, so the unlock matches a held lock.
                stageSampleMutex.unlock()
            }
        }
    }

    private fun renderImprovementPlaceholder() {
        // format(null) gives the empty state of a formatter built with "--".
        mDataBind.upValue.text = improvementValueFormatter.format(null)
    }

    private fun renderIdleProbeValues() {
        mDataBind.delayValue.text = metricValueFormatter.format(null)
        mDataBind.lossValue.text = metricValueFormatter.format(null)
        renderImprovementPlaceholder()
    }

    /**
     * Delay and loss update every tick. The improvement value and its chart point appear only once
     * the manager reports READY, and a null chart value adds no point.
     */
    private fun renderProbeSnapshot(snapshot: HomeNetworkProbeManager.ProbeUiSnapshot) {
        mDataBind.delayValue.text = metricValueFormatter.format(snapshot.delayMs)
        mDataBind.lossValue.text = metricValueFormatter.format(snapshot.lossRatePercent)
        mDataBind.pingChart.addPoint(snapshot.pingChartValue)
        mDataBind.lossChart.addPoint(snapshot.lossChartValue)
        if (snapshot.improvementState == ImprovementState.READY) {
            mDataBind.upValue.text = improvementValueFormatter.format(snapshot.improvementPercent)
            improvementValueFormatter.chartValue(snapshot.improvementPercent)
                ?.let { mDataBind.upChart.addPoint(it) }
        } else {
            renderImprovementPlaceholder()
        }
    }

    private fun currentProxyModeLabel(): String {
        // Upload label by mode: 1 is whole-device (全局), 4 is app (应用), and any other value is game
        // (游戏). So mode 2 is reported as game here, while currentProxyMode calls it voice.
        return when (CacheUtil.getVpnModel()) {
            1 -> "全局"
            4 -> "应用"
            else -> "游戏"
        }
    }

    private fun currentImprovementProfile(): ImprovementProfile {
        // Mode 3 uses the GAME profile and every other mode GLOBAL_APP. The profile is set at
        // baseline start and at probe-loop start.
        return if (shouldUseUdpProbe()) {
            ImprovementProfile.GAME
        } else {
            ImprovementProfile.GLOBAL_APP
        }
    }

    private fun shouldUseUdpProbe(): Boolean {
        return CacheUtil.getVpnModel() == VPN_MODE_GAME
    }

    private fun currentNetworkTypeLabel(): String {
        // Wi-Fi maps to "WiFi", any of 2G to 5G to cellular (蜂窝网), and anything else to unknown
        // (未知).
        return when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_WIFI -> "WiFi"
            NetworkUtils.NetworkType.NETWORK_2G, NetworkUtils.NetworkType.NETWORK_3G,
            NetworkUtils.NetworkType.NETWORK_4G, NetworkUtils.NetworkType.NETWORK_5G -> "蜂窝网"
            else -> "未知"
        }
    }

    private fun currentOverseasFlag(): String {
        // The cached country code is upper-cased with the root locale. "cn" becomes "0"; HK, MO
        // and TW become their lower-case codes; any other code becomes "1"; missing or blank gives
        // an empty string.
        val countryCode = CacheUtil.getLocationCountryCode()?.uppercase(Locale.ROOT).orEmpty()
        if (countryCode.isBlank()) return ""
        return when (countryCode) {
            "CN" -> "0"
            "HK" -> "hk"
            "MO" -> "mo"
            "TW" -> "tw"
            else -> "1"
        }
    }

    private fun handleConfigPayload(configInfo: ConfigVBean) {
        // The config is cached first so later reads (kefu entry, expired-dialog flag) see it. Then
        // the marquee, icon prompt, ad flag and tx config are refreshed.
        CacheUtil.saveConfigInfo(configInfo)
        bindIndexNotice(configInfo)
        maybePromptAppIconSwitch(configInfo.appIcon)
        CacheUtil.setShowAdInAvailable(configInfo.showLaunchAd)
        CacheUtil.setTxConfig(configInfo.txConig)
        configInfo.enableRegionRestriction
    }

    private fun initIPLocationUtil() {
        // Initialisation runs on IO in the fragment's own lifecycle scope, not the view's. The
        // exit lookup starts on the main thread only if initialisation returned true.
        lifecycleScope.launch(Dispatchers.IO) {
            val initialized = ipLocationUtil.initialize(AppContext)
            withContext(Dispatchers.Main) {
                if (initialized) {
                    cnIpExit()
                }
            }
        }
    }

    internal fun cnIpExit() {
        // Runs CnIpExitLookupCoroutine on IO with a fresh IpRepository and this fragment.
        val ipRepository = IpRepository()
        lifecycleScope.launch(Dispatchers.IO) {
            CnIpExitLookupCoroutine(ipRepository, this@HomeFragment).run()
        }
    }

    /**
     * 处理连接错误响应，根据不同的错误码执行相应的操作。
     */
    private fun handleConnectError(error: AppException) {
        // A config flag of 1 turns on the expired-membership dialog; any other value, or no cached
        // config, leaves it off.
        val shouldShowExpiredMembershipDialog = CacheUtil.getConfigInfo()?.showExpiredDialog == 1

        // Exhaustive over HomeConnectErrorAction; the two data-carrying cases show the message
        // they carry.
        when (val action = connectErrorResolver.resolve(error, shouldShowExpiredMembershipDialog)) {
            HomeConnectErrorAction.NavigateDeviceManager -> {
                Alerter.create(requireActivity())
                    .Show(getString(CommonR.string.goumaishebeitishi))
                nav().navigateAction("android-app://com.zaldelia.notice/deviceManagerFragment")
            }
            HomeConnectErrorAction.ShowExpiredMembershipDialog -> showExpiredMembershipDialog()
            HomeConnectErrorAction.NavigateMembershipPage -> navigateToMembershipPage()
            HomeConnectErrorAction.NavigateLineSelection -> {
                Alerter.create(requireActivity())
                    .Show(getString(CommonR.string.xuanzezuiyouxianlu))
                nav().navigateAction(R.id.action_mainFragment_to_lineFragment)
            }
            is HomeConnectErrorAction.ShowCertificationDialog -> certifyDialog(
                des = action.message
            )
            is HomeConnectErrorAction.ShowAlert -> {
                Alerter.create(requireActivity()).Show(action.message)
            }
        }
    }

    private fun showExpiredMembershipDialog() {
        // Buy leads to the membership page and watch-ads to the free acceleration page; both
        // dismiss afterwards.
        BuyVipDialog(requireContext()).apply {
            setBuyVipAction {
                navigateToMembershipPage()
                dismiss()
            }
            setLookAdsAction {
                navigateToFreeAccelerationPage()
                dismiss()
            }
            show()
        }
    }

    private fun navigateToMembershipPage() {
        // Posts 1 on navJumpEvent; the navigation itself is done by whoever observes that event.
        eventViewModel.navJumpEvent.setValue(1)
    }

    private fun navigateToFreeAccelerationPage() {
        val token = CacheUtil.getToken()
        // The page URL carries the cached token as a query parameter and is passed as a parcelable
        // WebviewBean under "webviewinfo".
        nav().navigateAction(
            R.id.action_mainFragment_to_adverticeFragment,
            Bundle().apply {
                putParcelable(
                    "webviewinfo",
                    WebviewBean(
                        getString(CommonR.string.mianfeijiasu),
                        "https://apiv2.service-api.example/point/index-v2?token=$token"
                    )
                )
            }
        )
    }

    /**
     * 显示版本更新弹窗，并根据用户交互执行对应的升级动作。
     */
    private fun showAppUpdateDialog(update: UpdateBean) {
        val appVersionName = AppUtils.getAppVersionName()
        // The resolver decides from the current version, the offer, the constant "12", the cancel
        // flag and the language; null means no prompt. Cancel sets the flag, and lazyLoadData
        // resets it on the next load.
        val prompt = updatePromptResolver.resolve(
            appVersionName,
            update,
            "12",
            ConstantCache.updateByCancel(),
            localLanguageType()
        ) ?: return

        UpdateDialog(requireContext()).apply {
            // The normal and the forced confirm run the same action.
            sureAction { performUpdateAction(prompt.action, update, this) }
            sureFourseAction { performUpdateAction(prompt.action, update, this) }
            cancelAction { ConstantCache.setUpdateByCancel(true) }
            desContent(prompt.description)
            fourseType(prompt.updateType)
            show()
        }
    }

    private fun performUpdateAction(
        action: HomeUpdateAction?,
        update: UpdateBean,
        dialog: UpdateDialog
    ) {
        when (action) {
            HomeUpdateAction.DownloadApk -> startUpdateDownload(update.downloadUrl, dialog)
            is HomeUpdateAction.OpenStore -> {
                jumpStore(action.packageName)
            }
            is HomeUpdateAction.OpenGooglePlay -> {
                toJumpGooglePlay(action.packageName)
            }
            // A null action does nothing.
            null -> Unit
        }
    }

    private fun startUpdateDownload(downloadUrl: String, dialog: UpdateDialog) {
        // Above API 32 (S_V2) the download starts without storage permissions. Older versions need
        // both read and write granted first.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            updateDown(downloadUrl, dialog)
        } else {
            PermissionX.init(requireActivity())
                .permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        updateDown(downloadUrl, dialog)
                    } else {
                        Alerter.create(requireActivity()).Show("读写权限申请失败")
                    }
                }
        }
    }

    /**
     * 合并通知列表：远端新增（缓存中没有的）公告插入到缓存列表前面。
     */
    private fun mergeNoticeList(remoteNotices: List<Noticebean>): MutableList<Noticebean> {
        // With no cache, the remote list is returned as is. Otherwise remote notices whose id
        // isn't cached go in front, in remote order, and cachedIds.add also drops repeats within
        // the remote list. E.g. cached [A,B] and remote [C,A,D,C] give [C,D,A,B].
        val cachedNotices = CacheUtil.getNotice()?.toMutableList() ?: return remoteNotices.toMutableList()
        val cachedIds = cachedNotices.mapTo(LinkedHashSet()) { it.id }
        val uncachedRemoteNotices = remoteNotices.filter { cachedIds.add(it.id) }
        if (uncachedRemoteNotices.isNotEmpty()) {
            cachedNotices.addAll(0, uncachedRemoteNotices)
        }
        return cachedNotices
    }

    /**
     * 根据标记了 read 的公告数量刷新首页公告红点。
     */
    private fun renderNoticeBadge(notices: List<Noticebean>) {
        // Counts notices whose read flag is true. Zero hides the badge but keeps its space
        // (INVISIBLE); the text is set either way.
        val unreadCount = notices.count { it.read }
        if (unreadCount == 0) {
            mDataBind.redNews.visibility = View.INVISIBLE
        } else {
            mDataBind.redNews.visibility = View.VISIBLE
        }
        mDataBind.redNews.text = unreadCount.toString()
    }

    /**
     * 根据公告配置刷新首页跑马灯，空内容时自动隐藏入口。
     */
    private fun bindIndexNotice(configInfo: ConfigVBean) {
        val noticeState = indexNoticeResolver.resolve(configInfo.indexNotice)
        if (!noticeState.isVisible) {
            mDataBind.pmdLl.visibility = View.GONE
            mDataBind.pmdText.text = ""
        } else {
            mDataBind.pmdLl.visibility = View.VISIBLE
            mDataBind.pmdText.text = noticeState.content
        }
        // The click listener is set in both cases; openIndexNotice ignores a blank URL.
        mDataBind.pmdLl.setOnClickListener {
            openIndexNotice(noticeState)
        }
    }

    /**
     * 仅在公告 URL 有效时打开内置 WebView。
     */
    private fun openIndexNotice(noticeState: HomeIndexNoticeUiState) {
        if (noticeState.url.isBlank()) return
        CacheUtil.saveWebView(
            WebviewBean(
                noticeState.title,
                noticeState.url
            )
        )
        nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
    }

    private fun maybePromptAppIconSwitch(appIcon: String) {
        // Prompts only when the persisted alias differs from the config's icon; the switch is
        // applied from the dialog's "know" action.
        if (IconManager.comparePersistedCurrentAlias(AppContext, appIcon)) return
        TipDialog(requireContext()).setTipTitle(getString(CommonR.string.huodongtishi))
            .setTipDes(getString(CommonR.string.qiehuantubiao))
            .setKnow {
                IconManager.fetchAndApplyRemoteConfig(AppContext, appIcon)
            }.show()
    }

    private fun handleActivityConfig(config: ConfigV2Bean) {
        // Activity config drives both the promotion dialog and the floating button.
        showHhuodongDialog(
            config.indexId,
            config.indexBgUrl,
            config.indexJumpUrl,
            config.indexJumpUrlType,
            config.indexShowType
        )
        bindFloatingActionButton(config)
    }

    private fun bindFloatingActionButton(config: ConfigV2Bean) {
        // Shown only with a non-empty image URL and the stored floating-button flag. Closing hides
        // it for this view only; no flag is saved.
        mDataBind.fabBtn.visibility =
            if (config.suspensionBgUrl.isNotEmpty() && CacheUtil.getFloatActionBtn()) View.VISIBLE else View.GONE
        mDataBind.fabBtn.setGrideUrl(config.suspensionBgUrl)
        mDataBind.fabBtn.setCloseView { mDataBind.fabBtn.visibility = View.GONE }
        mDataBind.fabBtn.setOnClickListener {
            openFloatingAction(config.suspensionJumpUrl)
        }
    }

    private fun openFloatingAction(jumpUrl: String) {
        // An empty URL is ignored; otherwise the page is cached for the web view screen and
        // opened.
        if (jumpUrl.isEmpty()) return
        viewLifecycleOwner.lifecycleScope.launch {
            CacheUtil.saveWebView(
                WebviewBean(
                    getString(CommonR.string.huodongcenter),
                    jumpUrl
                )
            )
            nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun rotateAnimation() {
        try {
            // Starts a repeating RTC_WAKEUP alarm that fires pi every 1000 ms from now, then spins
            // twoAnmation with a linear interpolator. Called at connect start and again on
            // "started"; any failure is printed and swallowed.
            alarmManager?.setRepeating(
                AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                1 * 1000.toLong(), pi ?: PendingIntent.getBroadcast(
                    requireContext(), 0,
                    requireActivity().getIntent(),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )

            rotateanimation1 = AnimationUtils.loadAnimation(AppContext, R.anim.rotate_anim_1)
            val lin = LinearInterpolator()
            this.rotateanimation1!!.interpolator = lin
            this.mDataBind.twoAnmation.startAnimation(this.rotateanimation1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun connectedStateAnimation() {
        mDataBind.vpnStateImg.setImageResource(R.drawable.connectcircel)
        mDataBind.vpnStateText.text = getString(CommonR.string.zhengzaijiasu)
        mDataBind.twoAnmation.isEnabled = false
        mDataBind.circelGrayImg.setImageResource(R.drawable.blugbg)
        // Moves the green circle and the dot toward each other's positions. Green moves by dot.y −
        // green.y − 4 dp and the dot by green.y − dot.y. E.g. green at 100 px, dot at 300 px, 4 dp
        // = 12 px: green moves down 188 px and the dot up 200 px. fillAfter keeps them there until
        // stopAnimation clears them.
        val startProxyBtnTv = mDataBind.circelGreen.y
        val connectedBtnTv = mDataBind.dianJuImg.y - startProxyBtnTv - dp2px(4f)
        val tca = TranslateAnimation(0f, 0f, 0f, connectedBtnTv)
        tca.fillAfter = true
        mDataBind.circelGreen.startAnimation(tca)
        val tda = TranslateAnimation(
            0f,
            0f,
            0f,
            startProxyBtnTv - mDataBind.dianJuImg.y
        )
        tda.fillAfter = true
        mDataBind.dianJuImg.startAnimation(tda)

    }

    private fun stopAnimation() {
        // Cancels the alarm and returns every hero view to the disconnected look.
        alarmManager?.cancel(
            pi ?: PendingIntent.getBroadcast(
                requireContext(), 0,
                requireActivity().getIntent(),
                PendingIntent.FLAG_IMMUTABLE
            )
        )
        mDataBind.twoAnmation.clearAnimation()
        mDataBind.vpnStateImg.setImageResource(R.drawable.disconnectcircel)
        mDataBind.vpnStateText.text = getString(CommonR.string.dianjikaishijiasu)
        mDataBind.dianJuImg.clearAnimation()
        mDataBind.circelGreen.clearAnimation()
        mDataBind.circelGrayImg.setImageResource(R.drawable.graybg)
    }


    //是否展示活动
    private fun showHhuodongDialog(index_id: Int, index_bg_url: String, index_jump_url: String, jump_type: Int, index_show_type: Int) {
        if (CacheUtil.getHomePromoteShow(index_id.toString()) && 0 != index_show_type) {
            CuteDownDialog(
                requireContext()
            ).run {
                cancelAction { }
                imageUrl(index_bg_url)
                jumpAction {
                    if ("app://" == index_jump_url && 0 == jump_type) { //进入会员中心
                        eventViewModel.navJumpEvent.setValue(1)
                    } else if ("app://" != index_jump_url && 0 == jump_type) { //内置网页打开
                        CacheUtil.saveWebView(
                            WebviewBean(
                                getString(CommonR.string.huodongcenter),
                                index_jump_url
                            )
                        )
                        nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")

                    } else if (1 == jump_type) { //跳浏览器打开
                        val huodong: Intent
                        huodong = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(index_jump_url)
                        )
                        startActivity(huodong)
                    }
                }
                // The dialog's boolean is stored inverted, and that stored value is what gates the
                // next show for this id.
                nAgainAction { z ->
                    CacheUtil.setHomePromoteShow(index_id.toString(), !z)
                }
                show()
            }

        }
    }

    /**
     * 认证dialog
     */
    private fun certifyDialog(des: String) {
        // Not cancelable, so only its two buttons close it. Confirm closes it and starts face
        // certification through startActivity.
        val builder = android.app.AlertDialog.Builder(activity, R.style.MyDialog)
        builder.setCancelable(false)
        val v: View = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_renzheng, null)
        builder.setView(v)
        val myDialog: android.app.AlertDialog = builder.show()
        val mTips: TextView = v.findViewById(R.id.tx2)
        mTips.text = des
        val shimingCancel: Button = v.findViewById(R.id.shiming_cancel)
        shimingCancel.setOnClickListener { myDialog.dismiss() }
        val shimingOpen: Button = v.findViewById(R.id.shiming_sure)
        shimingOpen.setOnClickListener {
            myDialog.dismiss()
            toCertifyFace(::startActivity)
        }
    }

    private fun checkPermissionAndLoad() {
        // If phone-state permission is granted, carrier info loads now; otherwise it is requested
        // and the launcher callback loads it.
        if (ContextCompat.checkSelfPermission(
                MainApp.getIntance(),
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // 权限已授予
            loadMccMncInfo()

        } else {
            // 请求权限
            requestPermissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
        }
    }

    /**
     * 检查权限并开始获取位置
     */
    private fun checkLocationPermissionAndStart() {
        val fineLocationGranted = ContextCompat.checkSelfPermission(
            MainApp.getIntance(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val coarseLocationGranted = ContextCompat.checkSelfPermission(
            MainApp.getIntance(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Either location permission starts updates; otherwise both are requested together.
        if (fineLocationGranted || coarseLocationGranted) {
            // 权限已授予
            startLocationUpdates()
        } else {
            // 请求权限
            requestLocationPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    /**
     * 加载MCC MNC信息
     */
    private fun loadMccMncInfo() {
        // 使用异步方式获取网络运营商信息
        NetworkInfoHelper.getNetworkInfoAsync(MainApp.getIntance(), MccMncInfoCallback())
    }

    /**
     * 开始位置更新
     */
    private fun startLocationUpdates() {
        // Checks phone state first, then asks for one location with a 30 s timeout. Longitude and
        // latitude are cached as strings before the address lookup; failures are ignored.
        checkPermissionAndLoad()
        LocationHelper.getCurrentLocation(MainApp.getIntance(), object : LocationHelper.LocationCallback {
            override fun onLocationReceived(locationInfo: LocationHelper.LocationInfo) {
                val longitude = locationInfo.longitude
                val latitude = locationInfo.latitude
                CacheUtil.setLocationJingDu(longitude.toString())
                CacheUtil.setLocationWeiDu(latitude.toString())
                getAddressForLocation(locationInfo)
            }

            override fun onLocationFailed(error: String) {
            }
        }, 30000L) // 30秒超时
    }

    /**
     * 根据位置获取地址信息
     */
    private fun getAddressForLocation(locationInfo: LocationHelper.LocationInfo) {
        // Address results go to HomeFragmentAddressCallback.
        LocationHelper.getAddressFromLocation(
            MainApp.getIntance(),
            locationInfo.latitude,
            locationInfo.longitude,
            HomeFragmentAddressCallback())
    }

    private fun PingResult.toImprovementSamples(): List<ProbeSample> {
        // One sample per probe latency, or one from pingValue when the list is empty. Latency ≤ 0
        // counts as lost with a null latency, and timestamps get +index ms so samples stay
        // distinct. E.g. [40, -1, 55] gives (t,40,false), (t+1,null,true), (t+2,55,false).
        val actualSamples = if (probeSamples.isEmpty()) {
            listOf(pingValue)
        } else {
            probeSamples
        }
        return actualSamples.mapIndexed { index, latency ->
            ProbeSample(
                System.currentTimeMillis() + index,
                latency.takeIf { it > 0L },
                latency <= 0L
            )
        }
    }

    /** 将窗口数据上报服务端。 */
    private suspend fun reportPingSnapshot(
        uploadBatch: HomeNetworkProbeManager.UploadBatch?,
        stageWindow: HomeNetworkStageWindowManager.DrainedWindow
    ) {
        // Without a cached user, nothing is uploaded.
        val user = CacheUtil.getUser() ?: run {
            Log.w("PingLog", "reportPingSnapshot: user is null, skip upload")
            return
        }
        val selectedNode = currentSelectedNode()
        val staticVpnInfo = CacheHomeUtil.getStaticVpnInfo()
        val routeIp = selectedNode?.serverIp?.let { decryWithServerKey(it) } ?: ""
        // The reported IP is the host part of the proxy address, then the decrypted node IP, then
        // empty.
        val reportedIp = staticVpnInfo?.proxyAddr?.substringBefore(":")
            ?.takeIf { it.isNotBlank() } ?: routeIp
        try {
            // The timestamp is in seconds, and a null user or node id becomes the text "null"
            // through toString. The context goes with the drained stage windows. A failure is
            // logged only, so the timer keeps running.
            pingLogReporter.upload(
                context = HomePingLogReporter.ReportContext(
                    System.currentTimeMillis() / 1000,
                    user.user?.id.toString(),
                    user.user?.clientIp.orEmpty(),
                    selectedNode?.id.toString(),
                    currentProxyModeLabel(),
                    currentNetworkTypeLabel(),
                    AppUtils.getAppVersionName(),
                    Build.VERSION.RELEASE.orEmpty(),
                    reportedIp,
                    getAndroidID(),
                    currentOverseasFlag(),
                    currentSelectedAppPackage(),
                    AppContext.filesDir
                ),
                localAccess = stageWindow.localAccess,
                proxyAccess = stageWindow.proxyAccess
            )
            Log.d(
                "PingLog",
                "reportPingSnapshot: upload success pings=${uploadBatch?.pings?.size ?: 0}"
            )
        } catch (exception: Exception) {
            Log.e("PingLog", "reportPingSnapshot: upload failed", exception)
        }
    }

    /** 执行实际下载逻辑。 */
    private fun updateDown(appUrl: String, updateDialog: UpdateDialog) {
        // The manager is bound to the view lifecycle. Progress feeds the dialog, success sets it
        // to 100, and installation runs when the manager asks for it. Errors raise an alert only
        // while the fragment is attached. The file is saved as golink_update.apk.
        val manager = AppUpdateManager(requireContext(), viewLifecycleOwner)
        manager.setOnProgress { progress ->
            Log.d("PingLog", "updateDown: progress=$progress%")
            updateDialog.setProgress(progress)
        }.setOnError { error ->
            Log.e("PingLog", "updateDown: error=$error")
            if (isAdded) Alerter.create(requireActivity()).Show(error)
        }.setOnSuccess { apkFile ->
            Log.d("PingLog", "updateDown: download success, file=${apkFile.absolutePath}")
            updateDialog.setProgress(100)
        }.setOnInstallRequested { apkFile ->
            Log.d("PingLog", "updateDown: requesting installation")
            manager.installAPK(apkFile)
        }.downloadAPK(appUrl, "golink_update.apk")
    }

}
