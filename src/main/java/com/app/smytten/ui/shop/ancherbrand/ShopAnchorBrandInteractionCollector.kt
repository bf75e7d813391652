/*
 * Collects UI interaction events from the anchor-brand product list. Each event is logged, and its
 * analytics event (if any) is tracked, then its deeplink (if any) is opened, before the click type
 * is dispatched. Try-now loads the product variants and hands the choice to
 * ShopAnchorBrandTryNowListener. Favourite calls the view model with a ShopAnchorBrandFavListener.
 * Plus and minus call addShopToCart, and black hour opens a dialog. Guest users are sent to login
 * for try-now, plus and minus, but not for favourite or black hour.
 */
package com.app.smytten.ui.shop.ancherbrand

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.extra.loge
import com.app.smytten.extra.show
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.util.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

class ShopAnchorBrandInteractionCollector(
    private val activity: ShopAnchorBrandActivity
) : FlowCollector<UiInteractions> {

    override suspend fun emit(value: UiInteractions) {
        with(value) {
            loge("$type at $position pos.")

            event?.let {
                // With Map plus, the fixed banner_section and banner_source values replace any
                // same-named keys in the event's params.
                activity.trackEvent(it.eventName, it.params + mapOf("banner_section" to "home_page", "banner_source" to "shop"))
            }
            deeplink?.let { activity.getDeeplink(it, "shopanchorbrand") }

            try {
                when (type) {
                    UiInteractionClick.PRODUCT_COLLECTION_TRY_NOW_VIEW_CLICK -> {
                        if (BaseActivity.GUEST) {
                            GuestUserLoginActivity.start(activity, activity.supportFragmentManager)
                        } else {
                            val item = data as ResponseProductDetail
                            // When sku is null, no variants are requested and nothing else
                            // happens.
                            item.sku?.let { sku ->
                                activity.viewModel.getProductVariants(sku, ShopAnchorBrandTryNowListener(item, activity))
                            }
                        }
                    }
                    UiInteractionClick.PRODUCT_COLLECTION_FAV_VIEW_CLICK -> {
                        val item = data as ResponseProductDetail
                        // The loader is shown only when both id and is_favorite are set, but
                        // setProductFav is still called otherwise. The listener hides the loader
                        // in both callbacks.
                        if (item.id != null && item.is_favorite != null) activity.mBinding?.llLoader?.show()
                        item.is_favorite?.let { loge(it) }
                        activity.viewModel.setProductFav(item.id, item.sku, item.is_favorite, item.price, ShopAnchorBrandFavListener(activity, item))
                    }
                    UiInteractionClick.PRODUCT_COLLECTION_CART_PLUS_VIEW_CLICK -> {
                        if (BaseActivity.GUEST) {
                            GuestUserLoginActivity.start(activity, activity.supportFragmentManager)
                        } else {
                            val item = data as ResponseProductDetail
                            activity.addShopToCart(item)
                        }
                    }
                    UiInteractionClick.PRODUCT_COLLECTION_CART_MINUS_VIEW_CLICK -> {
                        if (BaseActivity.GUEST) {
                            GuestUserLoginActivity.start(activity, activity.supportFragmentManager)
                        } else {
                            val item = data as ResponseProductDetail
                            // Minus makes the same call as plus, with false as the second
                            // argument.
                            activity.addShopToCart(item, false)
                        }
                    }
                    UiInteractionClick.PRODUCT_COLLECTION_BLACK_HOUR_VIEW_CLICK -> {
                        val item = data as ResponseProductDetail
                        activity.getBlackHourDialog(item)
                    }
                    else -> Unit
                }
            } catch (e: Exception) {
                // Any exception, including a ClassCastException when data is not a
                // ResponseProductDetail, is printed, and the click is dropped.
                e.printStackTrace()
            }
        }
    }
}
