package com.app.smytten.customview

import androidx.recyclerview.widget.RecyclerView

/** ShopFrontAdapter's holder for a [TrialCollectionView] row. */
class ViewHolderTrialCollection(val view: TrialCollectionView) : RecyclerView.ViewHolder(view)
