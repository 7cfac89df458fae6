/*
 * Pairs a node with its ping state as one row of the line list.
 */
package com.zaldelia.tun.ui.home

import com.zaldelia.common.utils.LinePingItemState
import com.zaldelia.tun.data.model.NodeItem

data class LineItemUiModel(
    val node: NodeItem,
    val pingState: LinePingItemState
)
