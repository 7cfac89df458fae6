/*
 * Measures round-trip latency to a host through a ping function that can be injected, by default
 * one ICMP ping with the given protector, and reduces the result to milliseconds, with -1 meaning
 * no usable latency.
 */
package com.zaldelia.tun.ui.home

import com.zaldelia.tun.app.utils.IcmpPingTool
import com.zaldelia.tun.app.utils.IcmpProbeResult
import com.zaldelia.tun.app.utils.SocketProtector

class HomeIcmpProbeRunner(
    private val pingClient: (String, SocketProtector?) -> IcmpProbeResult = { host, protector ->
        IcmpPingTool.ping(host, 1, 2, protector)
    },
) {
    /**
     * 优先使用传入的 protector 做 ICMP 探测；若因 protect 失败而无结果，则去掉 protector 再探测一次。
     */
    fun pingLatency(
        host: String,
        protector: SocketProtector?,
    ): Long {
        val protectedResult = pingClient(host, protector)
        if (protectedResult.success) {
            // A successful probe that carries no latency value still reports -1.
            return protectedResult.latencyMs ?: -1L
        }
        if (protector != null && shouldRetryWithoutProtector(protectedResult.error)) {
            return pingClient(host, null).latencyMs ?: -1L
        }
        return -1L
    }

    private fun shouldRetryWithoutProtector(error: String?): Boolean {
        // Matches the marker exactly or anywhere inside a longer error text; a null error never
        // triggers the retry.
        return error == PROTECT_FAILED_ERROR || error?.contains(PROTECT_FAILED_ERROR) == true
    }

    companion object {
        private const val PROTECT_FAILED_ERROR = "protect_failed"
    }
}
