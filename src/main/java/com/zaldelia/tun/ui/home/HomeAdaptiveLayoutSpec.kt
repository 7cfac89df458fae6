/*
 * Groups the dp sizes and margins of a screen layout into one immutable value: a page inset, a
 * title and mode-toggle block, a hero graphic with gray, label, green and dot parts, a chronometer
 * and a metrics row. `legacy()` supplies the fixed default set, and the resolver starts from it.
 */
package com.zaldelia.tun.ui.home

data class HomeAdaptiveLayoutSpec(
    val horizontalInsetDp: Int,
    val titleTopMarginDp: Int,
    val modeToggleWidthDp: Int,
    val modeToggleTopMarginDp: Int,
    val heroOuterSizeDp: Int,
    val heroInnerSizeDp: Int,
    val heroGrayWidthDp: Int,
    val heroGrayHeightDp: Int,
    val heroGrayTopMarginDp: Int,
    val heroLabelTopMarginDp: Int,
    val heroGreenWidthDp: Int,
    val heroGreenHeightDp: Int,
    val heroGreenStartMarginDp: Int,
    val heroGreenTopMarginDp: Int,
    val heroDotWidthDp: Int,
    val heroDotHeightDp: Int,
    val heroDotBottomMarginDp: Int,
    val chronometerTopMarginDp: Int,
    val metricsTopMarginDp: Int,
    val metricsGapDp: Int
) {
    companion object {
        /**
         * Builds a new instance on each call. The resolver returns it as is for portrait phones
         * and scales its hero values for the other cases. The outer hero size is 6 dp larger than
         * the inner one.
         */
        fun legacy(): HomeAdaptiveLayoutSpec {
            return HomeAdaptiveLayoutSpec(
                horizontalInsetDp = 16,
                titleTopMarginDp = 56,
                modeToggleWidthDp = 240,
                modeToggleTopMarginDp = 20,
                heroOuterSizeDp = 206,
                heroInnerSizeDp = 200,
                heroGrayWidthDp = 38,
                heroGrayHeightDp = 67,
                heroGrayTopMarginDp = 54,
                heroLabelTopMarginDp = 14,
                heroGreenWidthDp = 44,
                heroGreenHeightDp = 24,
                heroGreenStartMarginDp = 18,
                heroGreenTopMarginDp = 8,
                heroDotWidthDp = 8,
                heroDotHeightDp = 15,
                heroDotBottomMarginDp = 10,
                chronometerTopMarginDp = 20,
                metricsTopMarginDp = 40,
                metricsGapDp = 20
            )
        }
    }
}
