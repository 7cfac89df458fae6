/*
 * Turns the current animation permission into a launch Plan: either every start step at once or
 * none, with nextCanAnimation false in both cases, while canAnimationAfterStop yields true.
 */
package com.zaldelia.tun.ui.home

class HomeConnectLaunchPolicy {
    data class Plan(
        val shouldStart: Boolean,
        val shouldRotateImmediately: Boolean,
        val shouldRequestConnectImmediately: Boolean,
        val shouldMeasureBaselineInBackground: Boolean,
        val nextCanAnimation: Boolean,
    )

    fun plan(canAnimation: Boolean): Plan {
        if (!canAnimation) {
            return Plan(false, false, false, false, false)
        }
        return Plan(true, true, true, true, false)
    }

    fun canAnimationAfterStop(): Boolean = true
}
