/*
 * Holds latency values for display, with a flag choosing one value or two.
 */
package com.zaldelia.common.utils

data class LineLatencyPresentation(
    val showDualLatency: Boolean,
    val nodeLatencyMs: Long?,
    val returnLatencyMs: Long?
)
