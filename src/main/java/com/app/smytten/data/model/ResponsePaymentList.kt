/*
 * Adds two nested shapes to BaseResponse: a payment option with texts, an image and an offer with
 * its colour, and a popup with a header and subtitle.
 */
package com.app.smytten.data.model

class ResponsePaymentList : BaseResponse() {

    class Payments {
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var image: String? = null
        var offer: String? = null
        var offer_color: String? = null
    }

    class Popup {
        var header: String? = null
        var subtitle: String? = null
    }
}
