/*
 * Routes each UI interaction from the black hour screen to the activity by its type. It casts the
 * event data to the model that type carries, then opens a dialog, starts product detail, handles a
 * magic card, or adds to cart. Every event is logged first, and unlisted types are ignored.
 */
package com.app.smytten.data.model

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.extra.loge
import com.app.smytten.ui.shop.shopproductdetail.ShopProductDetailActivity

import kotlinx.coroutines.flow.FlowCollector

class BlackHourInteractionCollector(val activity: BlackHourActivity) :
    FlowCollector<UiInteractions> {
    override suspend fun emit(value: UiInteractions) {
        "${value.type} at ${value.position} pos.".loge()
        when (value.type) {

            UiInteractionClick.BLACK_HOUR_POPUP_CLICK -> {
                // This cast requires non-null ResponseProductDetail data; null or another type
                // throws here.
                val responseProductDetail = value.data as ResponseProductDetail
                // Both the popup and try-now paths reset the open position to -1; the card and
                // banner paths leave it unchanged.
                activity.setOpenPosition(-1)
                activity.getBlackHourDialog(responseProductDetail)
            }

            // Passes the detail object with an empty productId, and tags both source and category
            // as black_hour.
            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CARD_CLICK -> {
                val responseProductDetail = value.data as ResponseProductDetail
                activity.startActivity(
                    ShopProductDetailActivity.getIntent(
                        context = activity.context,
                        responseProductDetail = responseProductDetail,
                        productId = "",
                        source = "black_hour",
                        CategoryId = "black_hour"
                    )
                )
            }

            UiInteractionClick.BANNER_VIEW_CLICK -> {
                val banner = value.data as ResponseMagicCard.MagicCard
                activity.magicCardClick(banner)
            }

            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_TRY_NOW_CLICK -> {
                val responseProductDetail = value.data as ResponseProductDetail
                activity.setOpenPosition(-1)
                activity.addShopToCart(responseProductDetail)
            }


            else -> {}
        }
    }


}
