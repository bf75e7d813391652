package com.app.smytten.ui.offer

import androidx.appcompat.app.AppCompatActivity

/**
 * Only its request code (RequestCodes) is used; it is not rebuilt.
 */
class OfferProductDetailActivity : AppCompatActivity() {

    companion object
}
