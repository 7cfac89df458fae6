package com.zaldelia.tun.ui.home

import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.HomeSteps
import com.zaldelia.tun.app.utils.CacheHomeUtil
import com.zallelix.service.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The line list from the home tab: the server's lines with their probed latency, and picking one. */
@RunWith(RobolectricTestRunner::class)
class HomeLineTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun lineListShowsProbedLatencyAndThePickedLineIsShownOnHomeAndKept() {
        HomeSteps.login()
        // game mode with a game picked: each line shows the node (ICMP) and the return (UDP) latency
        CacheUtil.saveVpnModel(3)
        CacheUtil.saveSelectAppPkg("|com.tencent.tmgp.sgame")
        val main = HomeSteps.startMain()
        HomeSteps.awaitScreen<HomeFragment>(main).mDataBind.lineCl.performClick()
        val list = HomeSteps.awaitScreen<LineFragment>(main).mDataBind.recyclerView
        fun rows() = (0 until list.childCount).map { AppDriver.visibleTexts(list.getChildAt(it)) }
        // both probes reach this machine: ICMP at the node address, UDP at the echo the server hands out
        val measured = Regex("\\d+ms$")
        assertTrue(AppDriver.await { rows().size == 4 && rows().all { r -> r.count { measured.containsMatchIn(it) } == 2 } })

        val japan = (0 until list.childCount).map { list.getChildAt(it) }.first { AppDriver.visibleTexts(it).first() == "日本 01" }
        japan.performClick()
        val home = HomeSteps.awaitScreen<HomeFragment>(main)
        assertEquals("日本 01", home.mDataBind.lineName.text.toString())
        assertEquals("12", CacheHomeUtil.getSelectNode(3)!!.id)
        // kept for its mode across a restart: the home of a new start shows it
        main.finish()
        assertEquals("日本 01", HomeSteps.awaitScreen<HomeFragment>(HomeSteps.startMain()).mDataBind.lineName.text.toString())
    }
}
