package com.app.smytten.customview

import android.content.Context
import com.app.smytten.data.model.frontlist.ShopFeaturedCollection

/**
 * The shop-front featured collection row. Its model carries no display fields yet (nothing in the app reads
 * any), so the row shows nothing until the server data it is given is modelled.
 */
class FeatureCollectionView(context: Context) : ShopFrontRowView(context) {
    fun setData(data: ShopFeaturedCollection, suffix: String) = bindRow(null, null, emptyList(), suffix)
}
