/*
 * Keeps the display state of each line candidate through a latency test. Every candidate starts as
 * TESTING. recordPrimaryResult turns it into READY, PARTIAL or FAILED from its UDP and ICMP
 * probes. recordSupplementResult can later add an ICMP value. snapshot lists states in orderedIds
 * order, which starts as originalIndex order and changes only when freezeRanking runs.
 * supplementCandidateIds walks that same order, so calling it after freezeRanking offers the
 * lowest-latency UDP-only entries first.
 */
package com.zaldelia.common.utils

class LinePingStateCoordinator(
    candidates: List<LinePingCandidate>,
    private val supplementLimit: Int = 5
) {
    /**
     * associateBy keeps the last candidate for a repeated id, while orderedIds keeps both entries,
     * so snapshot would list that state twice.
     */
    private val candidateMap = candidates.associateBy { it.id }
    private val states = linkedMapOf<String, LinePingItemState>()
    /**
     * Replaced wholesale by freezeRanking; snapshot and supplementCandidateIds both read it.
     */
    private var orderedIds = candidates
        .sortedBy { it.originalIndex }
        .map { it.id }

    init {
        candidates.forEach { candidate ->
            states[candidate.id] = LinePingItemState(
                id = candidate.id,
                originalIndex = candidate.originalIndex,
                singleValueMode = candidate.singleValueMode,
                status = LinePingDisplayState.TESTING,
                primaryProtocol = null,
                recommendedLatencyMs = null,
                udpLatencyMs = null,
                icmpLatencyMs = null
            )
        }
    }

    /**
     * Every id here gets a state in init and states are only replaced, so mapNotNull drops nothing
     * in practice.
     */
    fun snapshot(): List<LinePingItemState> = orderedIds.mapNotNull { states[it] }

    fun recordPrimaryResult(
        id: String,
        udpResult: NetworkLatencyProbeResult?,
        icmpResult: NetworkLatencyProbeResult?
    ): LinePingItemState {
        // An id outside the constructor list throws IllegalArgumentException.
        val candidate = requireNotNull(candidateMap[id]) { "Unknown line candidate: $id" }
        // A probe marked totalLoss counts the same as a missing probe.
        val udpLatency = udpResult?.takeIf { !it.totalLoss }?.displayLatencyMs
        val icmpLatency = icmpResult?.takeIf { !it.totalLoss }?.displayLatencyMs

        // UDP wins whenever present: udp 40 with icmp null on a non-single candidate gives PARTIAL
        // with recommended 40, while udp 40 with icmp 55 gives READY.
        val nextState = when {
            udpLatency != null -> LinePingItemState(
                id = id,
                originalIndex = candidate.originalIndex,
                singleValueMode = candidate.singleValueMode,
                status = if (!candidate.singleValueMode && icmpLatency == null) {
                    LinePingDisplayState.PARTIAL
                } else {
                    LinePingDisplayState.READY
                },
                primaryProtocol = NetworkLatencyProtocol.UDP,
                recommendedLatencyMs = udpLatency,
                udpLatencyMs = udpLatency,
                icmpLatencyMs = icmpLatency
            )

            // Without singleValueMode the recommended latency stays null, so rankingLatency, which
            // reads udpLatencyMs, ranks this entry last.
            icmpLatency != null -> LinePingItemState(
                id = id,
                originalIndex = candidate.originalIndex,
                singleValueMode = candidate.singleValueMode,
                status = LinePingDisplayState.READY,
                primaryProtocol = NetworkLatencyProtocol.ICMP_NATIVE,
                recommendedLatencyMs = if (candidate.singleValueMode) icmpLatency else null,
                udpLatencyMs = null,
                icmpLatencyMs = icmpLatency
            )

            else -> LinePingItemState(
                id = id,
                originalIndex = candidate.originalIndex,
                singleValueMode = candidate.singleValueMode,
                status = LinePingDisplayState.FAILED,
                primaryProtocol = null,
                recommendedLatencyMs = null,
                udpLatencyMs = null,
                icmpLatencyMs = null
            )
        }

        states[id] = nextState
        return nextState
    }

    /**
     * Example: A(udp 30, index 2), B(icmp only, index 0), C(udp 30, index 1) sorts to C, A, B,
     * because ties fall back to originalIndex.
     */
    fun freezeRanking() {
        orderedIds = orderedIds.sortedWith(
            compareBy<String>(
                { id -> rankingLatency(states[id]) },
                { id -> states[id]?.originalIndex ?: Int.MAX_VALUE }
            )
        )
    }

    /**
     * A missing latency maps to Long.MAX_VALUE so untested or failed entries sort after measured
     * ones.
     */
    private fun rankingLatency(state: LinePingItemState?): Long = when {
        state == null -> Long.MAX_VALUE
        state.singleValueMode -> state.recommendedLatencyMs ?: Long.MAX_VALUE
        else -> state.udpLatencyMs ?: Long.MAX_VALUE
    }

    fun supplementCandidateIds(): List<String> = snapshot()
        .filter {
            // Only PARTIAL UDP entries still lacking ICMP qualify; take then caps the list at
            // supplementLimit, and a negative limit makes take throw.
            it.status == LinePingDisplayState.PARTIAL &&
                it.primaryProtocol == NetworkLatencyProtocol.UDP &&
                !it.singleValueMode &&
                it.icmpLatencyMs == null
        }
        .take(supplementLimit)
        .map { it.id }

    /**
     * The state is set to READY even when the ICMP probe fails, leaving icmpLatencyMs null; the
     * UDP fields and the ranking are kept as they are.
     */
    fun recordSupplementResult(id: String, icmpResult: NetworkLatencyProbeResult?): LinePingItemState {
        val state = requireNotNull(states[id]) { "Unknown line candidate: $id" }
        val icmpLatency = icmpResult?.takeIf { !it.totalLoss }?.displayLatencyMs
        val nextState = state.copy(
            status = LinePingDisplayState.READY,
            icmpLatencyMs = icmpLatency
        )
        states[id] = nextState
        return nextState
    }
}
