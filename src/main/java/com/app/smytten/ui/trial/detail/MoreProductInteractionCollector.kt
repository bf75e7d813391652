/*
 * Handles taps from the more-products list on the product detail screen. Each emitted
 * UiInteractions value is routed by its type. The popup click opens a dialog. The card click opens
 * a new detail screen for the tapped product. The try-now click removes the product from the cart,
 * opens a review screen, shows the questions dialog or adds the product to the cart. All the work
 * is handed to the TrialProductDetailActivity passed in at construction, through its viewModel,
 * dialog callback and helper methods.
 */
package com.app.smytten.ui.trial.detail

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.myreviews.FeedbackViewActivity
import com.app.smytten.ui.myreviews.MyReviewBasicActivity
import com.app.smytten.ui.myreviews.MyReviewDetailedActivity
import com.app.smytten.ui.trial.TrialQuesDialog
import kotlinx.coroutines.flow.FlowCollector

class MoreProductInteractionCollector(
    private val detailActivity: TrialProductDetailActivity
) : FlowCollector<UiInteractions> {
    /**
     * Each handled branch casts the data field to TrialProductElementUiModel, so a payload of
     * another type fails with ClassCastException.
     */
    override suspend fun emit(uiInteractions: UiInteractions) {
        loge(uiInteractions.position)
        when (uiInteractions.type) {
            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_TOGGLE_TO_WISH_LIST_CLICK -> {
            }

            UiInteractionClick.BLACK_HOUR_POPUP_CLICK -> {
                val contentProduct = uiInteractions.data as TrialProductElementUiModel
                // The dialog opens only when the product has a free-gift icon; a null or empty
                // icon makes the tap do nothing.
                if (!contentProduct.freeGiftIcon.isNullOrEmpty())
                    detailActivity.getBlackHourDialog(contentProduct, uiInteractions.position)
            }

            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CARD_CLICK -> {
                val contentProduct = uiInteractions.data as TrialProductElementUiModel

                // A non-numeric id such as "12a" gives null and ends the handler without
                // navigating.
                val productId = contentProduct.productId.toIntOrNull() ?: return
                val intent = TrialProductDetailActivity.getIntent(
                    detailActivity,
                    productId = productId,
                    searchQuery = contentProduct.brand,
                    index = uiInteractions.position,
                    searchType = "trial_product_view",
                    collectionName = contentProduct.parentCollectionName
                )
                detailActivity.startActivity(intent)
            }

            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_TRY_NOW_CLICK -> {
                val contentProduct = uiInteractions.data as TrialProductElementUiModel
                contentProduct.redirect?.type?.also {
                    loge(it)
                }
                // The checks run in order: a product already in the cart is removed, one in review
                // state opens a review screen, one with questions shows the dialog, and any other
                // is added to the cart.
                if (contentProduct.status.equals(TrialOrderStatus.CART.name)) {
                    detailActivity.viewModel.removeFromCart(contentProduct)
                } else if (contentProduct.isInReviewState)
                    // Redirect type picks the review screen
                    when (contentProduct.redirect?.type) {
                        // A null redirect or a type outside 0 to 3 matches no branch, so the tap
                        // does nothing.
                        0, 1 -> MyReviewBasicActivity.start(
                            detailActivity,
                            contentProduct.redirect
                        )

                        2 -> MyReviewDetailedActivity.start(
                            detailActivity,
                            contentProduct.redirect
                        )

                        3 -> FeedbackViewActivity.start(
                            detailActivity,
                            contentProduct.redirect
                        )

                    }
                else if (!contentProduct.isInReviewState && contentProduct.isQuestionAvailable) {
                    // The dialog gets the tapped product, as the wallet's collector does.
                    TrialQuesDialog(
                        detailActivity.context,
                        contentProduct,
                        0,
                        detailActivity.dialogCallback
                    ).show()
                    /**Check if questionarry is available*/
                } else {
                    detailActivity.addToCartFromMoreProducts(
                        contentProduct,
                        uiInteractions.position
                    )
                }
            }

            else -> {
                // Any type without its own branch throws here, and the exception ends the flow
                // collection.
                throw IllegalArgumentException("un-known ui-interaction code: ${uiInteractions.type}")
            }
        }
    }

}
