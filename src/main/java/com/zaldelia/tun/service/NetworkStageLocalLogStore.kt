/*
 * Keeps a JSON Lines diagnostics log under a diagnostics folder of the given root, with one
 * Gson-encoded map per line. Each append trims an oversized file first and then writes its batch,
 * so the file can exceed the cap by up to the size of the latest batch.
 */
package com.zaldelia.tun.service

import com.google.gson.Gson
import java.io.File
import kotlin.collections.copyOfRange
import kotlin.ranges.coerceAtLeast
import kotlin.text.Charsets

object NetworkStageLocalLogStore {
    private const val DIAGNOSTICS_DIR = "diagnostics"
    private const val FILE_NAME = "network-stage-report.jsonl"
    /**
     * Trimming starts only above 256 KiB and then keeps the last 192 KiB, so once the file reaches
     * the cap it is not rewritten on every append.
     */
    private const val MAX_FILE_BYTES = 256 * 1024L
    private const val KEEP_FILE_BYTES = 192 * 1024

    private val gson = Gson()

    fun resolveFile(rootDir: File): File {
        return File(File(rootDir, DIAGNOSTICS_DIR), FILE_NAME)
    }

    /**
     * Synchronized on the object, so a trim and the append that follows cannot interleave with
     * another caller's in this process.
     */
    @Synchronized
    fun append(rootDir: File, stageLogs: List<Map<String, String>>): File {
        val file = resolveFile(rootDir)
        file.parentFile?.mkdirs()
        trimIfNeeded(file)
        if (stageLogs.isNotEmpty()) {
            file.appendText(
                stageLogs.joinToString(separator = "\n") { stageLog ->
                    gson.toJson(stageLog)
                }.plus("\n"),
                Charsets.UTF_8
            )
        }
        return file
    }

    private fun trimIfNeeded(file: File) {
        if (!file.exists() || file.length() <= MAX_FILE_BYTES) {
            return
        }
        val content = file.readBytes()
        // For a 300 KiB file, start is 108 KiB and the last 192 KiB are rewritten; a file under
        // 192 KiB would start at 0.
        val start = (content.size - KEEP_FILE_BYTES).coerceAtLeast(0)
        file.writeBytes(content.copyOfRange(start, content.size))
    }
}
