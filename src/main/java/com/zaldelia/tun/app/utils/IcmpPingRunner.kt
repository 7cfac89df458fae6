/*
 * Clamps ping arguments before passing them to a NativeIcmpClient, and makes sure every failed
 * result carries a non-blank error.
 */
package com.zaldelia.tun.app.utils

class IcmpPingRunner(
    private val nativeClient: NativeIcmpClient
) {
    fun ping(
        host: String,
        count: Int = 1,
        timeoutSeconds: Int = 2,
        protector: SocketProtector? = null
    ): IcmpProbeResult {
        // Counts and timeouts below 1, such as 0 or -3, are raised to 1.
        val safeCount = count.coerceAtLeast(1)
        val safeTimeout = timeoutSeconds.coerceAtLeast(1)
        val result = nativeClient.ping(host, count = safeCount, timeoutSeconds = safeTimeout, protector = protector)
        if (result.success) return result
        // A null or blank error on a failed result becomes "icmp_probe_failed". Successful results
        // pass through unchanged.
        val error = result.error?.takeIf { it.isNotBlank() } ?: "icmp_probe_failed"
        return result.copy(error = error)
    }
}
