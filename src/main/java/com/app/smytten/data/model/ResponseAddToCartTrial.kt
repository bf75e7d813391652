/*
 * A trial add-to-cart response whose content is parsed into Content when it is read.
 */
package com.app.smytten.data.model

import com.google.gson.Gson
import com.google.gson.JsonElement

class ResponseAddToCartTrial : BaseResponse() {

    /**
     * Each read parses content afresh with a new Gson, so two reads give separate objects and
     * changes to one are not kept. A null content yields null.
     */
    val content_2: Content? get() = Gson().fromJson(content, Content::class.java)

    class Content {
        var up_selling: Boolean? = null
        var score: Int? = null
        var product_detail: ResponseProductDetail? = null
        var footer: ResponseCart.TrialHour? = null
        var access_pass_timer: ResponseCart.TrialHour? = null
        var access_pass_title: String? = null
        var access_pass_popup: JsonElement? = null
        var popup: JsonElement? = null
        var free_gift_popup: BlackFridayPopUpDetail.Content? = null
        /** The cart item a full-size or same-family conflict is about. */
        var item: JsonElement? = null
    }
}
