package com.app.smytten.customview

import androidx.recyclerview.widget.RecyclerView

/** ShopFrontAdapter's holder for a [ReferBannerViewPager] row. */
class ViewHolderReferBannerPager(val view: ReferBannerViewPager) : RecyclerView.ViewHolder(view)
