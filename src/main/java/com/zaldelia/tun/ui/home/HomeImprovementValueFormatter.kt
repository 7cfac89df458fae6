/*
 * Maps a raw improvement score to a 1–100 display percent on a logistic curve, for both text and
 * chart output; null yields the placeholder or no chart point.
 */
package com.zaldelia.tun.ui.home

import kotlin.math.exp
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

internal class HomeImprovementValueFormatter(
    private val placeholder: String = "--"
) {
    fun format(value: Int?): String {
        return displayPercent(value)?.let { "$it%" } ?: placeholder
    }

    fun chartValue(value: Int?): Float? {
        return displayPercent(value)?.toFloat()
    }

    private fun displayPercent(value: Int?): Int? {
        val raw = value ?: return null
        if (raw == 0) {
            return 0
        }
        // Example: raw 8 gives 100/(1+e^-1) ≈ 73.1, shown as 73%. Raw -8 gives about 27. Zero
        // stays 0 rather than the curve's 50.
        val score = 100.0 / (1.0 + exp(-raw / 8.0))
        return score.roundToInt().coerceIn(1, 100)
    }
}
