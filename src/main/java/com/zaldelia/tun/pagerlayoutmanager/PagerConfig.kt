package com.zaldelia.tun.pagerlayoutmanager

import android.util.Log

/**
 * Settings of the paged grid: whether it logs.
 */
object PagerConfig {
    private var showLog = false

    @JvmStatic
    fun setShowLog(show: Boolean) {
        showLog = show
    }

    fun log(msg: String) {
        if (showLog) Log.i("PagerGrid", msg)
    }
}
