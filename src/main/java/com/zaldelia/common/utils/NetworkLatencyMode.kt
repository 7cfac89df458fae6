/*
 * Two latency measurement modes, each fixing a sampleCount: FAST 3, STABLE 5.
 */
package com.zaldelia.common.utils

enum class NetworkLatencyMode(val sampleCount: Int) {
    FAST(3),
    STABLE(5)
}
