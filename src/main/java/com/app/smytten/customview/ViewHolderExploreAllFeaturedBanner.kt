package com.app.smytten.customview

import androidx.recyclerview.widget.RecyclerView

/** ShopFrontAdapter's holder for a [ExploreAllFeaturedBanner] row. */
class ViewHolderExploreAllFeaturedBanner(val view: ExploreAllFeaturedBanner) : RecyclerView.ViewHolder(view)
