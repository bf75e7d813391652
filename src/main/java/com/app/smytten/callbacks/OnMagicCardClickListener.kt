package com.app.smytten.callbacks

import com.app.smytten.data.model.ResponseMagicCard

/** A tap on a magic card (banner, story, deal); the flag is the caller's extra (e.g. item vs. CTA). */
interface OnMagicCardClickListener {
    fun onItemClick(card: ResponseMagicCard.MagicCard?, isItem: Boolean?)
}
