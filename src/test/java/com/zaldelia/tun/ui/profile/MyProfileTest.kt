package com.zaldelia.tun.ui.profile

import com.zaldelia.common.base.eventViewModel
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.LoginSteps
import com.zaldelia.testing.MySteps
import com.zaldelia.testing.MySteps.await
import com.zaldelia.testing.MySteps.click
import com.zaldelia.tun.R
import com.zaldelia.tun.app.widget.ChoseTipDialog
import com.zaldelia.tun.app.widget.UserAvatarDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The My tab's profile jobs: the avatar, the phone number and the e-mail address. */
@RunWith(RobolectricTestRunner::class)
class MyProfileTest {
    @get:Rule
    val app = AppRule()

    private val phone = LoginSteps.newPhone()

    @Test
    fun theAvatarIsPickedCompressedAndUploaded() {
        val (main, account) = MySteps.openAccount(phone)
        click(account.mDataBind.touxinagrl)
        click(MySteps.dialog<ChoseTipDialog>().findViewById(R.id.tip_know))
        click(MySteps.dialog<UserAvatarDialog>().findViewById(R.id.xiangcerl))
        MySteps.pickImage(main)
        assertTrue(AppDriver.await { MySteps.account(phone).avatar.contains("/files/avatar-") })
        val upload = StubServer.store().upload(MySteps.account(phone).avatar.substringAfterLast("/files/"))
        // the picked PNG went up as a JPEG
        assertEquals(0xFF.toByte(), upload.bytes[0])
        assertEquals(0xD8.toByte(), upload.bytes[1])
    }

    @Test
    fun thePhoneNumberIsChangedWithTheNewNumbersCode() {
        val (main, account) = MySteps.openAccount(phone)
        val id = MySteps.account(phone).id
        click(account.mDataBind.shoujiRl)
        val reset = await(main, ResetNewPhoneFragment::class.java)
        val newPhone = LoginSteps.newPhone()
        reset.mDataBind.phoneEdit.setText(newPhone)
        click(reset.mDataBind.sendCodeText)
        MySteps.solveCaptcha(reset)
        assertTrue(AppDriver.await { StubServer.store().lastCode(newPhone) != null })
        reset.mDataBind.codeEdit.setText(StubServer.store().lastCode(newPhone).code)
        click(MySteps.byText(reset.requireView(), "确定"))
        assertTrue(AppDriver.await { MySteps.account(newPhone)?.id == id })
        assertNull(MySteps.account(phone))
        // the number changed: the session is dropped
        assertTrue(AppDriver.await { eventViewModel.userInfo.value == null })
    }

    @Test
    fun anEmailIsBoundWithTheMailedCode() {
        val (main, account) = MySteps.openAccount(phone)
        click(account.mDataBind.emailRl)
        val bind = await(main, BindEmailFragment::class.java)
        val email = LoginSteps.newEmail()
        bind.mDataBind.bindEmailEdit.setText(email)
        click(bind.mDataBind.sendCodeText)
        assertTrue(AppDriver.await { StubServer.store().lastCode(email) != null })
        bind.mDataBind.codeEdit.setText(StubServer.store().lastCode(email).code)
        click(MySteps.byText(bind.requireView(), "完成"))
        assertTrue(AppDriver.await { MySteps.account(phone).email == email })
        await(main, AccountFragment::class.java)
        assertTrue(AppDriver.await { account.mViewModel.email.get() == email })
    }
}
