/*
 * Pings one host mode.sampleCount times through one of two injected clients and summarizes the
 * replies. probe chooses the protocol and the target. buildResult then treats any negative sample
 * as lost, picks a representative latency by mode, and derives jitter and a rounded loss
 * percentage.
 */
package com.zaldelia.common.utils

import kotlin.math.abs
import kotlin.math.roundToInt

class NetworkLatencyProbe(
    private val udpClient: LatencyProbeClient,
    private val icmpClient: LatencyProbeClient,
) {
    fun probe(
        udpIp: String?,
        serverIp: String,
        mode: NetworkLatencyMode = NetworkLatencyMode.FAST,
    ): NetworkLatencyProbeResult {
        // A blank udpIp reports ICMP_NATIVE even when serverIp is the host that gets pinged.
        val protocol = if (udpIp.isNullOrBlank()) {
            NetworkLatencyProtocol.ICMP_NATIVE
        } else {
            NetworkLatencyProtocol.UDP
        }

        val target = udpIp?.takeIf { it.isNotBlank() } ?: serverIp.takeIf { it.isNotBlank() }.orEmpty()
        if (target.isBlank()) {
            // Filling every slot with -1 makes buildResult report total loss and a latency of -1
            // without pinging anything.
            val samples = List(mode.sampleCount) { -1L }
            return buildResult(protocol, target, samples, mode)
        }

        val client = if (protocol == NetworkLatencyProtocol.UDP) udpClient else icmpClient
        val samples = List(mode.sampleCount) { client.ping(target) }
        return buildResult(protocol, target, samples, mode)
    }

    private fun buildResult(
        protocol: NetworkLatencyProtocol,
        target: String,
        samples: List<Long>,
        mode: NetworkLatencyMode,
    ): NetworkLatencyProbeResult {
        val successSamples = samples.filter { it >= 0L }
        val lossCount = samples.size - successSamples.size
        val displayLatencyMs = computeRepresentativeLatency(successSamples, mode) ?: -1L
        // Example: 1 failure in 5 samples gives 20; zero samples count as 100.
        val lossRatePercent = if (samples.isEmpty()) {
            100
        } else {
            ((lossCount.toFloat() / samples.size) * 100).roundToInt()
        }

        return NetworkLatencyProbeResult(
            protocol = protocol,
            target = target,
            samplesMs = samples,
            displayLatencyMs = displayLatencyMs,
            lossRatePercent = lossRatePercent,
            jitterMs = computeJitter(successSamples),
            totalLoss = successSamples.isEmpty(),
        )
    }

    private fun computeRepresentativeLatency(successSamples: List<Long>, mode: NetworkLatencyMode): Long? {
        if (successSamples.isEmpty()) return null
        val sorted = successSamples.sorted()
        return when (mode) {
            NetworkLatencyMode.FAST -> median(sorted)
            NetworkLatencyMode.STABLE -> when {
                // Example: [10, 12, 13, 15, 40] drops 10 and 40 and averages the rest to 13.
                sorted.size >= 5 -> trimmedMean(sorted)
                sorted.size >= 3 -> median(sorted)
                else -> average(sorted)
            }
        }
    }

    private fun computeJitter(successSamples: List<Long>): Long {
        if (successSamples.isEmpty()) return 0L
        // Only successful samples are compared, in ping order, so a lost ping between two replies
        // is skipped; [10, 20, 15] gives a mean delta of 7.5, rounded to 8.
        val deltas = buildList {
            var previous: Long? = null
            successSamples.forEach { latency ->
                if (previous != null) {
                    add(abs(latency - previous!!))
                }
                previous = latency
            }
        }
        return if (deltas.isEmpty()) 0L else deltas.average().roundToInt().toLong()
    }

    private fun median(values: List<Long>): Long {
        val middle = values.size / 2
        // An even count rounds the mean of the two middle values, so [10, 13] gives 12.
        return if (values.size % 2 == 1) {
            values[middle]
        } else {
            ((values[middle - 1] + values[middle]).toDouble() / 2.0).roundToInt().toLong()
        }
    }

    private fun trimmedMean(values: List<Long>): Long {
        val trimmed = values.drop(1).dropLast(1)
        return average(trimmed)
    }

    /**
     * Callers pass only non-empty lists; an empty one averages to NaN and roundToInt throws.
     */
    private fun average(values: List<Long>): Long = values.average().roundToInt().toLong()
}
