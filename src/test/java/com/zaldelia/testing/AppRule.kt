package com.zaldelia.testing

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.google.firebase.FirebaseApp
import com.zaldelia.common.base.appViewModel
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.tun.app.utils.CacheHomeUtil
import com.zallelix.service.CacheLongUtil
import com.zallelix.service.CacheUtil
import com.zallelix.service.ConstantCache
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import stubserver.StubServer

/**
 * Each app test runs against the server replacement (started once, kept for the JVM), starts from
 * empty caches and no user (the caches, the older design's LitePal store and the app-wide view
 * models outlive one test's application), and gets a fresh Koin: MainApp starts Koin for every
 * test's application.
 */
class AppRule : ExternalResource() {
    override fun before() {
        // MainApp has already started Koin; a failed start must not leave it for the next test.
        runCatching { StubServer.start() }.onFailure { stopKoin(); throw it }
        clearState()
        // The ANDROID_ID a device has (Robolectric starts without one). The older code reads it
        // through Settings.System, which a device redirects to Settings.Secure and Robolectric does not.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val resolver = app.contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6789")
        Settings.System.putString(resolver, Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6789")
        // What the manifest's FirebaseInitProvider does at process start on a device (Robolectric
        // creates a provider only when it is first asked for).
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
    }

    /** Also after the test, so that the next test's application starts without this one's user. */
    override fun after() {
        // Answers still on their way land in this test, not in the next one's fresh caches.
        runCatching { AppDriver.idle(300) }
        AppDriver.closeAll()
        clearState()
        stopKoin()
    }

    private fun clearState() {
        listOf(CacheUtil.getKv(), CacheLongUtil.getKv(), ConstantCache.getKv(), CacheHomeUtil.homekv)
            .forEach { it.clearAll() }
        // utilcode's LanguageUtils keeps a chosen language in its "Utils" preferences, which SPUtils holds
        // past one test's application: left in, every later activity would start in that language.
        SPUtils.getInstance("Utils").clear()
        eventViewModel.userInfo.value = null
        appViewModel.userInfo.value = null
        GoLinkSteps.clearStore()
    }
}
