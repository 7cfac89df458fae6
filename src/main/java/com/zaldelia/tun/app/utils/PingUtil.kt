package com.zaldelia.tun.app.utils

import android.util.Patterns

object PingUtil {
    /**
     * One probe through IcmpPingTool (the native ICMP client, or its Java fallback), two-second
     * timeout. Returns the round trip in milliseconds, or -1 when the host did not answer.
     */
    fun pingIp(ip: String): Long = IcmpPingTool.pingLatency(ip.trim(), count = 1, timeoutSeconds = 2)

    /** True for an IPv4 address, a domain name or an http(s) URL, the forms a ping target may take. */
    fun isURL2(url: String?): Boolean {
        val text = url?.trim().orEmpty()
        if (text.isEmpty() || text.any { it.isWhitespace() }) return false
        return Patterns.IP_ADDRESS.matcher(text).matches() ||
            Patterns.DOMAIN_NAME.matcher(text).matches() ||
            Patterns.WEB_URL.matcher(text).matches()
    }
}
