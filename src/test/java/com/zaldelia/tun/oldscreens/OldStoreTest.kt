package com.zaldelia.tun.oldscreens

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.OldScreensSteps
import com.zaldelia.tun.R
import com.zaldelia.tun.store.DeviceBuyActivity
import com.zaldelia.tun.store.OrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.OldScreensAccounts
import stubserver.StubServer

/**
 * The older store: plans and devices through Google Play (the billing stand-in knows no products
 * and answers unpaid, so no order is made or paid), and the order list.
 */
@RunWith(RobolectricTestRunner::class)
class OldStoreTest {
    @get:Rule
    val app = AppRule()

    private val mail = "st" + System.nanoTime() + "@mail.example"

    @Test
    fun buyingAPlanWithoutGooglePlayPricesShowsSoAndMakesNoOrder() {
        val me = OldScreensSteps.signedIn(email = mail)
        val host = OldScreensSteps.home(R.id.btn_store)
        assertTrue(AppDriver.await { host.findViewById<View>(R.id.store_buy_btn)?.hasOnClickListeners() == true })
        // The four plan tiles' tags come from the server's four plans.
        assertTrue(AppDriver.await { OldScreensSteps.text(host, R.id.store_huodong_text4) == "推荐" })
        AppDriver.idle(200)
        OldScreensSteps.click(host, R.id.store_buy_btn)
        assertTrue(OldScreensSteps.shows(host, host.getString(R.string.weihuoqugoogleprice)))
        assertTrue(StubServer.store().orders().none { it.userId == me.id })
    }

    @Test
    fun buyingDevicesWithoutGooglePlayPricesShowsSoAndMakesNoOrder() {
        val me = OldScreensSteps.signedIn(email = mail)
        val buy = AppDriver.start(DeviceBuyActivity::class.java).get()
        assertTrue(AppDriver.await { OldScreensSteps.text(buy, R.id.device_username) == mail })
        assertTrue(AppDriver.await { buy.findViewById<View>(R.id.googleplay_line_1).visibility == View.VISIBLE })
        AppDriver.idle(200)
        OldScreensSteps.click(buy, R.id.device_buy_more)
        assertTrue(OldScreensSteps.shows(buy, buy.getString(R.string.weihuoqugoogleprice)))
        assertTrue(StubServer.store().orders().none { it.userId == me.id })
    }

    @Test
    fun theOrderListShowsTheUsersOrdersAndCopiesATradeNumber() {
        val me = OldScreensSteps.signedIn(email = mail)
        val order = OldScreensAccounts.order(me)
        val orders = AppDriver.start(OrderActivity::class.java).get()
        val list = orders.findViewById<RecyclerView>(R.id.order_list)
        assertTrue(AppDriver.await { list.findViewHolderForAdapterPosition(0) != null })
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(order.tradeNo, row.findViewById<android.widget.TextView>(R.id.order_id).text.toString())
        assertEquals("待支付", row.findViewById<android.widget.TextView>(R.id.order_status).text.toString())

        row.findViewById<View>(R.id.order_copy_btn).performClick()
        AppDriver.idle()
        val clip = orders.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(order.tradeNo, clip.primaryClip!!.getItemAt(0).text.toString())
    }
}
