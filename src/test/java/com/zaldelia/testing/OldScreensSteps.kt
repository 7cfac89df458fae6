package com.zaldelia.testing

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.preference.DataStore
import org.robolectric.Shadows.shadowOf
import stubserver.OldScreensAccounts
import stubserver.Store
import stubserver.StubServer

/** Steps shared by the older account, feedback and store screens' tests. */
object OldScreensSteps {

    /** The agreement already accepted (the older splash's job); AppRule has emptied the stored user. */
    fun fresh() {
        DataStore.xieyishifoutongyi = true
    }

    /**
     * An account on the server with a login token, stored as the older login screens store the
     * user the server returns (one UserLite row); a member for the given days (negative: expired).
     */
    fun signedIn(email: String = "", phone: String = "", password: String = "secret1", days: Long = 30): Store.Account {
        fresh()
        val a = OldScreensAccounts.create(email = email, phone = phone, password = password, days = days)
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
        user.is_expired = if (a.expired()) "1" else "0"
        user.client_ip = ""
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

    /** The code the server replacement sent to the address or number, once it has sent one. */
    fun sentCode(account: String): String {
        AppDriver.await { StubServer.store().lastCode(account) != null }
        return StubServer.store().lastCode(account).code
    }

    /** Types a six-digit code into the screen's VerifyEditText, as a paste spreads over its boxes. */
    fun verify(activity: Activity, id: Int, code: String) {
        (activity.findViewById<android.view.ViewGroup>(id).getChildAt(0) as TextView).text = code
        AppDriver.idle()
    }

    fun shows(activity: Activity, text: String): Boolean =
        AppDriver.await { AppDriver.visibleTexts(activity.window.decorView).any { it.contains(text) } }

    /** The older home (GoLinkActivity) on its store (R.id.btn_store) or mine (R.id.profile_rl) page. */
    fun home(tab: Int): com.zaldelia.tun.home.GoLinkActivity {
        GoLinkSteps.resetCore()
        val home = GoLinkSteps.home()
        click(home, tab)
        return home
    }
}
