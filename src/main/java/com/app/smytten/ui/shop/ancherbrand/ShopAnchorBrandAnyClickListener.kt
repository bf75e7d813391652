/*
 * Decides how a product gets into the cart once its variants have loaded. onComplete opens the
 * shade list when there is more than one shade, otherwise the size selector when there is more
 * than one size, and otherwise adds the item directly. The shade check runs first, so a product
 * with both several shades and several sizes only opens the shade list. onError shows any non-null
 * message as a warning on the activity's root view.
 */
package com.app.smytten.ui.shop.ancherbrand

import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.extra.warn
import com.app.smytten.ui.shop.SizeSelectorBottomDialog
import com.app.smytten.ui.shop.shopproductdetail.ShopProductDetailShadeListBSDialog

class ShopAnchorBrandAnyClickListener(
    private val item: ResponseProductDetail,
    private val activity: ShopAnchorBrandActivity
) : BaseViewModelListener {
    override fun onComplete() {
        // A null count or list counts as 0, so shade_count 2 with a null variant_color still opens
        // the shade list.
        if ((item.shade_count ?: 0) > 1 || (item.variant_color?.size
                ?: 0) > 1
        ) {
            ShopProductDetailShadeListBSDialog.show(
                activity.supportFragmentManager,
                activity.viewModel.productVariants.value
            )
            return
        }

        if ((item.size_count ?: 0) > 1 || (item.variant_size?.size
                ?: 0) > 1
        ) {
            // The size selector gets the variants loaded into the view model, the starting index
            // 0, and the shop list from CartItemStore built on the repository prefs.
            val source = CartItemStore.getInstance(activity.viewModel.productRepository.prefs)
                .shopList
            val variants = activity.viewModel.productVariants.value
            SizeSelectorBottomDialog.getInstance(variants, 0, source, item.name.orEmpty())
                .show(activity.supportFragmentManager, "SIZE_DIALOG")
            return
        }

        // Reached only when neither shades nor sizes exceed one.
        activity.addShopToCart(item)
    }

    override fun onError(message: String?) {
        message?.let {
            warn(it, activity.mBinding?.root)
        }
    }
}
