// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: a y axis
// (LineChart has a left and a right one).
package com.github.mikephil.charting.components

class YAxis : AxisBase()
