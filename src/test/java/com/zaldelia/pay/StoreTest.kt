package com.zaldelia.pay

import com.zaldelia.login.ui.LoginHomeFragment
import com.zaldelia.pay.ui.PayFragment
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.PaySteps
import com.zaldelia.tun.R
import com.zaldelia.tun.ui.store.StoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The store tab: the shop page the server serves, its buy button (the page's onclick calls the
 * bridge object the app registered), the confirm dialog, the pay screen with its coupon check and
 * the Alipay / WeChat orders; no order becomes paid.
 */
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    @get:Rule
    val app = AppRule()

    private fun openStore(main: com.zaldelia.tun.MainActivity): Pair<StoreFragment, String> {
        PaySteps.tab(main, R.id.navigation_store)
        val store = PaySteps.awaitShown<StoreFragment>(main)
        AppDriver.await { PaySteps.bridge(store).postPrice().isNotEmpty() }   // the product list is in
        return store to PaySteps.page(shadowOf(PaySteps.webView(store)).lastLoadedUrl)
    }

    /** Store tab → buy button of the plan → 立即开通 → the pay screen. */
    private fun openPay(main: com.zaldelia.tun.MainActivity, title: String): PayFragment {
        val (store, page) = openStore(main)
        PaySteps.pressBuy(store, page, title)
        PaySteps.confirmBuyTip()
        return PaySteps.awaitShown(main)
    }

    @Test
    fun storeTabShowsTheShopPlansWithTheirPrices() {
        val main = PaySteps.main()
        val (store, page) = openStore(main)

        assertTrue(shadowOf(PaySteps.webView(store)).lastLoadedUrl.startsWith("https://apiv2.shop.example/static/store/activity.html?token="))
        assertEquals(listOf("周卡", "月卡", "季卡", "年卡"), PaySteps.plans(page).map { it.first })
        // the page asks the app for the prices (postPrice) once the product list is in
        val prices = com.google.gson.JsonParser.parseString(PaySteps.bridge(store).postPrice()).asJsonObject
        assertEquals("30.00", prices.getAsJsonObject("101").get("price").asString)
        assertEquals("268.00", prices.getAsJsonObject("103").get("price").asString)
        assertTrue(PaySteps.bridge(store, "WebViewJavascriptBridge") is StoreFragment.AdvertiseInterface)
    }

    @Test
    fun buyingAPlanWithAlipayRecordsAnUnpaidOrderAndShowsThatPaymentFailed() {
        val main = PaySteps.main()
        val user = PaySteps.login()
        val expireBefore = PaySteps.account(user).expireTime
        val pay = openPay(main, "月卡")
        assertTrue(AppDriver.await { PaySteps.texts(main).containsAll(listOf("月卡", "￥30.00", user.user.email)) })

        PaySteps.tap(pay.requireView(), "立即支付")
        // the served Alipay SDK can't reach Alipay: its answer is not "9000" (paid)
        assertTrue(AppDriver.await { "支付失败" in PaySteps.texts(main) })
        val order = PaySteps.orders(user).single()
        assertEquals("101", order.productId)
        assertEquals("70", order.payType)
        assertEquals("30.00", order.totalAmount)
        assertFalse(order.paid())
        assertEquals(expireBefore, PaySteps.account(user).expireTime)
    }

    @Test
    fun wechatPayWithACouponRecordsTheDiscountedUnpaidOrder() {
        PaySteps.installWechat()
        val main = PaySteps.main()
        val user = PaySteps.login()
        val pay = openPay(main, "季卡")

        PaySteps.tap(pay.requireView(), "使用优惠券")
        PaySteps.answerInput("WELCOME5")
        assertTrue(AppDriver.await { "WELCOME5" in PaySteps.texts(main) })
        assertTrue("¥73.0" in PaySteps.texts(main))
        PaySteps.tap(pay.requireView(), "微信支付")
        assertTrue("¥73.0" in PaySteps.texts(main))
        PaySteps.tap(pay.requireView(), "立即支付")

        assertTrue(AppDriver.await { PaySteps.orders(user).isNotEmpty() })
        val order = PaySteps.orders(user).single()
        assertEquals("102", order.productId)
        assertEquals("80", order.payType)
        assertEquals("WELCOME5", order.coupon)
        assertEquals("73.00", order.totalAmount)
        assertFalse(order.paid())
        // the answer went to the WeChat SDK (PayReq); the app shows no error and stays on the pay screen
        AppDriver.idle(300)
        assertTrue(PaySteps.texts(main).none { "错误信息" in it })
        assertTrue(PaySteps.shown(main) is PayFragment)
    }

    @Test
    fun withoutWechatThePayScreenAsksToInstallItAndRecordsNoOrder() {
        val main = PaySteps.main()
        val user = PaySteps.login()
        val pay = openPay(main, "月卡")
        PaySteps.tap(pay.requireView(), "微信支付")
        PaySteps.tap(pay.requireView(), "立即支付")
        assertTrue(AppDriver.await { "请安装微信" in PaySteps.texts(main) })
        assertTrue(PaySteps.orders(user).isEmpty())
    }

    @Test
    fun aCouponThatDoesNotExistOrDoesNotFitThePlanIsRefused() {
        val main = PaySteps.main()
        PaySteps.login()
        val pay = openPay(main, "月卡")

        PaySteps.tap(pay.requireView(), "使用优惠券")
        PaySteps.answerInput("NOSUCH")
        assertTrue(AppDriver.await { "优惠券不存在" in PaySteps.texts(main) })
        PaySteps.tap(pay.requireView(), "使用优惠券")
        PaySteps.answerInput("YEAR20")       // only for the year plan
        assertTrue(AppDriver.await { "该优惠券不适用于此商品" in PaySteps.texts(main) })
        assertTrue("￥30.00" in PaySteps.texts(main))
        assertFalse("YEAR20" in PaySteps.texts(main))
    }

    @Test
    fun withoutLoginTheBuyButtonOpensLoginAndThePayCallIsRefused() {
        val main = PaySteps.main()
        val (store, page) = openStore(main)
        PaySteps.pressBuy(store, page, "年卡")
        assertTrue(PaySteps.awaitShown<LoginHomeFragment>(main) is LoginHomeFragment)
        assertTrue(ShadowDialog.getLatestDialog() !is com.zaldelia.common.dialog.BuyTipDialog)

    }
}
