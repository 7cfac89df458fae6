package com.zaldelia.tun.net

import java.io.File

/**
 * Whether the kernel sends TCP Fast Open (bit 1 of /proc/sys/net/ipv4/tcp_fastopen).
 */
object TcpFastOpen {
    val sendEnabled: Boolean
        get() {
            val file = File("/proc/sys/net/ipv4/tcp_fastopen")
            return file.canRead() && (file.readText().trim().toIntOrNull() ?: 0) and 1 > 0
        }
}
