package com.app.smytten.customview

import android.content.Context
import com.app.smytten.callbacks.OnMagicCardClickListener
import com.app.smytten.data.model.ResponseMagicCard

/** One magic card across the row; a tap hands it to the listener. */
class MagicCardView(context: Context) : ShopFrontRowView(context, pager = true) {
    var onMagicCardClickListener: OnMagicCardClickListener? = null

    /** Call form of the [onMagicCardClickListener] setter, as some adapters write it. */
    @JvmName("attachMagicCardClickListener")
    fun setOnMagicCardClickListener(listener: OnMagicCardClickListener?) {
        onMagicCardClickListener = listener
    }

    fun setData(data: ResponseMagicCard.MagicCard, prefix: String) = bindRow(null, null, listOf(
        Card(data.title, data.image, data.placeholder_color) { onMagicCardClickListener?.onItemClick(data, true) }
    ), prefix)
}
