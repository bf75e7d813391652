package com.app.smytten.customview

import androidx.recyclerview.widget.RecyclerView

/** ShopFrontAdapter's holder for a [ShopCollectionView] row. */
class ViewHolderShopCollection(val view: ShopCollectionView) : RecyclerView.ViewHolder(view)
