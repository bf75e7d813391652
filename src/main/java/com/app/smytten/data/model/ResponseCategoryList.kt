/*
 * Holds a category reply: a message, and content with a title and category entries, each of which
 * can carry child categories of its own type. SubCategoryList is a separate flat entry with ids,
 * links and parent fields, which its copying constructor fills when an entry is placed under a
 * grid.
 */
package com.app.smytten.data.model

class ResponseCategoryList {
    var message: String? = null
    var content: Content? = null

    class Content {
        var title: String? = null
        var data: ArrayList<CategoryList>? = null
    }

    class CategoryList {
        var id: String? = null
        var name: String? = null
        var image: String? = null
        var bg_color: String? = null
        var subtitle: String? = null
        var total_items: String? = null
        var count: Int? = null
        var deeplink: String? = null
        var category_id: Int? = null
        var subcategory_id: Int? = null
        var collection_id: Int? = null
        /**
         * Children reuse CategoryList, so the tree goes as deep as the reply nests it.
         */
        var subcategory: ArrayList<CategoryList>? = null
    }

    /**
     * The empty primary constructor leaves every field null, and the copying constructor calls it
     * first.
     */
    class SubCategoryList() {
        var id: String? = null
        var name: String? = null
        var image: String? = null
        var bg_color: String? = null
        var store_id: String? = null
        var anchor_brand_view: Boolean? = null
        var section_id: String? = null
        var category_id: Int? = null
        var subcategory_id: Int? = null
        var collection_id: Int? = null
        var trialfront_id: String? = null
        var deeplink: String? = null
        var parentId: String? = null
        var parentName: String? = null
        var inputType: String? = null

        /** A copy of [item] placed in a grid: the grid's id, title and input type, and its link. */
        constructor(item: SubCategoryList, parentId: String, parentName: String, inputType: String, deeplink: String) : this() {
            // Copies only item's own fields. Item's deeplink and parent fields are skipped, so a
            // copy of an entry with deeplink A, made with deeplink B, reads B.
            id = item.id; name = item.name; image = item.image; bg_color = item.bg_color
            store_id = item.store_id; anchor_brand_view = item.anchor_brand_view; section_id = item.section_id
            category_id = item.category_id; subcategory_id = item.subcategory_id; collection_id = item.collection_id
            trialfront_id = item.trialfront_id
            this.parentId = parentId; this.parentName = parentName; this.inputType = inputType; this.deeplink = deeplink
        }
    }
}
