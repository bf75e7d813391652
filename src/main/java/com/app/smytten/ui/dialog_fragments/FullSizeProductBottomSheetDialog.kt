package com.app.smytten.ui.dialog_fragments

import androidx.fragment.app.FragmentManager

/**
 * Tells that the product (or one of its family) is already in the cart. [raw] is the product the
 * server answered with; callers pass different model types, and the sheet only needs to know that
 * it exists. With isInEditMode the cart already holds the full-size product itself.
 */
class FullSizeProductBottomSheetDialog : MyBottomSheetDialog() {
    companion object {
        fun show(fm: FragmentManager?, isInEditMode: Boolean, raw: Any?) = MyBottomSheetDialog.show(
            FullSizeProductBottomSheetDialog(), fm, null, "Already in your cart", "",
            if (isInEditMode) "The full-size product is already in your cart."
            else "A product of the same family is already in your cart.",
            "", "", "OK"
        )
    }
}
