package com.zaldelia.testing

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.zaldelia.login.R
import com.zaldelia.tun.MainActivity
import stubserver.StubServer
import java.util.concurrent.atomic.AtomicInteger

/**
 * Steps for the login tests: open the login screen the way the My tab does, read the screen shown,
 * type into bound fields, pass the captcha dialog, read the code the server issued.
 */
object LoginSteps {
    private val serial = AtomicInteger((System.nanoTime() % 100_000).toInt())

    /** A phone number / e-mail address no other test uses (the server keeps its state for the JVM). */
    fun newPhone() = "139" + String.format("%08d", serial.incrementAndGet())
    fun newEmail() = "u${serial.incrementAndGet()}@mail.example"

    /** MainActivity, the My tab, a tap on the avatar (toLogin: not logged in, so the login deep link). */
    fun openLoginHome(): MainActivity {
        utilcodeStarted()
        val main = AppDriver.start(MainActivity::class.java).get()
        AppDriver.idle()
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(
            com.zaldelia.tun.R.id.navigation_view
        ).selectedItemId = com.zaldelia.tun.R.id.navigation_my
        AppDriver.idle()
        main.findViewById<View>(com.zaldelia.tun.R.id.usericon_image).performClick()
        AppDriver.idle()
        return main
    }

    /**
     * On a device utilcode's own provider (UtilsFileProvider, declared in its AAR manifest) calls
     * Utils.init on the main thread at start-up; the app's manifest here doesn't merge it, so the
     * first Utils.getApp() came from an OkHttp thread (CommonParamsInterceptor) and failed there.
     * Does what that provider does. (Reported to the lead: the manifest entry or MainApp's init.)
     */
    fun utilcodeStarted() {
        com.blankj.utilcode.util.Utils.init(ApplicationProvider.getApplicationContext<android.app.Application>())
    }

    fun destination(main: MainActivity) = main.findNavController(com.zaldelia.tun.R.id.host_fragment).currentDestination?.id

    /** The fragment the host shows now. */
    fun shown(main: MainActivity): Fragment {
        val host = main.supportFragmentManager.findFragmentById(com.zaldelia.tun.R.id.host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    inline fun <reified T : Fragment> awaitShown(main: MainActivity, timeoutMs: Long = 10_000): T {
        AppDriver.await(timeoutMs) { runCatching { shown(main) is T }.getOrDefault(false) }
        return shown(main) as T
    }

    fun type(main: MainActivity, id: Int, text: String) {
        main.findViewById<EditText>(id).setText(text)
        AppDriver.idle()
    }

    fun click(main: MainActivity, id: Int) {
        main.findViewById<View>(id).performClick()
        AppDriver.idle()
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Types into the screen's field that shows the hint. */
    fun type(screen: Fragment, hint: String, text: String) {
        val field = views(screen.requireView()).filterIsInstance<EditText>().single { it.hint?.toString() == hint }
        field.setText(text)
        AppDriver.idle()
    }

    /** Taps the screen's view that shows the text. */
    fun tap(screen: Fragment, text: String) {
        views(screen.requireView()).filterIsInstance<TextView>().single { it !is EditText && it.text.toString() == text }
            .performClick()
        AppDriver.idle()
    }

    /** Confirms the captcha dialog the screen opened (tag "vercode"); the solved challenge passes on. */
    fun passCaptcha(screen: Fragment) {
        AppDriver.idle()
        val dialog = screen.childFragmentManager.findFragmentByTag("vercode") as DialogFragment
        dialog.dialog!!.findViewById<View>(R.id.vercode_confirm).performClick()
        AppDriver.idle()
    }

    /** The code the server issues for the account after this call (waits for a new one). */
    fun awaitCode(account: String, before: Any? = null, timeoutMs: Long = 10_000): String {
        AppDriver.await(timeoutMs) { StubServer.store().lastCode(account).let { it != null && it !== before } }
        return StubServer.store().lastCode(account)!!.code
    }

    fun texts(main: MainActivity) = AppDriver.visibleTexts(main.window.decorView)
}
