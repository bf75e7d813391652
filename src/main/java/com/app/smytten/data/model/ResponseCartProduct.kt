/*
 * Holds one shop-cart line: product ids and texts, price figures, quantity, a note, stock and
 * offer flags, and buy-one-get-one strip data; select_item_list nests further lines of this same
 * shape.
 */
package com.app.smytten.data.model

class ResponseCartProduct {
    var id: String? = null
    var name: String? = null
    var sku: String? = null
    var brand_name: String? = null
    var question2: String? = null
    var image: String? = null
    var size: String? = null
    var mrp: Int? = null
    var quantity: Int? = null
    var offer_text: String? = null
    var discount_text: String? = null
    var display_selling_price: Int? = null
    /**
     * Shares the note shape of ResponseCartTrial, so trial and shop lines carry the same note
     * fields.
     */
    var item_note: ResponseCartTrial.itemNotes? = null
    /**
     * Defaults to false, not null, unlike the nullable flags around it.
     */
    var out_of_stock: Boolean = false
    var pincodeError: Boolean? = null
    var bogo_gradient: Boolean = false
    var bogo_data: BogoData? = null
    var select_item_list: ArrayList<ResponseCartProduct>? = null
    var offer_item: Boolean? = null

    class BogoData {
        var bogo_applied: BogoAvailableStrip? = null
        var bogo_available_strip: BogoAvailableStrip? = null
        var html_offer_text: String? = null
    }

    class BogoAvailableStrip {
        var left_icon: String? = null
        var right_icon: String? = null
        var html_text: String? = null
        var text_color: String? = null
    }
}
