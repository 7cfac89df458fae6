/*
 * Runs one ping with the request's UDP target, server IP and mode, returning the result on the
 * calling thread.
 */
package com.zaldelia.tun.ui.home

import com.zaldelia.common.data.bean.PingResult
import com.zaldelia.tun.app.utils.UdppingorICMPing

internal class ProbePingCoroutine(
    private val request: HomeProbeRequest,
) {
    fun run(): PingResult =
        UdppingorICMPing.udppingICMPingIp(request.udpTarget, request.serverIp, request.mode)
}
