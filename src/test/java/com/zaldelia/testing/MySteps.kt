package com.zaldelia.testing

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.login.repo.LoginApi
import com.zaldelia.tun.MainActivity
import com.zaldelia.tun.R
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.UserData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import stubserver.StubServer

/** Steps of the My tab tests: a login through the app's own login API, and the tab itself. */
object MySteps {

    /**
     * Logs in with a phone number and its sms code through the app's LoginApi (a new number
     * registers), and keeps the user as the login screens do.
     */
    fun login(phone: String = "13800138000"): UserData {
        val api = GlobalContext.get().get<LoginApi>()
        val user = runBlocking {
            api.sendPhoneCondeV2("1".encrypWithKey(), phone.encrypWithKey(), "86".encrypWithKey(), "".encrypWithKey(),
                "".encrypWithKey(), "0".encrypWithKey())
            val code = StubServer.store().lastCode(phone).code
            api.loginPhoneCode("8".encrypWithKey(), phone.encrypWithKey(), "86".encrypWithKey(), code.encrypWithKey()).data
        }
        CacheUtil.saveUser(user)
        CacheUtil.setLogin(true)
        eventViewModel.userInfo.value = user
        return user
    }

    /** The text of the latest toast, also when the toast shows it in its own view (utilcode's ToastUtils). */
    fun toast(): String? {
        val t = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.let { return it }
        return t.view?.let { AppDriver.visibleTexts(it).joinToString(" ").ifEmpty { null } ?: texts(it) }
    }

    private fun texts(v: View): String? = when (v) {
        is android.widget.TextView -> v.text?.toString()
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { texts(v.getChildAt(it)) }
        else -> null
    }

    /** MainActivity on its My tab. */
    fun openMy(): MainActivity {
        val main = AppDriver.start(MainActivity::class.java).get()
        AppDriver.idle(300)
        main.findViewById<BottomNavigationView>(R.id.navigation_view).selectedItemId = R.id.navigation_my
        AppDriver.idle(300)
        assertTrue(AppDriver.await { current(main) is com.zaldelia.tun.ui.profile.MyFragment })
        return main
    }

    fun host(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment

    /** The fragment the navigation host shows. */
    fun current(main: MainActivity): Fragment? = host(main).childFragmentManager.primaryNavigationFragment

    /** Waits until the host shows a fragment of the class, and returns it. */
    fun <T : Fragment> await(main: MainActivity, cls: Class<T>, timeoutMs: Long = 10_000): T {
        assertTrue("expected ${cls.simpleName}, shown: ${current(main)?.javaClass?.simpleName}",
            AppDriver.await(timeoutMs) { cls.isInstance(current(main)) && current(main)!!.view != null })
        AppDriver.idle(200)
        return cls.cast(current(main))!!
    }

    fun click(view: View) {
        assertTrue("not shown: $view", view.isShown)
        view.performClick()
        AppDriver.idle(100)
    }

    /** The nearest view from this one up that reacts to a click (a row around an unnamed text). */
    fun clickable(view: View): View {
        var v: View = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }

    /** Solves the captcha stand-in a screen opened under the tag "vercode". */
    fun solveCaptcha(screen: Fragment) {
        val dialog = screen.childFragmentManager.findFragmentByTag("vercode") as androidx.fragment.app.DialogFragment
        AppDriver.idle(100)
        dialog.dialog!!.findViewById<View>(R.id.vercode_confirm).performClick()
        AppDriver.idle(300)
    }

    /** MainActivity on the My tab's account screen. */
    fun openAccount(phone: String): Pair<MainActivity, com.zaldelia.tun.ui.profile.AccountFragment> {
        login(phone)
        val main = openMy()
        val my = await(main, com.zaldelia.tun.ui.profile.MyFragment::class.java)
        click(my.requireView().findViewById(R.id.my_cus_3))
        val account = await(main, com.zaldelia.tun.ui.profile.AccountFragment::class.java)
        assertTrue(AppDriver.await { account.mViewModel.nickname.get() == account(phone)?.nickname })
        return main to account
    }

    /** The shown view under root whose text is the given one. */
    fun byText(root: View, text: String): View {
        fun find(v: View): View? = when {
            v is android.widget.TextView && v.text?.toString() == text && v.isShown -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(root) ?: throw AssertionError("no view reads \"$text\"; shown: " + AppDriver.visibleTexts(root))
    }

    fun account(phone: String) = StubServer.store().byPhone(phone)

    /** The dialog of the class shown last, once it shows. */
    inline fun <reified T : android.app.Dialog> dialog(): T {
        assertTrue(AppDriver.await { org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it is T && it.isShowing } })
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<T>().last { it.isShowing }
    }

    /** Answers the photo picker the activity launched with a picked picture (a large PNG file). */
    fun pickImage(activity: android.app.Activity) {
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        val request = shadow.nextStartedActivityForResult ?: throw AssertionError("no picker launched")
        val file = java.io.File(activity.cacheDir, "picked-${System.nanoTime()}.png")
        val picture = android.graphics.Bitmap.createBitmap(1600, 1200, android.graphics.Bitmap.Config.ARGB_8888)
        picture.eraseColor(android.graphics.Color.rgb(200, 60, 30))
        file.outputStream().use { picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        shadow.receiveResult(request.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(file)))
        AppDriver.idle(100)
    }

    /** The shown EditText/TextView under root, by id, given the text (as a user types it). */
    fun type(root: View, id: Int, text: String) {
        root.findViewById<android.widget.TextView>(id).text = text
        AppDriver.idle(50)
    }
}
