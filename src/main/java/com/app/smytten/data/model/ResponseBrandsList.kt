/*
 * Holds a message and content with a title plus brand and top-brand lists; each brand has an id, a
 * name and two view flags.
 */
package com.app.smytten.data.model

class ResponseBrandsList {
    var message: String? = null
    var content: Content? = null

    class Content {
        var title: String? = null
        var data: ArrayList<BrandList>? = null
        var top_brands: ArrayList<BrandList>? = null
    }

    class BrandList {
        var id: Int? = null
        var name: String? = null
        var brand_view: Boolean? = null
        var anchor_brand_view: Boolean? = null
    }
}
