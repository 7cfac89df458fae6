/*
 * Display states for a line's ping result, from testing to failed.
 */
package com.zaldelia.common.utils

enum class LinePingDisplayState {
    TESTING,
    PARTIAL,
    READY,
    FAILED
}
