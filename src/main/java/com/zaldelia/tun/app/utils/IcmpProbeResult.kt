/*
 * Outcome of a ping: success, optional latency and error, and the client that produced it.
 */
package com.zaldelia.tun.app.utils

data class IcmpProbeResult(
    val success: Boolean,
    val latencyMs: Long?,
    val error: String? = null,
    val source: IcmpProbeSource
)
