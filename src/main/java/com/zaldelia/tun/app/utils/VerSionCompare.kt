package com.zaldelia.tun.app.utils

/**
 * Compares dotted version names part by part as numbers ("3.10.0" is newer than "3.9.2"). A missing
 * part counts as 0, so "3.8" equals "3.8.0"; only the leading digits of a part count ("2-beta" is 2),
 * and a part without digits or a null name counts as 0.
 */
object VerSionCompare {
    /** Negative when a is older than b, 0 when equal, positive when a is newer. */
    fun compareAppVersion(a: String?, b: String?): Int {
        val left = parts(a)
        val right = parts(b)
        for (i in 0 until maxOf(left.size, right.size)) {
            val diff = left.getOrElse(i) { 0L }.compareTo(right.getOrElse(i) { 0L })
            if (diff != 0) return diff
        }
        return 0
    }

    private fun parts(version: String?): List<Long> =
        version.orEmpty().trim().removePrefix("v").removePrefix("V").split('.')
            .map { part -> part.trim().takeWhile { it.isDigit() }.take(18).toLongOrNull() ?: 0L }
}
