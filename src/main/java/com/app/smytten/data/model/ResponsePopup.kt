package com.app.smytten.data.model

import com.google.gson.Gson

class ResponsePopup : BaseResponse() {

    val content_2: Content? get() = Gson().fromJson(content, Content::class.java)

    class Content {
        var offer: Offer? = null
        var is_trial: Boolean? = null
        var is_multiple: Boolean? = null
    }

    class Offer {
        var trial_incentive_id: String? = null
        var ratio: Float? = null
        var wallet: Wallet? = null
    }

    /**
     * The offer's wallet part. The header row calls setWallets() before binding, but neither the
     * row nor its layout reads anything from it, so it has nothing to prepare.
     */
    class Wallet {
        fun setWallets() {}
    }

    class OfferItems
}
