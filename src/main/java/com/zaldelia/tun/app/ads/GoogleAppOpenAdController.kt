/*
 * Shows an AdMob app-open ad at cold start and whenever the whole process returns to the
 * foreground, keeping at most one loaded ad cached. install hooks the controller into activity and
 * process lifecycles and starts the first load. requestStartupShow stores a single pending startup
 * request, and exactly one path completes it with true or false: the cache, a load finishing in
 * time, a load failure, a posted timeout, or a cancellation. onStart asks the policy whether to
 * show or load on each foreground. State lives in plain fields shared by lifecycle, handler and
 * SDK callbacks, and every step writes a diagnostic line through record.
 */
package com.zaldelia.tun.app.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.zaldelia.common.utils.GoogleAppOpenAdLogFormatter
import com.zaldelia.common.utils.GoogleAppOpenAdPolicy
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.zallelix.service.CacheUtil
import com.zallelix.service.showAdInAvailable
import com.zallelix.service.user

/**
 * Enablement and time come only from the injected functions, so every enable check and timestamp
 * in the class goes through isEnabledProvider and nowProvider.
 */
class GoogleAppOpenAdController(
    private val policy: GoogleAppOpenAdPolicy = GoogleAppOpenAdPolicy(),
    private val logFormatter: GoogleAppOpenAdLogFormatter = GoogleAppOpenAdLogFormatter(),
    private val isEnabledProvider: () -> Boolean = {
        // 仅在允许展示广告且用户不是有效（未过期）会员时启用
        CacheUtil.showAdInAvailable && CacheUtil.user?.user?.isExpired != 0
    },
    private val nowProvider: () -> Long = { System.currentTimeMillis() },
) : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    // Set only in install; until then record writes to logcat alone.
    private var appContext: Context? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private var appOpenAd: AppOpenAd? = null
    // Load time of appOpenAd, set and cleared together with it so its freshness can be judged.
    private var loadedAtMs: Long? = null
    // Last started activity, which hosts foreground ads; it is left unchanged while an ad shows so
    // the ad's own screen never replaces it.
    private var currentActivity: Activity? = null
    // At most one pending startup request, always taken through consumeStartupRequest so its
    // callback runs once.
    private var startupRequest: StartupRequest? = null
    private var isInstalled = false
    // Blocks a second load while one is in flight.
    private var isLoadingAd = false
    private var isShowingAd = false
    // Cleared on the first onStart that has an activity, whether or not an ad was shown.
    private var isFirstForegroundAfterInstall = true

    fun install(application: Application) {
        // Repeat calls return here, so callbacks and observers are registered only once.
        if (isInstalled) {
            return
        }
        isInstalled = true
        // Set before the first record so the install line also reaches the log file.
        appContext = application.applicationContext
        record(event = "install", message = "enabled=${isEnabledProvider()}")

        MobileAds.initialize(application) {}
        application.registerActivityLifecycleCallbacks(this)
        // The process-level onStart fires when the app as a whole enters the foreground, not for
        // each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        loadAd(application)
    }

    // 有缓存时立即展示；否则触发加载，并在超时后放弃本次启动展示。
    fun requestStartupShow(
        activity: Activity,
        timeoutMs: Long,
        onComplete: (Boolean) -> Unit,
    ) {
        // Each early exit still calls onComplete(false), so the caller is never left waiting.
        if (!isEnabledProvider()) {
            record(event = "startup_skip", message = "disabled")
            onComplete(false)
            return
        }
        if (isShowingAd) {
            record(event = "startup_skip", message = "already_showing")
            onComplete(false)
            return
        }
        // A zero or negative budget leaves no time to wait for a load.
        if (timeoutMs <= 0L) {
            record(event = "startup_skip", message = "timeout_budget_exhausted")
            onComplete(false)
            return
        }

        // Ends any pending request with false, then replaces it.
        cancelStartupRequest(reason = "replaced")
        startupRequest = StartupRequest(
            activity = activity,
            requestedAtMs = nowProvider(),
            timeoutMs = timeoutMs,
            onComplete = onComplete,
        )
        record(
            event = "startup_request",
            message = "timeout=${timeoutMs}ms cached=${hasFreshAd()} loading=$isLoadingAd",
        )

        // With a fresh cached ad, the request just stored is taken straight back and passed to
        // showAd, which reports through onComplete when the ad closes or fails.
        if (hasFreshAd()) {
            consumeStartupRequest()?.let { request ->
                showAd(
                    activity = request.activity,
                    source = "startup_cached",
                    onComplete = request.onComplete,
                )
            } ?: onComplete(false)
            return
        }

        // loadAd returns early if a load is already running; the posted timeout still covers this
        // request.
        loadAd(activity.applicationContext)
        // Example: a request at 1000 ms with a 3000 ms budget posts a check for about 4000 ms; if
        // a newer request at 2000 ms replaced it, that check sees 2000 ms elapsed, under 3000, and
        // leaves the newer request alone.
        mainHandler.postDelayed({ timeoutStartupRequest() }, timeoutMs)
    }

    // Does nothing when no request is pending; otherwise the request is removed before its
    // callback runs.
    fun cancelStartupRequest(reason: String) {
        val request = consumeStartupRequest() ?: return
        record(event = "startup_cancel", message = reason)
        request.onComplete(false)
    }

    override fun onStart(owner: LifecycleOwner) {
        // With no started activity there is no host, and isFirstForegroundAfterInstall also stays
        // true.
        val activity = currentActivity ?: return
        val decision = policy.decide(
            isEnabled = isEnabledProvider(),
            isFirstForegroundAfterInstall = isFirstForegroundAfterInstall,
            hasLoadedAd = appOpenAd != null,
            loadedAtMs = loadedAtMs,
            nowMs = nowProvider(),
            isShowingAd = isShowingAd,
        )

        record(
            event = "foreground",
            message = "first=$isFirstForegroundAfterInstall cached=${appOpenAd != null} show=${decision.shouldShow} load=${decision.shouldLoad}",
        )
        // Cleared before acting, so only the first foreground reports true to the policy.
        isFirstForegroundAfterInstall = false

        if (decision.shouldShow) {
            showAd(activity = activity, source = "foreground")
        } else if (decision.shouldLoad) {
            loadAd(activity.applicationContext)
        }
    }

    private fun loadAd(context: Context) {
        // Skips when disabled, when a load is in flight, or when the cached ad is still fresh.
        if (!isEnabledProvider() || isLoadingAd || hasFreshAd()) {
            return
        }

        isLoadingAd = true
        record(event = "load_start", message = "request app open ad")
        AppOpenAd.load(
            context.applicationContext,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // A successful load replaces the cache and stamps its time from nowProvider.
                    appOpenAd = ad
                    loadedAtMs = nowProvider()
                    isLoadingAd = false
                    record(event = "load_success", message = "cached at=$loadedAtMs")
                    // May complete a waiting startup request.
                    maybeShowStartupAd()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoadingAd = false
                    record(event = "load_fail", message = error.message)
                    // A failed load ends a pending startup request with false at once instead of
                    // waiting for the timeout.
                    failStartupRequest(reason = "load_fail")
                }
            },
        )
    }

    private fun showAd(
        activity: Activity,
        source: String,
        onComplete: ((Boolean) -> Unit)? = null,
    ) {
        // Without a cached ad nothing is shown and onComplete is never called.
        val ad = appOpenAd ?: return
        record(event = "show_start", message = "$source display cached ad")

        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // The ad is single-use: it is dropped, the flag reset and the caller told true
                // before a replacement load starts.
                clearLoadedAd()
                isShowingAd = false
                record(event = "dismiss", message = "user returned to app")
                onComplete?.invoke(true)
                loadAd(activity.applicationContext)
            }

            // Mirrors dismissal but reports false.
            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                clearLoadedAd()
                isShowingAd = false
                record(event = "show_fail", message = error.message)
                onComplete?.invoke(false)
                loadAd(activity.applicationContext)
            }

            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
                record(event = "show_success", message = "full screen content displayed")
            }
        }

        // Set before show() so onActivityStarted, triggered by the ad's screen, already sees an ad
        // in progress.
        isShowingAd = true
        ad.show(activity)
    }

    private fun hasFreshAd(): Boolean {
        // Passes fixed values for the other inputs, so only the cached ad and its load time vary
        // between calls.
        return policy.decide(
            isEnabled = true,
            isFirstForegroundAfterInstall = false,
            hasLoadedAd = appOpenAd != null,
            loadedAtMs = loadedAtMs,
            nowMs = nowProvider(),
            isShowingAd = false,
        ).shouldShow
    }

    private fun clearLoadedAd() {
        appOpenAd = null
        loadedAtMs = null
    }

    // 广告在启动窗口内加载完成就立即展示；超过窗口则取消等待。
    private fun maybeShowStartupAd() {
        val request = startupRequest ?: return
        // Waits while an ad shows or nothing fresh is cached; the posted timeout can still end the
        // request.
        if (isShowingAd || !hasFreshAd()) {
            return
        }
        // Uses a strict comparison: with a 3000 ms budget, a load finishing exactly 3000 ms after
        // the request is still shown.
        if (nowProvider() - request.requestedAtMs > request.timeoutMs) {
            timeoutStartupRequest()
            return
        }
        consumeStartupRequest()?.let { startup ->
            showAd(
                activity = startup.activity,
                source = "startup_loaded",
                onComplete = startup.onComplete,
            )
        }
    }

    private fun timeoutStartupRequest() {
        val request = startupRequest ?: return
        // Elapsed time equal to the budget counts as timed out; anything less returns and keeps
        // the request.
        if (nowProvider() - request.requestedAtMs < request.timeoutMs) {
            return
        }
        consumeStartupRequest()?.let { timedOut ->
            record(event = "startup_timeout", message = "skip startup ad")
            timedOut.onComplete(false)
        }
    }

    private fun failStartupRequest(reason: String) {
        val request = consumeStartupRequest() ?: return
        record(event = "startup_fail", message = reason)
        request.onComplete(false)
    }

    // Take-and-clear: whichever path consumes first wins, and later paths find null and do
    // nothing.
    private fun consumeStartupRequest(): StartupRequest? {
        val request = startupRequest
        startupRequest = null
        return request
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    // Skipped while an ad shows so the ad's activity never becomes the host.
    override fun onActivityStarted(activity: Activity) {
        if (!isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a newer activity when an older one is destroyed later.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    // 诊断日志同时写入 logcat 和应用内文件。
    private fun record(event: String, message: String?) {
        val line = logFormatter.format(
            timestampMs = nowProvider(),
            event = event,
            message = message.orEmpty(),
        )
        Log.d("GoLog-AppOpenAd", line)
        // Before install there is no context, so the line goes to logcat only.
        appContext?.let { context ->
            GoogleAppOpenAdLocalLogStore.append(context, line)
        }
        Log.d("GoogleAppOpenAd", line)
    }

    // One startup wait: the host activity, the start time and budget that both timeout checks
    // read, and the callback that must fire once.
    private data class StartupRequest(
        val activity: Activity,
        val requestedAtMs: Long,
        val timeoutMs: Long,
        val onComplete: (Boolean) -> Unit,
    )
}
