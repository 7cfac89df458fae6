/*
 * Per-line ping result with status, primary protocol and recommended, UDP and ICMP latencies, read
 * by LineLatencyPresentationResolver.
 */
package com.zaldelia.common.utils

data class LinePingItemState(
    val id: String,
    val originalIndex: Int,
    val singleValueMode: Boolean,
    val status: LinePingDisplayState,
    val primaryProtocol: NetworkLatencyProtocol?,
    val recommendedLatencyMs: Long?,
    val udpLatencyMs: Long?,
    val icmpLatencyMs: Long?
)
