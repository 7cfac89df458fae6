/*
 * Turns windows of network probe samples into latency, jitter and loss metrics, scores each window
 * from 0 to 100, and compares a current window against a baseline. Raw samples go through
 * calculateMetrics into WindowMetrics, then calculateQualityScore weights them by profile into one
 * score. calculateSnapshot joins these steps: it reports IDLE without a baseline, WARMING_UP until
 * enough current samples exist, and READY with the score difference otherwise. The object keeps no
 * state, so the caller holds the baseline metrics and the sample lists between calls.
 */
package com.zaldelia.common.utils

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToInt

object HomeNetworkImprovementCalculator {
    /**
     * A sample counts as a failure when it is flagged lost, has no latency, or has a negative
     * latency.
     */
    data class ProbeSample(
        val timestampMs: Long,
        val latencyMs: Long?,
        val lost: Boolean
    )

    /**
     * The RTT fields are null when no sample succeeded, jitter is null with fewer than two
     * successes, and the loss rate runs from 0 to 100.
     */
    data class WindowMetrics(
        val sampleCount: Int,
        val successCount: Int,
        val avgRttMs: Long?,
        val medianRttMs: Long?,
        val p95RttMs: Long?,
        val jitterMs: Long?,
        val lossRatePercent: Float
    )

    enum class ImprovementState {
        IDLE,
        WARMING_UP,
        READY
    }

    data class ImprovementSnapshot(
        val state: ImprovementState,
        val baselineMetrics: WindowMetrics?,
        val currentMetrics: WindowMetrics?,
        val baselineScore: Int?,
        val currentScore: Int?,
        val improvementPercent: Int?
    )

    enum class ImprovementProfile {
        GLOBAL_APP,
        GAME
    }

    /**
     * Returns null only for an empty list. For example, four samples with one lost and latencies
     * 10, 20 and 30 give 25% loss, an average of 20, a median of 20, a p95 of 30 and a jitter of
     * 10.
     */
    fun calculateMetrics(samples: List<ProbeSample>): WindowMetrics? {
        if (samples.isEmpty()) return null

        val successfulLatencies = mutableListOf<Long>()
        var failureCount = 0

        samples.forEach { sample ->
            val latency = sample.latencyMs
            if (sample.lost || latency == null || latency < 0) {
                failureCount++
            } else {
                successfulLatencies += latency
            }
        }

        val lossRatePercent = (failureCount.toFloat() / samples.size.toFloat()) * 100f
        val avgRttMs = successfulLatencies.takeIf { it.isNotEmpty() }?.average()?.roundToInt()?.toLong()
        val medianRttMs = successfulLatencies.takeIf { it.isNotEmpty() }?.let(::median)
        val p95RttMs = successfulLatencies.takeIf { it.isNotEmpty() }?.let(::percentile95)
        val jitterMs = calculateJitter(successfulLatencies)

        return WindowMetrics(
            sampleCount = samples.size,
            successCount = successfulLatencies.size,
            avgRttMs = avgRttMs,
            medianRttMs = medianRttMs,
            p95RttMs = p95RttMs,
            jitterMs = jitterMs,
            lossRatePercent = lossRatePercent
        )
    }

    /**
     * The baseline score is computed with the same profile as the current score, so the two
     * compare on the same weights.
     */
    fun calculateSnapshot(
        baselineMetrics: WindowMetrics?,
        currentSamples: List<ProbeSample>,
        profile: ImprovementProfile = ImprovementProfile.GLOBAL_APP,
        minimumCurrentSamples: Int = 5
    ): ImprovementSnapshot {
        val baselineScore = baselineMetrics?.let { calculateQualityScore(it, profile) }
        if (baselineMetrics == null) {
            return ImprovementSnapshot(
                state = ImprovementState.IDLE,
                baselineMetrics = null,
                currentMetrics = null,
                baselineScore = null,
                currentScore = null,
                improvementPercent = null
            )
        }

        if (currentSamples.size < minimumCurrentSamples) {
            return ImprovementSnapshot(
                state = ImprovementState.WARMING_UP,
                baselineMetrics = baselineMetrics,
                currentMetrics = null,
                baselineScore = baselineScore,
                currentScore = null,
                improvementPercent = null
            )
        }

        val currentMetrics = calculateMetrics(currentSamples)
        val currentScore = currentMetrics?.let { calculateQualityScore(it, profile) }
        // Improvement is a difference in score points, not a ratio: a baseline of 60 and a current
        // score of 75 give 15. It is clamped to plus or minus 99.
        val improvementPercent = if (baselineScore != null && currentScore != null) {
            // A window where every probe was lost reports no improvement
            if (currentMetrics?.lossRatePercent == 100f) {
                0
            } else {
                (currentScore - baselineScore).coerceIn(-99, 99)
            }
        } else {
            null
        }

        return ImprovementSnapshot(
            state = ImprovementState.READY,
            baselineMetrics = baselineMetrics,
            currentMetrics = currentMetrics,
            baselineScore = baselineScore,
            currentScore = currentScore,
            improvementPercent = improvementPercent
        )
    }

    /**
     * Each metric maps linearly from 100 at zero down to 0 at its healthy limit, and a null metric
     * scores 0. Both weight sets add up to 1.0, so a median of 150 alone contributes 0.40 × 50 =
     * 20 under GLOBAL_APP.
     */
    fun calculateQualityScore(metrics: WindowMetrics, profile: ImprovementProfile = ImprovementProfile.GLOBAL_APP): Int {
        val latencyScore = normalizedScore(metrics.medianRttMs, maxHealthyValue = 300)
        val tailLatencyScore = normalizedScore(metrics.p95RttMs, maxHealthyValue = 450)
        val jitterScore = normalizedScore(metrics.jitterMs, maxHealthyValue = 80)
        val lossScore = normalizedScore(metrics.lossRatePercent, maxHealthyValue = 20f)

        val weights = when (profile) {
            ImprovementProfile.GLOBAL_APP -> Weights(
                median = 0.40,
                p95 = 0.30,
                jitter = 0.10,
                loss = 0.20
            )

            ImprovementProfile.GAME -> Weights(
                median = 0.25,
                p95 = 0.30,
                jitter = 0.25,
                loss = 0.20
            )
        }

        val totalScore =
            (weights.median * latencyScore) +
                (weights.p95 * tailLatencyScore) +
                (weights.jitter * jitterScore) +
                (weights.loss * lossScore)

        return totalScore.roundToInt().coerceIn(0, 100)
    }

    // Mean absolute difference between consecutive successful latencies
    private fun calculateJitter(latencies: List<Long>): Long? {
        if (latencies.size < 2) return null
        // Differences follow the order of the samples, not sorted order: 10, 30, 20 give diffs of
        // 20 and 10, so the jitter is 15.
        val diffs = latencies.zipWithNext { previous, current ->
            abs(current - previous)
        }
        return diffs.average().roundToInt().toLong()
    }

    private fun median(values: List<Long>): Long {
        val sorted = values.sorted()
        val midpoint = sorted.size / 2
        // For an even count, the two middle values are averaged and rounded: 10 and 15 give 12.5,
        // which rounds to 13.
        return if (sorted.size % 2 == 1) {
            sorted[midpoint]
        } else {
            ((sorted[midpoint - 1] + sorted[midpoint]) / 2.0).roundToInt().toLong()
        }
    }

    private fun percentile95(values: List<Long>): Long {
        val sorted = values.sorted()
        // Nearest-rank index: ten values give ceil(9.5) - 1 = 9, the largest value, and one value
        // gives index 0. The coercion keeps the index inside the list.
        val index = ceil(sorted.size * 0.95).toInt() - 1
        return sorted[index.coerceIn(sorted.indices)]
    }

    private fun normalizedScore(value: Long?, maxHealthyValue: Long): Double {
        // Missing data scores as the worst case, while a value of 0 scores 100.
        if (value == null) return 0.0
        return ((1.0 - (value.toDouble() / maxHealthyValue.toDouble())) * 100.0).coerceIn(0.0, 100.0)
    }

    private fun normalizedScore(value: Float, maxHealthyValue: Float): Double {
        // The loss rate is already a percentage, so 5% against a limit of 20 gives 75.
        return ((1.0 - (value.toDouble() / maxHealthyValue)) * 100.0).coerceIn(0.0, 100.0)
    }

    private data class Weights(
        val median: Double,
        val p95: Double,
        val jitter: Double,
        val loss: Double
    )
}
