package com.zaldelia.tun.oldscreens

import android.widget.TextView
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.OldScreensSteps
import com.zaldelia.tun.R
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.nedesign.LoginPhone2PassActivity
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

/** The older login: by e-mail and by phone with a password, from NeLoginActivity. */
@RunWith(RobolectricTestRunner::class)
class OldLoginTest {
    @get:Rule
    val app = AppRule()

    /** The server replacement keeps its accounts for the JVM, so each test uses its own address. */
    private val mail = "old" + System.nanoTime() + "@mail.example"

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
    fun aShortPasswordKeepsTheButtonOffAndAChinaNumberNeedsElevenDigits() {
        OldScreensSteps.fresh()
        OldScreensAccounts.create(email = mail, password = "secret1")
        val pass = passScreenFor(mail)
        OldScreensSteps.type(pass, R.id.pass_new_login2_input, "12345")
        assertTrue(!pass.findViewById<android.view.View>(R.id.password_input_button_sure).isEnabled)

        val login = AppDriver.start(NeLoginActivity::class.java).get()
        OldScreensSteps.type(login, R.id.lot_login_new_tx, "1380013")
        OldScreensSteps.click(login, R.id.login_button_next)
        val phone = AppDriver.followStarted(login) as PhoneLoginActivity
        OldScreensSteps.click(phone, R.id.login_button_next1)
        assertEquals(phone.getString(R.string.panduanguoshoujihao), OldScreensSteps.text(phone, R.id.phone_new_input_show_tx))
        assertEquals(null, OldScreensSteps.started(phone))
    }
}
