package com.zaldelia.tun

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import androidx.browser.customtabs.CustomTabsIntent
import com.zaldelia.common.base.BaseVmDbActivity
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.app.widget.SplashAgreementDialog
import com.zaldelia.tun.app.widget.SplashProtocolTipDialog
import com.zaldelia.tun.databinding.ActivitySplashBinding
import com.zaldelia.tun.viewmodel.request.RequestSplashViewModel
import com.zallelix.service.CacheUtil
import com.zallelix.service.constants.Splash
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher screen. A first start asks for the agreement; an agreed start refreshes the stored
 * user, gives the app-open ad its chance, and goes on to MainActivity.
 */
class SplashActivity : BaseVmDbActivity<BaseViewModel, ActivitySplashBinding>() {

    private val requestSplashViewModel: RequestSplashViewModel by viewModel()
    private val startupPolicy = SplashStartupPolicy(MINIMUM_SHOW_MS, MAXIMUM_WAIT_MS)
    private var startedAtMs = 0L
    private var initializationDone = false
    private var entered = false

    override fun initView(savedInstanceState: Bundle?) {
        if (CacheUtil.getKv().decodeBool(Splash.FIRST_OPEN_WITH_AGREE)) {
            startApp()
        } else {
            showAgreement()
        }
    }

    override fun createObserver() {
        requestSplashViewModel.userInfoLiveData.observe(this) { resultState ->
            // An invalid token (10010) logs the user out, as the home screen does.
            if (resultState is ResultState.Error && resultState.error.errCode == 10010) {
                CacheUtil.saveUser(null)
                eventViewModel.userInfo.value = null
            }
            if (resultState !is ResultState.Loading) {
                initializationDone = true
                tryEnterMain()
            }
        }
    }

    private fun showAgreement() {
        SplashAgreementDialog().setListener { agreed ->
            if (agreed) {
                CacheUtil.getKv().encode(Splash.FIRST_OPEN_WITH_AGREE, true)
                startApp()
            } else {
                // Declining explains why the agreement is needed; only a second refusal closes.
                val tip = SplashProtocolTipDialog(this)
                tip.setSureCall { tip.dismiss(); showAgreement() }
                    .setCancelCall { finish() }
                    .show()
            }
        }.show(supportFragmentManager, "splash_agreement")
    }

    private fun startApp() {
        startedAtMs = SystemClock.elapsedRealtime()
        if (CacheUtil.getUser() != null) {
            requestSplashViewModel.userInfo()
        } else {
            initializationDone = true
        }
        MainApp.intance.appOpenAdController.requestStartupShow(
            this, startupPolicy.remainingWaitMs(0L)
        ) { tryEnterMain(force = true) }
        mDataBind.root.postDelayed({ tryEnterMain() }, MINIMUM_SHOW_MS)
        mDataBind.root.postDelayed({ tryEnterMain() }, MAXIMUM_WAIT_MS)
    }

    private fun tryEnterMain(force: Boolean = false) {
        if (entered || isFinishing) return
        val elapsed = SystemClock.elapsedRealtime() - startedAtMs
        if (!force && !startupPolicy.shouldEnterMain(elapsed, initializationDone)) return
        entered = true
        startActivity(Intent(this, MainActivity::class.java))
        openPushTarget()
        finish()
    }

    /**
     * A push that carries a page to open (actionType JUMP_URL with the url in actionContent) opens
     * it in a browser tab above the main screen, not in the app's own web view; JUMP_PAGE opens the
     * main screen itself.
     */
    private fun openPushTarget() {
        val extras = intent.extras ?: return
        val url = extras.getString("actionContent")
        if (extras.getString("actionType") == "JUMP_URL" && !url.isNullOrEmpty()) {
            CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(url))
        }
    }

    companion object {
        private const val MINIMUM_SHOW_MS = 1000L
        private const val MAXIMUM_WAIT_MS = 3000L
    }
}
