package com.app.smytten.customview

import android.content.Context
import com.app.smytten.callbacks.OnMagicCardClickListener
import com.app.smytten.data.model.frontlist.ShopAnchorDeals

/**
 * The deal-of-the-day row. Its model carries only the row type so far, so the row shows nothing
 * yet; the listener is kept for the deal cards' taps.
 */
class DealOfDayView(context: Context) : ShopFrontRowView(context) {
    var onMagicCardClickListener: OnMagicCardClickListener? = null

    /** Call form of the [onMagicCardClickListener] setter, as some adapters write it. */
    @JvmName("attachMagicCardClickListener")
    fun setOnMagicCardClickListener(listener: OnMagicCardClickListener?) {
        onMagicCardClickListener = listener
    }

    fun setData(data: ShopAnchorDeals, suffix: String) = bindRow(null, null, emptyList(), suffix)
}
