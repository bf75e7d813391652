package com.app.smytten.data.model

/**
 * One brand row: what the brand sync stores (ResponseShopBrand.content_2) and what the brand
 * search lists. The two-argument constructor copies a stored row under the given name.
 */
class BrandModel(
    var id: Int,
    var name: String?,
    var icon: String?,
    var status: Int?,
    var offer_text: String?,
    var subtitle: String?,
    var brand_view: Boolean?
) {
    constructor(entity: BrandModel, name: String) :
        this(entity.id, name, entity.icon, entity.status, entity.offer_text, entity.subtitle, entity.brand_view)
}
