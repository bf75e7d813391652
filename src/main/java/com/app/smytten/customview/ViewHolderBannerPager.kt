package com.app.smytten.customview

import androidx.recyclerview.widget.RecyclerView

/** ShopFrontAdapter's holder for a [BannerViewPager] row. */
class ViewHolderBannerPager(val view: BannerViewPager) : RecyclerView.ViewHolder(view)
