package com.zaldelia.tun.home

import android.app.ActivityManager
import android.content.Context

/**
 * The process names of the running apps the system lets this app see (on current Android only its
 * own).
 */
fun getRunningAppsName(context: Context): List<String> {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return am.runningAppProcesses?.map { it.processName } ?: emptyList()
}
