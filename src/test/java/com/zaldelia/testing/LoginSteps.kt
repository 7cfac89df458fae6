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
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.login.R
import com.zaldelia.login.repo.LoginApi
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.koin.core.context.GlobalContext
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
        views(screen.requireView()).filterIsInstance<TextView>()
            .single { it !is EditText && it.hasOnClickListeners() && it.text.toString() == text }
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

    /** The text of the latest toast (utilcode's ToastUtils shows it in a Toast's view). */
    fun lastToast(): String? {
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }?.let { return it }
        return toast.view?.let { AppDriver.visibleTexts(it).joinToString(" ") }
    }

    /** Waits until a toast or a shown alert carries the text. */
    fun awaitMessage(main: MainActivity, text: String): Boolean =
        AppDriver.await { lastToast()?.contains(text) == true || texts(main).any { it.contains(text) } }

    fun loginApi(): LoginApi = GlobalContext.get().get()

    /** A phone account made through the app's LoginApi (SMS code login registers it) with a password set on the server. */
    fun phoneAccount(phone: String, password: String) {
        runBlocking {
            val api = loginApi()
            api.sendPhoneCondeV2("1".encrypWithKey(), phone.encrypWithKey(), "86".encrypWithKey(),
                "t".encrypWithKey(), "r".encrypWithKey(), "0".encrypWithKey())
            val code = StubServer.store().lastCode(phone)!!.code
            check(api.loginPhoneCode("8".encrypWithKey(), phone.encrypWithKey(), "86".encrypWithKey(), code.encrypWithKey()).isSuccess())
        }
        StubServer.store().byPhone(phone)!!.setPassword(password)
    }

    /** An e-mail account registered through the app's LoginApi. */
    fun emailAccount(email: String, password: String) {
        runBlocking {
            val api = loginApi()
            api.sendEmailCode(email.encrypWithKey())
            val code = StubServer.store().lastCode(email)!!.code
            check(api.registerEmail("1".encrypWithKey(), email.encrypWithKey(), password.encrypWithKey(), code.encrypWithKey()).isSuccess())
        }
    }

    /** Opens the login home and goes on with the account the way a user does ("下一步" after agreeing). */
    fun next(main: MainActivity, account: String) {
        type(main, R.id.phone_email_edit, account)
        click(main, R.id.xieyi_select)
        click(main, R.id.login_next_btn)
    }

    /**
     * WeChat answers an authorisation: its callback reaches WXEntryActivity's own handling (onResp),
     * as the WeChat app's intent would through the SDK's handleIntent.
     */
    fun wechatAnswers(state: String, code: String, errCode: Int = 0) {
        val entry = Robolectric.buildActivity(com.zaldelia.tun.wxapi.WXEntryActivity::class.java).setup().get()
        entry.onResp(com.tencent.mm.opensdk.modelmsg.SendAuth.Resp().also {
            it.errCode = errCode
            it.code = code
            it.state = state
        })
        AppDriver.idle()
    }

    /** A private member of the screen's class (its view model held by a Koin delegate). */
    @Suppress("UNCHECKED_CAST")
    fun <T> delegated(screen: Any, name: String): T {
        val field = screen.javaClass.getDeclaredField("$name\$delegate").apply { isAccessible = true }
        return (field.get(screen) as Lazy<T>).value
    }
}
