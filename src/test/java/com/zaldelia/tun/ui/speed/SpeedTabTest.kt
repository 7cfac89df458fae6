package com.zaldelia.tun.ui.speed

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.SpeedSteps
import com.zaldelia.tun.MainActivity
import com.zaldelia.tun.R
import com.zaldelia.tun.app.utils.CacheHomeUtil
import com.zallelix.service.CacheUtil
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/**
 * The speed tab: its test probes the local network (the fixed public address, pointed at a local
 * one) and every line the server lists (udp pings, answered here by a local echo), 31 one-second
 * ticks on a driven clock, then shows its figures and offers the three fastest lines.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedTabTest {
    @get:Rule
    val app = AppRule()

    private val echo = SpeedSteps.UdpEcho(delayMs = 4)

    @Before
    fun lines() {
        // The lines' udp ping address is the server's node host: here the local echo.
        System.setProperty("stubserver.node_host", "127.0.0.1:${echo.port}")
    }

    @After
    fun restore() {
        System.clearProperty("stubserver.node_host")
        System.clearProperty("speed.probe.host")
        RxJavaPlugins.reset()
        echo.close()
    }

    private fun speedTab(loggedIn: Boolean = true): Pair<MainActivity, SpeedFragment> {
        if (loggedIn) SpeedSteps.loggedIn()
        val main = AppDriver.start(MainActivity::class.java).get()
        AppDriver.idle()
        main.findViewById<BottomNavigationView>(R.id.navigation_view).selectedItemId = R.id.navigation_speed
        AppDriver.idle(300)
        val speed = SpeedSteps.shownFragment(main) as SpeedFragment
        // The tab asks the server for the lines when shown; the test starts once they are in.
        val lines = SpeedFragment::class.java.getDeclaredField("lineDataSource").apply { isAccessible = true }
        assertTrue(AppDriver.await { (lines.get(speed) as List<*>).isNotEmpty() })
        return main to speed
    }

    @Test
    fun testOfTheLinesShowsItsFiguresAndOffersTheFastestLines() {
        System.setProperty("speed.probe.host", "127.0.0.1")
        val clock = SpeedSteps.rxClock()
        val (main, speed) = speedTab()
        val binding = speed.mDataBind
        assertEquals("开始检测", binding.speedText.text.toString())

        binding.speedText.performClick()
        clock.advanceTimeBy(30, TimeUnit.SECONDS)
        AppDriver.idle()
        assertEquals("87%", speed.mViewModel.testState.get())
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        AppDriver.await { SpeedSteps.shownFragment(main) is ForcuFragment }

        // The local figures: 127.0.0.1 answered every probe.
        assertEquals("100%", speed.mViewModel.testState.get())
        assertEquals("0%", speed.mViewModel.pingLoss.get())
        assertTrue(speed.mViewModel.pingAv.get().toFloat() in 1f..80f)

        // The three fastest lines of the server's list, with their figures from the udp pings.
        val forcu = SpeedSteps.shownFragment(main) as ForcuFragment
        val saved = CacheUtil.getLineFource()
        assertEquals(setOf("香港 01", "日本 01", "新加坡 01", "美国 01"), saved.map { it.lineName }.toSet())
        val fb = forcu.mDataBind
        assertEquals(saved[0].lineName, fb.lineName1.text.toString())
        assertEquals(saved[2].lineName, fb.lineName3.text.toString())
        saved.forEach { line ->
            // 4 ms echo: every line answered, the average is the column sum over 31 ticks.
            assertTrue(line.pingAv, line.pingAv.toInt() in 4..80)
            assertTrue(line.pingMin.toInt() in 4..line.pingAv.toInt())
            assertTrue(line.pingMax.toInt() >= line.pingAv.toInt())
        }
        assertEquals(saved.map { it.pingAv.toInt() }.sorted(), saved.map { it.pingAv.toInt() })

        // Choosing the second line selects it and goes back to the home tab.
        SpeedSteps.clickRow(fb.lineName2)
        AppDriver.idle(300)
        assertEquals(saved[1].lineId, CacheHomeUtil.getSelectNode(CacheUtil.getVpnModel())?.id)
        assertEquals(R.id.navigation_home, main.findViewById<BottomNavigationView>(R.id.navigation_view).selectedItemId)
    }

    @Test
    fun withFewerThanThreeLinesTheResultShowsThoseThereAre() {
        // the auto line and two others: the test measures two lines
        val lines = StubServer.store().lines
        val nodes = lines.getAsJsonArray("nodes")
        val kept = nodes.deepCopy()
        while (nodes.size() > 3) nodes.remove(nodes.size() - 1)
        try {
            System.setProperty("speed.probe.host", "127.0.0.1")
            val clock = SpeedSteps.rxClock()
            val (main, speed) = speedTab()
            speed.mDataBind.speedText.performClick()
            clock.advanceTimeBy(31, TimeUnit.SECONDS)
            assertTrue(AppDriver.await { SpeedSteps.shownFragment(main) is ForcuFragment })
            val fb = (SpeedSteps.shownFragment(main) as ForcuFragment).mDataBind
            val saved = CacheUtil.getLineFource()
            assertEquals(2, saved.size)
            assertEquals(saved[1].lineName, fb.lineName2.text.toString())
            assertEquals("", fb.lineName3.text.toString())
            // the empty third row chooses nothing
            SpeedSteps.clickRow(fb.lineName3)
            AppDriver.idle(300)
            assertTrue(SpeedSteps.shownFragment(main) is ForcuFragment)
        } finally {
            lines.add("nodes", kept)
        }
    }

    @Test
    fun aSecondTapStartsTheTestAfreshAndLeavingTheTabEndsIt() {
        System.setProperty("speed.probe.host", "127.0.0.1")
        val clock = SpeedSteps.rxClock()
        val (main, speed) = speedTab()
        speed.mDataBind.speedText.performClick()
        clock.advanceTimeBy(5, TimeUnit.SECONDS)
        val first = speed.sDisposable!!
        speed.mDataBind.speedText.performClick()
        assertTrue(first.isDisposed)
        // the new run counts its own ticks from 0
        clock.advanceTimeBy(30, TimeUnit.SECONDS)
        AppDriver.idle()
        assertEquals("87%", speed.mViewModel.testState.get())

        main.findViewById<BottomNavigationView>(R.id.navigation_view).selectedItemId = R.id.navigation_home
        AppDriver.idle(300)
        assertTrue(speed.sDisposable!!.isDisposed)
    }

    @Test
    fun aLocalNetworkThatLosesItsProbesIsReportedBad() {
        // A name that never resolves: every local probe is lost. The tab has no login gate: logged out here.
        System.setProperty("speed.probe.host", "speedprobe.invalid")
        val clock = SpeedSteps.rxClock()
        val (main, speed) = speedTab(loggedIn = false)

        speed.mDataBind.speedText.performClick()
        clock.advanceTimeBy(31, TimeUnit.SECONDS)
        AppDriver.idle(200)

        assertEquals("93%", speed.mViewModel.pingLoss.get())
        assertEquals("重新检测", speed.mDataBind.speedText.text.toString())
        assertTrue(AppDriver.visibleTexts(speed.mDataBind.llBottomMsg).any { it.isNotBlank() })
        assertEquals(0, speed.mViewModel.messageL.get())
        assertTrue(SpeedSteps.shownFragment(main) is SpeedFragment)
        // The lines were still measured and saved.
        assertTrue(CacheUtil.getLineFource().isNotEmpty())
    }
}
