package com.zaldelia.login

import com.zaldelia.login.ui.LoginHomeFragment
import com.zaldelia.login.ui.LoginPhoneCodeFragment
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.LoginSteps
import com.zallelix.service.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun phoneAndSmsCodeLogsInAndRegistersANewNumber() {
        val main = LoginSteps.openLoginHome()
        LoginSteps.awaitShown<LoginHomeFragment>(main)
        val phone = LoginSteps.newPhone()
        LoginSteps.type(main, R.id.phone_email_edit, phone)
        LoginSteps.click(main, R.id.xieyi_select)
        LoginSteps.click(main, R.id.login_next_btn)
        val screen = LoginSteps.awaitShown<LoginPhoneCodeFragment>(main)

        LoginSteps.tap(screen, "获取验证码")
        LoginSteps.passCaptcha(screen)
        val code = LoginSteps.awaitCode(phone)
        LoginSteps.type(screen, "请输入验证码", code)
        LoginSteps.tap(screen, "登录")

        assertTrue(AppDriver.await { CacheUtil.isLogin() })
        assertEquals(phone, CacheUtil.getUser()!!.user.phone)
        assertTrue(StubServer.store().byPhone(phone) != null)
    }
}
