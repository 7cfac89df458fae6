package com.zaldelia.tun.pagerlayoutmanager

import androidx.recyclerview.widget.PagerSnapHelper

/**
 * Stops a fling of a PagerGridLayoutManager on one page edge.
 */
class PagerGridSnapHelper : PagerSnapHelper()
