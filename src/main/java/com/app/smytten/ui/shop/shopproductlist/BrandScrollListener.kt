package com.app.smytten.ui.shop.shopproductlist

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.extra.hideKeyboard

/**
 * Scrolling the grid closes the keyboard of the in-list search box. Bound anew to each grid
 * manager after a refresh (see scrollListener).
 */
class BrandScrollListener(
    private val manager: GridLayoutManager,
    private val activity: ShopProductListActivity,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && recyclerView.layoutManager === manager) {
            hideKeyboard(this, activity)
        }
    }
}
