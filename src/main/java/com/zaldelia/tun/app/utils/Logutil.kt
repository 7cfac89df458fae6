package com.zaldelia.tun.app.utils

import android.util.Log

/**
 * Writes to logcat at an android.util.Log level (2 VERBOSE to 7 ASSERT; other values are clamped into
 * that range). Logcat cuts an entry at about 4000 characters, so longer messages go out in pieces.
 */
class Logutil {
    fun print(level: Int, tag: String, msg: String?) {
        val text = msg ?: "null"
        val priority = level.coerceIn(Log.VERBOSE, Log.ASSERT)
        if (text.isEmpty()) {
            Log.println(priority, tag, text)
            return
        }
        text.chunked(CHUNK).forEach { Log.println(priority, tag, it) }
    }

    private companion object {
        const val CHUNK = 3000
    }
}
