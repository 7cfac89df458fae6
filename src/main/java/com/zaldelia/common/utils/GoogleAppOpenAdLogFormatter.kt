/*
 * Builds one log line for app-open ad events from an epoch-millisecond time, an event name and a
 * message. It joins the UTC time, the trimmed and upper-cased event and the trimmed message with "
 * | ".
 */
package com.zaldelia.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GoogleAppOpenAdLogFormatter(
    private val dateFormat: SimpleDateFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss.SSS",
        Locale.US,
    ).apply {
        /**
         * UTC keeps log times the same whatever the device time zone is.
         */
        timeZone = TimeZone.getTimeZone("UTC")
    },
) {

    fun format(timestampMs: Long, event: String, message: String): String {
        val timestamp = dateFormat.format(Date(timestampMs))
        val normalizedEvent = event.trim().uppercase(Locale.US)
        val baseLog = "$timestamp | $normalizedEvent"
        val normalizedMessage = message.trim()
        // A blank message drops the last separator, so event " show " with message "  " gives
        // "<time> | SHOW".
        return if (normalizedMessage.isEmpty()) {
            baseLog
        } else {
            "$baseLog | $normalizedMessage"
        }
    }
}
