package com.app.smytten.ui.shop.shopproductlist

import android.view.View
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.data.model.BlackHourProgressModel

/**
 * A tap on a gift-progress row opens that row's CTA deeplink (as on the shop tab).
 */
class BhItemClickListener(
    private val content: BlackHourProgressModel.Content,
    private val activity: ShopProductListActivity,
) : OnItemClickListener {

    override fun onItemClick(view: View?, pos: Int) {
        activity.getDeeplink(content.giftPurchaseRows?.getOrNull(pos)?.cta?.deepLink ?: "")
    }
}
