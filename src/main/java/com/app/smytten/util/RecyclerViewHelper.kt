package com.app.smytten.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Endless paging for one list: when the last visible row comes within [THRESHOLD] of the end it
 * asks for the next page, once per growth of the list (so a page in flight is not asked again).
 */
class RecyclerViewHelper {
    private var page = 1
    private var lastTotal = 0
    private var waiting = false

    /**
     * The list is taken as empty again and the next request asks for page 1: every caller loads
     * page 0 itself and pages on from there. [spanCount] (2 at every call site) is not a page.
     */
    fun reset(@Suppress("UNUSED_PARAMETER") spanCount: Int) {
        page = 1
        lastTotal = 0
        waiting = false
    }

    /** [listener] gets (page, rows so far); a list with no rows asks nothing. */
    fun setOnLoadMoreListener(rv: RecyclerView, listener: OnLoadMoreListener) {
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val total = lm.itemCount
                if (total > lastTotal) {
                    lastTotal = total
                    waiting = false
                }
                if (!waiting && total > 0 && lm.findLastVisibleItemPosition() >= total - THRESHOLD) {
                    waiting = true
                    listener.onLoadMore(page++, total)
                }
            }
        })
    }

    private companion object {
        const val THRESHOLD = 4
    }
}
