package com.app.smytten.customview

import androidx.recyclerview.widget.RecyclerView

/** ShopFrontAdapter's holder for a [SubCategoryGridView] row. */
class ViewHolderSubCategoryGrid(val view: SubCategoryGridView) : RecyclerView.ViewHolder(view)
