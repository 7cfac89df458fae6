// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: the axis
// settings LineChart reads when it draws its axis lines, labels and grid.
package com.github.mikephil.charting.components

abstract class AxisBase : ComponentBase() {
    internal var drawAxisLine = true
    /** Dash pattern of the grid lines; null draws them solid. */
    internal var gridDash: FloatArray? = null
    internal var gridDashPhase = 0f

    fun setDrawAxisLine(enabled: Boolean) {
        drawAxisLine = enabled
    }

    /** Draws the grid lines dashed: [lineLength] on, [spaceLength] off, starting at [phase]. */
    fun enableGridDashedLine(lineLength: Float, spaceLength: Float, phase: Float) {
        gridDash = floatArrayOf(lineLength, spaceLength)
        gridDashPhase = phase
    }
}
