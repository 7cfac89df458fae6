package com.zaldelia.tun.app.utils

import java.io.IOException
import java.net.InetAddress

/**
 * Fallback for when libnative_icmp_ping can't be loaded (as on a JVM): each probe is one
 * InetAddress.isReachable call, timed with nanoTime. isReachable sends an ICMP echo where the process
 * may, and otherwise tries a TCP connection to port 7, where a refused connection also means the host
 * answered. The latency is the mean of the probes that got an answer, each rounded up to whole
 * milliseconds (the app reads 0 ms as lost, and a loopback answer takes less than one). The
 * protector is not used, as isReachable opens no socket the caller could hand to it.
 */
internal object JavaIcmpClient : NativeIcmpClient {
    override fun ping(
        host: String,
        count: Int,
        timeoutSeconds: Int,
        protector: SocketProtector?
    ): IcmpProbeResult {
        val address = try {
            InetAddress.getByName(host)
        } catch (e: IOException) {
            return IcmpProbeResult(false, null, "java_resolve_failed:${e.message ?: e.javaClass.simpleName}", IcmpProbeSource.JAVA)
        }
        val timeoutMs = timeoutSeconds.coerceAtLeast(1) * 1000
        val answered = mutableListOf<Long>()
        repeat(count.coerceAtLeast(1)) {
            val start = System.nanoTime()
            val reachable = try {
                address.isReachable(timeoutMs)
            } catch (e: IOException) {
                false
            }
            if (reachable) answered += (System.nanoTime() - start + 999_999) / 1_000_000
        }
        if (answered.isEmpty()) return IcmpProbeResult(false, null, "java_icmp_timeout", IcmpProbeSource.JAVA)
        return IcmpProbeResult(true, answered.sum() / answered.size, null, IcmpProbeSource.JAVA)
    }
}
