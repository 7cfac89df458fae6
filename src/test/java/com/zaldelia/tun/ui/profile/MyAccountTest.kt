package com.zaldelia.tun.ui.profile

import android.widget.TextView
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.MySteps
import com.zaldelia.testing.MySteps.await
import com.zaldelia.testing.MySteps.click
import com.zaldelia.tun.R
import com.zallelix.service.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The My tab's account jobs: the account and plan, nickname, logout. */
@RunWith(RobolectricTestRunner::class)
class MyAccountTest {
    @get:Rule
    val app = AppRule()

    private val phone = "13800138001"

    @Test
    fun myTabShowsTheAccountAndItsPlan() {
        MySteps.login(phone)
        val main = MySteps.openMy()
        val my = await(main, MyFragment::class.java)
        val name = my.requireView().findViewById<TextView>(R.id.my_username)
        assertTrue(AppDriver.await { name.text.toString() == "138****8001" })
        // no time bought: the plan reads as not a member, with the default bandwidth
        val tip = my.requireView().findViewById<TextView>(R.id.my_device_tip)
        assertEquals(my.getString(R.string.weikaitonghuiyuan), tip.text.toString())
        assertTrue(my.requireView().findViewById<TextView>(R.id.daikuan_des).text.startsWith("带宽"))
    }

    @Test
    fun accountChangesTheNicknameOnTheServer() {
        MySteps.login(phone)
        val main = MySteps.openMy()
        val my = await(main, MyFragment::class.java)
        click(my.requireView().findViewById(R.id.my_cus_3))
        val account = await(main, AccountFragment::class.java)
        assertTrue(AppDriver.await { account.mViewModel.nickname.get() == MySteps.account(phone).nickname })
        click(MySteps.clickable(account.mDataBind.nichengImage))
        val nick = await(main, NicknameFragment::class.java)
        nick.mDataBind.nicknameEdit.setText("新名字")
        click(nick.mDataBind.toolbarNickname.toolbarFinish)
        await(main, AccountFragment::class.java)
        assertEquals("新名字", MySteps.account(phone).nickname)
        assertTrue(AppDriver.await { account.mViewModel.nickname.get() == "新名字" })
    }

    @Test
    fun anEmptyNicknameIsRefusedAndTheScreenStays() {
        val (main, account) = MySteps.openAccount(phone)
        val before = MySteps.account(phone).nickname
        click(MySteps.clickable(account.mDataBind.nichengImage))
        val nick = await(main, NicknameFragment::class.java)
        nick.mDataBind.nicknameEdit.setText("  ")
        click(nick.mDataBind.toolbarNickname.toolbarFinish)
        assertTrue(AppDriver.await { MySteps.toast() == "昵称长度为1-20个字符" })
        assertTrue(MySteps.current(main) is NicknameFragment)
        assertEquals(before, MySteps.account(phone).nickname)
    }

    @Test
    fun logoutDropsTheUserAndTheServerToken() {
        val (main, account) = MySteps.openAccount(phone)
        val token = CacheUtil.getToken()
        click(account.mDataBind.loginoutAction)
        val my = await(main, MyFragment::class.java)
        assertTrue(AppDriver.await { eventViewModel.userInfo.value == null })
        assertNull(StubServer.store().byToken(token))
        assertEquals("", CacheUtil.getToken())
        assertEquals(my.getString(R.string.bangdingshoujiyouxiang),
            my.requireView().findViewById<TextView>(R.id.my_username).text.toString())
    }

    @Test
    fun deletingTheAccountTakesTheAgreementThenTheConfirmation() {
        val (main, account) = MySteps.openAccount(phone)
        click(account.mDataBind.zhangxiaoRl)
        val destroy = await(main, DestroyFragment::class.java)
        val next = MySteps.byText(destroy.requireView(), "确认注销")
        // without the agreement ticked the first step stays
        click(next)
        assertTrue(MySteps.current(main) is DestroyFragment)
        click(destroy.mDataBind.xieyiSelect)
        click(next)
        val sure = await(main, DestroySureFragment::class.java)
        assertTrue(MySteps.account(phone) != null)
        click(MySteps.byText(sure.requireView(), "确认注销"))
        assertTrue(AppDriver.await { MySteps.account(phone) == null })
        assertTrue(AppDriver.await { eventViewModel.userInfo.value == null && !CacheUtil.isLogin() })
    }

    @Test
    fun passwordChangeWithTheSmsCodeAndTooShortAPasswordIsRefused() {
        val (main, account) = MySteps.openAccount(phone)
        click(account.mDataBind.xiugaimimaRl)
        val reset = await(main, ResetPasswordFragment::class.java)
        assertEquals(phone, reset.mDataBind.resetAccount.text.toString())
        click(reset.mDataBind.resetCode)
        MySteps.solveCaptcha(reset)
        assertTrue(AppDriver.await { StubServer.store().lastCode(phone) != null })
        val code = StubServer.store().lastCode(phone).code
        reset.mDataBind.resetCodeEdit.setText(code)
        reset.mDataBind.resetPass.setText("12345")
        val finish = MySteps.byText(reset.requireView(), "完成")
        click(finish)
        assertTrue(AppDriver.await { MySteps.toast() == "密码至少6位" })
        assertTrue(MySteps.current(main) is ResetPasswordFragment)

        reset.mDataBind.resetPass.setText("secret66")
        click(finish)
        assertTrue(AppDriver.await { MySteps.current(main) !is ResetPasswordFragment })
        assertTrue(MySteps.account(phone).checkPassword("secret66"))
        assertTrue(AppDriver.await { eventViewModel.userInfo.value == null })
    }
}
