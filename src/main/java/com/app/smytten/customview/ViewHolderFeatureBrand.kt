package com.app.smytten.customview

import androidx.recyclerview.widget.RecyclerView

/** ShopFrontAdapter's holder for a [FeatureBrandView] row. */
class ViewHolderFeatureBrand(val view: FeatureBrandView) : RecyclerView.ViewHolder(view)
