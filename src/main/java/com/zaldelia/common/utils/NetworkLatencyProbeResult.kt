/*
 * Holds one probe summary; toPingResult copies its fields by position into PingResult and passes
 * the protocol as its enum name, such as "UDP".
 */
package com.zaldelia.common.utils

import com.zaldelia.common.data.bean.PingResult

data class NetworkLatencyProbeResult(
    val protocol: NetworkLatencyProtocol,
    val target: String,
    val samplesMs: List<Long>,
    val displayLatencyMs: Long,
    val lossRatePercent: Int,
    val jitterMs: Long,
    val totalLoss: Boolean,
) {
    fun toPingResult(): PingResult = PingResult(
        displayLatencyMs,
        totalLoss,
        lossRatePercent,
        samplesMs,
        jitterMs,
        protocol.name,
    )
}
