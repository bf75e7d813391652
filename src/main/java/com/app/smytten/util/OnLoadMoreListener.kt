package com.app.smytten.util

/** Asked for the next page when a list is scrolled near its end. */
interface OnLoadMoreListener {
    fun onLoadMore(page: Int, count: Int)
}
