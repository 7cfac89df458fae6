package com.zaldelia.tun.pagerlayoutmanager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid laid out in pages of rows × columns items. With HORIZONTAL (1) the pages scroll sideways
 * (a grid of `rows` spans); with VERTICAL (0) downwards (a grid of `columns` spans). The
 * PageListener hears the number of pages after each layout and the page scrolled to.
 */
class PagerGridLayoutManager(private val rows: Int, private val columns: Int, orientation: Int) :
    GridLayoutManager(null, if (orientation == HORIZONTAL) rows else columns,
        if (orientation == HORIZONTAL) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false) {

    interface PageListener {
        fun onPageSizeChanged(pageSize: Int)
        fun onPageSelect(pageIndex: Int)
    }

    private var pageListener: PageListener? = null
    private var lastPageCount = -1
    private var lastPageIndex = -1

    fun setPageListener(listener: PageListener?) {
        pageListener = listener
    }

    private val perPage get() = (rows * columns).coerceAtLeast(1)

    val totalPageCount get() = (itemCount + perPage - 1) / perPage

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val pages = totalPageCount
        if (pages != lastPageCount) {
            lastPageCount = pages
            PagerConfig.log("pages $pages")
            pageListener?.onPageSizeChanged(pages)
        }
        selectPage()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) selectPage()
    }

    private fun selectPage() {
        val first = findFirstCompletelyVisibleItemPosition().takeIf { it >= 0 } ?: findFirstVisibleItemPosition()
        if (first < 0) return
        val page = first / perPage
        if (page != lastPageIndex) {
            lastPageIndex = page
            pageListener?.onPageSelect(page)
        }
    }

    companion object {
        const val VERTICAL = 0
        const val HORIZONTAL = 1
    }
}
