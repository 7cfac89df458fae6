package com.zaldelia.tun.home

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.GoLinkSteps
import com.zaldelia.testing.OldScreensSteps
import com.zaldelia.testing.ShadowVpnBuilder
import com.zaldelia.tun.ChangeLineShortCut
import com.zaldelia.tun.ChangeModelShortCut
import com.zaldelia.tun.ConnectShortCut
import com.zaldelia.tun.Core
import com.zaldelia.tun.R
import com.zaldelia.tun.bg.BaseService
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.model.AppsLite
import com.zaldelia.tun.model.ServerSaveLite
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.nedesign.NeLoginActivity
import com.zaldelia.tun.nedesign.SaveValue
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.tun.service.StaticService
import com.zaldelia.tun.splash.SplashActivity
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.zallelix.service.CacheUtil
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The older design's start and home, each started as Android starts it: the splash's login check,
 * GoLinkActivity's connect (best line from the server replacement, connect/status check, profile from
 * the line's details, the live StaticService) and disconnect, the three launcher shortcuts, the mode
 * screen and the ping test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class GoLinkTest {
    @get:Rule
    val app = AppRule()

    private val application get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun connectAndDisconnect() {
        GoLinkSteps.member()
        val home = GoLinkSteps.home()
        val vpnText = home.findViewById<TextView>(R.id.vpn_text)
        home.findViewById<android.view.View>(R.id.connectvpn).performClick()
        assertTrue(AppDriver.await { shadowOf(application).peekNextStartedService() != null })
        val intent = shadowOf(application).nextStartedService
        assertEquals(StaticService::class.java.name, intent.component!!.className)
        val line = LitePal.findAll(ServerSaveLite::class.java).last()
        assertEquals("自动选择", line.server_name)

        Robolectric.buildService(StaticService::class.java, intent).create().startCommand(0, 1)
        assertTrue(AppDriver.await { vpnText.text.toString() == home.getString(R.string.stoptip) })

        AppDriver.idle(1000)  // the button drops a second tap within a second
        home.findViewById<android.view.View>(R.id.connectvpn).performClick()
        assertTrue(AppDriver.await { vpnText.text.toString() == home.getString(R.string.startconnect) })
    }

    @Test
    fun splashChecksTheStoredUserAndOpensHome() {
        GoLinkSteps.member()
        val splash = AppDriver.start(SplashActivity::class.java).get()
        assertTrue(AppDriver.await { OldScreensSteps.started(splash) != null })
        assertEquals(GoLinkActivity::class.java.name, OldScreensSteps.started(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashStoresTheRefreshedUserInTheRowItRead() {
        GoLinkSteps.member()
        LitePal.deleteAll(UserLite::class.java)  // logged out, as the account screen does
        GoLinkSteps.member()                     // and in again: the stored row is not the first one
        val splash = AppDriver.start(SplashActivity::class.java).get()
        assertTrue(AppDriver.await { OldScreensSteps.started(splash) != null })
        assertTrue(LitePal.findAll(UserLite::class.java).single().expire_time.isNotEmpty())
    }

    @Test
    fun splashSendsARejectedUserToLogin() {
        GoLinkSteps.member()
        LitePal.findAll(UserLite::class.java).last().apply { token = "revoked" }.save()
        val splash = AppDriver.start(SplashActivity::class.java).get()
        assertTrue(AppDriver.await { OldScreensSteps.started(splash) != null })
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(NeLoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra(Constants.GOLINKNOBACKLOGIN, false))
    }

    @Test
    fun connectShortcutConnectsAndDisconnects() {
        GoLinkSteps.member()
        val shortcut = Intent(application, ConnectShortCut::class.java).setAction(Intent.ACTION_MAIN)
        AppDriver.start(ConnectShortCut::class.java, shortcut)
        assertTrue(AppDriver.await { shadowOf(application).peekNextStartedService() != null })
        val intent = shadowOf(application).nextStartedService
        Robolectric.buildService(StaticService::class.java, intent).create().startCommand(0, 1)
        assertTrue(AppDriver.await { Core.state == BaseService.State.Connected })

        AppDriver.start(ConnectShortCut::class.java, shortcut)
        assertTrue(AppDriver.await { Core.state == BaseService.State.Stopped })
    }

    @Test
    fun connectShortcutWithNoAppChosenOpensTheModeScreenAndDoesNotConnect() {
        GoLinkSteps.member()
        DataStore.isGlobalModel = false  // per-app mode, no app switched on
        val shortcut = Intent(application, ConnectShortCut::class.java).setAction(Intent.ACTION_MAIN)
        val activity = AppDriver.start(ConnectShortCut::class.java, shortcut).get()
        assertTrue(AppDriver.await { OldScreensSteps.started(activity) != null })
        assertEquals(ModelSelectActivity::class.java.name, OldScreensSteps.started(activity))
        AppDriver.idle(3000)
        assertNull(shadowOf(application).peekNextStartedService())
    }

    @Test
    fun creatingTheChangeModelShortcutLeavesTheModeAsItIs() {
        GoLinkSteps.member()
        val activity = AppDriver.start(ChangeModelShortCut::class.java, Intent(Intent.ACTION_CREATE_SHORTCUT)).get()
        assertTrue(activity.isFinishing)
        assertTrue(DataStore.isGlobalModel && DataStore.bypass)
    }

    @Test
    fun changeLineShortcutPicksALineAndConnectsWithIt() {
        GoLinkSteps.member()
        AppDriver.start(ChangeLineShortCut::class.java, Intent(Intent.ACTION_MAIN))
        assertTrue(AppDriver.await { shadowOf(application).peekNextStartedService() != null })
        val line = LitePal.findAll(ServerSaveLite::class.java).single()
        assertEquals(line.really_name, Core.currentProfile()!!.name)
        assertEquals("127.0.0.1", Core.currentProfile()!!.host)
    }

    @Test
    fun modeScreenPicksPerAppModeAndAnApp() {
        GoLinkSteps.member()
        GoLinkSteps.installApp(GAME)
        SaveValue.model_home_show_first = true  // the first visit in the process loads the apps
        val screen = AppDriver.start(ModelSelectActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.appselect_recyclerview)
        // the server replacement marks the game as one (type 2, listed first)
        assertTrue(AppDriver.await { LitePal.where("pkgName=? and appType=2", GAME).find(AppsLite::class.java).size == 1 })
        OldScreensSteps.click(screen, R.id.app_ll)  // per-app mode shows the app list
        assertTrue(AppDriver.await { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("1", LitePal.where("pkgName=?", GAME).find(AppsLite::class.java).single().proxySwitch)
        assertTrue(!DataStore.isGlobalModel && !DataStore.bypass)
    }

    @Test
    fun changeModelShortcutSwitchesToTheChosenAppsAndConnects() {
        GoLinkSteps.member()
        AppsLite().apply { pkgName = GAME; appName = "game"; appIcon = ByteArray(0); proxySwitch = "1"; isSelect = "1"; isDelected = "0"; uid = "0" }.save()
        AppDriver.start(ChangeModelShortCut::class.java, Intent(Intent.ACTION_MAIN))
        assertTrue(AppDriver.await { shadowOf(application).peekNextStartedService() != null })
        assertTrue(!DataStore.isGlobalModel && !DataStore.bypass)
        assertEquals(GAME, Core.currentProfile()!!.individual)
        assertEquals(2, CacheUtil.getVpnModel())  // only the chosen apps go through the tunnel
    }

    @Test
    @Config(qualifiers = "en-rUS") // the ping summary's English branch (the suite runs in zh-CN)
    fun pingTestFromHome() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        System.setProperty("golink.ping.local", "127.0.0.1")
        try {
            GoLinkSteps.member()
            ServerSaveLite().apply {
                serverid = "11"; server_ip = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKSERVERYKEY, "127.0.0.1")
                server_name = "香港 01"; server_name_en = "HK 01"; really_name = server_name; really_name_en = server_name_en
                extra_type = "0"; type = "1"; latency = "20"; region = "hk"
            }.save()
            val home = GoLinkSteps.home()
            OldScreensSteps.click(home, R.id.test_ping_button)
            assertTrue(AppDriver.await { OldScreensSteps.started(home) != null })
            val ping = AppDriver.followStarted(home) as CheckPingActivity
            OldScreensSteps.click(ping, R.id.button_start_ping)
            // one probe pair every 500 ms; the summary comes after 100 answered pairs
            assertTrue(AppDriver.await(60_000) {
                clock.advanceTimeBy(500, TimeUnit.MILLISECONDS)
                OldScreensSteps.text(ping, R.id.button_start_ping) == ping.getString(R.string.chongxinjiance)
            })
            assertTrue(OldScreensSteps.text(ping, R.id.ping_description).contains("network stability"))
        } finally {
            RxJavaPlugins.reset()
            System.clearProperty("golink.ping.local")
        }
    }

    private companion object {
        const val GAME = "com.tencent.tmgp.sgame"
    }
}
