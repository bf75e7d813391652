package com.app.smytten.customview

import androidx.recyclerview.widget.RecyclerView

/** ShopFrontAdapter's holder for a [FeatureCollectionView] row. */
class ViewHolderFeatureCollection(val view: FeatureCollectionView) : RecyclerView.ViewHolder(view)
