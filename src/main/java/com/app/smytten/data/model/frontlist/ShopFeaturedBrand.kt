/*
 * Holds one featured brand section: header texts, images, colours and explore text, with a
 * nullable list of ShopFeaturedBrandDetail entries.
 */
package com.app.smytten.data.model.frontlist

class ShopFeaturedBrand {
    var name: String? = null
    var title: String? = null
    var subtitle: String? = null
    var image: String? = null
    var bg_color: String? = null
    var bg_image: String? = null
    var text_color: String? = null
    var explore_more: String? = null
    var data: List<ShopFeaturedBrandDetail>? = null
}
