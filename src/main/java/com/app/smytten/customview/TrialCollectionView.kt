package com.app.smytten.customview

import android.content.Context
import com.app.smytten.data.model.frontlist.ShopFeaturedBrandDetail

/** The trial collections row: a card per collection, a tap follows its deeplink. */
class TrialCollectionView(context: Context) : ShopFrontRowView(context) {
    fun setData(title: String?, subtitle: String?, items: List<ShopFeaturedBrandDetail>?, suffix: String) =
        bindRow(title, subtitle, items.orEmpty().map {
            Card(it.title, it.image, it.placeholder_color ?: it.bg_color) { open(it.deeplink) }
        }, suffix)
}
