package com.app.smytten.ui.cart.payment

import androidx.appcompat.app.AppCompatActivity

/**
 * Only its request code (RequestCodes) is used; it is not rebuilt.
 */
class SimplGetTokenActivity : AppCompatActivity() {

    companion object
}
