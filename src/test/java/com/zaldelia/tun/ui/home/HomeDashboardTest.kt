package com.zaldelia.tun.ui.home

import android.app.Dialog
import android.view.View
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.HomeSteps
import com.zaldelia.tun.R
import com.zaldelia.tun.app.widget.CuteDownDialog
import com.zaldelia.tun.app.widget.NewUserDialog
import com.zaldelia.tun.app.widget.UpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The home tab's dashboard: what it loads from the server when it opens.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {
    @get:Rule
    val app = AppRule()

    private inline fun <reified T : Dialog> shown(): T? =
        ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }

    @Test
    fun dashboardShowsNoticesBannerUpdateActivityAndWelfareFromTheServer() {
        HomeSteps.setAppVersion("3.8.2")
        val version = StubServer.store().config.getAsJsonObject("version")
        val offered = version.get("version")
        version.addProperty("version", "3.9.0")
        version.addProperty("update_msg", "3.9.0 更快的线路")
        try {
            // a new member whose time runs out tomorrow: the activity pop-up and the welfare are for them
            val account = HomeSteps.login(memberDays = 1)
            val expireBefore = account.expireTime
            val main = HomeSteps.startMain()
            val home = HomeSteps.awaitScreen<HomeFragment>(main)
            assertTrue(AppDriver.await { shown<UpdateDialog>() != null && shown<CuteDownDialog>() != null && shown<NewUserDialog>() != null })

            // the marquee from config/v2, the notices badge from notice/list (both notices unread)
            assertEquals(View.VISIBLE, home.mDataBind.pmdLl.visibility)
            assertEquals("本地测试服务器运行中", home.mDataBind.pmdText.text.toString())
            assertEquals(View.VISIBLE, home.mDataBind.redNews.visibility)
            assertEquals("2", home.mDataBind.redNews.text.toString())
            assertTrue(AppDriver.visibleTexts(shown<UpdateDialog>()!!.window!!.decorView).contains("3.9.0 更快的线路"))

            // tapping the welfare claims it on the server, and the success picture follows
            val welfare = shown<NewUserDialog>()!!
            welfare.findViewById<View>(R.id.img_cut_bg).performClick()
            assertTrue(AppDriver.await { account.freshTrialTaken })
            assertTrue(account.expireTime > expireBefore)
            assertTrue(AppDriver.await { shown<NewUserDialog>().let { it != null && it !== welfare } })
        } finally {
            version.add("version", offered)
            version.addProperty("update_msg", "已是最新版本")
        }
    }
}
