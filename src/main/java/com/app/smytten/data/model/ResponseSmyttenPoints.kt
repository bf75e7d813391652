/*
 * Content gathers a user's scores, wallet balance and expiry, referral points, pending order
 * count, two timers in the cart's TrialHour shape, a birthday banner, a luxe banner with product
 * count and total price, and a raw expired-pass popup.
 */
package com.app.smytten.data.model

import com.google.gson.JsonElement

class ResponseSmyttenPoints : BaseResponse() {

    /**
     * An inner class, so each Content holds a reference to an enclosing ResponseSmyttenPoints.
     */
    inner class Content {
        var score: Int? = null
        var old_score: Int? = null
        var pending_score: Int? = null
        var wallet_balance: Int? = null
        var wallet_balance_expiry: String? = null
        var referral_point: Int? = null
        var referral_cart_point: Int? = null
        var pending_orders: Int? = null
        var trial_text: String? = null
        var is_active_orders: Boolean? = null
        var access_pass_timer: ResponseCart.TrialHour? = null
        var trial_hour: ResponseCart.TrialHour? = null
        var birthday_bash: BirthdayBash? = null
        var luxe_banner: LuxeBanner? = null
        var shopfront_wallet_band: String? = null
        var access_pass_expired_popup: JsonElement? = null
    }

    class BirthdayBash {
        var image: String? = null
        var lottie_image: String? = null
        var ratio: Float? = null
    }

    class LuxeBanner {
        var type: Int? = null
        var image_url: String? = null
        var num_of_products: Int? = null
        var total_price: Int? = null
    }
}
