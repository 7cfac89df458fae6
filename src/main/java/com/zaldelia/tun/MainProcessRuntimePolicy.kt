/*
 * Decides whether the current process is the app's main process by comparing its name with the
 * package name, so app-open ads are installed only there. The name comes from the first of three
 * lookups that gives a non-blank string. These are the public API on Android P and later, then
 * reflection on ActivityThread, then the ActivityManager list of running processes.
 */
package com.zaldelia.tun

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object MainProcessRuntimePolicy {
    fun shouldInstallGoogleAppOpenAds(packageName: String, processName: String?): Boolean {
        // A null name never equals the package name, so ads are skipped when every lookup fails.
        return processName == packageName
    }

    fun resolveProcessName(context: Context): String? {
        return resolveProcessNameByApi()
            ?: resolveProcessNameByReflection()
            ?: resolveProcessNameByActivityManager(context)
    }

    private fun resolveProcessNameByApi(): String? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null
        }
        return Application.getProcessName().takeIf { it.isNotBlank() }
    }

    private fun resolveProcessNameByReflection(): String? {
        return runCatching {
            Class.forName("android.app.ActivityThread")
                .getDeclaredMethod("currentProcessName")
                .invoke(null) as? String
        }.getOrNull()?.takeIf { it.isNotBlank() }
    }

    @Suppress("DEPRECATION")
    private fun resolveProcessNameByActivityManager(context: Context): String? {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return null
        val currentPid = Process.myPid()
        return activityManager.runningAppProcesses
            ?.firstOrNull { it.pid == currentPid }
            ?.processName
            ?.takeIf { it.isNotBlank() }
    }
}
