package com.app.smytten.ui.shop.shopproductlist

import com.app.smytten.callbacks.UiInteractions
import kotlinx.coroutines.flow.FlowCollector

/**
 * Taps on the grid view; both views share ShopProductListActivity.listCollector.
 */
class GridInteractionCollector(private val activity: ShopProductListActivity) : FlowCollector<UiInteractions> {

    override suspend fun emit(value: UiInteractions) = activity.listCollector(value)
}
