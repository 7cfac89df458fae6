/*
 * Holds a probe's server address, an optional UDP target and a latency mode.
 */
package com.zaldelia.tun.ui.home

import com.zaldelia.common.utils.NetworkLatencyMode

data class HomeProbeRequest(
    val serverIp: String,
    val udpTarget: String?,
    val mode: NetworkLatencyMode
)
