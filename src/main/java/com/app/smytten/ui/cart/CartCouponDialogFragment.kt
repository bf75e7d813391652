package com.app.smytten.ui.cart

import androidx.fragment.app.DialogFragment

/**
 * Only its request code (RequestCodes) is used; it is not rebuilt.
 */
class CartCouponDialogFragment : DialogFragment() {

    companion object
}
