package com.app.smytten.ui.shop.shopproductdetail

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.app.smytten.data.model.ResponseProductDetail
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

/**
 * Shade list of a product. Its layout is not part of the tree, so this is the plainest sheet that
 * opens with its caller's argument.
 */
class ShopProductDetailShadeListBSDialog : BottomSheetDialogFragment() {

    companion object {
        fun show(fm: FragmentManager, product: ResponseProductDetail?) {
            ShopProductDetailShadeListBSDialog().apply {
                arguments = bundleOf("product" to Gson().toJson(product))
            }.show(fm, "ShopProductDetailShadeListBSDialog")
        }
    }
}
