package com.app.smytten.ui.cart.payment

/**
 * Gateway screen stand-in: see UnpaidGatewayActivity. The companion carries its request code.
 */
class PayTMActivity : UnpaidGatewayActivity() {

    companion object
}
