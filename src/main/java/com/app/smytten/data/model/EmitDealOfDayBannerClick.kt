package com.app.smytten.data.model

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions

/**
 * Emits the same BANNER_VIEW_CLICK event as carousel banners, so the collector's magic card
 * handling covers deal-of-day banners too, with a 1-based position.
 */
suspend fun BlackHourActivity.ShopFrontAdapter.DealOfDayViewHolder.emitDealOfDayBannerClick(banner: ResponseMagicCard.MagicCard) {
    interaction.emit(
        UiInteractions(
            UiInteractionClick.BANNER_VIEW_CLICK, banner, position = bindingAdapterPosition + 1, deeplink = banner.magicDeeplink
        )
    )
}
