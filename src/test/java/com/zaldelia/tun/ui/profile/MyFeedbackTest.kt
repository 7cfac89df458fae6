package com.zaldelia.tun.ui.profile

import androidx.recyclerview.widget.RecyclerView
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.LoginSteps
import com.zaldelia.testing.MySteps
import com.zaldelia.testing.MySteps.await
import com.zaldelia.testing.MySteps.click
import com.zaldelia.tun.MainActivity
import com.zaldelia.tun.R
import com.zaldelia.tun.app.widget.FeedbackDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.OldScreensAccounts
import stubserver.StubServer

/** The My tab's feedback: send one with a type, text and picture, list them, read and answer a thread. */
@RunWith(RobolectricTestRunner::class)
class MyFeedbackTest {
    @get:Rule
    val app = AppRule()

    private val phone = LoginSteps.newPhone()

    /** My tab, help centre, "my feedback": the feedback list. */
    private fun openFeedbackList(): Pair<MainActivity, ReplayHelpCenterFragment> {
        MySteps.login(phone)
        val main = MySteps.openMy()
        click(await(main, MyFragment::class.java).requireView().findViewById(R.id.my_cus_6))
        click(await(main, HelpCenterFragment::class.java).requireView().findViewById(R.id.help_center_text))
        return main to await(main, ReplayHelpCenterFragment::class.java)
    }

    private fun openNewFeedback(): Pair<MainActivity, UserFeedbackFragment> {
        val (main, list) = openFeedbackList()
        click(MySteps.byText(list.requireView(), "我要反馈"))
        val feed = await(main, UserFeedbackFragment::class.java)
        assertTrue(AppDriver.await { feed.mDataBind.feedLabelList.childCount == 5 })
        return main to feed
    }

    private fun feedbacks() = StubServer.store().feedbacks().filter { it.userId == MySteps.account(phone).id }

    @Test
    fun feedbackGoesWithItsTypeTextAndPictureAndIsListedAsBeingHandled() {
        val (main, feed) = openNewFeedback()
        click(feed.mDataBind.feedLabelList.getChildAt(1))
        feed.mDataBind.feebackNeDes.setText("晚上连不上")
        click(feed.mDataBind.feedNeUp)
        MySteps.pickImage(main)
        assertTrue(AppDriver.await { feed.images.isNotEmpty() })
        click(feed.mDataBind.helpFeedText)
        assertTrue(AppDriver.await { feedbacks().size == 1 })
        val sent = feedbacks().single()
        assertEquals("2", sent.type)
        assertEquals("晚上连不上", sent.issues)
        assertEquals(1, sent.replies[0].images.size)
        // back on the list, under "being handled"
        val list = await(main, ReplayHelpCenterFragment::class.java)
        assertTrue(AppDriver.await { AppDriver.visibleTexts(list.mDataBind.recyclerView).contains("晚上连不上") })
    }

    @Test
    fun aRepliedThreadIsReadAndAnsweredWithAPictureThroughQiniu() {
        MySteps.login(phone)
        val f = OldScreensAccounts.feedback(MySteps.account(phone), "断线")
        StubServer.store().reply(f, 2, "staff", "请换一条线路", emptyList())
        val (main, list) = openFeedbackList()
        click(MySteps.clickable(MySteps.byText(list.requireView(), list.getString(com.zaldelia.common.R.string.yihuifu))))
        val rows = list.mDataBind.recyclerView
        assertTrue(AppDriver.await { rows.adapter!!.itemCount == 1 && rows.childCount == 1 })
        click(rows.getChildAt(0))
        val detail = await(main, FeedBackDetailFragment::class.java)
        assertTrue(AppDriver.await { AppDriver.visibleTexts(detail.requireView()).contains("请换一条线路") })

        detail.mDataBind.inToolbar.toolbar.menu.performIdentifierAction(R.id.replay_guize, 0)
        val dialog = MySteps.dialog<FeedbackDialog>()
        dialog.findViewById<android.widget.TextView>(R.id.feeback_ne_des).text = "换了还是断"
        click(dialog.findViewById(R.id.feed_add_img))
        MySteps.pickImage(main)
        click(dialog.findViewById(R.id.feed_commit))
        assertTrue(AppDriver.await { f.replies.size == 3 })
        val answer = f.replies[2]
        assertEquals("换了还是断", answer.content)
        val key = answer.images.single().removePrefix("http://img.cdn.example/")
        assertTrue(key.startsWith("feedback/") && StubServer.store().upload(key).bytes.isNotEmpty())
        assertTrue(AppDriver.await { AppDriver.visibleTexts(detail.requireView()).contains("换了还是断") })
    }

    @Test
    fun feedbackWithoutTextIsRefusedAndWithoutAChosenTypeGoesAsTheFirstType() {
        val (main, feed) = openNewFeedback()
        click(feed.mDataBind.helpFeedText)
        assertTrue(AppDriver.await { MySteps.toast() == "请描述您遇到的问题" })
        assertTrue(MySteps.current(main) is UserFeedbackFragment)
        assertTrue(feedbacks().isEmpty())

        feed.mDataBind.feebackNeDes.setText("很慢")
        click(feed.mDataBind.helpFeedText)
        assertTrue(AppDriver.await { feedbacks().size == 1 })
        assertEquals("1", feedbacks().single().type)
        assertEquals("连接问题", feedbacks().single().typeText)
    }
}
