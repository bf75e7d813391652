package com.app.smytten.customview

import androidx.recyclerview.widget.RecyclerView

/** ShopFrontAdapter's holder for a [CollectionView] row. */
class ViewHolderCollection(val view: CollectionView) : RecyclerView.ViewHolder(view)
