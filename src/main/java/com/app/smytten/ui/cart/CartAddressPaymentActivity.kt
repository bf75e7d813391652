package com.app.smytten.ui.cart

import androidx.appcompat.app.AppCompatActivity

/**
 * The checkout step (address and payment choice) is not part of the tree; this screen opens empty
 * (CartsActivity passes "black_box_id"). PaymentErrorBottomSheet calls back into it: with no
 * checkout loaded here there is no order to pay, so both calls only close this step.
 */
class CartAddressPaymentActivity : AppCompatActivity() {

    companion object

    fun continueCod() {
        finish()
    }

    fun openPayment() {
        finish()
    }
}
