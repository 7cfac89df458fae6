package com.zaldelia.tun.ui.profile

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.MySteps
import com.zaldelia.testing.MySteps.await
import com.zaldelia.testing.MySteps.click
import com.zaldelia.tun.R
import com.zaldelia.tun.app.widget.CDKuseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The My tab's CDK, orders and help centre. */
@RunWith(RobolectricTestRunner::class)
class MyServicesTest {
    @get:Rule
    val app = AppRule()

    private val phone = "13800138002"

    @Test
    fun aCdkCardAddsItsDaysAndAnEmptyCodeIsRefused() {
        MySteps.login(phone)
        val main = MySteps.openMy()
        val my = await(main, MyFragment::class.java)
        click(my.requireView().findViewById(R.id.my_cus_5))
        val dialog = my.parentFragmentManager.findFragmentByTag("CDK_USE_DIALOG") as CDKuseDialog
        AppDriver.idle(200)
        val root = dialog.requireView()
        val tip = root.findViewById<TextView>(R.id.text_cdk_tip)
        click(root.findViewById(R.id.text_cdk_use))
        assertTrue(AppDriver.await { tip.isShown && tip.text.toString() == "卡密不存在" })

        val before = MySteps.account(phone).expireTime
        root.findViewById<TextView>(R.id.edit_cdk).text = "CARD-7D-0001"
        click(root.findViewById(R.id.text_cdk_use))
        assertTrue(AppDriver.await { root.findViewById<TextView>(R.id.text_cdk_success).isShown })
        assertFalse(root.findViewById<TextView>(R.id.text_cdk_use).isEnabled)
        assertTrue(MySteps.account(phone).expireTime - maxOf(before, System.currentTimeMillis() / 1000) >= 7 * 86400 - 60)
    }

    @Test
    fun ordersListsTheAccountsOrders() {
        MySteps.login(phone)
        val main = MySteps.openMy()
        val my = await(main, MyFragment::class.java)
        click(my.requireView().findViewById(R.id.my_cus_1))
        val orders = await(main, OrderFragment::class.java)
        val list = orders.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // a new account has bought nothing
        assertTrue(AppDriver.await { StubServer.store().orders().none { it.userId == MySteps.account(phone).id } })
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun helpCentreListsTheFaq() {
        MySteps.login(phone)
        val main = MySteps.openMy()
        val my = await(main, MyFragment::class.java)
        click(my.requireView().findViewById(R.id.my_cus_6))
        val help = await(main, HelpCenterFragment::class.java)
        val list = help.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(AppDriver.await { (list.adapter?.itemCount ?: 0) > 0 })
        AppDriver.idle(200)
        assertTrue(AppDriver.visibleTexts(list).isNotEmpty())
    }
}
