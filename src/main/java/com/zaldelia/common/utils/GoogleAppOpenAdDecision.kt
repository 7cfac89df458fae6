/*
 * Holds the policy result: whether to show a cached app-open ad now, and whether to load one.
 */
package com.zaldelia.common.utils

data class GoogleAppOpenAdDecision(
    val shouldShow: Boolean,
    val shouldLoad: Boolean,
)
