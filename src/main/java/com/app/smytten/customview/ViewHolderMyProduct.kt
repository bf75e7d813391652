package com.app.smytten.customview

import androidx.recyclerview.widget.RecyclerView

/** ShopFrontAdapter's holder for a [MyProductView] row. */
class ViewHolderMyProduct(val view: MyProductView) : RecyclerView.ViewHolder(view)
