package com.app.smytten.ui.shop.shopproductlist

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Two spans: grid cells take one, every other row the full width (as the lookup in setUpUi).
 */
class GridSpanSizeLookup(private val activity: ShopProductListActivity) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int = if (activity.rvFullScreenGridAdapter.isGrid(position)) 1 else 2
}
