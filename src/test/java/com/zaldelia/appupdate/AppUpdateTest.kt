package com.zaldelia.appupdate

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.zaldelia.appupdate.core.AppUpdateManager
import com.zaldelia.appupdate.util.APKSignatureVerifier
import com.zaldelia.testing.AppDriver
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.SpeedSteps
import com.zaldelia.tun.MainActivity
import com.zaldelia.tun.R
import com.zaldelia.tun.app.utils.VerSionCompare
import com.zaldelia.tun.app.widget.UpdateDialog
import com.zaldelia.tun.data.model.UpdateBean
import com.zaldelia.tun.ui.home.HomeUpdateAction
import com.zaldelia.tun.ui.home.HomeUpdatePromptResolver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File

/**
 * The app update: home checks the server's version record and prompts; the update manager
 * downloads the package the record names, checks it and asks for its installation, and refuses a
 * file that is no valid package or whose signature doesn't match.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    @get:Rule
    val app = AppRule()

    private val application get() = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var savedRecord: JsonObject

    @Before
    fun installedVersion() {
        // The installed app is 1.0.0 (the manifest's versionName).
        savedRecord = record().deepCopy()
    }

    @After
    fun restoreRecord() {
        StubServer.store().config.add("version", savedRecord)
    }

    private fun record(): JsonObject = StubServer.store().config.getAsJsonObject("version")

    private fun offer(version: String, type: String = "1") {
        record().addProperty("version", version)
        record().addProperty("update_type", type)
        record().addProperty("update_msg", "新版本 $version：更快的线路")
    }

    @Test
    fun homeChecksTheServersVersionAndPromptsForTheNewerOne() {
        offer("1.2.0")
        val main = AppDriver.start(MainActivity::class.java).get()
        assertTrue(AppDriver.await { ShadowDialog.getLatestDialog() is UpdateDialog })
        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        assertTrue(AppDriver.visibleTexts(dialog.window!!.decorView).contains("新版本 1.2.0：更快的线路"))

        // This build's channel updates through the store: the store page of the record's package.
        dialog.findViewById<android.view.View>(R.id.update_sure).performClick()
        AppDriver.idle()
        val next = shadowOf(main).nextStartedActivity
        if (next != null) {
            assertEquals("market://details?id=com.zaldelia.tun", next.dataString)
        } else {
            assertEquals("请从官网下载最新版本", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun noPromptWhenTheInstalledVersionIsCurrent() {
        offer("1.0.0")
        AppDriver.start(MainActivity::class.java)
        AppDriver.idle(1500)
        assertFalse(ShadowDialog.getLatestDialog() is UpdateDialog)
    }

    private class Outcome {
        var error: String? = null
        var success: File? = null
        var install: File? = null
        var offMainThread = false
        fun seen() { offMainThread = offMainThread || Looper.myLooper() != Looper.getMainLooper() }
    }

    private fun download(url: String, fingerprint: String? = null): Pair<MainActivity, Outcome> {
        val main = AppDriver.start(MainActivity::class.java).get()
        val outcome = Outcome()
        // As home's updateDown calls it.
        val manager = AppUpdateManager(main, main)
        manager.setOnProgress { outcome.seen() }
            .setOnError { outcome.seen(); outcome.error = it }
            .setOnSuccess { outcome.success = it }
            .setOnInstallRequested { outcome.seen(); outcome.install = it; manager.installAPK(it) }
            .downloadAPK(url, "golink_update.apk", fingerprint)
        AppDriver.await { outcome.error != null || outcome.install != null }
        return main to outcome
    }

    @Test
    fun theRecordsPackageIsDownloadedCheckedAndOfferedForInstallation() {
        val (main, outcome) = download(record().get("download_url").asString)
        assertNull(outcome.error)
        val apk = outcome.install!!
        assertEquals(File(main.getExternalFilesDir(null), "appupdate/golink_update.apk"), apk)
        assertEquals(File(StubServer.store().dataDir.toFile(), "files/app.apk").length(), apk.length())
        assertFalse(outcome.offMainThread)  // home's callbacks update its dialog
    }

    @Test
    fun aDamagedPackageOrAForeignSignatureIsRefusedAndDeleted() {
        val base = record().get("download_url").asString.substringBeforeLast('/')
        val (main, damaged) = download("$base/app-damaged.apk")
        assertEquals("APK signature verification failed", damaged.error)
        assertNull(damaged.install)
        assertFalse(File(main.getExternalFilesDir(null), "appupdate/golink_update.apk").exists())

        val (_, foreign) = download("$base/app.apk", fingerprint = "AA:BB:CC")
        assertEquals("APK signature verification failed", foreign.error)
        assertNull(foreign.install)

        val (_, missing) = download("$base/nothing.apk")
        assertTrue(missing.error!!.contains("404"))
        assertFalse(damaged.offMainThread || missing.offMainThread)
        assertFalse(APKSignatureVerifier(main).verifySignature(File(main.filesDir, "absent.apk")))
    }

    @Test
    fun versionsCompareByNumberAndTheResolverKeepsItsRules() {
        assertTrue(VerSionCompare.compareAppVersion("3.10.0", "3.9.2") > 0)
        assertEquals(0, VerSionCompare.compareAppVersion("3.8", "3.8.0"))
        assertTrue(VerSionCompare.compareAppVersion("v1.2-beta", "1.3") < 0)
        assertEquals(0, VerSionCompare.compareAppVersion(null, "0"))

        val resolver = HomeUpdatePromptResolver()
        val update = UpdateBean("1.2.0", "1", "新", "New", "com.zaldelia.tun", "https://x/app.apk")
        assertNull(resolver.resolve("1.2.0", update, "12", false, "zh"))
        assertNull(resolver.resolve("1.0.0", update, "12", true, "zh"))
        assertEquals("New", resolver.resolve("1.0.0", update, "12", false, "en")!!.description)
        assertEquals(HomeUpdateAction.DownloadApk, resolver.resolve("1.0.0", update, "1", false, "zh")!!.action)
        assertEquals(HomeUpdateAction.OpenGooglePlay("com.zaldelia.tun"), resolver.resolve("1.0.0", update, "14", false, "zh")!!.action)
        assertNull(resolver.resolve("1.0.0", update, "99", false, "zh")!!.action)
        // A forced update is offered even after a cancel.
        assertEquals("0", resolver.resolve("1.0.0", update.copy(updateType = "0"), "12", true, "zh")!!.updateType)
    }
}
