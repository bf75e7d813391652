package com.app.smytten.data.model

class ResponseWalletDetail : BaseResponse() {

    class GuidedSteps {
        var icon: String? = null
        var htmlTitle: String? = null
        var htmlSubtitle: String? = null
    }
}
