/*
 * Runs the fragment's China-exit check only when initialization was reported as done.
 */
package com.zaldelia.tun.ui.home

internal class InitIpLocationCoroutine(
    private val isInitialized: Boolean,
    private val fragment: HomeFragment,
) {
    fun run() {
        if (isInitialized) fragment.cnIpExit()
    }
}
