/*
 * Keeps a rolling window of latency probe samples for one connected session, turns each probe
 * result into a UI snapshot measured against an optional baseline, and queues every raw sample for
 * upload. recordProbeResult feeds the window and the upload queue, then asks
 * HomeNetworkImprovementCalculator for current metrics and the improvement state. drainUploadBatch
 * hands the queued samples off and empties the queue. After clearAll, results are ignored until
 * clearConnectedData reopens intake.
 */
package com.zaldelia.common.utils

import com.zaldelia.common.data.bean.PingResult
import com.zaldelia.common.utils.HomeNetworkImprovementCalculator.ImprovementState
import com.zaldelia.common.utils.HomeNetworkImprovementCalculator.ProbeSample
import com.zaldelia.common.utils.HomeNetworkImprovementCalculator.WindowMetrics
import kotlin.math.roundToInt

/**
 * windowSize caps how many samples feed the metrics; minimumCurrentSamples is passed on to the
 * calculator unchanged.
 */
class HomeNetworkProbeManager(
    private val windowSize: Int = 10,
    private val minimumCurrentSamples: Int = 5,
) {
    data class UploadBatch(
        val pings: List<Long>,
        val losses: List<Boolean>,
    )

    data class ProbeUiSnapshot(
        val delayMs: Long,
        val lossRatePercent: Int,
        val improvementState: ImprovementState,
        val improvementPercent: Int?,
        val pingChartValue: Float,
        val lossChartValue: Float,
        val improvementChartValue: Float?,
    )
    private var baselineMetrics: WindowMetrics? = null
    private var latestSnapshot: ProbeUiSnapshot? = null

    private val connectedSamples = mutableListOf<ProbeSample>()
    private val uploadPings = mutableListOf<Long>()
    private val uploadLosses = mutableListOf<Boolean>()
    /**
     * Set to false only by clearAll and back to true by clearConnectedData.
     */
    private var acceptsProbeResults = true
    private var improvementProfile = HomeNetworkImprovementCalculator.ImprovementProfile.GLOBAL_APP

    fun setBaseline(metrics: WindowMetrics?) {
        baselineMetrics = metrics
    }

    fun setImprovementProfile(profile: HomeNetworkImprovementCalculator.ImprovementProfile) {
        improvementProfile = profile
    }

    fun baselineMetrics(): WindowMetrics? = baselineMetrics

    /**
     * Resets the session but keeps the baseline and the improvement profile.
     */
    fun clearConnectedData() {
        connectedSamples.clear()
        uploadPings.clear()
        uploadLosses.clear()
        latestSnapshot = null
        acceptsProbeResults = true
    }

    /**
     * clearConnectedData sets acceptsProbeResults to true, so it has to be set to false
     * afterwards.
     */
    fun clearAll() {
        clearConnectedData()
        baselineMetrics = null
        acceptsProbeResults = false
    }

    fun connectedSampleCount(): Int = connectedSamples.size

    fun latestSnapshot(): ProbeUiSnapshot? = latestSnapshot

    fun recordProbeResult(result: PingResult, timestampMs: Long = System.currentTimeMillis()): ProbeUiSnapshot {
        if (!acceptsProbeResults) {
            // While intake is stopped, nothing is recorded and the last snapshot is replayed, or a
            // zeroed idle one if none exists.
            return latestSnapshot ?: disconnectedSnapshot()
        }

        // An empty probeSamples list falls back to the single pingValue. A negative latency marks
        // a lost sample with a null latency. Timestamps are offset by index so samples from one
        // result stay distinct and ordered, e.g. three samples at 1000 become 1000, 1001, 1002.
        val incomingSamples = result.probeSamples.ifEmpty { listOf(result.pingValue) }.mapIndexed { index, latencyMs ->
            ProbeSample(
                timestampMs + index,
                latencyMs.takeIf { value -> value >= 0L },
                latencyMs < 0L,
            )
        }

        incomingSamples.forEach { sample ->
            connectedSamples.add(sample)
            // Trims the oldest sample one at a time: with windowSize 10 and 8 stored, adding 3
            // reaches 11 on the third and drops the first.
            if (connectedSamples.size > windowSize) {
                connectedSamples.removeAt(0)
            }
        }

        // Unlike the window, the upload queue is never trimmed and grows until drained; lost
        // samples are stored as -1.
        incomingSamples.forEach { sample ->
            uploadPings.add(sample.latencyMs ?: -1L)
            uploadLosses.add(sample.lost)
        }

        val currentMetrics = HomeNetworkImprovementCalculator.calculateMetrics(connectedSamples)
        val improvementResult = HomeNetworkImprovementCalculator.calculateSnapshot(
            baselineMetrics,
            connectedSamples,
            improvementProfile,
            minimumCurrentSamples,
        )

        // With no metrics, the delay falls back to pingValue clamped at 0 and the loss to the
        // result's own loseProbability. The loss chart keeps the unrounded percentage.
        val snapshot = ProbeUiSnapshot(
            delayMs = currentMetrics?.avgRttMs ?: result.pingValue.coerceAtLeast(0L),
            lossRatePercent = currentMetrics?.lossRatePercent?.roundToInt() ?: result.loseProbability,
            improvementState = improvementResult.state,
            improvementPercent = improvementResult.improvementPercent,
            pingChartValue = result.pingValue.coerceAtLeast(0L).toFloat(),
            lossChartValue = currentMetrics?.lossRatePercent?.toFloat() ?: 0f,
            improvementChartValue = improvementResult.improvementPercent
                ?.takeIf { improvementResult.state == ImprovementState.READY }
                ?.toFloat(),
        )
        latestSnapshot = snapshot
        return snapshot
    }

    /**
     * pings and losses are appended together, so both lists have the same length. Returns copies,
     * then clears; null when nothing is queued.
     */
    fun drainUploadBatch(): UploadBatch? {
        if (uploadPings.isEmpty()) return null
        return UploadBatch(
            pings = uploadPings.toList(),
            losses = uploadLosses.toList(),
        ).also {
            uploadPings.clear()
            uploadLosses.clear()
        }
    }

    /**
     * Used only when intake is stopped and no snapshot was recorded before.
     */
    private fun disconnectedSnapshot(): ProbeUiSnapshot {
        return ProbeUiSnapshot(
            delayMs = 0L,
            lossRatePercent = 0,
            improvementState = ImprovementState.IDLE,
            improvementPercent = null,
            pingChartValue = 0f,
            lossChartValue = 0f,
            improvementChartValue = null,
        )
    }
}
