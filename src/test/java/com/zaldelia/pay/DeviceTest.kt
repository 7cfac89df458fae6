package com.zaldelia.pay

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldelia.devicecenter.ui.DeviceManagerFragment
import com.zaldelia.devicecenter.ui.DeviceStoreFragment
import com.zaldelia.devicecenter.ui.OrderDeviceFragment
import com.zaldelia.pay.repo.PayApi
import com.zaldelia.pay.ui.PayFragment
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.PaySteps
import com.zaldelia.tun.MainActivity
import com.zaldelia.tun.R
import com.zallelix.service.model.UserData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * Device management from the My tab: the devices of the account, rename, take offline, buy extra
 * devices through pay, the device orders.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceTest {
    @get:Rule
    val app = AppRule()

    /** Logs in and puts a second device of the account on the server (seen online a moment ago). */
    private fun userWithTwoDevices(): UserData {
        val user = PaySteps.login()
        val d = StubServer.store().touchDevice(PaySteps.account(user), "mask-office", "Pixel 8", "10.0.0.2")
        d.sessionId = "S-office"
        return user
    }

    /** My tab → 设备管理. */
    private fun openDevices(main: MainActivity): DeviceManagerFragment {
        PaySteps.tab(main, R.id.navigation_my)
        main.findViewById<View>(R.id.ll_2).performClick()
        AppDriver.idle()
        val screen = PaySteps.awaitShown<DeviceManagerFragment>(main)
        AppDriver.await { "Pixel 8" in PaySteps.texts(main) || "本机" in PaySteps.texts(main) }
        return screen
    }

    /** Picks the store's second package and buys it, up to the pay screen. */
    private fun buySecondPackage(main: MainActivity, store: DeviceStoreFragment): PayFragment {
        val list = store.requireView().findViewById<RecyclerView>(com.zaldelia.devicecenter.R.id.device_store_recycler_view)
        list.getChildAt(1).performClick()
        AppDriver.idle()
        main.findViewById<View>(com.zaldelia.devicecenter.R.id.device_store_buy_btn).performClick()
        AppDriver.idle()
        PaySteps.confirmBuyTip()
        return PaySteps.awaitShown<PayFragment>(main)
    }

    private fun row(screen: DeviceManagerFragment, name: String): View {
        val list = screen.requireView().findViewById<RecyclerView>(com.zaldelia.devicecenter.R.id.device_manager_recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it) }.single {
            it.findViewById<android.widget.TextView>(com.zaldelia.devicecenter.R.id.device_title).text.toString() == name
        }
    }

    @Test
    fun theDeviceManagerListsTheAccountsDevices() {
        val main = PaySteps.main()
        userWithTwoDevices()
        openDevices(main)
        val texts = PaySteps.texts(main)
        assertTrue(texts.containsAll(listOf("Pixel 8", "在线", "本机")))
        assertTrue(texts.any { it.startsWith("同时在线设备上限2台") })
    }

    @Test
    fun renamingADeviceChangesItsNameOnTheServerAndInTheList() {
        val main = PaySteps.main()
        val user = userWithTwoDevices()
        val screen = openDevices(main)
        row(screen, "Pixel 8").findViewById<View>(com.zaldelia.devicecenter.R.id.device_manager_item_edit).performClick()
        AppDriver.idle()
        PaySteps.answerInput("Office PC")
        assertTrue(AppDriver.await { "Office PC" in PaySteps.texts(main) })
        assertEquals("Office PC", PaySteps.account(user).devices["mask-office"]!!.name)
    }

    @Test
    fun takingADeviceOfflineRemovesItFromTheAccount() {
        val main = PaySteps.main()
        val user = userWithTwoDevices()
        val screen = openDevices(main)
        row(screen, "Pixel 8").findViewById<View>(com.zaldelia.devicecenter.R.id.device_manager_item_delete).performClick()
        assertTrue(AppDriver.await { "Pixel 8" !in PaySteps.texts(main) })
        assertNull(PaySteps.account(user).devices["mask-office"])
        assertTrue("本机" in PaySteps.texts(main))
    }

    @Test
    fun buyingExtraDevicesGoesThroughPayAndTheOrderStaysUnpaid() {
        val main = PaySteps.main()
        val user = userWithTwoDevices()
        val screen = openDevices(main)
        PaySteps.tap(screen.requireView(), "立即购买")
        val store = PaySteps.awaitShown<DeviceStoreFragment>(main)
        assertTrue(AppDriver.await { "已购买0个设备" in PaySteps.texts(main) && "¥50.0" in PaySteps.texts(main) })

        // the second package, then buy
        val pay = buySecondPackage(main, store)
        assertTrue(AppDriver.await { PaySteps.texts(main).containsAll(listOf("增加2台设备（90天）", "￥50.0")) })
        PaySteps.tap(pay.requireView(), "立即支付")

        assertTrue(AppDriver.await { "支付失败" in PaySteps.texts(main) })
        val order = PaySteps.orders(user).single()
        assertEquals("202", order.productId)
        assertEquals("2", order.type)
        assertFalse(order.paid())
        assertEquals(0, PaySteps.account(user).extraDevices)
    }

    @Test
    fun backFromPayTheStoreBuysThePackageItShowsSelected() {
        val main = PaySteps.main()
        userWithTwoDevices()
        val screen = openDevices(main)
        PaySteps.tap(screen.requireView(), "立即购买")
        val store = PaySteps.awaitShown<DeviceStoreFragment>(main)
        assertTrue(AppDriver.await { "¥50.0" in PaySteps.texts(main) })
        buySecondPackage(main, store)
        assertTrue(AppDriver.await { "增加2台设备（90天）" in PaySteps.texts(main) })

        // back on the store the first package is shown selected, and it is the one bought
        main.onBackPressedDispatcher.onBackPressed()
        val again = PaySteps.awaitShown<DeviceStoreFragment>(main)
        // the store loads again, behind its loading dialog
        AppDriver.idle(500)
        assertTrue(AppDriver.await { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing != true })
        val rows = again.requireView().findViewById<RecyclerView>(com.zaldelia.devicecenter.R.id.device_store_recycler_view)
        assertTrue(AppDriver.await { rows.childCount > 1 })
        assertTrue(rows.getChildAt(0).findViewById<View>(com.zaldelia.devicecenter.R.id.device_store_bg).isSelected)
        again.requireView().findViewById<View>(com.zaldelia.devicecenter.R.id.device_store_buy_btn).performClick()
        AppDriver.idle()
        PaySteps.confirmBuyTip()
        PaySteps.awaitShown<PayFragment>(main)
        assertTrue(AppDriver.await { "增加1台设备（30天）" in PaySteps.texts(main) })
    }

    @Test
    fun theDeviceOrdersShowWhichArePaid() {
        val main = PaySteps.main()
        val user = PaySteps.login()
        // two device orders made through the app's pay call; the test alone marks one as paid
        val api = KoinJavaComponent.get<PayApi>(PayApi::class.java)
        val token = com.zaldelia.common.ktx.encrypWithKey(user.token)
        val trades = runBlocking {
            listOf("201", "202").map { api.payWithTool(token, user.user.id, it, "1", "orderString", "70", "", "1").data }
        }
        assertEquals(2, trades.size)
        PaySteps.orders(user).single { it.productId == "201" }.status = "1"

        val screen = openDevices(main)
        PaySteps.tap(screen.requireView(), "购买记录")
        PaySteps.awaitShown<OrderDeviceFragment>(main)
        assertTrue(AppDriver.await { "增加1台设备（30天）" in PaySteps.texts(main) })
        val texts = PaySteps.texts(main)
        assertTrue(texts.containsAll(listOf("增加2台设备（90天）", "已支付", "未支付成功", "50.00", "10.00")))
        val paid = PaySteps.orders(user).single { it.productId == "201" }
        assertTrue("订单编号：" + paid.tradeNo in texts)
    }
}
