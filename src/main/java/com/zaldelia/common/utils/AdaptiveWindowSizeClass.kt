/*
 * Sorts a width in dp into three classes, with breakpoints at 600 and 840. For example, 599 is
 * COMPACT, 600 is MEDIUM and 840 is EXPANDED.
 */
package com.zaldelia.common.utils

enum class AdaptiveWindowSizeClass {
    COMPACT,
    MEDIUM,
    EXPANDED;

    companion object {
        fun fromWidthDp(widthDp: Int): AdaptiveWindowSizeClass {
            return when {
                widthDp >= 840 -> EXPANDED
                widthDp >= 600 -> MEDIUM
                else -> COMPACT
            }
        }
    }
}
