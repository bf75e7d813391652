package com.app.smytten.customview

import android.content.Context
import com.app.smytten.data.model.ResponseShopCollection

/**
 * The shop-front collection row. Its model carries no display fields yet (nothing in the app reads
 * any), so the row shows nothing until the server data it is given is modelled.
 */
class CollectionView(context: Context) : ShopFrontRowView(context) {
    fun setData(data: ResponseShopCollection, suffix: String) = bindRow(null, null, emptyList(), suffix)
}
