/*
 * Runs one shared NetworkLatencyProbe. Its UDP client is Inter.udp_ping, and its ICMP client is a
 * single IcmpPingTool ping with a two-second timeout. udppingICMPingIp logs the UDP target and
 * converts the probe result to a PingResult, while probe returns the unconverted result.
 */
package com.zaldelia.tun.app.utils

import android.util.Log

import com.zaldelia.common.data.bean.PingResult
import com.zaldelia.common.utils.NetworkLatencyMode
import com.zaldelia.common.utils.NetworkLatencyProbe
import com.zaldelia.common.utils.NetworkLatencyProbeResult

import inter.Inter

object UdppingorICMPing {
    private val latencyProbe = NetworkLatencyProbe(
        udpClient = { target -> Inter.udp_ping(target) },
        icmpClient = { target -> IcmpPingTool.pingLatency(target, count = 1, timeoutSeconds = 2) }
    )

    fun udppingICMPingIp(
        udppingIp: String?,
        serverIp: String,
        mode: NetworkLatencyMode = NetworkLatencyMode.FAST
    ): PingResult {
        Log.d("-----udpip-------",udppingIp.toString())
        return probe(udppingIp, serverIp, mode).toPingResult()
    }

    fun probe(
        udppingIp: String?,
        serverIp: String,
        mode: NetworkLatencyMode = NetworkLatencyMode.FAST
    ): NetworkLatencyProbeResult = latencyProbe.probe(udppingIp, serverIp, mode)
}
