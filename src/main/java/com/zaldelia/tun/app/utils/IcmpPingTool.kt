/*
 * Holds one shared runner, built once with the native bridge when it is available and with the
 * Java client otherwise. On top of IcmpPingRunner it rejects blank hosts, logs failures and offers
 * a call that returns only the latency.
 */
package com.zaldelia.tun.app.utils

import android.util.Log

object IcmpPingTool {
    // Without the native library every probe would fail, so the plain Java probe stands in.
    private val runner = IcmpPingRunner(if (NativeIcmpBridge.isAvailable) NativeIcmpBridge else JavaIcmpClient)

    fun ping(
        host: String,
        count: Int = 1,
        timeoutSeconds: Int = 2,
        protector: SocketProtector? = null
    ): IcmpProbeResult {
        // A blank host fails here and never reaches the runner.
        if (host.isBlank()) return IcmpProbeResult(false, null, "blank_host", IcmpProbeSource.NATIVE)
        val result = runner.ping(host, count = count, timeoutSeconds = timeoutSeconds, protector = protector)
        if (!result.success) {
            Log.d("IcmpPingTool", "ping failed host=$host error=${result.error}")
        }
        return result
    }

    fun pingLatency(
        host: String,
        count: Int = 1,
        timeoutSeconds: Int = 2,
        protector: SocketProtector? = null
    ): Long {
        // A null latencyMs is returned as -1.
        return ping(host, count = count, timeoutSeconds = timeoutSeconds, protector = protector).latencyMs ?: -1L
    }
}
