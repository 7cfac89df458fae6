/*
 * Provides latency helpers: a Fragment extension that ignores its receiver and delegates to
 * UdppingorICMPing, and a top-level pingIp that delegates to PingUtil.
 */
package com.zaldelia.tun.app.utils

import androidx.fragment.app.Fragment

import com.zaldelia.common.data.bean.PingResult
import com.zaldelia.common.utils.NetworkLatencyMode

fun Fragment.udppingICMPingIp(
    udppingIp: String?,
    serverIp: String,
    mode: NetworkLatencyMode = NetworkLatencyMode.FAST
): PingResult = UdppingorICMPing.udppingICMPingIp(udppingIp, serverIp, mode)

fun pingIp(ip: String): Long = PingUtil.pingIp(ip)
