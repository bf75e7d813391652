package com.app.smytten.customview

import androidx.recyclerview.widget.RecyclerView

/** ShopFrontAdapter's holder for a [CategoryView] row. */
class ViewHolderSubCategory(val view: CategoryView) : RecyclerView.ViewHolder(view)
