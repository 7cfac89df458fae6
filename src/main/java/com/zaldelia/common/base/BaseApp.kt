package com.zaldelia.common.base

import android.app.Application
import com.zaldelia.common.event.AppViewModel
import com.zaldelia.common.event.EventViewModel

/**
 * 全局事件与全局数据，整个应用共用一份
 */
val eventViewModel: EventViewModel by lazy { EventViewModel() }

val appViewModel: AppViewModel by lazy { AppViewModel() }

/**
 * 描述　:Application基类，保存应用对象并记录VPN状态
 */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        Ktx.app = this
    }

    companion object {
        private var vpnStarted = false

        /**
         * Set by the home screen when the tunnel connects; only read elsewhere.
         */
        val vpnStar: Boolean get() = vpnStarted

        var vpnDisConnected = false
            private set

        fun setVpnStar(star: Boolean) {
            vpnStarted = star
        }

        fun setVpnDisConnected(disConnected: Boolean) {
            vpnDisConnected = disConnected
        }
    }
}
