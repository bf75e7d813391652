package com.app.smytten.customview

import androidx.recyclerview.widget.RecyclerView

/** ShopFrontAdapter's holder for a [MyShopProductView] row. */
class ViewHolderMyShopProduct(val view: MyShopProductView) : RecyclerView.ViewHolder(view)
