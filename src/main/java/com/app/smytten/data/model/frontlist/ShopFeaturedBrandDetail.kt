/*
 * Holds one featured entry: string ids and texts, a deeplink, two nullable Boolean flags, and
 * integer category, subcategory and collection ids, all null until set.
 */
package com.app.smytten.data.model.frontlist

class ShopFeaturedBrandDetail {
    var id: String? = null
    var store_id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var image: String? = null
    var bg_color: String? = null
    var placeholder_color: String? = null
    var deeplink: String? = null
    var is_trial: Boolean? = null
    var anchor_brand_view: Boolean? = null
    var category_id: Int? = null
    var subcategory_id: Int? = null
    var collection_id: Int? = null
}
