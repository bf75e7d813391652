package com.app.smytten.ui.cart

import androidx.appcompat.app.AppCompatActivity

/**
 * The luxe checkout step is not part of the tree; this screen opens empty. PaymentErrorBottomSheet
 * calls back into it: with no checkout loaded here there is no order to pay, so both calls only
 * close this step.
 */
class LuxeCartActivity : AppCompatActivity() {

    companion object

    fun continueCod() {
        finish()
    }

    fun openPayment() {
        finish()
    }
}
