package com.app.smytten.customview

import androidx.recyclerview.widget.RecyclerView

/** ShopFrontAdapter's holder for a [MagicCardView] row. */
class ViewHolderMagicCard(val view: MagicCardView) : RecyclerView.ViewHolder(view)
