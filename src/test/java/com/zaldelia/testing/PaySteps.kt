package com.zaldelia.testing

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.login.repo.LoginApi
import com.zaldelia.tun.MainActivity
import com.zaldelia.tun.R
import com.zaldelia.tun.ui.store.StoreFragment
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.UserData
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.HttpsURLConnection

/**
 * Steps for the store, pay and device tests: log in through the app's login API as the e-mail
 * screens do, open a tab, read the shop page the store tab loads and press its buy button the way
 * the page does (its onclick calls the bridge object the app registered).
 */
object PaySteps {
    private val serial = AtomicInteger((System.nanoTime() % 100_000).toInt())

    fun newEmail() = "pay${serial.incrementAndGet()}@mail.example"

    /** Registers a new e-mail account through LoginApi and keeps the user as the login screens do. */
    fun login(email: String = newEmail()): UserData {
        val api = KoinJavaComponent.get<LoginApi>(LoginApi::class.java)
        val user = runBlocking {
            api.sendEmailCode(email.encrypWithKey())
            val code = StubServer.store().lastCode(email).code
            api.registerEmail("1".encrypWithKey(), email.encrypWithKey(), "secret123".encrypWithKey(), code.encrypWithKey()).data
        }
        CacheUtil.saveUser(user)
        CacheUtil.setLogin(true)
        eventViewModel.userInfo.value = user
        return user
    }

    fun account(user: UserData) = StubServer.store().byToken(user.token)!!

    fun main(): MainActivity {
        val main = AppDriver.start(MainActivity::class.java).get()
        AppDriver.idle()
        return main
    }

    /** Presses a tab of the bottom navigation. */
    fun tab(main: MainActivity, item: Int) {
        main.findViewById<BottomNavigationView>(R.id.navigation_view).findViewById<View>(item).performClick()
        AppDriver.idle()
    }

    /** The fragment the host shows now. */
    fun shown(main: MainActivity): Fragment {
        val host = main.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    inline fun <reified T : Fragment> awaitShown(main: MainActivity, timeoutMs: Long = 10_000): T {
        AppDriver.await(timeoutMs) { runCatching { shown(main) is T }.getOrDefault(false) }
        return shown(main) as T
    }

    fun webView(store: StoreFragment): WebView = store.mAgentWeb!!.webCreator.webView

    /** The JavaScript object the app registered under the name the page calls. */
    fun bridge(store: StoreFragment, name: String = "android"): StoreFragment.AdvertiseInterface =
        shadowOf(webView(store)).getJavascriptInterface(name) as StoreFragment.AdvertiseInterface

    /** The page the WebView loaded, fetched from the server as the WebView would. */
    fun page(url: String): String {
        val c = URL(url).openConnection() as HttpsURLConnection
        return c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    private val button = Regex("""<li>([^<]*?) ¥([0-9.]+) <button onclick="window\.android&amp;&amp;android\.pay\(JSON\.stringify\(\{id:'([^']*)'\}\)\)">""")

    /** The plans the shop page lists: title, price and the id its buy button passes. */
    fun plans(html: String): List<Triple<String, String, String>> =
        button.findAll(html.replace("&&", "&amp;&amp;")).map { Triple(it.groupValues[1], it.groupValues[2], it.groupValues[3]) }.toList()

    /** A press on the buy button of the plan with this title: the page's onclick, android.pay(JSON.stringify({id})). */
    fun pressBuy(store: StoreFragment, html: String, title: String) {
        val id = plans(html).single { it.first == title }.third
        bridge(store).pay("""{"id":"$id"}""")
        AppDriver.idle()
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Taps the view under root that shows the text: the click goes to it or, as a touch would, to the clickable view holding it. */
    fun tap(root: View, text: String) {
        var v: View = views(root).filterIsInstance<TextView>().single { it.text.toString() == text && it.isShown }
        while (!v.hasOnClickListeners() && v.parent is View && v !== root) v = v.parent as View
        v.performClick()
        AppDriver.idle()
    }

    fun texts(main: MainActivity) = AppDriver.visibleTexts(main.window.decorView)

    /** Types into the input dialog the screen opened (showInputExt) and confirms it. */
    fun answerInput(text: String) {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        views(dialog.window!!.decorView).filterIsInstance<android.widget.EditText>().single().setText(text)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
    }

    /** Confirms the BuyTipDialog the screen opened ("立即开通"). */
    fun confirmBuyTip() {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        check(dialog is com.zaldelia.common.dialog.BuyTipDialog && dialog.isShowing) { "no BuyTipDialog shown" }
        dialog.findViewById<View>(com.zaldelia.common.R.id.vip_bug).performClick()
        AppDriver.idle()
    }

    /**
     * Makes WeChat present on the device: the package com.tencent.mm signed with the certificate the
     * served WeChat SDK checks for (the SDK's own record of it, WXApiImplComm.WX_APP_SIGNATURE).
     */
    fun installWechat() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        val cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.tencent.mm" }
            signatures = arrayOf(android.content.pm.Signature(cert))
        })
    }

    /** The account's orders on the server. */
    fun orders(user: UserData) = StubServer.store().orders().filter { it.userId == account(user).id }
}
