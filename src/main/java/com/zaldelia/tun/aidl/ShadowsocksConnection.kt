package com.zaldelia.tun.aidl

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zaldelia.tun.Core
import com.zaldelia.tun.bg.BaseService

/**
 * The older screens' connection to the VPN service. The service is the live StaticService, which
 * has no binder for them; Core follows its broadcasts, and this connection hands each caller the
 * current state on connect and every later change, on the handler's thread.
 */
class ShadowsocksConnection(private val handler: Handler = Handler(Looper.getMainLooper()),
                            private var listenForDeath: Boolean = false) {

    interface Callback {
        fun stateChanged(state: BaseService.State, profileName: String?, msg: String?)
        fun trafficUpdated(profileId: Long, stats: TrafficStats) { }
        fun trafficPersisted(profileId: Long) { }

        fun onServiceConnected(service: IShadowsocksService)
        /**
         * Different from Android framework, this method will be called even when you call `detachService`.
         */
        fun onServiceDisconnected() { }
        fun onBinderDied() { }
    }

    private var connectionActive = false
    private var callback: Callback? = null

    /**
     * How often traffic is reported, in ms; 0 stops the reports. StaticService keeps no per-profile
     * counters, so no traffic report is sent.
     */
    var bandwidthTimeout = 0L

    private val listener = object : Core.StateListener {
        override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) {
            handler.post { callback?.stateChanged(state, profileName, msg) }
        }
    }

    fun connect(context: Context, callback: Callback) {
        if (connectionActive) return
        connectionActive = true
        check(this.callback == null)
        this.callback = callback
        Core.addStateListener(listener)
        // As a bound service answers: later, on the handler's thread (after the caller's onCreate).
        handler.post { this.callback?.onServiceConnected(Core.service) }
    }

    fun disconnect(context: Context) {
        if (connectionActive) {
            Core.removeStateListener(listener)
            callback?.onServiceDisconnected()
        }
        connectionActive = false
        callback = null
    }
}
