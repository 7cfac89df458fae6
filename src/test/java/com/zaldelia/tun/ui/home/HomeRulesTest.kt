package com.zaldelia.tun.ui.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.zaldelia.common.utils.IPLocationResult
import com.zaldelia.common.utils.LinePingCandidate
import com.zaldelia.common.widget.CnIpExitDialog
import com.zaldelia.common.utils.LinePingDisplayState.FAILED
import com.zaldelia.common.utils.LinePingDisplayState.PARTIAL
import com.zaldelia.common.utils.LinePingDisplayState.READY
import com.zaldelia.common.utils.LinePingStateCoordinator
import com.zaldelia.common.utils.NetworkLatencyMode
import com.zaldelia.devicecenter.ui.DeviceManagerFragment
import com.zaldelia.login.ui.LoginHomeFragment
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.HomeSteps
import com.zaldelia.testing.ShadowVpnBuilder
import com.zaldelia.testing.SpeedSteps
import com.zaldelia.tun.MainActivity
import com.zaldelia.tun.R
import com.zaldelia.tun.app.utils.CacheHomeUtil
import com.zaldelia.tun.app.utils.UdppingorICMPing
import com.zaldelia.tun.app.widget.BuyVipDialog
import com.zallelix.service.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVpnService
import java.net.DatagramSocket

/** The rules connecting and the line list rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class HomeRulesTest {
    @get:Rule
    val app = AppRule()

    private val application get() = ApplicationProvider.getApplicationContext<Application>()

    private fun tapConnect(main: MainActivity) =
        HomeSteps.awaitScreen<HomeFragment>(main).also { it.mDataBind.vpnStateImg.performClick() }

    @Test
    fun connectIsRefusedWithoutLoginAndWithoutVpnConsent() {
        // no one logged in: the tap leads to the login screen
        val guest = HomeSteps.startMain()
        tapConnect(guest)
        HomeSteps.awaitScreen<LoginHomeFragment>(guest)

        // logged in, but the user refuses the system's VPN consent: home goes back to idle
        HomeSteps.login()
        CacheUtil.saveVpnModel(1)
        CacheHomeUtil.saveSelectNode(1, HomeSteps.line("11"))
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.CONSENT"))
        val main = HomeSteps.startMain()
        val home = tapConnect(main)
        assertTrue(AppDriver.await { shadowOf(main).peekNextStartedActivityForResult() != null })
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(AppDriver.await { home.mDataBind.vpnStateText.text.toString() == "点击开始加速" })
        assertNull(shadowOf(application).peekNextStartedService())
    }

    @Test
    fun connectErrorsFromTheServerLeadWhereTheResolverSays() {
        val account = HomeSteps.login()
        val main = HomeSteps.startMain()
        // 14011, an app that needs a certified user: the certify dialog with the server's words
        CacheUtil.saveVpnModel(4)
        CacheUtil.saveSelectAppPkg("|com.example.needscertify")
        CacheHomeUtil.saveSelectNode(4, HomeSteps.line("11"))
        tapConnect(main)
        assertTrue(AppDriver.await { ShadowDialog.getLatestDialog()?.let { "该应用需要实名认证后使用" in AppDriver.visibleTexts(it.window!!.decorView) } == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.shiming_cancel).performClick()

        // -4, membership over (config show_expired_dialog = 1): the buy-VIP dialog
        CacheUtil.saveVpnModel(1)
        CacheHomeUtil.saveSelectNode(1, HomeSteps.line("11"))
        account.expireTime = 0
        tapConnect(main)
        assertTrue(AppDriver.await { ShadowDialog.getShownDialogs().any { it is BuyVipDialog && it.isShowing } })
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        account.expireTime = System.currentTimeMillis() / 1000 + 86_400

        // 10033, a line the server no longer has: the line list; back on home, that answer is not taken again
        CacheHomeUtil.saveSelectNode(1, HomeSteps.line("11").copy(id = "99"))
        tapConnect(main)
        val toolbar = HomeSteps.awaitScreen<LineFragment>(main).mDataBind.inToolbar.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()

        // -3, every device slot taken: the device manager
        CacheHomeUtil.saveSelectNode(1, HomeSteps.line("11"))
        account.extraDevices = -2
        tapConnect(main)
        HomeSteps.awaitScreen<DeviceManagerFragment>(main)
    }

    @Test
    fun aRotationWhileTheChinaNoticeShowsNeitherCrashesNorLeavesTheNoticeUp() {
        HomeSteps.setAppVersion("3.8.2")
        val controller = AppDriver.start(MainActivity::class.java)
        val home = HomeSteps.awaitScreen<HomeFragment>(controller.get())
        CnIpExitShowCoroutine(IPLocationResult(true, "CN", "中国", null), home).run()
        AppDriver.idle()
        assertTrue(home.childFragmentManager.fragments.any { it is CnIpExitDialog })
        controller.recreate()
        AppDriver.idle()
        // its closing timer went with the old screen, and it can't be cancelled: the copy closes
        val again = HomeSteps.awaitScreen<HomeFragment>(controller.get())
        assertTrue(again.childFragmentManager.fragments.none { it is CnIpExitDialog })
    }

    @Test
    fun lineProbeResultsAreClassified() {
        val closedPort = DatagramSocket().use { it.localPort }
        SpeedSteps.UdpEcho(delayMs = 3).use { echo ->
            fun probe(udp: String?) = UdppingorICMPing.probe(udp, "127.0.0.1", NetworkLatencyMode.FAST)
            val answered = probe("127.0.0.1:${echo.port}")
            val lost = probe("127.0.0.1:$closedPort")
            val icmp = probe(null)
            val lines = LinePingStateCoordinator(listOf("a", "b", "c").mapIndexed { i, id -> LinePingCandidate(id, i, true, false) })
            lines.recordPrimaryResult("a", lost, lost)          // nothing answers
            lines.recordPrimaryResult("b", answered, lost)      // UDP only: partial, probed again by ICMP
            lines.recordPrimaryResult("c", answered, icmp)      // both
            lines.freezeRanking()
            assertEquals(mapOf("a" to FAILED, "b" to PARTIAL, "c" to READY), lines.snapshot().associate { it.id to it.status })
            assertEquals("a", lines.snapshot().last().id)          // no latency: ranked last
            assertEquals(listOf("b"), lines.supplementCandidateIds())
            assertEquals(READY, lines.recordSupplementResult("b", icmp).status)
            assertTrue(icmp.displayLatencyMs >= 1 && answered.displayLatencyMs >= 3)
        }
    }
}
