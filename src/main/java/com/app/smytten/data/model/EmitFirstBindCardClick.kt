package com.app.smytten.data.model

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions

/**
 * Emits a COLLECTION_REGULAR_PRODUCT_CARD_CLICK with the item and a 1-based position, so position
 * 0 reports 1, which opens product detail.
 */
suspend fun BlackHourActivity.InnerProductCollectionElementAdapter.emitFirstBindCardClick(item: ResponseProductDetail?, position: Int) {
    interaction.emit(
        UiInteractions(
            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CARD_CLICK, item, position = position + 1
        )
    )
}
