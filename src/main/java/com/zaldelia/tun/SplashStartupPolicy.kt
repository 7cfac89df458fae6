/*
 * Times the splash: it enters main once initialization is done and minimumShowMs has passed, or
 * once maximumWaitMs has passed in any case.
 */
package com.zaldelia.tun

class SplashStartupPolicy(
    private val minimumShowMs: Long,
    private val maximumWaitMs: Long
) {
    fun shouldEnterMain(elapsedMs: Long, initializationDone: Boolean): Boolean {
        return (initializationDone && elapsedMs >= minimumShowMs) || elapsedMs >= maximumWaitMs
    }

    fun remainingWaitMs(elapsedMs: Long): Long {
        return (maximumWaitMs - elapsedMs).coerceAtLeast(0L)
    }
}
