/*
 * Declares one ping call that returns an IcmpProbeResult, with an optional socket protector.
 */
package com.zaldelia.tun.app.utils

interface NativeIcmpClient {
    fun ping(
        host: String,
        count: Int,
        timeoutSeconds: Int,
        protector: SocketProtector? = null
    ): IcmpProbeResult
}
