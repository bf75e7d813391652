package com.app.smytten.data.model

class ResponseCartCheckout : BaseResponse() {

    class Content {
        var primary_id: String? = null
    }

    class PinCodeError {
        var deeplink: String? = null
    }
}
