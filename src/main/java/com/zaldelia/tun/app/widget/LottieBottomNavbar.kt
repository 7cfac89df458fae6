/*
 * Default bottom bar sizes and a helper that converts dp to pixels.
 */
package com.zaldelia.tun.app.widget

import android.content.Context
import android.util.TypedValue

private const val DEFAULT_TEXT_SIZE = 10f
private const val DEFAULT_ICON_SIZE = 24f

private const val DEFAULT_ICON_PADDING = 2
private const val DEFAULT_HEIGHT = 56f

/**
 * Scales this dp value by the screen density; toInt truncates, so 1.5 at density 3.0 gives 4.
 */
fun Float.toDp(context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        context.resources.displayMetrics
    ).toInt()
}
