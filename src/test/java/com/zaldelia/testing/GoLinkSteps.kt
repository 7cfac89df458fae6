package com.zaldelia.testing

import android.Manifest
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import com.zaldelia.tun.Core
import com.zaldelia.tun.bg.BaseService
import com.zaldelia.tun.home.GoLinkActivity
import com.zaldelia.tun.model.AppsLite
import com.zaldelia.tun.model.ServerAllLite
import com.zaldelia.tun.model.ServerSaveLite
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.preference.DataStore
import org.litepal.LitePal
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/** Steps of the older home's tests (GoLinkActivity, its shortcuts and mode screen). */
object GoLinkSteps {
    val application: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * A logged-in member in global mode (as ModelSelectActivity sets it: all apps but this one) with
     * VPN consent given.
     */
    fun member() {
        resetCore()
        ShadowVpnService.setPrepareResult(null)
        OldScreensSteps.signedIn()
        DataStore.isGlobalModel = true
        DataStore.bypass = true
    }

    /** An installed app that uses the network (the mode screen lists only those). */
    fun installApp(pkg: String) {
        shadowOf(application.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; name = pkg }
            requestedPermissions = arrayOf(Manifest.permission.INTERNET)
        })
    }

    /** The older design's LitePal store outlives one test's application: AppRule empties it before and after. */
    fun clearStore() {
        listOf(UserLite::class.java, AppsLite::class.java, ServerSaveLite::class.java, ServerAllLite::class.java)
            .forEach { LitePal.deleteAll(it) }
    }

    fun home(): GoLinkActivity = AppDriver.start(GoLinkActivity::class.java).get()

    /**
     * Core (an object) outlives one test's application here, as no process does on a device: it
     * starts again as a new process would, stopped, with no listeners, and registers its receiver
     * with this application.
     */
    fun resetCore() {
        fun field(name: String) = Core::class.java.getDeclaredField(name).apply { isAccessible = true }
        field("state").set(null, BaseService.State.Stopped)
        field("receiverRegistered").setBoolean(null, false)
        (field("listeners").get(null) as MutableSet<*>).clear()
    }
}
