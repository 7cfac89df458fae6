package com.zaldelia.tun.ui.home

import android.app.Application
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.HomeSteps
import com.zaldelia.testing.ShadowVpnBuilder
import com.zaldelia.tun.app.utils.CacheHomeUtil
import com.zaldelia.tun.service.StaticService
import com.zallelix.service.CacheUtil
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import stubserver.HomeReports
import java.util.concurrent.TimeUnit

/**
 * Connecting from the home tab: the request chain to the server, the VPN service and its tunnel
 * (the Go core stand-in), the reports while connected, and disconnecting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class HomeConnectTest {
    @get:Rule
    val app = AppRule()

    /** The service's 3-minute report timer runs on this clock. */
    private val clock = TestScheduler()

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        ShadowVpnBuilder.refuse = false
        System.clearProperty("home.probe.host")
    }

    private val application get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun connectStartsTheTunnelShowsTheStateReportsAndDisconnectStopsIt() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        System.setProperty("home.probe.host", "127.0.0.1")
        ShadowVpnService.setPrepareResult(null)  // VPN consent given earlier
        val account = HomeSteps.login()
        CacheUtil.saveVpnModel(1)
        CacheHomeUtil.saveSelectNode(1, HomeSteps.line("11"))
        val main = HomeSteps.startMain()
        val home = HomeSteps.awaitScreen<HomeFragment>(main)
        assertEquals("香港 01", home.mDataBind.lineName.text.toString())

        home.mDataBind.vpnStateImg.performClick()
        // black-package, connect/status and server/info-v2 answered; VPN consent is given (prepare
        // answers null), so MainApp.startService() asks for StaticService
        assertTrue(AppDriver.await { shadowOf(application).peekNextStartedService() != null })
        val intent = shadowOf(application).nextStartedService
        assertEquals(StaticService::class.java.name, intent.component!!.className)
        val profile = CacheHomeUtil.getStaticVpnInfo()!!
        assertEquals("127.0.0.1:8388", profile.proxyAddr)
        assertEquals(account.devices.values.single().sessionId, CacheUtil.getSessionId())

        Robolectric.buildService(StaticService::class.java, intent).create().startCommand(0, 1)
        assertTrue(AppDriver.await { home.mDataBind.vpnStateText.text.toString() == "正在加速" })
        assertTrue(AppDriver.await { HomeReports.all().any { it.startsWith("connect ${account.id} ") && it.contains("server 11 ip 127.0.0.1 mode all") } })
        // the timer counts from the start it keeps
        assertTrue(System.currentTimeMillis() - CacheUtil.getSystemTime() in 0..60_000)
        assertTrue(home.mDataBind.comVoiceTime.base <= SystemClock.elapsedRealtime())

        // every 3 s home probes the node (this machine): its latency (a loopback answer, rounded up to
        // 1 ms; 0 would read as lost) and no loss
        assertTrue(AppDriver.await { (home.mDataBind.delayValue.text.toString().toLongOrNull() ?: 0) >= 1 })
        assertEquals("0", home.mDataBind.lossValue.text.toString())
        // every 3 minutes the service sends its heartbeat and the flow
        val device = account.devices.values.single()
        device.lastSeen = 0
        clock.advanceTimeBy(3, TimeUnit.MINUTES)
        assertTrue(AppDriver.await { device.lastSeen > 0 && HomeReports.all().any { it.startsWith("flow ${account.id} ") } })

        // a second tap disconnects: the service stops the tunnel and home goes back to idle
        home.mDataBind.vpnStateImg.performClick()
        assertTrue(AppDriver.await { home.mDataBind.vpnStateText.text.toString() == "点击开始加速" })
        assertTrue(ShadowVpnBuilder.disallowed.contains("com.zaldelia.tun"))
        // the stopped broadcast makes home end the session on the server (connect/stop)
        assertTrue(AppDriver.await { device.sessionId.isEmpty() })
    }
}
