package com.app.smytten.ui.cart.payment

/**
 * Gateway screen stand-in: see UnpaidGatewayActivity.
 */
class PaytmUpiActivity : UnpaidGatewayActivity()
