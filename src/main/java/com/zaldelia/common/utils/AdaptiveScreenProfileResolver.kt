/*
 * Turns an Android Configuration into an AdaptiveScreenProfile in one pass. It clamps the reported
 * sizes, classes the width, and picks a device type from the smallest and current sides. That
 * type, together with the width class, then chooses two-pane use, the auto-size design size,
 * padding, maximum content width and dialog width fraction. No state is kept between calls.
 */
package com.zaldelia.common.utils

import android.content.res.Configuration
import kotlin.math.min

object AdaptiveScreenProfileResolver {

    private const val PHONE_HEIGHT_DESIGN_DP = 812f
    private const val FOLDABLE_MEDIUM_WIDTH_DESIGN_DP = 700f
    private const val FOLDABLE_EXPANDED_WIDTH_DESIGN_DP = 840f
    private const val TABLET_MEDIUM_WIDTH_DESIGN_DP = 840f
    private const val TABLET_EXPANDED_WIDTH_DESIGN_DP = 960f
    private const val TABLET_MIN_SMALLEST_WIDTH_DP = 600
    private const val FOLDABLE_MIN_CURRENT_WIDTH_DP = 600

    fun resolve(configuration: Configuration): AdaptiveScreenProfile {
        // Sizes are floored at 1, so a zero from Configuration, meaning undefined, still gives
        // positive sizes.
        val screenWidthDp = configuration.screenWidthDp.coerceAtLeast(1)
        val screenHeightDp = configuration.screenHeightDp.coerceAtLeast(1)
        // If no smallest width is reported (0), the shorter of the two clamped sides is used
        // instead.
        val smallestWidthDp = configuration.smallestScreenWidthDp.takeIf { it > 0 }
            ?: min(screenWidthDp, screenHeightDp)
        val widthSizeClass = AdaptiveWindowSizeClass.fromWidthDp(screenWidthDp)
        val minSideDp = min(screenWidthDp, screenHeightDp)
        // When smallestWidthDp comes from the fallback it equals minSideDp, so FOLDABLE can only
        // come from a reported smallest width below 600 while both current sides are 600 or more.
        val deviceType = when {
            smallestWidthDp >= TABLET_MIN_SMALLEST_WIDTH_DP -> AdaptiveDeviceType.TABLET
            minSideDp >= FOLDABLE_MIN_CURRENT_WIDTH_DP -> AdaptiveDeviceType.FOLDABLE
            else -> AdaptiveDeviceType.PHONE
        }
        val isLandscape = screenWidthDp > screenHeightDp
        // Phones never use two panes and tablets always do. Foldables use two panes only when the
        // width is 600 dp or more.
        val shouldUseTwoPane = when (deviceType) {
            AdaptiveDeviceType.TABLET -> true
            AdaptiveDeviceType.FOLDABLE -> widthSizeClass != AdaptiveWindowSizeClass.COMPACT
            AdaptiveDeviceType.PHONE -> false
        }
        // Width-based scaling is off only for phones, which keep PHONE_HEIGHT_DESIGN_DP.
        val autoSizeBaseOnWidth = deviceType != AdaptiveDeviceType.PHONE
        // A compact-width tablet or foldable falls back to the phone value. For example, a tablet
        // 900 wide is EXPANDED and gets 960.
        val autoSizeDesignDp = when (deviceType) {
            AdaptiveDeviceType.TABLET -> when (widthSizeClass) {
                AdaptiveWindowSizeClass.COMPACT -> PHONE_HEIGHT_DESIGN_DP
                AdaptiveWindowSizeClass.MEDIUM -> TABLET_MEDIUM_WIDTH_DESIGN_DP
                AdaptiveWindowSizeClass.EXPANDED -> TABLET_EXPANDED_WIDTH_DESIGN_DP
            }
            AdaptiveDeviceType.FOLDABLE -> when (widthSizeClass) {
                AdaptiveWindowSizeClass.COMPACT -> PHONE_HEIGHT_DESIGN_DP
                AdaptiveWindowSizeClass.MEDIUM -> FOLDABLE_MEDIUM_WIDTH_DESIGN_DP
                AdaptiveWindowSizeClass.EXPANDED -> FOLDABLE_EXPANDED_WIDTH_DESIGN_DP
            }
            AdaptiveDeviceType.PHONE -> PHONE_HEIGHT_DESIGN_DP
        }
        val contentHorizontalPaddingDp = when (deviceType) {
            AdaptiveDeviceType.TABLET -> if (widthSizeClass == AdaptiveWindowSizeClass.EXPANDED) 32 else 24
            AdaptiveDeviceType.FOLDABLE -> if (shouldUseTwoPane) 24 else 16
            AdaptiveDeviceType.PHONE -> 16
        }
        val contentMaxWidthDp = when (deviceType) {
            AdaptiveDeviceType.TABLET -> if (widthSizeClass == AdaptiveWindowSizeClass.EXPANDED) 1280 else 960
            AdaptiveDeviceType.FOLDABLE -> if (shouldUseTwoPane) 960 else 720
            // Phones cap content at their own current width, which is at least 1.
            AdaptiveDeviceType.PHONE -> screenWidthDp
        }
        val dialogWidthFraction = when (deviceType) {
            AdaptiveDeviceType.TABLET -> 0.6f
            AdaptiveDeviceType.FOLDABLE -> 0.72f
            AdaptiveDeviceType.PHONE -> 0.92f
        }
        return AdaptiveScreenProfile(
            deviceType = deviceType,
            widthSizeClass = widthSizeClass,
            screenWidthDp = screenWidthDp,
            screenHeightDp = screenHeightDp,
            smallestWidthDp = smallestWidthDp,
            isLandscape = isLandscape,
            autoSizeBaseOnWidth = autoSizeBaseOnWidth,
            autoSizeDesignDp = autoSizeDesignDp,
            shouldUseTwoPane = shouldUseTwoPane,
            contentHorizontalPaddingDp = contentHorizontalPaddingDp,
            contentMaxWidthDp = contentMaxWidthDp,
            dialogWidthFraction = dialogWidthFraction
        )
    }
}
