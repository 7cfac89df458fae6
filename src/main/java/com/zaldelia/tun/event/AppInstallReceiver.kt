/*
 * Listens for app install, removal and replacement broadcasts and passes the affected package name
 * to EventBus subscribers as a PackageChangeEvent; startInstallAppReceiver must run before any
 * change is reported.
 */
package com.zaldelia.tun.event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.zaldelia.tun.mApplication

import org.greenrobot.eventbus.EventBus

/**
 * 安装  卸载 替换app监听
 */

class AppInstallReceiver : BroadcastReceiver() {

    companion object{

        fun startInstallAppReceiver(){
            val intentFilter = IntentFilter()
            intentFilter.addAction("android.intent.action.PACKAGE_ADDED")
            intentFilter.addAction("android.intent.action.PACKAGE_REMOVED")
            intentFilter.addAction("android.intent.action.PACKAGE_REPLACED")
            // Package broadcasts carry a package: URI as their data, and a filter with no data
            // scheme does not match intents that carry data.
            intentFilter.addDataScheme("package")
            // Each call registers a new receiver instance on the application, so two calls deliver
            // every broadcast twice.
            mApplication.registerReceiver(AppInstallReceiver(), intentFilter)
        }

    }

    //覆写onReceive方法来处理接收到的广播
    override fun onReceive(context: Context?, intent: Intent?) {

        // 返回改变app包名
        val packageName = intent!!.data!!.schemeSpecificPart
        // For data package:com.demo.app, schemeSpecificPart is com.demo.app; this check lists the
        // same three actions as the filter.
        if (intent.action.equals("android.intent.action.PACKAGE_ADDED") || intent.action.equals("android.intent.action.PACKAGE_REMOVED") || intent.action.equals("android.intent.action.PACKAGE_REPLACED")) {

           val eventBus = EventBus.getDefault()
               eventBus.post(PackageChangeEvent(packageName))
        }


    }



}
