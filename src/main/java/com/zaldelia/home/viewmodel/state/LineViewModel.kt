/*
 * Turns a submitted node list into live latency rows for the UI. submitLines rebuilds the id map
 * and a LinePingStateCoordinator, and startPingTest then probes nodes on IO threads, feeds each
 * result to the coordinator and posts its snapshot. A run has two phases: primary probes for every
 * node, then ICMP supplement probes for the ids the coordinator picks once its ranking is frozen.
 * One Mutex guards the map, coordinator and generation counter. Each submission bumps the
 * generation, so results from an older run are dropped, and startAutoRefresh repeats the test
 * while no run is active.
 */
package com.zaldelia.home.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.decryWithServerKey
import com.zaldelia.common.utils.LinePingCandidate
import com.zaldelia.common.utils.LinePingItemState
import com.zaldelia.common.utils.LinePingStateCoordinator
import com.zaldelia.common.utils.NetworkLatencyMode
import com.zaldelia.common.utils.NetworkLatencyProbeResult
import com.zaldelia.common.utils.NetworkLatencyProtocol
import com.zaldelia.tun.app.utils.UdppingorICMPing
import com.zaldelia.tun.data.model.NodeItem
import com.zaldelia.tun.ui.home.LineItemUiModel
import com.zallelix.service.CacheUtil
import java.util.concurrent.Semaphore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LineViewModel : BaseViewModel() {
    val lineItemsLiveData = MutableLiveData<List<LineItemUiModel>>()

    /**
     * The SupervisorJob keeps one failed child from cancelling its siblings or the scope, so
     * onCleared can cancel the children while the scope itself stays usable.
     */
    private val pingScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val coordinatorMutex = Mutex()
    /**
     * Insertion order follows the submitted list. With a duplicate id, the later node replaces the
     * earlier one in its first position.
     */
    private val nodeItemsById = linkedMapOf<String, NodeItem>()
    private var stateCoordinator: LinePingStateCoordinator? = null
    private var probeJob: Job? = null
    private var autoRefreshJob: Job? = null
    /**
     * A run captures this value when it starts, and every result is checked against it before it
     * is recorded.
     */
    private var requestGeneration = 0
    /**
     * This is fixed at submission time and read by the probes without the lock.
     */
    private var dualLatencyMode = false

    fun submitLines(nodes: List<NodeItem>) {
        // The cancelled job stops reporting active at once, so a startPingTest right after this
        // can start a new run. A probe that is still blocking may finish, but its result fails the
        // generation check.
        probeJob?.cancel()
        // The swap takes the lock that the probe results take, so no result reads the map or
        // publishes while it changes.
        runBlocking {
            coordinatorMutex.withLock {
                requestGeneration++
                dualLatencyMode = CacheUtil.getVpnModel() == VPN_MODE_GAME
                nodeItemsById.clear()
                nodes.forEach { node -> nodeItemsById[node.id] = node }
                // For example, when not in game mode, every candidate gets hasUdpTarget false and
                // singleValueMode true.
                stateCoordinator = LinePingStateCoordinator(
                    candidates = nodes.mapIndexed { index, node ->
                        LinePingCandidate(
                            id = node.id,
                            originalIndex = index,
                            hasUdpTarget = dualLatencyMode && node.udpPingIp.isNotBlank(),
                            singleValueMode = !dualLatencyMode,
                        )
                    },
                    supplementLimit = SUPPLEMENT_LIMIT,
                )
                // Rows appear with their initial state before any probe has returned.
                publishSnapshot(stateCoordinator?.snapshot().orEmpty())
            }
        }
    }

    fun startPingTest() {
        // This keeps runs from overlapping. A new run starts only after the previous one completes
        // or is cancelled.
        if (probeJob?.isActive == true) return
        // Read under the same lock, as the auto-refresh calls this on an IO thread.
        val (generation, nodes) = runBlocking {
            coordinatorMutex.withLock { requestGeneration to nodeItemsById.values.toList() }
        }
        if (nodes.isEmpty()) {
            publishSnapshot(emptyList())
            return
        }
        // The coordinator is read once, outside the lock. If a later submission swaps it, this run
        // keeps writing to the old one, but those writes are skipped because the generation no
        // longer matches.
        val coordinator = stateCoordinator ?: return
        // This is a blocking semaphore shared by both phases. With 10 nodes and 4 permits, at most
        // 4 IO threads probe at once and the rest wait.
        val semaphore = Semaphore(MAX_CONCURRENT_PROBES)

        probeJob = pingScope.launch {
            coroutineScope {
                nodes.map { node ->
                    launch {
                        semaphore.acquire()
                        // The finally releases the permit even when the block returns early for a
                        // stale generation or is cancelled.
                        try {
                            val result = runPrimaryProbe(node)
                            coordinatorMutex.withLock {
                                // Results of an outdated submission are dropped
                                if (generation != requestGeneration) return@launch
                                coordinator.recordPrimaryResult(node.id, result.udpResult, result.icmpResult)
                                publishSnapshot(coordinator.snapshot())
                            }
                        } finally {
                            semaphore.release()
                        }
                    }
                }.joinAll()
            }
            // Supplement ids are read only after every primary result is in and the ranking is
            // frozen, all under the same lock; ids whose node is no longer in the map are skipped.
            val supplementNodes = coordinatorMutex.withLock {
                // This is checked again because a new submission may have arrived while the
                // primary probes ran.
                if (generation != requestGeneration) return@launch
                coordinator.freezeRanking()
                publishSnapshot(coordinator.snapshot())
                coordinator.supplementCandidateIds().mapNotNull { nodeItemsById[it] }
            }
            // The supplement probes start only after all primary probes have joined. They reuse
            // the same permits and the same captured generation.
            coroutineScope {
                supplementNodes.map { node ->
                    launch {
                        semaphore.acquire()
                        try {
                            val result = runSupplementProbe(node)
                            coordinatorMutex.withLock {
                                if (generation != requestGeneration) return@launch
                                coordinator.recordSupplementResult(node.id, result)
                                publishSnapshot(coordinator.snapshot())
                            }
                        } finally {
                            semaphore.release()
                        }
                    }
                }.joinAll()
            }
        }
    }

    fun startAutoRefresh(intervalMs: Long = AUTO_REFRESH_INTERVAL_MS) {
        // The map is read without the lock. Nothing starts until a non-empty list has been
        // submitted.
        if (nodeItemsById.isEmpty()) return
        if (autoRefreshJob?.isActive == true) return

        autoRefreshJob = pingScope.launch {
            while (isActive) {
                // The first probe comes one interval after the start, which is 10 seconds by
                // default. A run that is still in progress skips that tick.
                delay(intervalMs)
                if (nodeItemsById.isNotEmpty() && probeJob?.isActive != true) {
                    startPingTest()
                }
            }
        }
    }

    fun stopAutoRefresh() {
        autoRefreshJob?.cancel()
        autoRefreshJob = null
    }

    override fun onCleared() {
        stopAutoRefresh()
        // Only the children are cancelled, so the scope could still launch new work afterwards.
        pingScope.coroutineContext[Job]?.cancelChildren()
        super.onCleared()
    }

    /**
     * postValue makes this callable from IO threads. Snapshot states whose id is not in the map
     * produce no row, and the row order follows the snapshot.
     */
    private fun publishSnapshot(states: List<LinePingItemState>) {
        lineItemsLiveData.postValue(
            states.mapNotNull { state ->
                val node = nodeItemsById[state.id] ?: return@mapNotNull null
                LineItemUiModel(node = node, pingState = state)
            }
        )
    }

    private fun runPrimaryProbe(node: NodeItem): PrimaryProbeResult {
        // The address is decoded once per node and shared by both probes.
        val decodedServerIp = node.serverIp.decryWithServerKey()

        // In game mode, a node with a UDP address gets a UDP probe followed by an ICMP probe, one
        // after the other, on the same permit.
        if (dualLatencyMode && node.udpPingIp.isNotBlank()) {
            val udpResult = safeProbe(
                protocol = NetworkLatencyProtocol.UDP,
                udpIp = node.udpPingIp,
                serverIp = decodedServerIp,
            )
            val icmpResult = safeProbe(
                protocol = NetworkLatencyProtocol.ICMP_NATIVE,
                udpIp = null,
                serverIp = decodedServerIp,
            )
            return PrimaryProbeResult(
                udpResult = udpResult,
                icmpResult = icmpResult,
            )
        }

        // Otherwise only the ICMP result is filled in, and udpResult stays null.
        return PrimaryProbeResult(
            udpResult = null,
            icmpResult = safeProbe(
                protocol = NetworkLatencyProtocol.ICMP_NATIVE,
                udpIp = null,
                serverIp = decodedServerIp,
            ),
        )
    }

    private fun runSupplementProbe(node: NodeItem): NetworkLatencyProbeResult {
        return safeProbe(
            protocol = NetworkLatencyProtocol.ICMP_NATIVE,
            udpIp = null,
            serverIp = node.serverIp.decryWithServerKey(),
        )
    }

    private fun safeProbe(
        protocol: NetworkLatencyProtocol,
        udpIp: String?,
        serverIp: String,
    ): NetworkLatencyProbeResult {
        // The protocol argument is used only to label a failure. Any throw becomes a failed
        // result, so one bad node does not end the run. The failure's target is the UDP address
        // when one is given, and the server IP otherwise.
        return try {
            UdppingorICMPing.probe(
                udppingIp = udpIp,
                serverIp = serverIp,
                mode = NetworkLatencyMode.FAST,
            )
        } catch (_: Throwable) {
            failedProbe(protocol, udpIp ?: serverIp)
        }
    }

    private fun failedProbe(
        protocol: NetworkLatencyProtocol,
        target: String,
    ): NetworkLatencyProbeResult {
        // A failure reads as -1 ms, 100 loss and totalLoss = true.
        return NetworkLatencyProbeResult(
            protocol = protocol,
            target = target,
            samplesMs = listOf(-1L),
            displayLatencyMs = -1L,
            lossRatePercent = 100,
            jitterMs = 0L,
            totalLoss = true,
        )
    }

    /**
     * udpResult is null for nodes that received no UDP probe.
     */
    private data class PrimaryProbeResult(
        val udpResult: NetworkLatencyProbeResult?,
        val icmpResult: NetworkLatencyProbeResult?,
    )

    companion object {
        private const val AUTO_REFRESH_INTERVAL_MS = 10_000L
        private const val MAX_CONCURRENT_PROBES = 4
        /**
         * This value is passed to the coordinator as supplementLimit.
         */
        private const val SUPPLEMENT_LIMIT = 5
        /**
         * This is compared with CacheUtil.getVpnModel() to switch on dual latency mode.
         */
        private const val VPN_MODE_GAME = 3
    }
}
