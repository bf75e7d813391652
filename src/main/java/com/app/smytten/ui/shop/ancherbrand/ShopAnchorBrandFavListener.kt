/*
 * Handles the result of a favourite toggle: it shows any message, flips the item's flag, refreshes
 * the list row and hides the loader.
 */
package com.app.smytten.ui.shop.ancherbrand

import com.app.smytten.callbacks.BaseStringViewModelListener
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.extra.hide
import com.app.smytten.extra.warn

class ShopAnchorBrandFavListener(
    private val activity: ShopAnchorBrandActivity,
    private val item: ResponseProductDetail
) : BaseStringViewModelListener {

    override fun onComplete(message: String?) {
        message?.let { warn(it, activity.mBinding?.root) }
        // The wishlist event is logged only when the item was not a favourite before this toggle,
        // so only additions are logged.
        if (item.is_favorite == false) {
            activity.logProductWishlistEvent(item)
        }
        // false becomes true, while both true and null become false.
        item.is_favorite = item.is_favorite == false
        activity.updateRecyclerViewListNotify(item)
        activity.mBinding?.llLoader?.hide()
    }
    override fun onError(message: String?) {
        // An error hides the loader and leaves the flag unchanged.
        activity.mBinding?.llLoader?.hide()
    }
}
