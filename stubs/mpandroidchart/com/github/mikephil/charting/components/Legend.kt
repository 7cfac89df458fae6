// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: the legend,
// drawn by LineChart under the plot as one colour square and label per data set.
package com.github.mikephil.charting.components

class Legend : ComponentBase()
