package com.zaldelia.login

import com.zaldelia.login.ui.LoginEmailPassFragment
import com.zaldelia.login.ui.LoginHomeFragment
import com.zaldelia.login.ui.LoginPhoneCodeFragment
import com.zaldelia.login.ui.LoginPhonePassFragment
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.LoginSteps
import com.zallelix.service.CacheUtil
import com.zallelix.service.constants.Wechate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * The checks the login screens make and the answers they refuse: agreement, empty or malformed
 * account, a wrong code, a wrong or empty password, a refused or an already bound WeChat.
 */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun loginHomeNeedsTheAgreementAndAPhoneOrEmail() {
        val main = LoginSteps.openLoginHome()
        LoginSteps.awaitShown<LoginHomeFragment>(main)

        LoginSteps.type(main, R.id.phone_email_edit, LoginSteps.newPhone())
        LoginSteps.click(main, R.id.login_next_btn)
        assertTrue(LoginSteps.texts(main).contains("请仔细阅读并勾选同意下方用户协议和隐私政策"))

        LoginSteps.click(main, R.id.xieyi_select)
        LoginSteps.type(main, R.id.phone_email_edit, "")
        LoginSteps.click(main, R.id.login_next_btn)
        assertTrue(LoginSteps.texts(main).contains("请输入账号"))

        LoginSteps.type(main, R.id.phone_email_edit, "not-an-account")
        LoginSteps.click(main, R.id.login_next_btn)
        assertTrue(LoginSteps.texts(main).contains("请输入正确的格式"))
        assertTrue(LoginSteps.shown(main) is LoginHomeFragment)
    }

    @Test
    fun aWrongSmsCodeIsRefusedAndTheIssuedOneStillWorks() {
        val main = LoginSteps.openLoginHome()
        val phone = LoginSteps.newPhone()
        LoginSteps.next(main, phone)
        val screen = LoginSteps.awaitShown<LoginPhoneCodeFragment>(main)
        LoginSteps.tap(screen, "获取验证码")
        LoginSteps.passCaptcha(screen)
        val code = LoginSteps.awaitCode(phone)

        LoginSteps.type(screen, "请输入验证码", if (code == "000000") "111111" else "000000")
        LoginSteps.tap(screen, "登录")
        AppDriver.idle(1500)
        assertFalse(CacheUtil.isLogin())
        assertTrue(LoginSteps.shown(main) is LoginPhoneCodeFragment)

        LoginSteps.type(screen, "请输入验证码", code)
        LoginSteps.tap(screen, "登录")
        assertTrue(AppDriver.await { CacheUtil.isLogin() })
    }

    @Test
    fun aWrongOrEmptyPasswordIsRefused() {
        val email = LoginSteps.newEmail()
        LoginSteps.emailAccount(email, "secret123")
        val phone = LoginSteps.newPhone()
        LoginSteps.phoneAccount(phone, "secret123")
        val main = LoginSteps.openLoginHome()
        LoginSteps.next(main, email)
        val emailScreen = LoginSteps.awaitShown<LoginEmailPassFragment>(main)
        LoginSteps.type(emailScreen, "请输入密码", "wrong-one")
        LoginSteps.tap(emailScreen, "登录")
        AppDriver.idle(1500)
        assertFalse(CacheUtil.isLogin())
        assertTrue(LoginSteps.shown(main) is LoginEmailPassFragment)

        main.onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
        LoginSteps.next(main, phone)
        LoginSteps.tap(LoginSteps.awaitShown<LoginPhoneCodeFragment>(main), "密码登录")
        val phoneScreen = LoginSteps.awaitShown<LoginPhonePassFragment>(main)
        LoginSteps.tap(phoneScreen, "登录")
        assertTrue(LoginSteps.texts(main).contains("请输入密码"))
        LoginSteps.type(phoneScreen, "请输入密码", "wrong-one")
        LoginSteps.tap(phoneScreen, "登录")
        AppDriver.idle(1500)
        assertFalse(CacheUtil.isLogin())
    }

    @Test
    fun aRefusedWechatPostsNothingAndABoundWechatLogsInAtOnce() {
        val main = LoginSteps.openLoginHome()
        LoginSteps.awaitShown<LoginHomeFragment>(main)
        val phone = LoginSteps.newPhone()
        LoginSteps.phoneAccount(phone, "secret123")
        val wechatCode = "wx-$phone"
        StubServer.store().byPhone(phone)!!.wechatId = wechatCode

        LoginSteps.wechatAnswers(Wechate.golink_wx_login, wechatCode, errCode = -4)
        AppDriver.idle(1000)
        assertTrue(LoginSteps.shown(main) is LoginHomeFragment)
        assertFalse(CacheUtil.isLogin())

        LoginSteps.wechatAnswers(Wechate.golink_wx_login, wechatCode)
        assertTrue(AppDriver.await { CacheUtil.isLogin() })
        assertEquals(phone, CacheUtil.getUser()!!.user.phone)
        assertTrue(AppDriver.await { LoginSteps.destination(main) == com.zaldelia.tun.R.id.myFragment })
    }
}
