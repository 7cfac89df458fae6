package com.zaldelia.tun.ui.home

import com.zaldelia.common.utils.NetworkLatencyMode

class HomeProbeRequestResolver {

    /**
     * The result depends only on serverIp, so equal serverIp values yield equal requests.
     */
    fun resolve(serverIp: String, udpPingIp: String?): HomeProbeRequest {
        // udpPingIp is ignored: probes always run in fast mode without a UDP target.
        return HomeProbeRequest(
            serverIp = serverIp,
            udpTarget = null,
            mode = NetworkLatencyMode.FAST
        )
    }
}
