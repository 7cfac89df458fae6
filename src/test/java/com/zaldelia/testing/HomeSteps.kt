package com.zaldelia.testing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.login.repo.LoginApi
import com.zaldelia.tun.MainActivity
import com.zaldelia.tun.R
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.UserData
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import stubserver.Store
import stubserver.StubServer

/**
 * Steps the home tests share: a logged-in user (phone + code through the app's LoginApi, kept as the
 * login screens keep it), MainActivity on its home tab, and the fragment the host shows.
 */
object HomeSteps {
    private var phones = 0

    /** Logs a new phone account in through the server and keeps it as LoginPhoneCodeFragment does. */
    fun login(memberDays: Long = 30): Store.Account {
        val phone = "1390000" + String.format("%04d", (System.nanoTime() / 1000 + phones++) % 10000)
        val code = StubServer.store().issueCode(phone, "login").code
        val api = GlobalContext.get().get<LoginApi>()
        val answer = runBlocking {
            api.loginPhoneCode(encrypWithKey("8"), encrypWithKey(phone), encrypWithKey("86"), encrypWithKey(code))
        }
        val user: UserData = answer.data
        CacheUtil.saveUser(user)
        CacheUtil.setLogin(true)
        eventViewModel.userInfo.value = user
        val account = StubServer.store().byPhone(phone)!!
        if (memberDays > 0) account.expireTime = System.currentTimeMillis() / 1000 + memberDays * 86_400
        return account
    }

    /** The version name a build gives the app (the manifest here names none). */
    fun setAppVersion(name: String) {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        org.robolectric.Shadows.shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = name
    }

    /** The server's line (node_list) with this id, as the line list hands it to the app. */
    fun line(id: String, pkg: String = ""): com.zaldelia.tun.data.model.NodeItem {
        val api = GlobalContext.get().get<com.zaldelia.tun.app.network.ApiService>()
        val lines = runBlocking { api.lineList(CacheUtil.getUser()?.token.encrypWithKey(), pkg.encrypWithKey(), "") }.data
        return (lines.autoList + lines.nodeList).first { it.id == id }
    }

    /** An app installed on the device that asks for the network, as the package manager lists it. */
    fun installApp(pkg: String, label: String) {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        val info = android.content.pm.PackageInfo().apply {
            packageName = pkg
            requestedPermissions = arrayOf(android.Manifest.permission.INTERNET)
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        }
        org.robolectric.Shadows.shadowOf(app.packageManager).installPackage(info)
    }

    /** The rows' texts of a list, one list of texts a row. */
    fun rows(list: android.view.ViewGroup) = (0 until list.childCount).map { AppDriver.visibleTexts(list.getChildAt(it)) }

    /** The row of a list that shows this text. */
    fun row(list: android.view.ViewGroup, text: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in AppDriver.visibleTexts(it) }

    fun startMain(): MainActivity {
        setAppVersion("3.8.2")
        val main = AppDriver.start(MainActivity::class.java).get()
        AppDriver.idle(300)
        return main
    }

    /** The fragment the main NavHost shows now. */
    fun current(activity: FragmentActivity): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    inline fun <reified T : Fragment> awaitScreen(activity: FragmentActivity, timeoutMs: Long = 5000): T {
        AppDriver.await(timeoutMs) { current(activity) is T }
        return current(activity) as? T ?: error("expected ${T::class.java.simpleName}, shown: ${current(activity)}")
    }
}
