/*
 * Keeps a capped, append-only diagnostics log for the app-open ad under the app's private files
 * directory. append creates the folder, trims the file, then adds one line, while readText and
 * clear serve viewers of the log. All three public operations synchronize on the object, so calls
 * from different threads do not interleave.
 */
package com.zaldelia.tun.app.ads

import android.content.Context

import java.io.File
import java.io.IOException

object GoogleAppOpenAdLocalLogStore {
    private const val DIAGNOSTICS_DIR = "diagnostics"
    private const val FILE_NAME = "google-app-open-ad.log"
    private const val MAX_FILE_BYTES = 128L * 1024L
    private const val KEEP_FILE_BYTES = 96 * 1024

    fun resolveFile(context: Context): File {
        return File(File(context.filesDir, DIAGNOSTICS_DIR), FILE_NAME)
    }

    @Synchronized
    fun append(context: Context, line: String) {
        val file = resolveFile(context)
        file.parentFile?.mkdirs()
        trimIfNeeded(file)
        file.appendText("$line\n", Charsets.UTF_8)
    }

    @Synchronized
    fun readText(context: Context): String {
        val file = resolveFile(context)
        if (!file.exists()) {
            // A missing file and a blank one yield the same placeholder message.
            return "暂无开屏广告日志"
        }
        return file.readText(Charsets.UTF_8)
            .ifBlank { "暂无开屏广告日志" }
    }

    @Synchronized
    @Throws(IOException::class)
    fun clear(context: Context) {
        val file = resolveFile(context)
        if (file.exists()) {
            file.writeText("", Charsets.UTF_8)
        }
    }

    private fun trimIfNeeded(file: File) {
        // 开屏广告诊断只保留最近一段排查日志，避免日志无限增长。
        if (!file.exists() || file.length() <= MAX_FILE_BYTES) {
            return
        }
        val bytes = file.readBytes()
        // Example: a 140000-byte file keeps bytes from 41696 on, the last 98304. The check runs
        // before each append, so the file can exceed 128 KiB by one line.
        val start = (bytes.size - KEEP_FILE_BYTES).coerceAtLeast(0)
        file.writeBytes(bytes.copyOfRange(start, bytes.size))
    }
}
