package com.app.smytten.customview

import android.content.Context
import com.app.smytten.data.model.frontlist.ShopAnchorReviews

/**
 * The shop-front customer reviews row. Its model carries no display fields yet (nothing in the app reads
 * any), so the row shows nothing until the server data it is given is modelled.
 */
class CustomerReviewView(context: Context) : ShopFrontRowView(context) {
    fun setData(data: ShopAnchorReviews, suffix: String) = bindRow(null, null, emptyList(), suffix)
}
