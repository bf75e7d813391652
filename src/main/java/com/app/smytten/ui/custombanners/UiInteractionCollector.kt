/*
 * Handles each UI interaction from the custom banners list in a fixed order. It logs the
 * interaction, tracks its event with the banner section and source set to Custom, and opens its
 * deeplink if present. It then acts on the click type through the activity's view model. The plus,
 * minus and wishlist product-card clicks send guests to login and stop. Card clicks open product
 * detail for a result.
 */
package com.app.smytten.ui.custombanners

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.extra.CODE
import com.app.smytten.extra.loge
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.shop.shopproductdetail.ShopProductDetailActivity
import com.app.smytten.util.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

class UiInteractionCollector<T>(private val bannersActivity: CustomBannersActivity) :
    FlowCollector<UiInteractions> {
    override suspend fun emit(value: UiInteractions) {
        "${value.position}:${value.type} - ${value.deeplink} ".loge()
        // track event
        value.event?.let {
            // The Custom keys are on the right of the map plus, so they replace any banner_section
            // or banner_source already in the event's params.
            bannersActivity.trackEvent(
                it.eventName,
                it.params + mapOf(
                    "banner_section" to "Custom",
                    "banner_source" to "Custom",
                ),
            )
        }
        // open deeplink
        value.deeplink?.let { bannersActivity.getDeeplink(it, "custom") }
        // handle click events
        when (value.type) {
            // LOAD_MORE reads no payload and only triggers the view model's loadData.
            UiInteractionClick.LOAD_MORE -> bannersActivity.viewModel.loadData()
            UiInteractionClick.SHOP_PRODUCT_CARD_BFD -> {
                // In every product card branch, data must be a ShopProductElementUiModel, or the
                // cast throws.
                val s = value.data as ShopProductElementUiModel
                bannersActivity.viewModel.getBlackHourDialog(s)

            }

            UiInteractionClick.SHOP_PRODUCT_CARD_PLUS -> {
                // The event and deeplink above have already run for guests; the early return only
                // skips the cart, ad and wishlist steps.
                if (BaseActivity.GUEST) {
                    GuestUserLoginActivity.start(
                        bannersActivity,
                        bannersActivity.supportFragmentManager
                    )
                    return
                }
                val s = value.data as ShopProductElementUiModel
                // An ad click is reported only when adId is neither null nor blank and callback is
                // not null.
                if (!s.adId.isNullOrBlank()) {
                    s.callback?.let { adData ->
                        bannersActivity.viewModel.setAdsImpression(
                            adData,
                            "click"
                        )
                    }
                }
                // true marks the plus click; the minus branch passes false to the same call.
                bannersActivity.viewModel.addToCartShop(s, true)
            }

            UiInteractionClick.SHOP_PRODUCT_CARD_MINUS -> {
                if (BaseActivity.GUEST) {
                    GuestUserLoginActivity.start(
                        bannersActivity,
                        bannersActivity.supportFragmentManager
                    )
                    return
                }
                val s = value.data as ShopProductElementUiModel
                if (!s.adId.isNullOrBlank()) {
                    s.callback?.let { adData ->
                        bannersActivity.viewModel.setAdsImpression(
                            adData,
                            "click"
                        )
                    }
                }
                bannersActivity.viewModel.addToCartShop(s, false)
            }

            UiInteractionClick.SHOP_PRODUCT_CARD_WISHLIST -> {
                if (BaseActivity.GUEST) {
                    GuestUserLoginActivity.start(
                        bannersActivity,
                        bannersActivity.supportFragmentManager
                    )
                    return
                }
                val s = value.data as ShopProductElementUiModel
                bannersActivity.viewModel.addToWishlistShop(s)
            }

            // handle click for each card
            UiInteractionClick.SHOP_PRODUCT_CARD_CLICK -> {
                val s = value.data as ShopProductElementUiModel
                // Unlike plus and minus, this reports the click with no adId check and passes
                // callback as it is.
                bannersActivity.viewModel.setAdsImpression(s.callback, "click")
                // Uses request code ShopProductDetailActivity.CODE, so the result returns to the
                // banners activity.
                bannersActivity.startActivityForResult(
                    ShopProductDetailActivity.getIntent(
                        bannersActivity.context,
                        s.id,
                        s.sku,
                        sectionName = "search_shop_Collection",
                        subSectionName = ""
                    ), ShopProductDetailActivity.CODE
                )
            }


            else -> "un-known ui-interaction code: ${value.type}".loge()
        }
    }
}
