/*
 * Holds one target's raw ping samples plus summary figures computed from them, with negative
 * samples counting as losses. fromSamples builds the summary, and the two series properties render
 * the samples as pipe-separated strings that end in a pipe.
 */
package com.zaldelia.tun.service

import kotlin.math.abs
import kotlin.math.roundToInt

data class NetworkStageSampleStats(
    val target: String,
    val protocol: String,
    val samplesMs: List<Long>,
    val averageMs: Long?,
    val minMs: Long?,
    val maxMs: Long?,
    val lossRatePercent: Int,
    val jitterMs: Long?,
) {
    val sampleSeries: String
        get() = samplesMs.joinToString(separator = "|", postfix = "|")

    /**
     * Each sample becomes 1 if lost and 0 otherwise, so [12, -1] gives "0|1|".
     */
    val lossSeries: String
        get() = samplesMs.joinToString(separator = "|", postfix = "|") { sample ->
            if (sample >= 0L) "0" else "1"
        }

    companion object {
        fun fromSamples(target: String, protocol: String, samplesMs: List<Long>): NetworkStageSampleStats {
            val successful = samplesMs.filter { it >= 0L }
            // No samples count as total loss; otherwise 1 lost out of 3 gives 33.33, which rounds
            // to 33.
            val lossRate = if (samplesMs.isEmpty()) {
                100
            } else {
                ((samplesMs.size - successful.size).toFloat() / samplesMs.size.toFloat() * 100f).roundToInt()
            }
            val averageMs = successful.takeIf { it.isNotEmpty() }?.average()?.roundToInt()?.toLong()
            val minMs = successful.minOrNull()
            val maxMs = successful.maxOrNull()
            // Jitter is the mean absolute difference between consecutive successful samples, with
            // lost ones dropped before pairing: 10, 20, 15 gives (10 + 5) / 2 = 7.5, which rounds
            // to 8. Fewer than two successes give null.
            val jitterMs = successful.zipWithNext { current, next ->
                abs(next - current)
            }.takeIf { it.isNotEmpty() }?.average()?.roundToInt()?.toLong()
            return NetworkStageSampleStats(
                target = target,
                protocol = protocol,
                samplesMs = samplesMs,
                averageMs = averageMs,
                minMs = minMs,
                maxMs = maxMs,
                lossRatePercent = lossRate,
                jitterMs = jitterMs,
            )
        }
    }
}
