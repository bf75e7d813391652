package com.app.smytten.customview

import android.content.Context
import com.app.smytten.data.model.frontlist.StoreDetail

/**
 * The shop-front store / super-store row. Its model carries no display fields yet (nothing in the app reads
 * any), so the row shows nothing until the server data it is given is modelled.
 */
class StoreView(context: Context) : ShopFrontRowView(context) {
    fun setData(data: StoreDetail, suffix: String) = bindRow(null, null, emptyList(), suffix)
}
