// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: the chart's
// description text, drawn by LineChart in the bottom right corner when enabled and not empty.
package com.github.mikephil.charting.components

class Description : ComponentBase() {
    var text: String = ""
}
