package com.zaldelia.tun

import android.app.Activity
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command: runs the app in its host (Robolectric) against the server
 * replacement. Starts the manifest's launcher (or -Dapp.activity=<class>), drives the main looper,
 * follows the activities it starts, and prints the current activity and the visible texts.
 * Left out of the plain test run (see the pom); run it with -Dtest=AppHost.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    @get:Rule
    val app = AppRule()

    @Test
    fun run() {
        val name = System.getProperty("app.activity").orEmpty()
        val cls = if (name.isBlank()) AppDriver.launcherActivity()
        else Class.forName(name).asSubclass(Activity::class.java)
        var activity: Activity = AppDriver.start(cls).get()
        AppDriver.idle(System.getProperty("app.millis", "4000").toLong())
        while (true) {
            activity = AppDriver.followStarted(activity) ?: break
            AppDriver.idle(2000)
        }
        println("Current activity: ${activity.javaClass.name}")
        AppDriver.visibleTexts(activity.window.decorView).forEach { println("  $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("Dialog:")
            AppDriver.visibleTexts(dialog.window!!.decorView).forEach { println("  $it") }
        }
    }
}
