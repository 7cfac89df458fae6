/*
 * Measures TCP connect latency to a host and port in milliseconds, returning -1 when no attempt
 * succeeds.
 */
package com.zaldelia.tun.utils

import java.io.IOException
import java.net.Socket
import java.net.UnknownHostException

object TcpingUtil {
    fun tcpingFloat(url: String, port: Int): Float {
        var tcpTime: Long = -1
        val ic = 2
        // Makes two attempts and keeps the fastest successful one; failed attempts (-1) are
        // ignored.
        for (j in 0 until ic) {
            val socketTime = socketConnectTime(url, port)
            if (socketTime != -1L) {
                if (tcpTime == -1L || socketTime < tcpTime) {
                    tcpTime = socketTime
                }
            }
        }
        return tcpTime.toFloat()
    }

    fun socketConnectTime(url: String, port: Int): Long {
        try {
            val start = System.currentTimeMillis()
            // The Socket constructor resolves the host and connects before returning, so the
            // measured time includes the name lookup.
            val socket = Socket(url, port)
            val end = System.currentTimeMillis()
            val time = end - start
            socket.close()
            return time
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1L
    }

}
