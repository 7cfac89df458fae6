// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: the shared
// part of the chart's components (enabled flag and text colour), read by LineChart when it draws.
package com.github.mikephil.charting.components

import android.graphics.Color

abstract class ComponentBase {
    /** A disabled component is not drawn. */
    var isEnabled: Boolean = true

    var textColor: Int = Color.BLACK
}
