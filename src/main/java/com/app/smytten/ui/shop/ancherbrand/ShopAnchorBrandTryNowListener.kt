/*
 * Chooses the cart path after try-now loads a product's variants, using the same rules as the
 * any-click listener. Both flags are computed up front, and shade takes precedence over size. A
 * product with one option or none is added to the cart directly.
 */
package com.app.smytten.ui.shop.ancherbrand

import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.extra.warn
import com.app.smytten.ui.shop.SizeSelectorBottomDialog
import com.app.smytten.ui.shop.shopproductdetail.ShopProductDetailShadeListBSDialog

class ShopAnchorBrandTryNowListener(
    private val item: ResponseProductDetail,
    private val activity: ShopAnchorBrandActivity
) : BaseViewModelListener {

    override fun onComplete() {
        // For example, a null shade_count with a variant_color of three entries gives shade true,
        // so the size flag is not used.
        val shade = (item.shade_count ?: 0) > 1 || (item.variant_color?.size ?: 0) > 1
        val size = (item.size_count ?: 0) > 1 || (item.variant_size?.size ?: 0) > 1
        if (shade) {
            ShopProductDetailShadeListBSDialog.show(
                activity.supportFragmentManager,
                activity.viewModel.productVariants.value
            )
        } else if (size) {
            val source = CartItemStore.getInstance(activity.viewModel.productRepository.prefs).shopList
            val variants = activity.viewModel.productVariants.value
            // A null name is passed as an empty string. The selector starts at index 0 with the
            // stored shop list.
            SizeSelectorBottomDialog.getInstance(variants, 0, source, item.name ?: "")
                .show(activity.supportFragmentManager, "SIZE_DIALOG")
        } else {
            activity.addShopToCart(item)
        }
    }

    override fun onError(message: String?) {
        // Only non-null messages are shown, and no dialog opens on error.
        message?.let { warn(it, activity.mBinding?.root) }
    }
}
