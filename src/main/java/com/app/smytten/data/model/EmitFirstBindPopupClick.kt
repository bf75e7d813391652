package com.app.smytten.data.model

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions

/**
 * Emits a BLACK_HOUR_POPUP_CLICK with a 1-based position, so index 4 reports 5, which opens the
 * black hour dialog.
 */
suspend fun BlackHourActivity.InnerProductCollectionElementAdapter.emitFirstBindPopupClick(item: ResponseProductDetail?, position: Int) {
    interaction.emit(
        UiInteractions(UiInteractionClick.BLACK_HOUR_POPUP_CLICK, item, position = position + 1)
    )
}
