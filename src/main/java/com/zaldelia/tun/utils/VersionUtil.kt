package com.zaldelia.tun.utils

import android.content.Context
import android.content.pm.PackageManager

object VersionUtil {
    /**
     * The installed version name ("" when the manifest names none, as AppUtils answers), or null
     * when the package can't be read.
     */
    fun getAppVersionName(context: Context): String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
