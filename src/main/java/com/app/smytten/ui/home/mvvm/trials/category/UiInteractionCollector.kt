/*
 * Dispatches UI interaction events from the trial product list to the activity and its view model.
 * Each event is logged first. Its optional analytics event is tracked and its optional deeplink
 * opened with the "trialfront" source before the type-specific branch runs, so this also happens
 * for types the when ignores. Branches cover paging, opening product detail, cart and review
 * actions, black hour dialogs, wishlist toggles, black friday pass actions and ad impressions. Ad
 * view impressions are deduplicated through the activity's shared lastImpression collection, keyed
 * by ad id.
 */
package com.app.smytten.ui.home.mvvm.trials.category

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.blackfriday.BlackFridayPassUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.grid.CollectionGridElementUiModel
import com.app.smytten.ui.myreviews.FeedbackViewActivity
import com.app.smytten.ui.myreviews.MyReviewBasicActivity
import com.app.smytten.ui.myreviews.MyReviewDetailedActivity
import com.app.smytten.ui.shop.shopproductdetail.TnCsDialogFragment
import com.app.smytten.ui.trial.TrialQuesDialog
import kotlinx.coroutines.flow.FlowCollector

internal class UiInteractionCollector(private val activity: TrialProductListActivity) : FlowCollector<UiInteractions> {

    override suspend fun emit(interactions: UiInteractions) {
        loge("${interactions.position}:${interactions.type} - ${interactions.deeplink} ")

        interactions.event?.let {
            activity.trackEvent(it.eventName, it.params)
        }

        interactions.deeplink?.let {
            activity.getDeeplink(it, "trialfront")
        }

        when (interactions.type) {
            UiInteractionClick.LOAD_MORE -> {
                // Loads the next page with the activity's current filter and the view model's
                // current sort type, so appended items match those already shown.
                activity.viewModel.loadData(
                    "",
                    filters = activity.selectedFilter,
                    sort_by = activity.viewModel.trialSortType.value
                )
            }
            UiInteractionClick.COLLECTION_LARGE_PRODUCT_CARD_CLICK,
            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CARD_CLICK,
            UiInteractionClick.COLLECTION_GRID_PRODUCT_CLICK,
            UiInteractionClick.COLLECTION_FEATURED_PRODUCT_CARD_CLICK,
            UiInteractionClick.TRIAL_PRODUCT_CARD_CLICK -> {
                // Payloads of any other type fall through with no action. For grid items, the
                // wrapped any field must itself be a TrialProductElementUiModel, or the cast
                // throws.
                when (interactions.data) {
                    is TrialProductElementUiModel -> {
                        val model = (interactions.data as TrialProductElementUiModel)
                        activity.openTrialDetail(model.productId.toInt(), model.brand, interactions.position)
                    }
                    is CollectionGridElementUiModel -> {
                        val model = (interactions.data as CollectionGridElementUiModel).any as TrialProductElementUiModel
                        activity.openTrialDetail(model.productId.toInt(), model.brand, interactions.position)
                    }
                }
            }
            UiInteractionClick.TRIAL_PRODUCT_ADD_CART,
            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_TRY_NOW_CLICK -> {
                val model = (interactions.data as TrialProductElementUiModel)
                // A click impression is reported only for products with a non-blank adId, and only
                // when a callback exists.
                if (!model.adId.isNullOrBlank()) {
                    model.callback?.let { activity.viewModel.setAdsImpression(it, "click") }
                }
                // The log map is stored on the activity before the cart decision below. It is set
                // even when that decision removes the item or opens a review screen.
                activity.addToCartDataToLog = mapOf(
                    "product_sku_id" to model.sku,
                    "product_name" to model.productName,
                    "brand_name" to model.brand,
                    "price" to model.price,
                    "category_name" to model.category,
                    "sub_category_name" to model.subcategory,
                    "sub_category1_name" to model.collection,
                    "click_source" to "home_page",
                    "source_name" to model.parentCollectionName,
                    "is_detail_page" to "no",
                    "product_type" to "points",
                    "product_position" to interactions.position
                )
                loge("${model.trialStatus}")
                // The checks run in order. A product already in the cart is removed; one awaiting
                // review opens a review screen; one with questions opens the question dialog. Only
                // otherwise is it added directly.
                if (model.trialStatus == TrialOrderStatus.CART.name) {
                    activity.viewModel.removeFromCart(model)
                } else if (model.isInReviewState) {
                    // Redirect types 0 and 1 both open the basic review screen, 2 opens the
                    // detailed one and 3 the feedback view. A null redirect or any other type does
                    // nothing.
                    when (model.redirect?.type) {
                        0 -> {
                            MyReviewBasicActivity.start(activity, model.redirect)
                        }
                        1 -> {
                            MyReviewBasicActivity.start(activity, model.redirect)
                        }
                        2 -> {
                            MyReviewDetailedActivity.start(activity, model.redirect)
                        }
                        3 -> {
                            FeedbackViewActivity.start(activity, model.redirect)
                        }
                    }
                } else if (model.isQuestionAvailable) {
                    // The dialog gets the model and the activity's dialogCallback. addToCart is
                    // not called in this branch.
                    TrialQuesDialog(
                            activity.context,
                            model,
                            0,
                            activity.dialogCallback
                    ).show()
                } else {
                    activity.viewModel.addToCart(model)
                }
            }
            UiInteractionClick.BLACK_HOUR_POPUP_CLICK,
            UiInteractionClick.TRIAL_PRODUCT_BLACK_HOUR,
            UiInteractionClick.COLLECTION_BLACK_HOUR_LARGE_CLICK -> {
                val model = (interactions.data as TrialProductElementUiModel)
                activity.viewModel.getBlackHourDialog(model)
            }
            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_TOGGLE_TO_WISH_LIST_CLICK,
            UiInteractionClick.TRIAL_PRODUCT_WISHLIST -> {
                val model = (interactions.data as TrialProductElementUiModel)
                activity.viewModel.toggleWishListItem(model)
            }
            // Both banner kinds only report a click impression, and only when a callback is
            // present. No navigation happens here apart from any deeplink handled above.
            UiInteractionClick.ADVERTISE_BANNER_VIEW_CLICK,
            UiInteractionClick.BANNER_VIEW_CLICK -> {
                val banner = interactions.data as BannerViewElementUiModel
                banner.callback?.let { activity.viewModel.setAdsImpression(it, "click") }
            }
            UiInteractionClick.BLACK_FRIDAY_PASS_CLICK -> {
                val bfp = interactions.data as BlackFridayPassUiModel
                activity.viewModel.activatePass(true, true)
            }
            UiInteractionClick.BLACK_FRIDAY_INFO_CLICK -> {
                val bfp = interactions.data as BlackFridayPassUiModel
                // A null pass title falls back to the fixed "Smytten" title.
                TnCsDialogFragment.show(activity.supportFragmentManager, false, bfp.title ?: "Smytten", bfp.description)
            }
            UiInteractionClick.ADVERTISE_BANNER_VIEW_INIT -> {
                // The safe cast means a payload of another type is ignored instead of throwing.
                val banner = interactions.data as? BannerViewElementUiModel
                if (banner != null) {
                    // Report each ad view only once
                    if (!activity.lastImpression.contains(banner.adId)) {
                        activity.lastImpression.add(banner.adId)
                        activity.viewModel.setAdsImpression(banner.callback, "view")
                    }
                }
            }
            UiInteractionClick.COLLECTION_REGULAR_ADS_INIT -> {
                if (interactions.data is TrialProductRegularCarousalUiModel) {
                    val banner = (interactions.data as TrialProductRegularCarousalUiModel).adId
                    // The carousel's adId is the dedup key, and a null adId is replaced by the
                    // same fallback key each time. Carousels without an ad id therefore share one
                    // entry, and only the first of them is reported.
                    if (!activity.lastImpression.contains(banner ?: "")) {
                        activity.lastImpression.add((interactions.data as TrialProductRegularCarousalUiModel).adId ?: "")
                        (interactions.data as TrialProductRegularCarousalUiModel).trailProductElement.firstOrNull()?.let {
                            (it as TrialProductElementUiModel).callback?.let { it1 ->
                                activity.viewModel.setAdsImpression(
                                    it1, "view"
                                )
                            }
                        }
                        (interactions.data as TrialProductRegularCarousalUiModel).trailProductElement.getOrNull(1)?.let {
                            (it as TrialProductElementUiModel).callback?.let { it1 ->
                                activity.viewModel.setAdsImpression(
                                    it1, "view"
                                )
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

}
