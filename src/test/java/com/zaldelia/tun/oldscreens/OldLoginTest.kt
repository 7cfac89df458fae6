package com.zaldelia.tun.oldscreens

import android.widget.TextView
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.OldScreensSteps
import com.zaldelia.tun.R
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.nedesign.CodeLoginActivity
import com.zaldelia.tun.nedesign.LoginPhone2CodeActivity
import com.zaldelia.tun.nedesign.LoginPhone2PassActivity
import com.zaldelia.tun.nedesign.NeForPassActivity
import com.zaldelia.tun.nedesign.NePassActivity
import com.zaldelia.tun.nedesign.NeTwoPassActivity
import com.zaldelia.tun.nedesign.NeLoginActivity
import com.zaldelia.tun.nedesign.PhoneLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import stubserver.OldScreensAccounts
import stubserver.StubServer

/** The older login from NeLoginActivity: by e-mail or phone with a password or a code, registering, resetting the password. */
@RunWith(RobolectricTestRunner::class)
class OldLoginTest {
    @get:Rule
    val app = AppRule()

    /** The server replacement keeps its accounts for the JVM, so each test uses its own address. */
    private val mail = "old" + System.nanoTime() + "@mail.example"
    private val phone = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')

    private val home = "com.zaldelia.tun.home.GoLinkActivity"

    private fun passScreenFor(account: String): LoginPhone2PassActivity {
        val login = AppDriver.start(NeLoginActivity::class.java).get()
        OldScreensSteps.type(login, R.id.lot_login_new_tx, account)
        OldScreensSteps.click(login, R.id.login_button_next)
        if (account.contains("@")) {
            assertTrue(AppDriver.await { OldScreensSteps.started(login) == LoginPhone2PassActivity::class.java.name })
            return AppDriver.followStarted(login) as LoginPhone2PassActivity
        }
        val phone = AppDriver.followStarted(login) as PhoneLoginActivity
        OldScreensSteps.click(phone, R.id.login_button_next1)
        assertTrue(AppDriver.await { OldScreensSteps.started(phone) == LoginPhone2PassActivity::class.java.name })
        return AppDriver.followStarted(phone) as LoginPhone2PassActivity
    }

    @Test
    fun emailAndPasswordLogInStoreTheUserAndOpenTheHome() {
        OldScreensSteps.fresh()
        val a = OldScreensAccounts.create(email = mail, password = "secret1")
        val pass = passScreenFor(mail)
        assertEquals(mail, OldScreensSteps.text(pass, R.id.pass_pass_new_input))

        OldScreensSteps.type(pass, R.id.pass_new_login2_input, "secret1")
        OldScreensSteps.click(pass, R.id.password_input_button_sure)

        assertTrue(AppDriver.await { OldScreensSteps.started(pass) == "com.zaldelia.tun.home.GoLinkActivity" })
        val user = LitePal.findAll(UserLite::class.java).single()
        assertEquals(a.uniqueId, user.unique_id)
        assertEquals(a.id, stubserver.StubServer.store().byToken(user.token).id)
        assertEquals("", user.password)     // the typed password isn't kept on the device
    }

    @Test
    fun phoneAndPasswordLogIn() {
        OldScreensSteps.fresh()
        val a = OldScreensAccounts.create(phone = "13800138000", password = "secret1")
        val pass = passScreenFor("13800138000")
        assertEquals("13800138000", OldScreensSteps.text(pass, R.id.pass_new_input))

        OldScreensSteps.type(pass, R.id.pass_new_login2_input, "secret1")
        OldScreensSteps.click(pass, R.id.password_input_button_sure)

        assertTrue(AppDriver.await { OldScreensSteps.started(pass) == "com.zaldelia.tun.home.GoLinkActivity" })
        assertEquals(a.phone, LitePal.findAll(UserLite::class.java).single().phone)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndStoresNoUser() {
        OldScreensSteps.fresh()
        OldScreensAccounts.create(email = mail, password = "secret1")
        val pass = passScreenFor(mail)

        OldScreensSteps.type(pass, R.id.pass_new_login2_input, "wrong-one")
        OldScreensSteps.click(pass, R.id.password_input_button_sure)

        val tip = pass.findViewById<TextView>(R.id.pass_new_input_show_tx)
        assertTrue(AppDriver.await { tip.text.isNotEmpty() })
        assertEquals("账号或密码错误", tip.text.toString())
        assertTrue(LitePal.findAll(UserLite::class.java).isEmpty())
    }

    @Test
    fun aShortPasswordOrAccountKeepsTheButtonOffAndAChinaNumberNeedsElevenDigits() {
        OldScreensSteps.fresh()
        OldScreensAccounts.create(email = mail, password = "secret1")
        val pass = passScreenFor(mail)
        OldScreensSteps.type(pass, R.id.pass_new_login2_input, "12345")
        assertTrue(!pass.findViewById<android.view.View>(R.id.password_input_button_sure).isEnabled)

        val login = AppDriver.start(NeLoginActivity::class.java).get()
        OldScreensSteps.type(login, R.id.lot_login_new_tx, "138")
        assertTrue(!login.findViewById<android.view.View>(R.id.login_button_next).isEnabled)
        OldScreensSteps.type(login, R.id.lot_login_new_tx, "1380013")
        OldScreensSteps.click(login, R.id.login_button_next)
        val phone = AppDriver.followStarted(login) as PhoneLoginActivity
        OldScreensSteps.click(phone, R.id.login_button_next1)
        assertEquals(phone.getString(R.string.panduanguoshoujihao), OldScreensSteps.text(phone, R.id.phone_new_input_show_tx))
        assertEquals(null, OldScreensSteps.started(phone))
    }

    /** From the password screen to the code screen, which sends the code and logs in with it. */
    private fun codeLogIn(account: String) {
        val pass = passScreenFor(account)
        OldScreensSteps.click(pass, R.id.pass_input_yanzhengma_login)
        val code = AppDriver.followStarted(pass) as LoginPhone2CodeActivity
        OldScreensSteps.click(code, R.id.code_new2_input_bt)
        OldScreensSteps.type(code, R.id.code_new_login2_input, OldScreensSteps.sentCode(account))
        OldScreensSteps.click(code, R.id.code_input_button_sure)
        assertTrue(AppDriver.await { OldScreensSteps.started(code) == home })
    }

    @Test
    fun phoneAndCodeLogIn() {
        OldScreensSteps.fresh()
        val a = OldScreensAccounts.create(phone = phone, password = "secret1")
        codeLogIn(phone)
        assertEquals(a.id, StubServer.store().byToken(LitePal.findAll(UserLite::class.java).single().token).id)
    }

    @Test
    fun emailAndCodeLogIn() {
        OldScreensSteps.fresh()
        val a = OldScreensAccounts.create(email = mail, password = "secret1")
        codeLogIn(mail)
        assertEquals(a.id, StubServer.store().byToken(LitePal.findAll(UserLite::class.java).single().token).id)
    }

    /** A new account's code screen, given its code, opens the password screen of registering. */
    private fun passScreenAfter(codeScreen: CodeLoginActivity, code: String): NePassActivity {
        OldScreensSteps.verify(codeScreen, R.id.code_new_verify, code)
        assertTrue(AppDriver.await { OldScreensSteps.started(codeScreen) == NePassActivity::class.java.name })
        return AppDriver.followStarted(codeScreen) as NePassActivity
    }

    /** The password registers the account, and the home opens. */
    private fun register(pass: NePassActivity, password: String) {
        OldScreensSteps.type(pass, R.id.password_new_set, password)
        OldScreensSteps.click(pass, R.id.password_new_button_next)
        assertTrue(AppDriver.await { OldScreensSteps.started(pass) == home })
    }

    @Test
    fun aNewEmailRegistersWithItsCodeAndAPasswordAndAWrongCodeIsRefused() {
        OldScreensSteps.fresh()
        val login = AppDriver.start(NeLoginActivity::class.java).get()
        OldScreensSteps.type(login, R.id.lot_login_new_tx, mail)
        OldScreensSteps.click(login, R.id.login_button_next)
        assertTrue(AppDriver.await { OldScreensSteps.started(login) == CodeLoginActivity::class.java.name })
        val codeScreen = AppDriver.followStarted(login) as CodeLoginActivity
        val code = OldScreensSteps.sentCode(mail)

        OldScreensSteps.verify(codeScreen, R.id.code_new_verify, ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0'))
        assertTrue(OldScreensSteps.shows(codeScreen, "验证码错误或已过期"))
        assertEquals(null, OldScreensSteps.started(codeScreen))

        val pass = passScreenAfter(codeScreen, code)
        OldScreensSteps.type(pass, R.id.password_new_set, "12345")
        assertTrue(!pass.findViewById<android.view.View>(R.id.password_new_button_next).isEnabled)
        register(pass, "secret2")

        val account = StubServer.store().byEmail(mail)
        assertTrue(account.checkPassword("secret2"))
        assertEquals(account.uniqueId, LitePal.findAll(UserLite::class.java).single().unique_id)
        assertEquals("", LitePal.findAll(UserLite::class.java).single().password)
    }

    @Test
    fun aNewPhoneRegistersWithAPasswordThatLogsInAfterwards() {
        OldScreensSteps.fresh()
        val login = AppDriver.start(NeLoginActivity::class.java).get()
        OldScreensSteps.type(login, R.id.lot_login_new_tx, phone)
        OldScreensSteps.click(login, R.id.login_button_next)
        val phoneScreen = AppDriver.followStarted(login) as PhoneLoginActivity
        OldScreensSteps.click(phoneScreen, R.id.login_button_next1)
        assertTrue(AppDriver.await { OldScreensSteps.started(phoneScreen) == CodeLoginActivity::class.java.name })
        val codeScreen = AppDriver.followStarted(phoneScreen) as CodeLoginActivity
        val pass = passScreenAfter(codeScreen, OldScreensSteps.sentCode(phone))
        register(pass, "secret3")

        org.robolectric.Shadows.shadowOf(pass).nextStartedActivity     // that home's start, taken so the next one shows
        LitePal.deleteAll(UserLite::class.java)                 // logged out, as the account screen does
        val again = passScreenFor(phone)
        OldScreensSteps.type(again, R.id.pass_new_login2_input, "secret3")
        OldScreensSteps.click(again, R.id.password_input_button_sure)
        assertTrue(AppDriver.await { OldScreensSteps.started(again) == home })
        assertEquals(StubServer.store().byPhone(phone).uniqueId, LitePal.findAll(UserLite::class.java).single().unique_id)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheCodeOnceBothEntriesMatch() {
        OldScreensSteps.fresh()
        val a = OldScreensAccounts.create(phone = phone, password = "secret1")
        val pass = passScreenFor(phone)
        OldScreensSteps.click(pass, R.id.pass_input_wangji_login)
        val forgot = AppDriver.followStarted(pass) as NeForPassActivity
        OldScreensSteps.click(forgot, R.id.forget_auth_button_next)
        val codeScreen = AppDriver.followStarted(forgot) as CodeLoginActivity
        OldScreensSteps.verify(codeScreen, R.id.code_new_verify, OldScreensSteps.sentCode(phone))
        assertTrue(AppDriver.await { OldScreensSteps.started(codeScreen) == NeTwoPassActivity::class.java.name })
        val two = AppDriver.followStarted(codeScreen) as NeTwoPassActivity

        OldScreensSteps.type(two, R.id.pass_two_1_pass, "newpass1")
        OldScreensSteps.type(two, R.id.pass_two_2_pass, "newpass2")
        OldScreensSteps.click(two, R.id.two_code_input_button_sure)
        assertTrue(OldScreensSteps.shows(two, two.getString(R.string.liangcimimabuyizhi)))
        assertTrue(a.checkPassword("secret1"))

        OldScreensSteps.type(two, R.id.pass_two_2_pass, "newpass1")
        OldScreensSteps.click(two, R.id.two_code_input_button_sure)
        assertTrue(AppDriver.await { two.isFinishing })
        assertTrue(a.checkPassword("newpass1"))
    }

    @Test
    fun aNumberCorrectedOnTheCodeScreenGetsTheCodeAndLogsIn() {
        OldScreensSteps.fresh()
        OldScreensAccounts.create(phone = phone, password = "secret1")
        val other = "138" + phone.substring(3)
        val b = OldScreensAccounts.create(phone = other, password = "secret1")
        val pass = passScreenFor(phone)
        OldScreensSteps.click(pass, R.id.pass_input_yanzhengma_login)
        val code = AppDriver.followStarted(pass) as LoginPhone2CodeActivity
        OldScreensSteps.type(code, R.id.code_phone_new_input, other)
        OldScreensSteps.click(code, R.id.code_new2_input_bt)
        OldScreensSteps.type(code, R.id.code_new_login2_input, OldScreensSteps.sentCode(other))
        OldScreensSteps.click(code, R.id.code_input_button_sure)

        assertTrue(AppDriver.await { OldScreensSteps.started(code) == home })
        assertEquals(b.id, StubServer.store().byToken(LitePal.findAll(UserLite::class.java).single().token).id)
    }

    @Test
    fun aNumberCorrectedOnTheForgottenPasswordScreenGetsTheCode() {
        OldScreensSteps.fresh()
        OldScreensAccounts.create(phone = phone, password = "secret1")
        val corrected = "135" + phone.substring(3)
        OldScreensAccounts.create(phone = corrected, password = "secret1")
        val pass = passScreenFor(phone)
        OldScreensSteps.click(pass, R.id.pass_input_wangji_login)
        val forgot = AppDriver.followStarted(pass) as NeForPassActivity
        OldScreensSteps.type(forgot, R.id.forget_phone_new_input, corrected)
        OldScreensSteps.click(forgot, R.id.forget_auth_button_next)
        AppDriver.followStarted(forgot) as CodeLoginActivity
        assertTrue(AppDriver.await { StubServer.store().lastCode(corrected) != null })
        assertEquals(null, StubServer.store().lastCode(phone))
    }
}
