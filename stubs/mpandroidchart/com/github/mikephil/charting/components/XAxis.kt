// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: the x axis,
// drawn by LineChart along the bottom (or top) edge of the plot.
package com.github.mikephil.charting.components

class XAxis : AxisBase() {
    var position: XAxisPosition = XAxisPosition.TOP

    enum class XAxisPosition { TOP, BOTTOM }
}
