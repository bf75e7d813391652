package com.app.smytten.data.model

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions

/**
 * Emits the same try-now event as emitFirstBindTryNowClick, with a 1-based position, so index 1
 * reports 2, leading to an add to cart.
 */
suspend fun BlackHourActivity.InnerProductCollectionElementAdapter.emitSecondBindTryNowClick(item: ResponseProductDetail?, position: Int) {
    interaction.emit(
        UiInteractions(
            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_TRY_NOW_CLICK, item, position = position + 1
        )
    )
}
