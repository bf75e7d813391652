/*
 * Handles UI interaction events from a trial product collection on the wallet screen, dispatching
 * on the event type. Each handled branch that reads the event data casts it to
 * TrialProductElementUiModel, so emitters must send that type. A try-now tap takes a fixed order:
 * remove from cart, open a review screen, show the question dialog, or add to the cart directly,
 * and the first case that matches wins. Card taps open the product detail screen for a result, and
 * any unlisted type throws.
 */
package com.app.smytten.ui.wallet_cashback

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.extra.CODE
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.ui.myreviews.FeedbackViewActivity
import com.app.smytten.ui.myreviews.MyReviewBasicActivity
import com.app.smytten.ui.myreviews.MyReviewDetailedActivity
import com.app.smytten.ui.trial.TrialQuesDialog
import com.app.smytten.ui.trial.detail.TrialProductDetailActivity
import kotlinx.coroutines.flow.FlowCollector

internal class TrialCollectionInteractionCollector(private val walletActivity: WalletCashbackDetailActivity) : FlowCollector<UiInteractions> {
    override suspend fun emit(value: UiInteractions) {
        value.position.loge()
        when (value.type) {
            UiInteractionClick.BLACK_HOUR_POPUP_CLICK -> {
                // The popup opens only when the item has a free gift icon; otherwise the click
                // does nothing.
                val elementUiModel = (value.data as TrialProductElementUiModel)
                if (!elementUiModel.freeGiftIcon.isNullOrEmpty())
                    walletActivity.getBlackHourDialog(elementUiModel, value.position)

            }

            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_TOGGLE_TO_WISH_LIST_CLICK -> {
                // nothing to do
            }
            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_TRY_NOW_CLICK -> {
                value.data.let { data ->
                    val productItem = data as TrialProductElementUiModel

                    productItem.redirect?.type?.loge()

                    // An item already in the cart is taken out instead, and this return leaves
                    // emit altogether, so none of the later checks run.
                    if (productItem.status == TrialOrderStatus.CART.name) {
                        walletActivity.viewModel.removeFromCart(productItem)
                        return
                    }
                    if (productItem.isInReviewState) {
                        // redirect type selects the feedback screen: 0/1 basic, 2 detailed, 3 feedback view
                        when (productItem.redirect?.type ?: return) {
                            0,
                            1 -> {
                                MyReviewBasicActivity.start(walletActivity, productItem.redirect)
                            }

                            2 -> {
                                MyReviewDetailedActivity.start(walletActivity, productItem.redirect)
                            }

                            3 -> {
                                FeedbackViewActivity.start(walletActivity, productItem.redirect)
                            }
                        }
                        return
                    }

                    // When questions exist, the dialog is given position 0 and
                    // trialDialogCallback, whose OK button leads to addToCartFromMoreProducts.
                    // Without questions, the item goes to the cart at once with the event's own
                    // position.
                    if (productItem.isQuestionAvailable)
                        TrialQuesDialog(
                            walletActivity.context,
                            productItem,
                            0,
                            callback = walletActivity.trialDialogCallback
                        ).show()
                    else
                        walletActivity.addToCartFromMoreProducts(productItem, value.position)
                }
            }

            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CARD_CLICK -> {
                val trialProductElementUiModel = value.data as TrialProductElementUiModel
                // A productId that does not parse as an integer, such as "abc", opens nothing. For
                // "42", the detail screen gets 42 together with the brand, the event position and
                // the parent collection name.
                trialProductElementUiModel.productId.toIntOrNull()?.let { id ->
                    walletActivity.startActivityForResult(
                        TrialProductDetailActivity.getIntent(
                            context = walletActivity,
                            productId = trialProductElementUiModel.productId?.toIntOrNull() ?: 0,
                            collectionName = trialProductElementUiModel.brand,
                            position = value.position,
                            source = "trial_detail",
                            parent_collection = trialProductElementUiModel.parentCollectionName
                        ), TrialProductDetailActivity.CODE
                    )
                }
            }

            else -> throw IllegalArgumentException("un-known ui-interaction code: ${value.type}")
        }
    }
}
