package com.zaldelia.tun.ui.home

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.zaldelia.common.state.ResultState
import com.zaldelia.home.viewmodel.request.RequestHomeViewModel
import com.zaldelia.notice.ui.NoticeFragment
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.HomeSteps
import com.zaldelia.testing.HomeSteps.rows
import com.zaldelia.tun.R
import com.zallelix.service.model.ShareBean
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Sharing the invitation from home (the share service can't be had: a share ends as cancelled) and the notices. */
@RunWith(RobolectricTestRunner::class)
class HomeShareNoticeTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun shareFetchesTheInvitationAndACancelledShareLeavesHomeAsItWas() {
        HomeSteps.login()
        val main = HomeSteps.startMain()
        val home = HomeSteps.awaitScreen<HomeFragment>(main)
        home.mDataBind.homeShare.performClick()
        val shared = home.getViewModel<RequestHomeViewModel>().shareIndexLiveData
        assertTrue(AppDriver.await { (shared.value as? ResultState.Success<ShareBean>)?.data?.QrCodeUrl?.startsWith("http") == true })
        // the board opened and was cancelled: the waiting dialog is gone, nothing copied, home stays
        assertTrue(AppDriver.await { ShadowDialog.getShownDialogs().none { it.isShowing && "请求中..." in AppDriver.visibleTexts(it.window!!.decorView) } })
        assertFalse((main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).hasPrimaryClip())
        assertTrue(HomeSteps.current(main) === home)
    }

    @Test
    fun noticesAreListedAndMarkingThemReadClearsTheBadgeAndTheServersUnread() {
        val account = HomeSteps.login()
        val main = HomeSteps.startMain()
        val home = HomeSteps.awaitScreen<HomeFragment>(main)
        assertTrue(AppDriver.await { home.mDataBind.redNews.text.toString() == "2" })
        home.mDataBind.homeNotice.performClick()
        val notices = HomeSteps.awaitScreen<NoticeFragment>(main)
        assertTrue(AppDriver.await { rows(notices.mDataBind.recyclerView).map { it.last() } == listOf("欢迎使用", "线路维护通知") })

        notices.mDataBind.inToolbar.toolbar.menu.performIdentifierAction(R.id.notice_guize, 0)
        assertTrue(AppDriver.await { account.readNotices.containsAll(listOf("1", "2")) })
        main.onBackPressedDispatcher.onBackPressed()
        val back = HomeSteps.awaitScreen<HomeFragment>(main)
        assertTrue(AppDriver.await { back.mDataBind.redNews.visibility == View.INVISIBLE })
    }
}
