package com.app.smytten.data.model.frontlist

/**
 * What a shop product list shows (store, category, collection, search or ad samples); it travels
 * to ShopProductListActivity as Gson JSON. `title` defaults to `name`.
 */
class ShopList(
    var name: String? = null,
    var category_id: Int? = null,
    var subcategory_id: Int? = null,
    var collection_id: Int? = null,
    var parent_collection_id: String? = null,
    var title: String? = name,
    var id: String? = null,
    var brand_id: String? = null,
    var sample_ids: String? = null,
    var product_collection_id: String? = null
) {
    var from: String? = null
    var store_id: String? = null
    var search: String? = null
    var source: String? = null
    var category_name: String? = null
    var subcategory_name: String? = null
    var collection_name: String? = null
    var shopfront_id: String? = null
    var brand_name: String? = null
    var section_id: String? = null
    var isAnchorBrand: Boolean? = null

    constructor(storeId: String, name: String?) : this(name) {
        store_id = storeId
    }

    constructor(name: String?, category_id: Int?, sub_category_id: Int?, collection_id: Int?) :
        this(name, category_id, sub_category_id, collection_id, null)

    /** An ad collection: its name as title and its id as the sample ids. */
    constructor(listName: String?, from: String? = null, shopId: String?) :
        this(title = listName, sample_ids = shopId) {
        this.from = from
    }
}
