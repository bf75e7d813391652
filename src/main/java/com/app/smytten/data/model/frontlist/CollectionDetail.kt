/*
 * Plain holder of five nullable String fields, all null by default.
 */
package com.app.smytten.data.model.frontlist

class CollectionDetail {
    var title: String? = null
    var subtitle: String? = null
    var discover_text: String? = null
    var image: String? = null
    var placeholder_color: String? = null
}
