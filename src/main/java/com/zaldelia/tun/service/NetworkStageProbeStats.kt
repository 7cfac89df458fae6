/*
 * Turns raw probe latencies into a StageMeasurement, treating negative entries as failed samples.
 * Success and loss rates count all samples, while average, p95 and jitter use only the successful
 * ones and are null when none succeeded.
 */
package com.zaldelia.tun.service

import com.zaldelia.common.utils.NetworkStageDiagnostics
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

internal object NetworkStageProbeStats {
    fun fromLatencies(
        stage: NetworkStageDiagnostics.Stage,
        protocol: NetworkStageDiagnostics.Protocol,
        target: String,
        latencies: List<Long>,
        sampleWindowSec: Int,
        failureReason: String? = null,
    ): NetworkStageDiagnostics.StageMeasurement? {
        // Returning null here for no samples also keeps the rate division below from dividing by
        // zero.
        if (target.isBlank() || latencies.isEmpty()) return null
        val validLatencies = latencies.filter { it >= 0L }
        // Four samples with one negative give a success rate of 75 and a loss rate of 25.
        val successRate = validLatencies.size * 100f / latencies.size
        val lossRate = 100f - successRate
        val averageMs = validLatencies.takeIf { it.isNotEmpty() }?.average()?.roundToInt()?.toLong()
        val p95Ms = percentile95(validLatencies)
        val jitterMs = jitter(validLatencies)
        // The failure reason is passed on only when some sample failed; with full success
        // errorReason is null.
        return NetworkStageDiagnostics.StageMeasurement(
            stage = stage,
            protocol = protocol,
            target = target,
            successRate = successRate,
            averageLatencyMs = averageMs,
            p95LatencyMs = p95Ms,
            jitterMs = jitterMs,
            lossRate = lossRate,
            errorReason = failureReason?.takeIf { validLatencies.isEmpty() || lossRate > 0f },
            sampleWindowSec = sampleWindowSec,
            measured = true,
        )
    }

    private fun percentile95(values: List<Long>): Long? {
        if (values.isEmpty()) return null
        val sorted = values.sorted()
        // For 10 values, 9 * 0.95 = 8.55 rounds to index 9, the maximum; for 5 values, 3.8 rounds
        // to index 4.
        val index = (((sorted.size - 1) * 0.95f).roundToInt()).coerceIn(0, sorted.lastIndex)
        return sorted[index]
    }

    private fun jitter(values: List<Long>): Long? {
        if (values.isEmpty()) return null
        // Jitter here is the spread from max to min, so samples 40, 55 and 48 give 15.
        val max = values.maxOrNull() ?: return null
        val min = values.minOrNull() ?: 0L
        return (max - min)
    }
}
