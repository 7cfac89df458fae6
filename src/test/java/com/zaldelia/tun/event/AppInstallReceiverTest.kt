package com.zaldelia.tun.event

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Package install events: once the receiver is registered, an installed, replaced or removed app
 * reaches the app-list subscribers as a PackageChangeEvent with its package name.
 */
@RunWith(RobolectricTestRunner::class)
class AppInstallReceiverTest {
    @get:Rule
    val app = AppRule()

    private val changed = mutableListOf<String>()

    @Subscribe
    fun onPackageChange(event: PackageChangeEvent) {
        changed += event.packageNaem
    }

    @Test
    fun installedReplacedAndRemovedAppsArePostedToTheAppList() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        EventBus.getDefault().register(this)
        try {
            listOf(Intent.ACTION_PACKAGE_ADDED, Intent.ACTION_PACKAGE_REPLACED, Intent.ACTION_PACKAGE_REMOVED)
                .forEachIndexed { i, action ->
                    application.sendBroadcast(Intent(action, Uri.parse("package:com.example.game$i")))
                }
            // A broadcast without the package scheme is not for this receiver.
            application.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED))
            AppDriver.idle()
            assertEquals(listOf("com.example.game0", "com.example.game1", "com.example.game2"), changed)
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }
}
