package com.app.smytten.data.model

class ResponseCartCheckout : BaseResponse() {

    /** The order to pay ([payable] rupees), or [pincode_error] when the address can't be served. */
    class Content {
        var primary_id: String? = null
        var payable: Int? = null
        var pincode_error: PinCodeError? = null
    }

    class PinCodeError {
        var title: String? = null
        var subtitle: String? = null
        var deeplink: String? = null
    }
}
