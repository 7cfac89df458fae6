/*
 * Holds one resolved screen snapshot built by AdaptiveScreenProfileResolver, and derives from it
 * whether the screen is large and how many grid columns fit.
 */
package com.zaldelia.common.utils

data class AdaptiveScreenProfile(
    val deviceType: AdaptiveDeviceType,
    val widthSizeClass: AdaptiveWindowSizeClass,
    val screenWidthDp: Int,
    val screenHeightDp: Int,
    val smallestWidthDp: Int,
    val isLandscape: Boolean,
    val autoSizeBaseOnWidth: Boolean,
    val autoSizeDesignDp: Float,
    val shouldUseTwoPane: Boolean,
    val contentHorizontalPaddingDp: Int,
    val contentMaxWidthDp: Int,
    val dialogWidthFraction: Float
) {
    val isLargeScreen: Boolean
        get() = widthSizeClass != AdaptiveWindowSizeClass.COMPACT

    fun recommendedGridSpan(minItemWidthDp: Int = 180): Int {
        // This is the content width after padding on both sides, floored at one item width. For
        // example, 840 wide with 24 padding and 180 items gives 792 / 180 = 4 columns.
        val availableWidthDp = (screenWidthDp - contentHorizontalPaddingDp * 2).coerceAtLeast(minItemWidthDp)
        return (availableWidthDp / minItemWidthDp).coerceAtLeast(1)
    }
}
