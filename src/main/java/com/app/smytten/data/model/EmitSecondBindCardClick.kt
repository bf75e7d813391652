package com.app.smytten.data.model

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions

/**
 * Emits the same card click event as emitFirstBindCardClick, with the item and a 1-based position,
 * so index 2 reports 3.
 */
suspend fun BlackHourActivity.InnerProductCollectionElementAdapter.emitSecondBindCardClick(item: ResponseProductDetail?, position: Int) {
    interaction.emit(
        UiInteractions(
            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CARD_CLICK, item, position = position + 1
        )
    )
}
