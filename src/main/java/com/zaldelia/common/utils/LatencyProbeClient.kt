/*
 * Single-method interface, usable as a lambda, returning latency for a target.
 */
package com.zaldelia.common.utils

fun interface LatencyProbeClient {
    fun ping(target: String): Long
}
