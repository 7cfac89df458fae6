/*
 * Collects per-stage latency samples from local and proxy probe rounds into one window, with one
 * series per stage, and turns them into stats snapshots. record appends a round and the build
 * methods read the series without clearing them. drain reads both snapshots and then clears the
 * series, so each window is reported once. Every public method synchronizes on the manager, so
 * recording and draining from different threads do not interleave, and drain's nested calls
 * reenter the same lock.
 */
package com.zaldelia.tun.ui.home

import com.zaldelia.tun.service.NetworkStageSampleStats

internal class HomeNetworkStageWindowManager {
    private val gatewaySeries = StageSeries()
    private val publicBaselineSeries = StageSeries()
    private val publicBaselineSecondarySeries = StageSeries()
    private val proxyEntrySeries = StageSeries()
    private val tunnelSeries = StageSeries()

    @Synchronized
    fun record(
        localRound: HomeNetworkStageCollector.LocalAccessRound?,
        proxyRound: HomeNetworkStageCollector.ProxyAccessRound?,
    ) {
        localRound?.let {
            gatewaySeries.append(it.gatewayTarget, it.gatewayProtocol, it.gatewayLatencyMs)
            publicBaselineSeries.append(
                it.publicBaselineTarget,
                it.publicBaselineProtocol,
                it.publicBaselineLatencyMs,
            )
            publicBaselineSecondarySeries.append(
                it.publicBaselineSecondaryTarget,
                it.publicBaselineSecondaryProtocol,
                it.publicBaselineSecondaryLatencyMs,
            )
        }
        proxyRound?.let {
            proxyEntrySeries.append(
                it.proxyEntryTarget,
                it.proxyEntryProtocol,
                it.proxyEntryLatencyMs,
            )
            tunnelSeries.append(
                it.tunnelTarget,
                it.tunnelProtocol,
                it.tunnelLatencyMs,
            )
        }
    }

    @Synchronized
    fun buildLocalAccessSnapshot(): HomeNetworkStageCollector.LocalAccessSnapshot {
        // The fourth and fifth arguments are always passed as null and an empty string; only the
        // three local series feed this snapshot.
        return HomeNetworkStageCollector.LocalAccessSnapshot(
            gatewaySeries.toStats(),
            publicBaselineSeries.toStats(),
            publicBaselineSecondarySeries.toStats(),
            null,
            "",
        )
    }

    @Synchronized
    fun buildProxyAccessSnapshot(): HomeNetworkStageCollector.ProxyAccessSnapshot {
        return HomeNetworkStageCollector.ProxyAccessSnapshot(
            proxyEntry = proxyEntrySeries.toStats(),
            tunnelHandshake = tunnelSeries.toStats(),
        )
    }

    @Synchronized
    fun drain(): DrainedWindow {
        val localAccess = buildLocalAccessSnapshot()
        val proxyAccess = buildProxyAccessSnapshot()
        // Reading and clearing under one lock means no sample can be recorded between the read and
        // the reset and then be lost.
        clear()
        return DrainedWindow(
            localAccess = localAccess,
            proxyAccess = proxyAccess,
        )
    }

    @Synchronized
    fun clear() {
        gatewaySeries.clear()
        publicBaselineSeries.clear()
        publicBaselineSecondarySeries.clear()
        proxyEntrySeries.clear()
        tunnelSeries.clear()
    }

    data class DrainedWindow(
        val localAccess: HomeNetworkStageCollector.LocalAccessSnapshot,
        val proxyAccess: HomeNetworkStageCollector.ProxyAccessSnapshot,
    ) {
        /**
         * This is true only when all five stages had no target or no samples in the window.
         */
        val isEmpty: Boolean
            get() = localAccess.gateway == null &&
                localAccess.publicBaseline == null &&
                localAccess.publicBaselineSecondary == null &&
                proxyAccess.proxyEntry == null &&
                proxyAccess.tunnelHandshake == null
    }

    /**
     * Holds the samples for one target. A change of target discards the earlier samples, so the
     * stats never mix hosts.
     */
    private class StageSeries {
        private var target: String = ""
        private var protocol: String = ""
        private val samples = mutableListOf<Long>()

        fun append(target: String, protocol: String, latencyMs: Long?) {
            // A round with a blank target adds nothing, so a missing probe does not reset the
            // series.
            if (target.isBlank()) {
                return
            }

            val currentTarget = this.target
            if (currentTarget.isNotBlank() && currentTarget != target) {
                clear()
            }
            this.target = target
            // The protocol of the latest sample wins, even when the target is unchanged.
            this.protocol = protocol
            // A missing latency is stored as -1, so failed probes still count as samples.
            samples += latencyMs ?: -1L
        }

        fun toStats(): NetworkStageSampleStats? {
            if (target.isBlank() || samples.isEmpty()) {
                return null
            }
            return NetworkStageSampleStats.fromSamples(
                target,
                protocol,
                samples.toList(),
            )
        }

        fun clear() {
            target = ""
            protocol = ""
            samples.clear()
        }
    }
}
