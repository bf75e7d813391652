package com.app.smytten.data.model.frontlist

/**
 * What a trial product list shows (brand, category, collection or search). `title` defaults to
 * `name`; a brand's id goes to `brand_id`, a collection's store id too.
 */
class TrialList(
    var name: String? = null,
    var category_id: Int? = null,
    sub_category_id: Int? = null,
    var collection_id: Int? = null
) {
    var subcategory_id: Int? = sub_category_id
    var title: String? = name
    var id: String? = null
    var type: String? = null
    var brand_id: String? = null
    var brand_view: Boolean? = null
    var brand_name: String? = null
    var product_id: String? = null
    var trialfront_id: String? = null
    var category_name: String? = null
    var subcategory_name: String? = null
    var collection_name: String? = null
    var search: String? = null
    var source: String? = null
    var sort: Int? = null
    var has_category: Boolean? = null
    var filter: HashMap<String, ArrayList<String>>? = null

    constructor(name: String?, brandId: Int?, brand_view: Boolean?) : this(name) {
        brand_id = brandId?.toString()
        this.brand_view = brand_view
    }

    constructor(
        title: String?,
        id: String?,
        type: String?,
        storeId: String? = null,
        anchorBrandView: Boolean? = null
    ) : this(title) {
        this.id = id
        this.type = type
        brand_id = storeId
        brand_view = anchorBrandView
    }

    fun setFeaturedCollection(parentId: String?, trialfrontId: String?, inputType: String?) {
        id = parentId
        trialfront_id = trialfrontId
        type = inputType
    }

    /** A featured banner's list: the banner id and the banner's input type. */
    fun setFeaturedBanner(bannerId: String?, inputType: String?) {
        id = bannerId
        type = inputType
    }
}
