package com.zaldelia.tun.utils

import android.content.Context
import com.zaldelia.tun.App

/**
 * The older design's small settings file ("golink_preference").
 */
object PreferenceUtil {
    private val prefs get() = App.app.getSharedPreferences("golink_preference", Context.MODE_PRIVATE)

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
