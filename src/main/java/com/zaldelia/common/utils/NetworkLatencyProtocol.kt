/*
 * Names the two transports that NetworkLatencyProbe can report for a probe.
 */
package com.zaldelia.common.utils

enum class NetworkLatencyProtocol {
    UDP,
    ICMP_NATIVE,
}
