package com.zaldelia.tun.oldscreens

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.OldScreensSteps
import com.zaldelia.tun.R
import com.zaldelia.tun.mine.AccountActivity
import com.zaldelia.tun.mine.MyInvisiteActivity
import com.zaldelia.tun.nedesign.NeFeedPagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.OldScreensAccounts
import stubserver.StubServer

/** The older account screens: the account, the invitation list, the feedback list. */
@RunWith(RobolectricTestRunner::class)
class OldAccountScreensTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun theAccountScreenShowsTheServersEmailOfTheSignedInUser() {
        OldScreensSteps.signedIn(email = "me@mail.example")
        val account = AppDriver.start(AccountActivity::class.java).get()
        val email = account.findViewById<TextView>(R.id.email_text)
        assertTrue(AppDriver.await { email.text.contains("@mail.example") })
    }

    @Test
    fun theInvitationListShowsTheAccountsThisUserInvited() {
        val me = OldScreensSteps.signedIn(email = "me@mail.example")
        OldScreensAccounts.create(email = "friend@mail.example").inviterId = me.id
        val invites = AppDriver.start(MyInvisiteActivity::class.java).get()
        val list = invites.findViewById<RecyclerView>(R.id.myinvisiterecycle)
        assertTrue(AppDriver.await { (list.adapter?.itemCount ?: 0) == 1 })
    }

    @Test
    fun theFeedbackPagesListTheUsersFeedbackByStatus() {
        val me = OldScreensSteps.signedIn(email = "me@mail.example")
        val f = OldScreensAccounts.feedback(me, "cannot connect at night")
        StubServer.store().reply(f, 2, "staff", "we are looking", emptyList())
        val pager = AppDriver.start(NeFeedPagerActivity::class.java).get()
        assertTrue(AppDriver.await { AppDriver.visibleTexts(pager.window.decorView).contains("cannot connect at night") })
        assertEquals(pager.getString(R.string.replyed),
            AppDriver.visibleTexts(pager.window.decorView).first { it == pager.getString(R.string.replyed) })
    }
}
