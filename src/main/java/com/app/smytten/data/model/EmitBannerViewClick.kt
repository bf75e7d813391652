package com.app.smytten.data.model

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions

/**
 * Emits a BANNER_VIEW_CLICK carrying the banner and its deeplink, with a 1-based position (adapter
 * position 2 reports 3).
 */
suspend fun BlackHourActivity.ShopFrontAdapter.BannerViewCarousalViewHolder.emitBannerViewClick(banner: ResponseMagicCard.MagicCard) {
    interaction.emit(UiInteractions(UiInteractionClick.BANNER_VIEW_CLICK, banner, position = bindingAdapterPosition + 1, deeplink = banner.magicDeeplink))
}
