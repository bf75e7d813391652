package com.app.smytten.data.model

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions

/**
 * Emits a COLLECTION_REGULAR_PRODUCT_TRY_NOW_CLICK with a 1-based position, so index 0 reports 1,
 * which adds the product to the cart.
 */
suspend fun BlackHourActivity.InnerProductCollectionElementAdapter.emitFirstBindTryNowClick(item: ResponseProductDetail?, position: Int) {
    interaction.emit(
        UiInteractions(
            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_TRY_NOW_CLICK, item, position = position + 1
        )
    )
}
