// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: a labelled
// list of entries drawn by LineChart as one polyline in [color].
package com.github.mikephil.charting.data

import android.graphics.Color

class LineDataSet(entries: List<Entry>?, val label: String?) {
    /** The caller's list itself (not a copy), as the chart reads it on every draw. */
    val entries: List<Entry> = entries ?: emptyList()

    var color: Int = Color.rgb(140, 234, 255)

    internal var drawValues = true
    internal var drawCircles = true

    /** Whether each point's y value is written next to it. */
    fun setDrawValues(enabled: Boolean) {
        drawValues = enabled
    }

    /** Whether each point is marked with a small circle. */
    fun setDrawCircles(enabled: Boolean) {
        drawCircles = enabled
    }
}
