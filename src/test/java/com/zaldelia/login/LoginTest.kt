package com.zaldelia.login

import android.widget.EditText
import android.widget.ListView
import com.zaldelia.citycode.CityListSelectActivity
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.login.ui.LoginEmailPassFragment
import com.zaldelia.login.ui.LoginHomeFragment
import com.zaldelia.login.ui.LoginPhoneCodeFragment
import com.zaldelia.login.ui.LoginPhonePassFragment
import com.zaldelia.login.ui.RegisterEmailFragment
import com.zaldelia.login.ui.ResetEmailPassFragment
import com.zaldelia.login.ui.ResetPhonePassFragment
import com.zaldelia.login.ui.WechatBindFragment
import com.zaldelia.login.viewmodel.request.RequestLoginViewModel
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.LoginSteps
import com.zaldelia.tun.MainActivity
import com.zallelix.service.CacheUtil
import com.zallelix.service.constants.Wechate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The login jobs, each from the My tab's avatar (not logged in: the login deep link) through the
 * login screens' view models and the app's LoginApi to the server replacement.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val app = AppRule()

    private val store get() = StubServer.store()

    /** Logged in as the account, and the login screens have closed back to the My tab. */
    private fun assertLoggedInBackOnMy(main: MainActivity) {
        assertTrue(AppDriver.await { CacheUtil.isLogin() })
        assertTrue(AppDriver.await { LoginSteps.destination(main) == com.zaldelia.tun.R.id.myFragment })
    }

    @Test
    fun phoneAndSmsCodeLogsInAndRegistersANewNumber() {
        val main = LoginSteps.openLoginHome()
        LoginSteps.awaitShown<LoginHomeFragment>(main)
        val phone = LoginSteps.newPhone()
        LoginSteps.next(main, phone)
        val screen = LoginSteps.awaitShown<LoginPhoneCodeFragment>(main)

        LoginSteps.tap(screen, "获取验证码")
        LoginSteps.passCaptcha(screen)
        LoginSteps.type(screen, "请输入验证码", LoginSteps.awaitCode(phone))
        LoginSteps.tap(screen, "登录")

        assertLoggedInBackOnMy(main)
        assertEquals(phone, CacheUtil.getUser()!!.user.phone)
        assertEquals(CacheUtil.getUser()!!.user.id, store.byPhone(phone)!!.id)
    }

    @Test
    fun areaCodePickedFromTheShippedListGoesWithThePhone() {
        val main = LoginSteps.openLoginHome()
        val phone = LoginSteps.newPhone()
        LoginSteps.next(main, phone)
        val screen = LoginSteps.awaitShown<LoginPhoneCodeFragment>(main)

        LoginSteps.tap(screen, "+86")
        val started = shadowOf(main).nextStartedActivity
        val picker = Robolectric.buildActivity(CityListSelectActivity::class.java, started).setup().get()
        picker.findViewById<EditText>(com.zaldelia.citycode.R.id.cityInputText).setText("44")
        AppDriver.idle()
        val list = picker.findViewById<ListView>(com.zaldelia.citycode.R.id.country_lvcountry)
        assertEquals(1, list.adapter.count)
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        assertTrue(picker.isFinishing)
        shadowOf(main).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        AppDriver.idle()
        assertTrue(LoginSteps.texts(main).contains("+44"))

        LoginSteps.tap(screen, "获取验证码")
        LoginSteps.passCaptcha(screen)
        LoginSteps.type(screen, "请输入验证码", LoginSteps.awaitCode(phone))
        LoginSteps.tap(screen, "登录")

        assertLoggedInBackOnMy(main)
        assertEquals("44", store.byPhone(phone)!!.countryCode)
    }

    @Test
    fun phoneAndPasswordLogsIn() {
        val phone = LoginSteps.newPhone()
        LoginSteps.phoneAccount(phone, "secret123")
        val main = LoginSteps.openLoginHome()
        LoginSteps.next(main, phone)
        LoginSteps.tap(LoginSteps.awaitShown<LoginPhoneCodeFragment>(main), "密码登录")
        val screen = LoginSteps.awaitShown<LoginPhonePassFragment>(main)

        LoginSteps.type(screen, "请输入密码", "secret123")
        LoginSteps.tap(screen, "登录")

        assertLoggedInBackOnMy(main)
        assertEquals(store.byPhone(phone)!!.id, CacheUtil.getUser()!!.user.id)
    }

    @Test
    fun emailAndPasswordLogsIn() {
        val email = LoginSteps.newEmail()
        LoginSteps.emailAccount(email, "secret123")
        val main = LoginSteps.openLoginHome()
        LoginSteps.next(main, email)
        val screen = LoginSteps.awaitShown<LoginEmailPassFragment>(main)

        LoginSteps.type(screen, "请输入密码", "secret123")
        LoginSteps.tap(screen, "登录")

        assertLoggedInBackOnMy(main)
        assertEquals(email, CacheUtil.getUser()!!.user.email)
    }

    @Test
    fun afterGoingBackOnceTheLoginClosesOnlyTheLoginScreens() {
        val email = LoginSteps.newEmail()
        LoginSteps.emailAccount(email, "secret123")
        val main = LoginSteps.openLoginHome()
        LoginSteps.next(main, email)
        LoginSteps.awaitShown<LoginEmailPassFragment>(main)
        main.onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
        LoginSteps.next(main, email)
        val screen = LoginSteps.awaitShown<LoginEmailPassFragment>(main)

        LoginSteps.type(screen, "请输入密码", "secret123")
        LoginSteps.tap(screen, "登录")

        assertLoggedInBackOnMy(main)
        // the login home leaves once, not once more for each time its view was made
        AppDriver.idle(1500)
        assertEquals(com.zaldelia.tun.R.id.myFragment, LoginSteps.destination(main))
    }

    @Test
    fun registerWithEmailCreatesTheAccountAndLogsIn() {
        val email = LoginSteps.newEmail()
        val main = LoginSteps.openLoginHome()
        LoginSteps.next(main, email)
        LoginSteps.tap(LoginSteps.awaitShown<LoginEmailPassFragment>(main), "注册账号")
        val screen = LoginSteps.awaitShown<RegisterEmailFragment>(main)

        LoginSteps.tap(screen, "获取验证码")
        LoginSteps.type(screen, "请输入验证码", LoginSteps.awaitCode(email))
        LoginSteps.type(screen, "请输入密码", "secret123")
        LoginSteps.tap(screen, "注册")

        assertLoggedInBackOnMy(main)
        assertTrue(store.byEmail(email)!!.checkPassword("secret123"))
        assertEquals(email, CacheUtil.getUser()!!.user.email)
    }

    @Test
    fun resetPasswordByPhone() {
        val phone = LoginSteps.newPhone()
        LoginSteps.phoneAccount(phone, "old-secret")
        val main = LoginSteps.openLoginHome()
        LoginSteps.next(main, phone)
        LoginSteps.tap(LoginSteps.awaitShown<LoginPhoneCodeFragment>(main), "密码登录")
        LoginSteps.tap(LoginSteps.awaitShown<LoginPhonePassFragment>(main), "忘记密码？")
        val screen = LoginSteps.awaitShown<ResetPhonePassFragment>(main)

        val before = store.lastCode(phone)
        LoginSteps.tap(screen, "获取验证码")
        LoginSteps.passCaptcha(screen)
        LoginSteps.type(screen, "请输入验证码", LoginSteps.awaitCode(phone, before))
        LoginSteps.type(screen, "请输入新密码", "new-secret")
        LoginSteps.tap(screen, "重置密码")

        assertTrue(AppDriver.await { LoginSteps.shown(main) is LoginPhonePassFragment })
        assertTrue(store.byPhone(phone)!!.checkPassword("new-secret"))
    }

    @Test
    fun resetPasswordByEmail() {
        val email = LoginSteps.newEmail()
        LoginSteps.emailAccount(email, "old-secret")
        val main = LoginSteps.openLoginHome()
        LoginSteps.next(main, email)
        LoginSteps.tap(LoginSteps.awaitShown<LoginEmailPassFragment>(main), "忘记密码？")
        val screen = LoginSteps.awaitShown<ResetEmailPassFragment>(main)

        val before = store.lastCode(email)
        LoginSteps.tap(screen, "获取验证码")
        LoginSteps.type(screen, "请输入验证码", LoginSteps.awaitCode(email, before))
        LoginSteps.type(screen, "请输入密码", "new-secret")
        LoginSteps.tap(screen, "重置密码")

        assertTrue(AppDriver.await { LoginSteps.shown(main) is LoginEmailPassFragment })
        assertTrue(store.byEmail(email)!!.checkPassword("new-secret"))
    }

    @Test
    fun wechatCallbackOfANewWechatUserOpensTheBindScreenWhichBindsThePhone() {
        val main = LoginSteps.openLoginHome()
        LoginSteps.awaitShown<LoginHomeFragment>(main)
        val wechatCode = "wx-" + LoginSteps.newPhone()

        LoginSteps.wechatAnswers(Wechate.golink_wx_login, wechatCode)
        val screen = LoginSteps.awaitShown<WechatBindFragment>(main)
        val phone = LoginSteps.newPhone()
        LoginSteps.type(screen, "请输入手机号", phone)
        LoginSteps.tap(screen, "获取验证码")
        LoginSteps.passCaptcha(screen)
        LoginSteps.type(screen, "请输入验证码", LoginSteps.awaitCode(phone))
        LoginSteps.tap(screen, "绑定")

        assertTrue(AppDriver.await { store.byWechat(wechatCode) != null })
        assertEquals(phone, store.byWechat(wechatCode)!!.phone)
    }

    @Test
    fun googleButtonOpensTheSignInScreenAndATokenLogsInThroughTheLoginViewModel() {
        val main = LoginSteps.openLoginHome()
        val home = LoginSteps.awaitShown<LoginHomeFragment>(main)
        // The button opens play-services-auth's sign-in screen, declared in the manifest; with no
        // sign-in service here it comes back without an account and the screen says so.
        home.mDataBind.loginGoogleImage.performClick()
        val signIn = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
            main.packageManager.resolveActivity(signIn, 0)!!.activityInfo.name)
        shadowOf(main).receiveResult(signIn, android.app.Activity.RESULT_CANCELED, null)
        assertTrue(LoginSteps.awaitMessage(main, "登录失败"))

        // Play services can't sign in here: the token GoogleAuthUtil would fetch is handed to the
        // screen's own view model the way fetchAccessToken does.
        val token = "google-" + LoginSteps.newPhone()
        LoginSteps.delegated<RequestLoginViewModel>(home, "requestLoginViewModel")
            .googleLogin("10".encrypWithKey(), token.encrypWithKey())

        assertLoggedInBackOnMy(main)
        assertEquals(store.byGoogle(token)!!.id, CacheUtil.getUser()!!.user.id)
    }
}
