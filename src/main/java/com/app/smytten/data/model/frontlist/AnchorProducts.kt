/*
 * Holds one anchor products section: header texts, image and colour strings, an item count kept as
 * a String, and a nullable list of products.
 */
package com.app.smytten.data.model.frontlist

import com.app.smytten.data.model.ResponseProductDetail

class AnchorProducts {
    var title: String? = null
    var subtitle: String? = null
    var image: String? = null
    var text_color: String? = null
    var header_bg_color: String? = null
    var item_count: String? = null
    var explore_more: String? = null
    var bg_color: String? = null
    var items: List<ResponseProductDetail>? = null
}
