/*
 * Chooses a layout spec from a screen profile. The device type and orientation decide between the
 * unscaled legacy spec and a copy made by `buildScaledSpec`. That copy centres a capped content
 * width with a computed inset and multiplies every hero dimension by a per-device factor. It also
 * takes the title, toggle, chronometer and metrics spacing as fixed per-device values. The object
 * holds no state, so calls do not affect each other.
 */
package com.zaldelia.tun.ui.home

import com.zaldelia.common.utils.AdaptiveDeviceType
import com.zaldelia.common.utils.AdaptiveScreenProfile
import kotlin.math.min
import kotlin.math.roundToInt

object HomeAdaptiveLayoutSpecResolver {
    /**
     * These are upper caps only. The content width used is the smaller of the cap and the
     * profile's limit, or of the cap and the screen width minus 32 dp on landscape phones.
     */
    private const val PHONE_LANDSCAPE_CONTENT_WIDTH_DP = 520
    private const val TABLET_CONTENT_WIDTH_DP = 720
    private const val FOLDABLE_CONTENT_WIDTH_DP = 620

    /**
     * Tablet example: a screen width of 1000, a `contentMaxWidthDp` of 840 and a padding of 24
     * give a content width of `min(840, 720) = 720`. The inset is then `max(24, 140) = 140`, and
     * the hero outer size is `206 * 1.22 = 251.32`, which rounds to 251.
     */
    fun resolve(profile: AdaptiveScreenProfile): HomeAdaptiveLayoutSpec {
        val base = HomeAdaptiveLayoutSpec.legacy()
        return when (profile.deviceType) {
            AdaptiveDeviceType.TABLET -> buildScaledSpec(
                profile = profile,
                base = base,
                heroScale = 1.22f,
                contentWidthDp = min(profile.contentMaxWidthDp, TABLET_CONTENT_WIDTH_DP),
                modeToggleWidthDp = 320,
                titleTopMarginDp = 56,
                modeToggleTopMarginDp = 28,
                chronometerTopMarginDp = 24,
                metricsTopMarginDp = 52,
                metricsGapDp = 24
            )

            AdaptiveDeviceType.FOLDABLE -> buildScaledSpec(
                profile = profile,
                base = base,
                heroScale = 1.15f,
                contentWidthDp = min(profile.contentMaxWidthDp, FOLDABLE_CONTENT_WIDTH_DP),
                modeToggleWidthDp = 280,
                titleTopMarginDp = 56,
                modeToggleTopMarginDp = 24,
                chronometerTopMarginDp = 24,
                metricsTopMarginDp = 48,
                metricsGapDp = 24
            )

            AdaptiveDeviceType.PHONE -> {
                if (!profile.isLandscape) {
                    base
                } else {
                    // This is the only case with a factor below 1. A width of 800 gives `min(768,
                    // 520) = 520` and an inset of 140. The hero outer size becomes `206 * 0.92 =
                    // 189.52`, which rounds to 190.
                    buildScaledSpec(
                        profile = profile,
                        base = base,
                        heroScale = 0.92f,
                        contentWidthDp = min(profile.screenWidthDp - 32, PHONE_LANDSCAPE_CONTENT_WIDTH_DP),
                        modeToggleWidthDp = 260,
                        titleTopMarginDp = 24,
                        modeToggleTopMarginDp = 12,
                        chronometerTopMarginDp = 12,
                        metricsTopMarginDp = 24,
                        metricsGapDp = 16
                    )
                }
            }
        }
    }

    private fun buildScaledSpec(
        profile: AdaptiveScreenProfile,
        base: HomeAdaptiveLayoutSpec,
        heroScale: Float,
        contentWidthDp: Int,
        modeToggleWidthDp: Int,
        titleTopMarginDp: Int,
        modeToggleTopMarginDp: Int,
        chronometerTopMarginDp: Int,
        metricsTopMarginDp: Int,
        metricsGapDp: Int
    ): HomeAdaptiveLayoutSpec {
        // When the screen is narrower than the content width, the halved difference is negative,
        // and the profile padding takes over as the floor. A half value rounds up, so `(1001 -
        // 720) / 2 = 140.5` becomes 141.
        val horizontalInset = maxOf(
            profile.contentHorizontalPaddingDp,
            ((profile.screenWidthDp - contentWidthDp) / 2f).roundToInt()
        )
        // Every field is replaced. Base contributes only the starting values for the scaled hero
        // fields.
        return base.copy(
            horizontalInsetDp = horizontalInset,
            titleTopMarginDp = titleTopMarginDp,
            modeToggleWidthDp = modeToggleWidthDp,
            modeToggleTopMarginDp = modeToggleTopMarginDp,
            heroOuterSizeDp = base.heroOuterSizeDp.scale(heroScale),
            heroInnerSizeDp = base.heroInnerSizeDp.scale(heroScale),
            heroGrayWidthDp = base.heroGrayWidthDp.scale(heroScale),
            heroGrayHeightDp = base.heroGrayHeightDp.scale(heroScale),
            heroGrayTopMarginDp = base.heroGrayTopMarginDp.scale(heroScale),
            heroLabelTopMarginDp = base.heroLabelTopMarginDp.scale(heroScale),
            heroGreenWidthDp = base.heroGreenWidthDp.scale(heroScale),
            heroGreenHeightDp = base.heroGreenHeightDp.scale(heroScale),
            heroGreenStartMarginDp = base.heroGreenStartMarginDp.scale(heroScale),
            heroGreenTopMarginDp = base.heroGreenTopMarginDp.scale(heroScale),
            heroDotWidthDp = maxOf(6, base.heroDotWidthDp.scale(heroScale)),
            heroDotHeightDp = maxOf(10, base.heroDotHeightDp.scale(heroScale)),
            heroDotBottomMarginDp = base.heroDotBottomMarginDp.scale(heroScale),
            chronometerTopMarginDp = chronometerTopMarginDp,
            metricsTopMarginDp = metricsTopMarginDp,
            metricsGapDp = metricsGapDp
        )
    }

    /**
     * This rounds to the nearest integer, with halves going up. For example, `24 * 1.15 = 27.6`
     * gives 28, and `8 * 1.15 = 9.2` gives 9.
     */
    private fun Int.scale(factor: Float): Int = (this * factor).roundToInt()
}
