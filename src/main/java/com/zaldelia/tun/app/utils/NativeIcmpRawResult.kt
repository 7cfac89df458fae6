/*
 * Holds native ping output before NativeIcmpBridge maps it to an IcmpProbeResult.
 */
package com.zaldelia.tun.app.utils

data class NativeIcmpRawResult(
    val success: Boolean,
    val latencyMs: Long,
    val errorCode: Int,
    val errorMessage: String?
)
