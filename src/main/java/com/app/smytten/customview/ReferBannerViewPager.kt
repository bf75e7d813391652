package com.app.smytten.customview

import android.content.Context
import com.app.smytten.callbacks.OnMagicCardClickListener
import com.app.smytten.data.model.ResponseMagicCard

/** A pager of refer-a-friend banners, one per page; a tap hands the banner's magic card to the listener. */
class ReferBannerViewPager(context: Context) : ShopFrontRowView(context, pager = true) {
    var onMagicCardClickListener: OnMagicCardClickListener? = null

    /** Call form of the [onMagicCardClickListener] setter, as some adapters write it. */
    @JvmName("attachMagicCardClickListener")
    fun setOnMagicCardClickListener(listener: OnMagicCardClickListener?) {
        onMagicCardClickListener = listener
    }

    fun setData(data: List<ResponseMagicCard.MagicCard>, suffix: String) = bindRow(null, null, data.map { card ->
        Card(card.title, card.image, card.placeholder_color) { onMagicCardClickListener?.onItemClick(card, true) }
    }, suffix)
}
