/*
 * Identifies a line to ping and keeps its original list position.
 */
package com.zaldelia.common.utils

data class LinePingCandidate(
    val id: String,
    val originalIndex: Int,
    val hasUdpTarget: Boolean,
    val singleValueMode: Boolean
)
