package com.zaldelia.tun.oldscreens

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LanguageUtils
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.OldScreensSteps
import com.zaldelia.tun.R
import com.zaldelia.tun.mine.AboutActivity
import com.zaldelia.tun.mine.AdvJumpActivity
import com.zaldelia.tun.mine.AccountActivity
import com.zaldelia.tun.mine.MyInvisiteActivity
import com.zaldelia.tun.mine.ProtocolActivity
import com.zaldelia.tun.mine.SetLanguageActivity
import com.zaldelia.tun.nedesign.CodeLoginActivity
import com.zaldelia.tun.nedesign.NeBindEmailActivity
import com.zaldelia.tun.nedesign.NeBindPhoneActivity
import com.zaldelia.tun.nedesign.NeLoginActivity
import com.zaldelia.tun.nedesign.NeMoEmailActivity
import com.zaldelia.tun.nedesign.NeMoPhoneActivity
import com.zaldelia.tun.nedesign.NePhoneCPActivity
import com.zaldelia.tun.nedesign.NeUpdateEmailActivity
import com.zaldelia.tun.nedesign.NeUpdatePhoneActivity
import com.zaldelia.tun.nedesign.ShebeiActivity
import com.zaldelia.tun.preference.DataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.OldScreensAccounts
import stubserver.StubServer
import java.util.Locale

/** The older account screens: the account and its bindings, devices, invitations, language, about. */
@RunWith(RobolectricTestRunner::class)
class OldAccountScreensTest {
    @get:Rule
    val app = AppRule()

    /** The server replacement keeps its accounts for the JVM, so each test uses its own address and number. */
    private val mail = "acc" + System.nanoTime() + "@mail.example"
    private val phone = "137" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')

    @Test
    fun theMinePageShowsTheAccountAndOpensItsScreensOrTheLoginForAGuest() {
        OldScreensSteps.fresh()
        val guest = OldScreensSteps.home(R.id.profile_rl)
        assertEquals(guest.getString(R.string.bangdingshoujiyouxiang), OldScreensSteps.text(guest, R.id.mine_account))
        OldScreensSteps.click(guest, R.id.ne_dingdan)
        assertTrue(AppDriver.await { OldScreensSteps.started(guest) == NeLoginActivity::class.java.name })

        OldScreensSteps.signedIn(email = mail)
        val member = OldScreensSteps.home(R.id.profile_rl)
        assertTrue(AppDriver.await { OldScreensSteps.text(member, R.id.mine_account) == mail })
        OldScreensSteps.click(member, R.id.ne_zhanghaoxinxi)
        assertTrue(AppDriver.await { OldScreensSteps.started(member) == AccountActivity::class.java.name })
    }

    @Test
    fun theAccountScreenShowsTheServersAccountAndAPullRefreshesIt() {
        val me = OldScreensSteps.signedIn(email = mail)
        val account = AppDriver.start(AccountActivity::class.java).get()
        assertTrue(AppDriver.await { OldScreensSteps.text(account, R.id.email_text) == mail })

        me.phone = "13812345678"
        val srl = account.findViewById<SwipeRefreshLayout>(R.id.srl)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(AppDriver.await { OldScreensSteps.text(account, R.id.shoujiming_text) == "138****5678" })
    }

    @Test
    fun anUnboundEmailIsBoundFromTheAccountScreenWithItsCodeNotAnInvalidAddressOrAWrongCode() {
        val me = OldScreensSteps.signedIn(phone = phone)
        val account = AppDriver.start(AccountActivity::class.java).get()
        assertTrue(AppDriver.await { OldScreensSteps.text(account, R.id.shoujiming_text).contains("****") })
        OldScreensSteps.click(account, R.id.email_rl)
        val bind = AppDriver.followStarted(account) as NeBindEmailActivity
        OldScreensSteps.type(bind, R.id.email_bind_new_tx, "nobody.mail.example")
        OldScreensSteps.click(bind, R.id.code_email_bind_bt)
        assertTrue(AppDriver.await { OldScreensSteps.text(bind, R.id.email_bind_input_show_tx) == "邮箱格式不正确" })

        OldScreensSteps.type(bind, R.id.email_bind_new_tx, mail)
        OldScreensSteps.click(bind, R.id.code_email_bind_bt)
        val code = OldScreensSteps.sentCode(mail)

        OldScreensSteps.type(bind, R.id.email_ne_bind_input, ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0'))
        OldScreensSteps.click(bind, R.id.email_bind_button_sure)
        assertTrue(AppDriver.await { OldScreensSteps.text(bind, R.id.email_bind_input_show_tx) == "验证码错误或已过期" })
        assertEquals("", me.email)

        OldScreensSteps.type(bind, R.id.email_ne_bind_input, code)
        OldScreensSteps.click(bind, R.id.email_bind_button_sure)
        assertTrue(AppDriver.await { bind.isFinishing })
        assertEquals(mail, me.email)
    }

    @Test
    fun aPhoneIsBoundWithItsSmsCodeAndAShortChinaNumberGetsNone() {
        val me = OldScreensSteps.signedIn(email = mail)
        val bind = AppDriver.start(NeBindPhoneActivity::class.java).get()
        OldScreensSteps.type(bind, R.id.bind_new_phone_tx, "1380013")
        OldScreensSteps.click(bind, R.id.bind_code_new_input_bt)
        assertTrue(OldScreensSteps.shows(bind, bind.getString(R.string.panduanguoshoujihao)))
        assertNull(StubServer.store().lastCode("1380013"))

        OldScreensSteps.type(bind, R.id.bind_new_phone_tx, phone)
        OldScreensSteps.click(bind, R.id.bind_code_new_input_bt)
        OldScreensSteps.type(bind, R.id.bind_code_pass_new_tx, OldScreensSteps.sentCode(phone))
        OldScreensSteps.click(bind, R.id.bind_code_input_button_sure)
        assertTrue(AppDriver.await { bind.isFinishing })
        assertEquals(phone, me.phone)
    }

    @Test
    fun aBoundEmailIsChangedAfterTheOldAddressesCodeAndTheUserLogsInAgain() {
        val me = OldScreensSteps.signedIn(email = mail)
        val account = AppDriver.start(AccountActivity::class.java).get()
        assertTrue(AppDriver.await { OldScreensSteps.text(account, R.id.email_text) == mail })
        OldScreensSteps.click(account, R.id.email_rl)
        val update = AppDriver.followStarted(account) as NeUpdateEmailActivity
        OldScreensSteps.click(update, R.id.update_e_button_sure)
        val codeScreen = AppDriver.followStarted(update) as CodeLoginActivity
        OldScreensSteps.verify(codeScreen, R.id.code_new_verify, OldScreensSteps.sentCode(mail))
        assertTrue(AppDriver.await { OldScreensSteps.started(codeScreen) == NeMoEmailActivity::class.java.name })

        val change = AppDriver.followStarted(codeScreen) as NeMoEmailActivity
        val newMail = "new$mail"
        OldScreensSteps.type(change, R.id.email_update_new_tx, newMail)
        OldScreensSteps.click(change, R.id.code_email_update_bt)
        OldScreensSteps.type(change, R.id.email_neupdate_input, OldScreensSteps.sentCode(newMail))
        OldScreensSteps.click(change, R.id.email_update_button_sure)
        assertTrue(AppDriver.await { OldScreensSteps.started(change) == NeLoginActivity::class.java.name })
        assertEquals(newMail, me.email)
    }

    @Test
    fun aBoundPhoneIsChangedAfterTheOldNumbersCodeAndTheUserLogsInAgain() {
        val me = OldScreensSteps.signedIn(phone = phone)
        val account = AppDriver.start(AccountActivity::class.java).get()
        assertTrue(AppDriver.await { OldScreensSteps.text(account, R.id.shoujiming_text).contains("****") })
        OldScreensSteps.click(account, R.id.shouji_rl)
        val update = AppDriver.followStarted(account) as NeUpdatePhoneActivity
        assertTrue(AppDriver.await { OldScreensSteps.text(update, R.id.modify_new_phone_tx) == phone })
        OldScreensSteps.click(update, R.id.modify_button_next1)
        val codeScreen = AppDriver.followStarted(update) as CodeLoginActivity
        OldScreensSteps.verify(codeScreen, R.id.code_new_verify, OldScreensSteps.sentCode(phone))
        assertTrue(AppDriver.await { OldScreensSteps.started(codeScreen) == NeMoPhoneActivity::class.java.name })

        val change = AppDriver.followStarted(codeScreen) as NeMoPhoneActivity
        val newPhone = "136" + phone.substring(3)
        OldScreensSteps.type(change, R.id.update_new_phone_tx, newPhone)
        OldScreensSteps.click(change, R.id.update_code_new_input_bt)
        OldScreensSteps.type(change, R.id.code_pass_new_tx, OldScreensSteps.sentCode(newPhone))
        OldScreensSteps.click(change, R.id.update_code_input_button_sure)
        assertTrue(AppDriver.await { OldScreensSteps.started(change) == NeLoginActivity::class.java.name })
        assertEquals(newPhone, me.phone)
    }

    @Test
    fun thePasswordIsChangedWithTheCurrentOneAndTwoMatchingEntries() {
        val me = OldScreensSteps.signedIn(phone = phone, password = "secret1")
        val account = AppDriver.start(AccountActivity::class.java).get()
        OldScreensSteps.click(account, R.id.xiugaimima_rl)
        val screen = AppDriver.followStarted(account) as NePhoneCPActivity
        OldScreensSteps.type(screen, R.id.change_old_pass_0, "secret1")
        OldScreensSteps.type(screen, R.id.change_old_pass, "newpass1")
        OldScreensSteps.type(screen, R.id.change_new_pass, "newpass2")
        OldScreensSteps.click(screen, R.id.change_code_input_button_sure)
        assertTrue(OldScreensSteps.shows(screen, screen.getString(R.string.liangcimimabuyizhi)))

        OldScreensSteps.type(screen, R.id.change_new_pass, "newpass1")
        OldScreensSteps.type(screen, R.id.change_old_pass_0, "wrong1")
        OldScreensSteps.click(screen, R.id.change_code_input_button_sure)
        assertTrue(OldScreensSteps.shows(screen, "原密码错误"))
        assertTrue(me.checkPassword("secret1"))

        OldScreensSteps.type(screen, R.id.change_old_pass_0, "secret1")
        OldScreensSteps.click(screen, R.id.change_code_input_button_sure)
        assertTrue(AppDriver.await { OldScreensSteps.started(screen) == NeLoginActivity::class.java.name })
        assertTrue(me.checkPassword("newpass1"))
    }

    @Test
    fun theDeviceScreenListsTheAccountsDevicesAndDeletesOne() {
        val me = OldScreensSteps.signedIn(email = mail)
        StubServer.store().touchDevice(me, "mask-a", "Phone A", "")
        StubServer.store().touchDevice(me, "mask-b", "Phone B", "")
        val screen = AppDriver.start(ShebeiActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.device_have_list)
        assertTrue(AppDriver.await { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null })

        val gone = screen.deviceData[0].mask
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delect_device).performClick()
        assertTrue(AppDriver.await { list.adapter!!.itemCount == 1 })
        assertEquals(1, me.devices.size)
        assertTrue(gone !in me.devices.keys)
    }

    @Test
    fun theInvitationListShowsTheAccountsThisUserInvited() {
        val me = OldScreensSteps.signedIn(email = mail)
        OldScreensAccounts.create(email = "friend$mail").inviterId = me.id
        val invites = AppDriver.start(MyInvisiteActivity::class.java).get()
        val list = invites.findViewById<RecyclerView>(R.id.myinvisiterecycle)
        assertTrue(AppDriver.await { (list.adapter?.itemCount ?: 0) == 1 })
    }

    @Test
    fun choosingALanguageAppliesItAndTheLanguageScreenThenMarksIt() {
        OldScreensSteps.fresh()
        val screen = AppDriver.start(SetLanguageActivity::class.java).get()
        OldScreensSteps.click(screen, R.id.language_chain)
        assertEquals(Locale.SIMPLIFIED_CHINESE, LanguageUtils.getAppContextLanguage())
        val again = AppDriver.start(SetLanguageActivity::class.java).get()
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.chain_image).visibility)
        OldScreensSteps.click(again, R.id.language_english)
        assertEquals(Locale.US, LanguageUtils.getAppContextLanguage())
        assertEquals(View.VISIBLE, AppDriver.start(SetLanguageActivity::class.java).get().findViewById<View>(R.id.english_image).visibility)
    }

    @Test
    @Config(qualifiers = "en-rUS") // the agreement's English page (the suite runs in zh-CN)
    fun theAboutScreenShowsTheVersionAndOpensTheAgreement() {
        OldScreensSteps.fresh()
        val about = AppDriver.start(AboutActivity::class.java).get()
        assertEquals("V1.0.0", OldScreensSteps.text(about, R.id.about_version))
        OldScreensSteps.click(about, R.id.protocol)
        val protocol = AppDriver.followStarted(about) as ProtocolActivity
        assertTrue(shadowOf(protocol.findViewById<WebView>(R.id.bdwebview)).lastLoadedUrl.endsWith("/protocol?lang=en"))
    }

    @Test
    fun theAboutScreensRatingOpensThisAppsStorePage() {
        OldScreensSteps.fresh()
        val about = AppDriver.start(AboutActivity::class.java).get()
        OldScreensSteps.click(about, R.id.givegood)
        assertEquals("market://details?id=" + about.packageName, shadowOf(about).nextStartedActivity.dataString)
    }

    @Test
    fun theAdvertPageOpensTheStoredAdvertAddress() {
        DataStore.privateStore.putString("adv_jump_url", "https://apiv2.shop.example/static/store/activity.html")
        val adv = AppDriver.start(AdvJumpActivity::class.java).get()
        assertEquals("https://apiv2.shop.example/static/store/activity.html",
                shadowOf(adv.findViewById<WebView>(R.id.adv_jump_webview)).lastLoadedUrl)
    }

    @Test
    fun aPullOnTheMinePageWithoutNetworkStopsTheSpinnerAndSaysSo() {
        OldScreensSteps.signedIn(email = mail)
        val home = OldScreensSteps.home(R.id.profile_rl)
        assertTrue(AppDriver.await { OldScreensSteps.text(home, R.id.mine_account) == mail })
        StubServer.stop()   // no network; AppRule starts the server again for the next test
        val srl = home.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        srl.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(AppDriver.await { !srl.isRefreshing })
        assertTrue(OldScreensSteps.shows(home, home.getString(R.string.netconnecterror)))
    }
}
