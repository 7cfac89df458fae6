package com.zaldelia.testing

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.preference.DataStore
import org.litepal.LitePal
import org.robolectric.Shadows.shadowOf
import stubserver.OldScreensAccounts
import stubserver.Store
import stubserver.StubServer

/** Steps shared by the older account, feedback and store screens' tests. */
object OldScreensSteps {

    private val networkWarmUp = object : com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener {
        override fun onDisconnected() {}
        override fun onConnected(networkType: com.blankj.utilcode.util.NetworkUtils.NetworkType?) {}
    }

    /** No stored user, the agreement already accepted (the older splash's job). */
    fun fresh() {
        // The older Constants encrypt the app's version name when first touched; the manifest
        // gives none (a Gradle build sets it), so the package gets one here.
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "1.0.0"
        // ...and the device's ANDROID_ID, which a device always has (Robolectric starts without one).
        android.provider.Settings.System.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6789")
        // An earlier test in this JVM may have broken blankj's Utils (the live CommonParamsInterceptor
        // reads Utils.getApp() on an OkHttp thread, whose class initialisation then fails for good;
        // reported to the lead). The network listener RxBaseActivity registers would throw once on
        // that; registering one listener first takes the throw here.
        try {
            com.blankj.utilcode.util.NetworkUtils.registerNetworkStatusChangedListener(networkWarmUp)
        } catch (e: Throwable) {
        }
        LitePal.deleteAll(UserLite::class.java)
        DataStore.xieyishifoutongyi = true
    }

    /**
     * An account on the server with a login token, stored as the older login screens store the
     * user the server returns (one UserLite row).
     */
    fun signedIn(email: String = "", phone: String = "", password: String = "secret1"): Store.Account {
        fresh()
        val a = OldScreensAccounts.create(email = email, phone = phone, password = password)
        val user = UserLite()
        user.userId = a.id
        user.token = StubServer.store().issueToken(a)
        user.unique_id = a.uniqueId
        user.email = a.email
        user.phone = a.phone
        user.code = a.countryCode
        user.login_username = if (email.isEmpty()) phone else email
        user.login_type = if (email.isEmpty()) "26" else "25"
        user.login_code = a.countryCode
        user.password = password
        user.save()
        return a
    }

    /** The class name of the activity the given one asked to start last, or null. */
    fun started(from: Activity): String? = shadowOf(from).peekNextStartedActivity()?.component?.className

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppDriver.idle()
    }

    fun type(activity: Activity, id: Int, value: String) {
        activity.findViewById<TextView>(id).text = value
        AppDriver.idle()
    }
}
