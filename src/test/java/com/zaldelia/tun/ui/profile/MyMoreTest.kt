package com.zaldelia.tun.ui.profile

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldelia.common.language.utils.LocaleHelper
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.LoginSteps
import com.zaldelia.testing.MySteps
import com.zaldelia.testing.MySteps.await
import com.zaldelia.testing.MySteps.click
import com.zaldelia.tun.MainActivity
import com.zaldelia.tun.R
import com.zaldelia.tun.app.widget.ChoseTipDialog
import com.zaldelia.tun.ui.activity.ScanningActivity
import com.zaldelia.webview.WebviewFragment
import com.zallelix.service.CacheUtil
import com.zallelix.service.isLocationReportEnabled
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.util.Locale

/** The My tab's other jobs: free time, settings, language, about, web pages, TV login, developer settings. */
@RunWith(RobolectricTestRunner::class)
class MyMoreTest {
    @get:Rule
    val app = AppRule()

    private val phone = LoginSteps.newPhone()

    private fun webView(screen: Fragment): WebView {
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(screen.requireView())!!
    }

    /** My tab, then the settings screen. */
    private fun openSettings(): Pair<MainActivity, SettingFragment> {
        MySteps.login(phone)
        val main = MySteps.openMy()
        click(await(main, MyFragment::class.java).requireView().findViewById(R.id.my_cus_4))
        return main to await(main, SettingFragment::class.java)
    }

    /** A bottom tab reads [tab]; on the My tab, the page reads [text]. */
    private fun showsOnMy(main: MainActivity, tab: String, text: String): MyFragment {
        val tabs = main.findViewById<BottomNavigationView>(R.id.navigation_view)
        MySteps.byText(tabs, tab)
        tabs.selectedItemId = R.id.navigation_my
        return await(main, MyFragment::class.java).also { MySteps.byText(it.requireView(), text) }
    }

    private fun openAbout(): Pair<MainActivity, AboutUsFragment> {
        val (main, settings) = openSettings()
        click(MySteps.byText(settings.requireView(), "关于我们"))
        return main to await(main, AboutUsFragment::class.java)
    }

    @Test
    fun freeTimeLoadsThePointsPageAndAWatchedAdAddsTime() {
        val token = MySteps.login(phone).token
        val main = MySteps.openMy()
        click(await(main, MyFragment::class.java).requireView().findViewById(R.id.my_cus_10))
        val free = await(main, AdverticeFragment::class.java)
        val web = shadowOf(webView(free))
        assertEquals("https://apiv2.service.example/point/index-v2?token=$token", web.lastLoadedUrl)
        val before = MySteps.account(phone).expireTime
        // the page reports a watched ad through its bridge
        val bridge = web.getJavascriptInterface("WebViewJavascriptBridge") as AdverticeFragment.AdverticeInterface
        bridge.adverticeVip("ad-proof")
        assertTrue(AppDriver.await { MySteps.account(phone).expireTime >= maxOf(before, System.currentTimeMillis() / 1000) + 29 * 60 })
        assertTrue(AppDriver.await { MySteps.toast() == "领取成功" })
    }

    @Test
    fun settingsRatingOpensTheStoreListing() {
        val (main, settings) = openSettings()
        click(settings.mDataBind.giveGood)
        val market = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=${main.packageName}", market.dataString)
    }

    @Test
    fun englishRestartsIntoMainActivityWithTheNewLocale() {
        val before = Locale.getDefault()
        try {
            val (main, settings) = openSettings()
            click(MySteps.byText(settings.requireView(), "语言设置"))
            val language = await(main, LanuageFragment::class.java)
            assertTrue(language.mDataBind.chainImage.isShown)
            click(MySteps.clickable(MySteps.byText(language.requireView(), "English")))
            val restart = shadowOf(main).nextStartedActivity
            assertEquals(MainActivity::class.java.name, restart.component!!.className)
            assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
            val again = AppDriver.start(MainActivity::class.java, restart).get()
            assertEquals(Locale.ENGLISH, LocaleHelper.getInstance().getCurrentAppLocale(again))
            assertEquals(Locale.ENGLISH, again.applicationContext.resources.configuration.locales[0])
            // the string resources follow: English tabs and My page, and Chinese again once chosen
            click(showsOnMy(again, "Home", "Profile").requireView().findViewById(R.id.my_cus_4))
            click(MySteps.byText(await(again, SettingFragment::class.java).requireView(), "语言设置"))
            click(MySteps.clickable(MySteps.byText(await(again, LanuageFragment::class.java).requireView(), "简体中文")))
            showsOnMy(AppDriver.start(MainActivity::class.java, shadowOf(again).nextStartedActivity).get(), "首页", "我的")
        } finally {
            Locale.setDefault(before)
        }
    }

    @Test
    fun aboutOpensTheLogAndTheDeviceInfo() {
        val (main, about) = openAbout()
        CacheUtil.setMCC("460")
        click(about.mDataBind.imageLogo)
        val log = AppDriver.followStarted(main) as LogActivity
        assertTrue(AppDriver.await { log.findViewById<android.widget.TextView>(R.id.logcat_text).text.isNotEmpty() })
        click(MySteps.byText(about.requireView(), "设备信息"))
        val info = AppDriver.followStarted(main) as DeviceInfoActivity
        assertTrue(info.findViewById<android.widget.TextView>(R.id.tv_info).text.contains("mcc\n460"))
    }

    @Test
    fun aLongPressOnTheVersionSwitchesTheAppIcon() {
        val (main, about) = openAbout()
        about.mDataBind.versionText.performLongClick()
        val icons = await(main, IconFragment::class.java)
        click(MySteps.byText(icons.requireView(), "使用此图标"))
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(main.packageName)
        val entries = main.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
        assertEquals(listOf("com.zaldelia.tun.ChristmasNewYearCarnival"), entries)
    }

    @Test
    fun theUserAgreementOpensInTheWebPage() {
        val (main, about) = openAbout()
        click(MySteps.clickable(MySteps.byText(about.requireView(), "《用户协议》")))
        val page = await(main, WebviewFragment::class.java)
        assertEquals("http://api.app.example/help/96730", shadowOf(webView(page)).lastLoadedUrl)
        assertTrue(AppDriver.visibleTexts(page.requireView()).contains("用户协议"))
    }

    @Test
    fun aScannedTvCodeApprovesTheTvLogin() {
        MySteps.login(phone)
        val main = MySteps.openMy()
        val my = await(main, MyFragment::class.java)
        my.mDataBind.inToolbar.toolbarMy.menu.performIdentifierAction(R.id.tv_guide, 0)
        click(MySteps.dialog<ChoseTipDialog>().findViewById(R.id.tip_know))
        val scan = shadowOf(main).nextStartedActivity
        assertEquals(ScanningActivity::class.java.name, scan.component!!.className)
        // nothing scanned yet: the scanner stays open
        val idle = AppDriver.start(ScanningActivity::class.java, Intent(scan)).get()
        AppDriver.idle(200)
        assertFalse(idle.isFinishing)
        val scanner = AppDriver.start(ScanningActivity::class.java, Intent(scan).putExtra("zxing.scan.text", "GOLINK-TV:sign-7788"))
        assertTrue(AppDriver.await { scanner.get().isFinishing })
        assertEquals(MySteps.account(phone).id, StubServer.store().qrLogin("sign-7788"))
    }

    @Test
    fun aShortScannedCodeKeepsTheScannerOpenAndScanning() {
        val intent = Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>(), ScanningActivity::class.java)
        val scanner = AppDriver.start(ScanningActivity::class.java, intent.putExtra("zxing.scan.text", "GOLINK")).get()
        AppDriver.idle(200)
        assertFalse(scanner.isFinishing)
        assertTrue(scanner.cameraScan.isAnalyzeImage)
    }

    @Test
    fun developerSettingsTurnTheLocationReportOff() {
        val intent = Intent().setClassName(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>(),
            "com.zaldelia.tun.ui.profile.DevSettingsActivity")
        val dev = AppDriver.start(DevSettingsActivity::class.java, intent).get()
        val switch = dev.findViewById<android.widget.CompoundButton>(R.id.switch_location_report)
        assertTrue(switch.isChecked)
        click(switch)
        assertFalse(CacheUtil.isLocationReportEnabled)
        val again = AppDriver.start(DevSettingsActivity::class.java, intent).get()
        assertFalse(again.findViewById<android.widget.CompoundButton>(R.id.switch_location_report).isChecked)
    }
}
