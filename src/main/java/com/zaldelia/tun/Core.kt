package com.zaldelia.tun

import android.app.Application
import android.app.admin.DevicePolicyManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import com.blankj.utilcode.util.RegexUtils
import com.zaldelia.tun.aidl.IShadowsocksService
import com.zaldelia.tun.bg.BaseService
import com.zaldelia.tun.data.model.StaticProfileEntity
import com.zaldelia.tun.app.utils.CacheHomeUtil
import com.zaldelia.tun.database.Profile
import com.zaldelia.tun.database.ProfileManager
import com.zaldelia.tun.preference.DataStore
import com.zallelix.service.CacheUtil

/**
 * The older design's entry to the VPN. The tunnel is the live StaticService, started and stopped
 * through MainApp; Core turns the older design's current Profile into the live service's profile
 * and follows the service's broadcasts (golink_static_vpn_started / _stopped / _start_err) to know
 * its state.
 */
object Core {
    val app: Application get() = App.app

    /**
     * A listener of the service's state, as ShadowsocksConnection is.
     */
    interface StateListener {
        fun stateChanged(state: BaseService.State, profileName: String?, msg: String?)
    }

    private val listeners = LinkedHashSet<StateListener>()

    @Volatile
    var state = BaseService.State.Stopped
        private set

    private var receiverRegistered = false

    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "golink_static_vpn_started" -> changeState(BaseService.State.Connected)
                "golink_static_vpn_stopped" -> changeState(BaseService.State.Stopped)
                "golink_static_vpn_start_err" -> changeState(BaseService.State.Stopped, "start error")
            }
        }
    }

    /**
     * The service as the older screens see it: its current state and profile name.
     */
    val service = object : IShadowsocksService {
        override val state: Int get() = this@Core.state.ordinal
        override val profileName: String? get() = currentProfile()?.name
    }

    @Synchronized
    private fun ensureReceiver() {
        if (receiverRegistered) return
        receiverRegistered = true
        val filter = IntentFilter().apply {
            addAction("golink_static_vpn_started")
            addAction("golink_static_vpn_stopped")
            addAction("golink_static_vpn_start_err")
        }
        // StaticService sends these without naming a package; a receiver that is not exported still
        // gets this app's own broadcasts.
        ContextCompat.registerReceiver(app, stateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun addStateListener(listener: StateListener) {
        ensureReceiver()
        synchronized(listeners) { listeners.add(listener) }
    }

    fun removeStateListener(listener: StateListener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    private fun changeState(newState: BaseService.State, msg: String? = null) {
        state = newState
        val name = currentProfile()?.name
        synchronized(listeners) { listeners.toList() }.forEach { it.stateChanged(newState, name, msg) }
    }

    val directBootSupported by lazy {
        Build.VERSION.SDK_INT >= 24 && app.getSystemService<DevicePolicyManager>()?.storageEncryptionStatus ==
                DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER
    }

    fun currentProfile(): Profile? = ProfileManager.getProfile(DataStore.profileId)

    /**
     * Makes the profile with this id the current one, creating a new profile when there is none.
     */
    fun switchProfile(id: Long): Profile {
        val result = ProfileManager.getProfile(id) ?: ProfileManager.createProfile()
        DataStore.profileId = result.id
        return result
    }

    /**
     * Hands the current profile to the live service and starts it. Per-app mode (proxyApps without
     * bypass) routes only the profile's apps (the live mode 2); every other profile routes all but
     * this app (the live mode 1).
     */
    fun startService() {
        ensureReceiver()
        val profile = currentProfile() ?: return
        val entity = StaticProfileEntity()
        entity.serverName = profile.name ?: ""
        entity.proxyAddr = "${profile.host}:${profile.remotePort}"
        entity.dnsServer = if (RegexUtils.isIP(profile.remoteDns)) profile.remoteDns else "8.8.8.8"
        entity.appIndividual = profile.individual.split('\n').filter { it.isNotBlank() }.joinToString("|")
        entity.blackApp = CacheUtil.getBlackApps()
        CacheHomeUtil.saveSaticVpnInfo(entity)
        CacheUtil.saveVpnModel(if (profile.proxyApps && !profile.bypass) 2 else 1)
        changeState(BaseService.State.Connecting)
        MainApp.getIntance().startService()
    }

    /**
     * Restarts the service with the current profile when it runs.
     */
    fun reloadService() {
        if (state.canStop) startService()
    }

    fun stopService() {
        MainApp.getIntance().stopService()
    }

    /**
     * Calls back when an app is added or removed; the caller unregisters the receiver it gets.
     */
    fun listenForPackageChanges(onetime: Boolean = true, callback: () -> Unit): BroadcastReceiver {
        val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply {
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        }
        val result = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return
                callback()
                if (onetime) app.unregisterReceiver(this)
            }
        }
        ContextCompat.registerReceiver(app, result, filter, ContextCompat.RECEIVER_EXPORTED)
        return result
    }
}
