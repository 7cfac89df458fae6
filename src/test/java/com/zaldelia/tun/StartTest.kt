package com.zaldelia.tun

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.tun.app.widget.SplashAgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start: launcher splash, agreement on the first start, then MainActivity with its tabs.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val app = AppRule()

    private fun agreement(splash: FragmentActivity) =
        splash.supportFragmentManager.findFragmentByTag("splash_agreement") as SplashAgreementDialog

    @Test
    fun firstStartShowsTheAgreementThenMainWithItsBottomNavigation() {
        val splash = AppDriver.start(AppDriver.launcherActivity()).get() as FragmentActivity
        AppDriver.idle()
        assertTrue(splash is SplashActivity)

        agreement(splash).binding.agree.performClick()
        AppDriver.idle(3500)
        val main = AppDriver.followStarted(splash) as MainActivity
        AppDriver.idle(500)

        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation_view)
        assertTrue(navigation.isShown)
        assertEquals(R.id.navigation_home, navigation.selectedItemId)
        assertEquals(R.id.homeFragment, main.findNavController(R.id.host_fragment).currentDestination?.id)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aPushedPageOpensInABrowserTabAboveMain() {
        val push = Intent().putExtra("actionType", "JUMP_URL").putExtra("actionContent", "https://apiv2.shop.example/notice/1")
        val splash = AppDriver.start(SplashActivity::class.java, push).get()
        AppDriver.idle()
        agreement(splash).binding.agree.performClick()
        AppDriver.idle(3500)
        val page = shadowOf(splash).nextStartedActivity     // the latest start first
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://apiv2.shop.example/notice/1", page.dataString)
        assertNull(page.component)      // not the app's own web view
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun decliningExplainsWhyAndASecondRefusalCloses() {
        val splash = AppDriver.start(SplashActivity::class.java).get()
        AppDriver.idle()
        agreement(splash).binding.unAgree.performClick()
        AppDriver.idle()

        // 同意 on the tip closes it and shows the agreement again.
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first.isShowing)
        first.findViewById<android.view.View>(R.id.ok_1).performClick()
        AppDriver.idle()
        assertTrue(!first.isShowing)
        agreement(splash).binding.unAgree.performClick()
        AppDriver.idle()

        val tip = ShadowDialog.getLatestDialog()
        assertTrue(tip.isShowing && tip !== first)
        tip.findViewById<android.view.View>(R.id.cancel_1).performClick()
        AppDriver.idle()
        assertTrue(splash.isFinishing)
    }
}
