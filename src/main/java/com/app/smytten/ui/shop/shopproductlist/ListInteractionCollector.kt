package com.app.smytten.ui.shop.shopproductlist

import com.app.smytten.callbacks.UiInteractions
import kotlinx.coroutines.flow.FlowCollector

/**
 * Taps on the list view; both views share ShopProductListActivity.listCollector.
 */
class ListInteractionCollector(private val activity: ShopProductListActivity) : FlowCollector<UiInteractions> {

    override suspend fun emit(value: UiInteractions) = activity.listCollector(value)
}
