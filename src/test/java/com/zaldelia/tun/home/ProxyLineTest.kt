package com.zaldelia.tun.home

import androidx.recyclerview.widget.RecyclerView
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.OldScreensSteps
import com.zaldelia.tun.R
import com.zaldelia.tun.model.ServerAllLite
import com.zaldelia.tun.model.ServerSaveLite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.ServerSocket

/**
 * The older design's line choice: ProxyLineActivity loads the lines from the server replacement
 * (/server/list-v2), and a tap on one stores it as the chosen line and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ProxyLineTest {
    @get:Rule
    val app = AppRule()

    /** A line cached by an earlier visit, as the older home caches the list. */
    private fun cachedLine() = ServerAllLite().apply {
        serverid = "0"; server_ip = ""; region = ""; server_name = "old"; server_name_en = "old"
        extra_type = "0"; type = "1"
    }.save()

    @Test
    fun pickingALineStoresItAndCloses() {
        OldScreensSteps.signedIn()
        cachedLine()
        // the lines' ports (stubs/server/data/lines.json) answer a TCP connect, as a live node does
        val nodes = (8388..8391).map { ServerSocket(it, 50, InetAddress.getLoopbackAddress()) }
        val screen = AppDriver.start(ProxyLineActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.proxylinerecycle)
        assertTrue(AppDriver.await { list.adapter!!.itemCount == 4 })
        val names = LitePal.findAll(ServerAllLite::class.java).map { it.server_name }
        assertTrue(names.containsAll(listOf("香港 01", "日本 01", "新加坡 01", "美国 01")))
        // each line is probed at its (decoded) address and port: a measured score replaces the 1000 placeholder
        assertTrue(AppDriver.await { LitePal.findAll(ServerAllLite::class.java).all { it.pingValue < 1000f } })
        nodes.forEach { it.close() }

        AppDriver.await { list.findViewHolderForAdapterPosition(0) != null }
        val picked = (list.adapter as com.zaldelia.tun.adapter.ProxyLineAdapter).data[0]
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppDriver.await { screen.isFinishing })
        val saved = LitePal.findAll(ServerSaveLite::class.java)
        assertEquals(1, saved.size)
        assertEquals(picked.serverid, saved[0].serverid)
        assertEquals(picked.server_name, saved[0].server_name)
    }

    @Test
    fun aFirstVisitWithNoCachedLinesListsTheServersLines() {
        OldScreensSteps.signedIn()
        val screen = AppDriver.start(ProxyLineActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.proxylinerecycle)
        assertTrue(AppDriver.await { list.adapter!!.itemCount == 4 })
        assertEquals(4, LitePal.findAll(ServerAllLite::class.java).size)
    }

    @Test
    fun anExpiredMemberMayNotPickAVipLine() {
        OldScreensSteps.signedIn(days = -1)
        cachedLine()
        val screen = AppDriver.start(ProxyLineActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.proxylinerecycle)
        assertTrue(AppDriver.await { list.adapter!!.itemCount == 4 })
        val adapter = list.adapter as com.zaldelia.tun.adapter.ProxyLineAdapter
        val vip = adapter.data.indexOfFirst { it.extra_type == "1" }
        list.scrollToPosition(vip)
        AppDriver.await { list.findViewHolderForAdapterPosition(vip) != null }
        list.findViewHolderForAdapterPosition(vip)!!.itemView.performClick()
        AppDriver.idle(300)
        assertTrue(!screen.isFinishing)
        assertEquals(0, LitePal.findAll(ServerSaveLite::class.java).size)
    }
}
