package com.zaldelia.tun

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.zaldelia.common.base.BaseApp
import com.zaldelia.common.network.NetworkStateReceive
import com.zaldelia.devicecenter.di.moduleDeviceCenter
import com.zaldelia.login.di.moduleLogin
import com.zaldelia.notice.di.moduleNotice
import com.zaldelia.pay.di.modulePay
import com.zaldelia.tun.app.ads.GoogleAppOpenAdController
import com.zaldelia.tun.app.network.moduleApp
import com.zaldelia.tun.event.AppInstallReceiver
import com.zaldelia.tun.service.StaticService
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

/**
 * Must be assigned before AppContext is first touched, or access throws.
 */
lateinit var mApplication: Application

/**
 * The app: keeps itself for its callers, opens the caches and utilcode, listens for network and
 * package changes, starts Koin with the live modules, and installs the app-open ad in the main
 * process only. It starts and stops the VPN service.
 */
class MainApp : BaseApp() {

    /**
     * The app-open ad controller; installed in the main process, asked by the splash at start.
     */
    val appOpenAdController = GoogleAppOpenAdController()

    override fun onCreate() {
        super.onCreate()
        mApplication = this
        intance = this
        MMKV.initialize(this)
        Utils.init(this)
        @Suppress("DEPRECATION")
        registerReceiver(NetworkStateReceive(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        AppInstallReceiver.startInstallAppReceiver()
        // startKoin may run only once per process.
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@MainApp)
            modules(moduleApp, moduleDeviceCenter, moduleNotice, modulePay, moduleLogin)
        }
        if (MainProcessRuntimePolicy.shouldInstallGoogleAppOpenAds(
                packageName, MainProcessRuntimePolicy.resolveProcessName(this)
            )
        ) {
            appOpenAdController.install(this)
        }
    }

    /**
     * Starts StaticService, which reads the profile the connect flow cached and starts the tunnel.
     */
    fun startService() {
        ContextCompat.startForegroundService(this, Intent(this, StaticService::class.java))
    }

    /**
     * Asks the running StaticService to stop the tunnel (its receiver is not exported, so the
     * broadcast names this package).
     */
    fun stopService() {
        sendBroadcast(Intent("golink_static_stop_vpn").setPackage(packageName))
    }

    companion object {
        @get:JvmName("instance")
        lateinit var intance: MainApp

        fun getIntance(): MainApp = intance
    }
}
