package com.app.smytten.customview

import androidx.recyclerview.widget.RecyclerView

/** ShopFrontAdapter's holder for a [FullProductCollectionView] row. */
class ViewHolderFullProductCollection(val view: FullProductCollectionView) : RecyclerView.ViewHolder(view)
