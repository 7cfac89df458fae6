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
}
