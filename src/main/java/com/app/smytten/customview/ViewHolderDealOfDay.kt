package com.app.smytten.customview

import androidx.recyclerview.widget.RecyclerView

/** ShopFrontAdapter's holder for a [DealOfDayView] row. */
class ViewHolderDealOfDay(val view: DealOfDayView) : RecyclerView.ViewHolder(view)
