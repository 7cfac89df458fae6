/*
 * Immutable menu entry with an id, a title, an Int icon and an optional callback that returns
 * Boolean.
 */
package com.zaldelia.tun.app.widget

data class BottomMenu(
    val id: Long,
    val title: String,
    val icon: Int,
    val overrideFragmentClick: (() -> Boolean)? = null,
)
