/*
 * Binds a row of shop products with one card per product, and a tap on a card opens that product's
 * detail screen.
 */
package com.app.smytten.customview

import android.content.Context
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.ui.shop.shopproductdetail.ShopProductDetailActivity

/** "Your shop products": a card per product; a tap opens the product. */
class MyShopProductView(context: Context) : ShopFrontRowView(context) {
    fun setData(title: String?, subTitle: String?, items: List<ResponseProductDetail>, suffix: String) =
        bindRow(title, subTitle, items.map {
            // A card uses the product's image and falls back to image_url when image is null.
            Card(it.name, it.image ?: it.image_url) {
                context.startActivity(ShopProductDetailActivity.getIntent(context, it.id))
            }
        }, suffix)
}
