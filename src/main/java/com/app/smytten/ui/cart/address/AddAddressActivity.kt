package com.app.smytten.ui.cart.address

import androidx.appcompat.app.AppCompatActivity

/**
 * Only its request code (RequestCodes) is used; it is not rebuilt.
 */
class AddAddressActivity : AppCompatActivity() {

    companion object
}
