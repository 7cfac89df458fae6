package com.zaldelia.testing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zaldelia.tun.home.GoLinkActivity
import com.zaldelia.tun.preference.DataStore
import org.robolectric.shadows.ShadowVpnService

/** Steps of the older home's tests (GoLinkActivity, its shortcuts and mode screen). */
object GoLinkSteps {
    val application: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * A logged-in member in global mode with VPN consent given, ready to connect. Firebase is set
     * up as firebase-common's FirebaseInitProvider does at start on a device (the manifest here
     * has no merged provider).
     */
    fun member() {
        if (FirebaseApp.getApps(application).isEmpty()) FirebaseApp.initializeApp(application)
        ShadowVpnService.setPrepareResult(null)
        OldDesignSteps.loggedInMember()
        DataStore.isGlobalModel = true
    }

    fun home(): GoLinkActivity = AppDriver.start(GoLinkActivity::class.java).get()
}
