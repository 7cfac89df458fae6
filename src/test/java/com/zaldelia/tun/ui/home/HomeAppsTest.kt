package com.zaldelia.tun.ui.home

import android.app.AlertDialog
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.HomeSteps
import com.zaldelia.testing.HomeSteps.row
import com.zaldelia.testing.HomeSteps.rows
import com.zaldelia.tun.MainActivity
import com.zaldelia.tun.R
import com.zallelix.service.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.HomeReports

/**
 * The proxy mode and the apps that go through the tunnel: the device's apps (package manager, kept in
 * Room and sorted by the server into games and others), searching them, and reporting a missing one.
 */
@RunWith(RobolectricTestRunner::class)
class HomeAppsTest {
    @get:Rule
    val app = AppRule()

    private lateinit var main: MainActivity
    private lateinit var account: stubserver.Store.Account

    /** Logged in, two apps on the device (one a game the server knows), the app list granted. */
    @Before
    fun appsScreen() {
        HomeSteps.installApp("com.example.notes", "Notes")
        HomeSteps.installApp("com.tencent.tmgp.sgame", "王者荣耀")
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions("com.android.permission.GET_INSTALLED_APPS")
        account = HomeSteps.login()
        main = HomeSteps.startMain()
    }

    /** Taps an app's selection mark; picking an app of another mode asks first, and the test confirms. */
    private fun pick(list: android.view.ViewGroup, name: String) {
        row(list, name).findViewById<View>(R.id.img_item_select_status).performClick()
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<View>(R.id.app_clean)?.performClick()
    }

    private fun openApps(): ModelProxyFragment {
        HomeSteps.awaitScreen<HomeFragment>(main).mDataBind.btnGame.performClick()
        val apps = HomeSteps.awaitScreen<ModelProxyFragment>(main)
        assertTrue(AppDriver.await { rows(apps.mDataBind.rvModelSelect).isNotEmpty() })
        return apps
    }

    @Test
    fun choosingTheModeAndTheAppsThatGoThroughTheTunnel() {
        val apps = openApps()
        val list = apps.mDataBind.rvModelSelect
        // the app tab lists the device's apps but the game (the server names it a game)
        // (once the server's answer has sorted the list)
        assertTrue(AppDriver.await { rows(list) == listOf(listOf("Notes", "com.example.notes")) })
        pick(list, "Notes")
        assertEquals("|com.example.notes", CacheUtil.getSelectAppPkg())
        assertEquals(4, CacheUtil.getVpnModel())

        // the game tab: a game replaces the app selection
        apps.mDataBind.constraintLayout3.performClick()
        assertTrue(AppDriver.await { rows(list).map { it.first() } == listOf("王者荣耀") })
        pick(list, "王者荣耀")
        assertEquals("|com.tencent.tmgp.sgame", CacheUtil.getSelectAppPkg())
        assertEquals(3, CacheUtil.getVpnModel())
    }

    @Test
    fun anAppWhosePackageIsPartOfAChosenOnesCanBeChosenToo() {
        HomeSteps.installApp("com.example.note", "Note")
        val apps = openApps()
        val list = apps.mDataBind.rvModelSelect
        val adapter = list.adapter as com.zaldelia.tun.ui.adapter.AppSelectAdapter
        // the two apps but the game, once the server's answer has sorted the list
        assertTrue(AppDriver.await { adapter.data.map { it.appName }.sorted() == listOf("Note", "Notes") })
        // the list shows one row at a time here, so each app is scrolled to before its tap
        for (name in listOf("Notes", "Note")) {
            list.scrollToPosition(adapter.data.indexOfFirst { it.appName == name })
            AppDriver.idle()
            pick(list, name)
        }
        assertEquals("|com.example.notes|com.example.note", CacheUtil.getSelectAppPkg())
    }

    @Test
    fun searchingTheAppsByName() {
        val apps = openApps()
        apps.mDataBind.inToolbar.toolbar.menu.performIdentifierAction(R.id.app_search_guide, 0)
        val search = HomeSteps.awaitScreen<SearchAppFragment>(main)
        search.mDataBind.toolbarAppSearch.gameSearchEt.setText("王者")
        AppDriver.idle()
        assertEquals(listOf("王者荣耀"), rows(search.mDataBind.searchRccycler).map { it.first() })
    }

    @Test
    fun reportingAMissingAppSendsItToTheServer() {
        val apps = openApps()
        apps.mDataBind.txPmdClick.performClick()
        val commit = HomeSteps.awaitScreen<CommitFragment>(main)
        AppDriver.idle()
        row(commit.mDataBind.rvCommit, "Notes").performClick()
        commit.mDataBind.btnCommit.performClick()
        assertTrue(AppDriver.await { HomeReports.all().any { it == "new-app ${account.id} Notes" } })
        HomeSteps.awaitScreen<ModelProxyFragment>(main)
    }
}
