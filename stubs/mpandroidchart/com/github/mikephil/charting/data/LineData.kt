// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: the data
// sets a LineChart draws.
package com.github.mikephil.charting.data

class LineData(vararg dataSets: LineDataSet) {
    val dataSets: List<LineDataSet> = dataSets.toList()
}
