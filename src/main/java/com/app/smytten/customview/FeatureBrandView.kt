package com.app.smytten.customview

import android.content.Context
import com.app.smytten.data.model.frontlist.ShopFeaturedBrand

/** The featured brands row: a card per entry, a tap follows the entry's deeplink. */
class FeatureBrandView(context: Context) : ShopFrontRowView(context) {
    fun setData(data: ShopFeaturedBrand, suffix: String) = bindRow(data.title ?: data.name, data.subtitle, data.data.orEmpty().map {
        Card(it.title, it.image, it.placeholder_color ?: it.bg_color) { open(it.deeplink) }
    }, suffix)
}
