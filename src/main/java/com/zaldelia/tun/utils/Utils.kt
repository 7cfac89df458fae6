package com.zaldelia.tun.utils

import java.net.HttpURLConnection

/**
 * The port in str when it is one (1025..65535), else the default.
 */
fun parsePort(str: String?, default: Int, min: Int = 1025): Int {
    val value = str?.toIntOrNull() ?: default
    return if (value < min || value > 65535) default else value
}

/**
 * Disconnects off the main thread, as HttpURLConnection may do network work on disconnect.
 */
fun HttpURLConnection.disconnectFromMain() {
    Thread { disconnect() }.start()
}
