/*
 * Holds one trial-cart line: ids, texts, image, size, mrp, cart quantity and referral points, an
 * out_of_stock flag that defaults to false, and an optional note.
 */
package com.app.smytten.data.model

class ResponseCartTrial {
    var id: Int? = null
    var title: String? = null
    var sku_id: String? = null
    var brand_name: String? = null
    var question2: String? = null
    var full_image: String? = null
    var size: String? = null
    var mrp: Int? = null
    var cart_quantity: Int? = null
    var referral_point: Int? = null
    var out_of_stock: Boolean = false
    var item_note: itemNotes? = null

    class itemNotes {
        var title: String? = null
        var icon: String? = null
        var bg_color: String? = null
        var highlight_color: String? = null
    }
}
