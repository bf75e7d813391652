package com.app.smytten.customview

import android.content.Context
import com.app.smytten.data.model.frontlist.TrialProductDetail

/** "Your trial products": a card per product the user has tried. */
class MyProductView(context: Context) : ShopFrontRowView(context) {
    fun setData(title: String?, subTitle: String?, items: List<TrialProductDetail>, suffix: String) =
        bindRow(title, subTitle, items.map { Card(it.name, it.image) }, suffix)
}
