package com.app.smytten.ui.cart.payment

import android.os.Bundle

/**
 * Stand-in for the payment gateway screens, which are not rebuilt. Cash on delivery and zero
 * payments are still confirmed by BasePaymentActivity.init(); any gateway payment answers unpaid
 * through onError, which cancels the order and returns RESULT_CANCELED.
 */
open class UnpaidGatewayActivity : BasePaymentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (checkout != null && paymentMode != "cod" && payment != "0") {
            onError("The payment gateway is not available.", 0)
        }
    }
}
