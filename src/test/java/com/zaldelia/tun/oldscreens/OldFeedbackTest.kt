package com.zaldelia.tun.oldscreens

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.MySteps
import com.zaldelia.testing.OldScreensSteps
import com.zaldelia.tun.R
import com.zaldelia.tun.nedesign.HelpNeActivity
import com.zaldelia.tun.nedesign.NeFeed4Activity
import com.zaldelia.tun.nedesign.NeFeedHelpActicity
import com.zaldelia.tun.nedesign.NeFeedPagerActivity
import com.zaldelia.tun.nedesign.NeLoginActivity
import com.zaldelia.tun.nedesign.NeWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.OldScreensAccounts
import stubserver.StubServer
import java.io.File
import java.io.FileOutputStream

/** The older feedback (new, with a picture; the replies) and help screens. */
@RunWith(RobolectricTestRunner::class)
class OldFeedbackTest {
    @get:Rule
    val app = AppRule()

    private val mail = "fb" + System.nanoTime() + "@mail.example"

    /** The gallery a picker answers from: one picture, with the DATA column the screen reads. */
    class Gallery : ContentProvider() {
        val file: File by lazy {
            File.createTempFile("pick", ".png").apply {
                FileOutputStream(this).use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(file.path)) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun aNewFeedbackNeedsTextAndGoesToTheServerWithItsPicture() {
        val me = OldScreensSteps.signedIn(email = mail)
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        val pager = AppDriver.start(NeFeedPagerActivity::class.java).get()
        OldScreensSteps.click(pager, R.id.yijian_code_input_button_sure)
        val feed = AppDriver.followStarted(pager) as NeFeedHelpActicity
        val send = feed.findViewById<android.view.View>(R.id.feed_code_input_button_sure)
        OldScreensSteps.type(feed, R.id.feeback_ne_des, "ab")
        assertTrue(!send.isEnabled)

        OldScreensSteps.click(feed, R.id.feed_ne_up)
        val pick = shadowOf(feed).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(feed).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://media/external/images/media/1")))
        assertEquals(1, feed.findViewById<RecyclerView>(R.id.feed_up_recy).adapter!!.itemCount)
        OldScreensSteps.type(feed, R.id.feeback_ne_des, "the line drops every hour")
        OldScreensSteps.click(feed, R.id.feed_code_input_button_sure)

        assertTrue(AppDriver.await { feed.isFinishing })
        val f = StubServer.store().feedbacks().single { it.userId == me.id }
        assertEquals("the line drops every hour", f.issues)
        assertEquals(1, f.replies[0].images.size)
    }

    @Test
    fun theFeedbackPagesShowAStaffReplyAndTheUserAnswersIt() {
        val me = OldScreensSteps.signedIn(email = mail)
        val f = OldScreensAccounts.feedback(me, "cannot connect at night")
        StubServer.store().reply(f, 2, "staff", "we are looking", emptyList())
        val pager = AppDriver.start(NeFeedPagerActivity::class.java).get()
        assertTrue(OldScreensSteps.shows(pager, "cannot connect at night"))
        assertTrue(OldScreensSteps.shows(pager, pager.getString(R.string.replyed)))

        // a staff reply puts the thread on the second (replied) page
        val replied = pager.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.feed_viewpager}:1")!!
        val list = replied.requireView().findViewById<RecyclerView>(R.id.feed_list)
        assertTrue(AppDriver.await { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = AppDriver.followStarted(pager) as NeFeed4Activity
        assertTrue(OldScreensSteps.shows(detail, "we are looking"))

        OldScreensSteps.click(detail, R.id.feed_wantfankui)
        val answer = AppDriver.followStarted(detail) as NeFeedHelpActicity
        OldScreensSteps.type(answer, R.id.feeback_ne_des, "still broken")
        OldScreensSteps.click(answer, R.id.feed_code_input_button_sure)
        assertTrue(AppDriver.await { answer.isFinishing })
        assertEquals("still broken", f.replies.last().content)
    }

    @Test
    fun theHelpScreenListsTheServersPagesOpensOneAndSendsAGuestToLogInForFeedback() {
        OldScreensSteps.fresh()
        val help = AppDriver.start(HelpNeActivity::class.java).get()
        val list = help.findViewById<RecyclerView>(R.id.help_ne_list)
        assertTrue(AppDriver.await { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = AppDriver.followStarted(help) as NeWebViewActivity
        assertEquals(help.helpList!![0].url, shadowOf(page.findViewById<WebView>(R.id.bdwebview)).lastLoadedUrl)

        OldScreensSteps.click(help, R.id.suggest_button_next)
        assertTrue(AppDriver.await { OldScreensSteps.started(help) == NeLoginActivity::class.java.name })
    }

    @Test
    fun theSamePicturePickedTwiceGivesOneThumbnailThatItsCrossRemoves() {
        OldScreensSteps.signedIn(email = mail)
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        val feed = AppDriver.start(NeFeedHelpActicity::class.java).get()
        repeat(2) {
            OldScreensSteps.click(feed, R.id.feed_ne_up)
            val pick = shadowOf(feed).nextStartedActivityForResult
            shadowOf(feed).receiveResult(pick.intent, Activity.RESULT_OK,
                Intent().setData(Uri.parse("content://media/external/images/media/1")))
        }
        val list = feed.findViewById<RecyclerView>(R.id.feed_up_recy)
        assertEquals(1, list.adapter!!.itemCount)

        assertTrue(AppDriver.await { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.feed_ne_right_cha).performClick()
        AppDriver.idle()
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun aPictureThatFailsToUploadTakesTheProgressDownAndSaysSo() {
        OldScreensSteps.signedIn(email = mail)
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, "media")
        val feed = AppDriver.start(NeFeedHelpActicity::class.java).get()
        OldScreensSteps.click(feed, R.id.feed_ne_up)
        val pick = shadowOf(feed).nextStartedActivityForResult
        shadowOf(feed).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://media/external/images/media/1")))
        gallery.file.delete()                                   // gone from the device before it is sent
        OldScreensSteps.type(feed, R.id.feeback_ne_des, "the line drops every hour")
        OldScreensSteps.click(feed, R.id.feed_code_input_button_sure)

        val uploading = feed.getString(R.string.zhengzaishangchuan)
        assertTrue(AppDriver.await { MySteps.toast() == feed.getString(R.string.feedbackerror) })
        assertTrue(AppDriver.await { AppDriver.visibleTexts(feed.window.decorView).none { it.contains(uploading) } })
        assertTrue(!feed.isFinishing)
    }
}
