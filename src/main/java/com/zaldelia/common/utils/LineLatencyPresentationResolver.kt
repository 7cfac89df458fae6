/*
 * Maps a line's ping state to a display model, choosing a single or dual latency layout.
 */
package com.zaldelia.common.utils

class LineLatencyPresentationResolver {
    fun resolve(state: LinePingItemState): LineLatencyPresentation {
        if (state.singleValueMode) {
            return LineLatencyPresentation(
                showDualLatency = false,
                nodeLatencyMs = state.recommendedLatencyMs,
                returnLatencyMs = null
            )
        }
        // A missing ICMP value falls back to the recommended latency only when ICMP_NATIVE is
        // primary; otherwise it stays null.
        val node = state.icmpLatencyMs ?: if (state.primaryProtocol == NetworkLatencyProtocol.ICMP_NATIVE) state.recommendedLatencyMs else null
        // Same fallback, for UDP.
        val returnLatency = state.udpLatencyMs ?: if (state.primaryProtocol == NetworkLatencyProtocol.UDP) state.recommendedLatencyMs else null
        return LineLatencyPresentation(
            showDualLatency = true,
            nodeLatencyMs = node,
            returnLatencyMs = returnLatency
        )
    }
}
