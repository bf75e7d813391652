package com.app.smytten.customview

import androidx.recyclerview.widget.RecyclerView

/** ShopFrontAdapter's holder for a [StoreView] row. */
class ViewHolderStore(val view: StoreView) : RecyclerView.ViewHolder(view)
