package com.zaldelia.testing

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zaldelia.tun.R
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.UserData
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import stubserver.Store
import stubserver.StubServer
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException

/**
 * Steps for the speed tab and the other app-wide parts: a logged-in user made in the server's
 * state, a local UDP echo that answers the lines' udp pings, and a clock for RxJava's intervals.
 */
object SpeedSteps {

    /** Creates an account in the server replacement and keeps its user in CacheUtil as the login screens do. */
    fun loggedIn(): Store.Account {
        val store = StubServer.store()
        val account = Store::class.java.getDeclaredMethod("newAccount").apply { isAccessible = true }
            .invoke(store) as Store.Account
        account.addTime(30L * 86_400L)
        // The user as the server's login answer gives it (Api.userData), kept as the login screens keep it.
        val api = Class.forName("stubserver.Api").getDeclaredConstructor(Store::class.java)
            .apply { isAccessible = true }.newInstance(store)
        val answer = api.javaClass.getDeclaredMethod("userData", Store.Account::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(api, account, store.issueToken(account), "")
        CacheUtil.saveUser(Gson().fromJson(answer.toString(), UserData::class.java))
        return account
    }

    /** The fragment the main host shows now. */
    fun shownFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Clicks the nearest view, from this one up, that has a click listener (a bound row). */
    fun clickRow(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** RxJava's computation scheduler (Observable.interval) on a clock the test moves. */
    fun rxClock(): TestScheduler {
        val scheduler = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        return scheduler
    }

    /** A UDP echo on 127.0.0.1 that answers each datagram after delayMs. */
    class UdpEcho(private val delayMs: Long) : AutoCloseable {
        private val socket = DatagramSocket(0, InetAddress.getLoopbackAddress())
        val port: Int get() = socket.localPort

        init {
            Thread {
                val buffer = ByteArray(1500)
                try {
                    while (true) {
                        val packet = DatagramPacket(buffer, buffer.size)
                        socket.receive(packet)
                        Thread.sleep(delayMs)
                        socket.send(DatagramPacket(packet.data, packet.length, packet.socketAddress))
                    }
                } catch (e: SocketException) {
                    // closed
                }
            }.apply { isDaemon = true }.start()
        }

        override fun close() = socket.close()
    }
}
