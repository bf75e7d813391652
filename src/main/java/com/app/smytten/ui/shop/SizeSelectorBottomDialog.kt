package com.app.smytten.ui.shop

import androidx.core.os.bundleOf
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseProductDetail
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

/**
 * Size picker of the anchor-brand page. Its layout is not part of the tree, so this is the
 * plainest sheet that opens with its caller's arguments.
 */
class SizeSelectorBottomDialog : BottomSheetDialogFragment() {

    companion object {
        fun getInstance(
            variants: ResponseProductDetail?,
            selected: Int,
            cart: List<CartItemStore.CartStore>,
            name: String,
        ) = SizeSelectorBottomDialog().apply {
            arguments = bundleOf(
                "variants" to Gson().toJson(variants),
                "selected" to selected,
                "cart" to Gson().toJson(cart),
                "name" to name,
            )
        }
    }
}
