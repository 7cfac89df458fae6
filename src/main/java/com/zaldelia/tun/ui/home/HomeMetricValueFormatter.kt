/*
 * Renders any number with toString, or the placeholder when it is null.
 */
package com.zaldelia.tun.ui.home

internal class HomeMetricValueFormatter(
    private val placeholder: String = "--"
) {
    fun format(value: Number?): String {
        return value?.toString() ?: placeholder
    }
}
