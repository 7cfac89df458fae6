package com.zaldelia.tun.service

import com.zaldelia.common.utils.HomeNetworkImprovementCalculator
import com.zaldelia.common.utils.HomeNetworkImprovementCalculator.ImprovementState
import com.zaldelia.common.utils.HomeNetworkImprovementCalculator.ProbeSample
import com.zaldelia.common.utils.NetworkLatencyMode
import com.zaldelia.common.utils.NetworkStageDiagnostics
import com.zaldelia.common.utils.NetworkStageDiagnostics.Protocol
import com.zaldelia.common.utils.NetworkStageDiagnostics.Stage
import com.zaldelia.common.utils.NetworkStageDiagnostics.Status
import com.zaldelia.testing.AppRule
import com.zaldelia.testing.SpeedSteps
import com.zaldelia.tun.app.utils.UdppingorICMPing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.DatagramSocket

/**
 * The network figures the app computes from its probes (latency probe, stage statistics, stage
 * diagnostics, improvement calculator), from measurements taken here against local addresses, and
 * their rules on edge input: no samples, every sample lost, one sample.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkFiguresTest {
    @get:Rule
    val app = AppRule()

    private fun samples(latencies: List<Long>) =
        latencies.mapIndexed { i, ms -> ProbeSample(i * 1000L, ms.takeIf { it >= 0 }, ms < 0) }

    private fun localAccess(latencies: List<Long>) = NetworkStageProbeStats.fromLatencies(
        Stage.LOCAL_ACCESS, Protocol.UDP_PING, "127.0.0.1", latencies, sampleWindowSec = 5
    )

    @Test
    fun aLocalLineThatAnswersIsHealthyAndScoresWell() {
        SpeedSteps.UdpEcho(delayMs = 3).use { echo ->
            val probe = UdppingorICMPing.probe("127.0.0.1:${echo.port}", "", NetworkLatencyMode.STABLE)
            assertEquals(5, probe.samplesMs.size)
            assertEquals(0, probe.lossRatePercent)
            assertTrue(probe.displayLatencyMs in 3..80)

            val report = NetworkStageDiagnostics.evaluate(
                NetworkStageDiagnostics.StageInputs(localAccess = localAccess(probe.samplesMs))
            )
            assertEquals(Status.HEALTHY, report.stage(Stage.LOCAL_ACCESS)!!.status)
            assertTrue(report.stage(Stage.LOCAL_ACCESS)!!.metricsSummary.contains("丢包=0.0%"))
            assertNull(report.primaryIssue)

            val metrics = HomeNetworkImprovementCalculator.calculateMetrics(samples(probe.samplesMs))!!
            assertEquals(0f, metrics.lossRatePercent)
            assertEquals(5, metrics.successCount)
            assertTrue(HomeNetworkImprovementCalculator.calculateQualityScore(metrics) >= 60)
        }
    }

    @Test
    fun noSamplesGiveNoFigures() {
        val blank = UdppingorICMPing.probe(null, "")
        assertTrue(blank.totalLoss)
        assertEquals(-1L, blank.displayLatencyMs)
        assertEquals(100, blank.lossRatePercent)

        assertNull(HomeNetworkImprovementCalculator.calculateMetrics(emptyList()))
        val idle = HomeNetworkImprovementCalculator.calculateSnapshot(null, emptyList())
        assertEquals(ImprovementState.IDLE, idle.state)
        assertNull(idle.improvementPercent)

        assertNull(localAccess(emptyList()))
        val report = NetworkStageDiagnostics.evaluate(NetworkStageDiagnostics.StageInputs())
        assertEquals(Status.INSUFFICIENT_DATA, report.stage(Stage.LOCAL_ACCESS)!!.status)
        assertNull(report.primaryIssue)
        assertEquals("链路基础正常", report.summaryTitle)
        assertEquals(100, NetworkStageSampleStats.fromSamples("127.0.0.1", "udp", emptyList()).lossRatePercent)
    }

    @Test
    fun aLineThatLosesEveryProbeFailsAndShowsNoImprovement() {
        // A local port nothing listens on: every udp ping is refused.
        val closedPort = DatagramSocket().use { it.localPort }
        val probe = UdppingorICMPing.probe("127.0.0.1:$closedPort", "", NetworkLatencyMode.STABLE)
        assertTrue(probe.totalLoss)
        assertEquals(100, probe.lossRatePercent)
        assertEquals(-1L, probe.displayLatencyMs)

        val stage = localAccess(probe.samplesMs)!!
        assertEquals(0f, stage.successRate)
        assertNull(stage.averageLatencyMs)
        val report = NetworkStageDiagnostics.evaluate(NetworkStageDiagnostics.StageInputs(localAccess = stage))
        assertEquals(Status.FAILED, report.stage(Stage.LOCAL_ACCESS)!!.status)
        assertEquals(Stage.LOCAL_ACCESS, report.primaryIssue)

        val lost = samples(probe.samplesMs)
        val metrics = HomeNetworkImprovementCalculator.calculateMetrics(lost)!!
        assertEquals(100f, metrics.lossRatePercent)
        assertNull(metrics.avgRttMs)
        assertNull(metrics.jitterMs)
        val baseline = HomeNetworkImprovementCalculator.calculateMetrics(samples(listOf(200, 220, 240, 260, 280)))
        val snapshot = HomeNetworkImprovementCalculator.calculateSnapshot(baseline, lost)
        assertEquals(ImprovementState.READY, snapshot.state)
        assertEquals(0, snapshot.improvementPercent)
        assertEquals(100, NetworkStageSampleStats.fromSamples("127.0.0.1", "udp", probe.samplesMs).lossRatePercent)
    }

    @Test
    fun oneSampleHasNoJitterAndOnlyWarmsUp() {
        val one = samples(listOf(42))
        val metrics = HomeNetworkImprovementCalculator.calculateMetrics(one)!!
        assertEquals(42L, metrics.avgRttMs)
        assertEquals(42L, metrics.medianRttMs)
        assertEquals(42L, metrics.p95RttMs)
        assertNull(metrics.jitterMs)
        val snapshot = HomeNetworkImprovementCalculator.calculateSnapshot(metrics, one)
        assertEquals(ImprovementState.WARMING_UP, snapshot.state)
        assertNull(snapshot.improvementPercent)

        val stage = localAccess(listOf(42))!!
        assertEquals(42L, stage.p95LatencyMs)
        assertEquals(0L, stage.jitterMs)
        val stats = NetworkStageSampleStats.fromSamples("127.0.0.1", "udp", listOf(42))
        assertEquals(42L, stats.minMs)
        assertNull(stats.jitterMs)
        assertEquals("42|", stats.sampleSeries)
    }
}
