/*
 * Handles the trial home tab feed's UI interactions, sending each to analytics, navigation or a
 * call on the tab's view model. For every interaction, any attached event is tracked and any
 * deeplink is opened before the type-specific branch runs, so one click can both deeplink and run
 * its branch. Most branches cast interactions.data to the model expected for that type and
 * delegate to tab.viewModel. The collector keeps no state of its own, and types it does not list
 * are ignored.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.frontlist.TrialProductDetail
import com.app.smytten.data.network.APICallBack
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.loge
import com.app.smytten.ui.brand.BrandActivity
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.home.mvvm.reward.invite.ReferFriendContactActivity
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.blackfriday.BlackFridayPassUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.poll.PollOfTheDayUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardDetailDataNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.surveyinline.TrialSurveyUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.myreviews.FeedbackViewActivity
import com.app.smytten.ui.myreviews.MyReviewBasicActivity
import com.app.smytten.ui.myreviews.MyReviewDetailedActivity
import com.app.smytten.ui.shop.shopproductdetail.TnCsDialogFragment
import com.app.smytten.ui.trial.TrialQuesDialog
import com.app.smytten.util.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

class TrailHomeTabInteractionCollector(private val tab: TrailHomeTab) : FlowCollector<UiInteractions> {

    override suspend fun emit(interactions: UiInteractions) {
        loge("${interactions.position}:${interactions.type} - ${interactions.deeplink} ")
        interactions.event?.let { event ->
            tab.trackEvent(event.eventName, event.params)
        }
        // The deeplink is opened with the source "trialfront" for every type, including types that
        // also do work below.
        interactions.deeplink?.let { (tab.activity as BaseActivity).getDeeplink(it, "trialfront") }

        when (interactions.type) {
            UiInteractionClick.LOAD_MORE -> {
                tab.viewModel.loadData()
            }

            UiInteractionClick.COLLECTION_LARGE_PRODUCT_CARD_CLICK,
            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CARD_CLICK,
            UiInteractionClick.COLLECTION_GRID_PRODUCT_CLICK,
            UiInteractionClick.COLLECTION_FEATURED_PRODUCT_CARD_CLICK -> {
                tab.openTrialProduct(interactions)
            }

            UiInteractionClick.COLLECTION_LARGE_PRODUCT_TRY_NOW_CLICK,
            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_TRY_NOW_CLICK -> {
                // An ad click impression is reported only when the product has a non-blank adId
                // and a callback.
                val product = interactions.data as TrialProductElementUiModel
                if (!product.adId.isNullOrBlank() && product.callback != null)
                    tab.viewModel.setAdsImpression(product.callback!!, "click")

                // This map is stored on the tab rather than tracked here. It is overwritten on
                // every try-now click, whichever branch below is taken.
                tab.addToCartDataToLog = mapOf(
                    "product_sku_id" to product.sku,
                    "product_name" to product.productName,
                    "brand_name" to product.brand,
                    "price" to product.price,
                    "category_name" to product.category,
                    "sub_category_name" to product.subcategory,
                    "sub_category1_name" to product.collection, //collection name
                    "click_source" to "home_page",
                    "source_name" to product.parentCollectionName,
                    "is_detail_page" to "no",
                    "product_type" to "points",
                    "product_position" to interactions.position
                )
                // Checks run in priority order. A product whose status string equals the CART enum
                // name is removed, so the button toggles. A product in review opens a review
                // screen. A product with questions opens the questions dialog. Any other product
                // is added to the cart.
                if (product.status.equals(TrialOrderStatus.CART.name)) {
                    tab.viewModel.removeFromCart(product)
                } else if (product.isInReviewState) {
                    // Redirect types 0 and 1 both open the basic review screen, 2 opens the
                    // detailed one and 3 the feedback view. A null redirect or any other type does
                    // nothing.
                    when (product.redirect?.type) {
                        0 -> MyReviewBasicActivity.start(
                            tab,
                            product.redirect
                        )
                        1 -> MyReviewBasicActivity.start(
                            tab,
                            product.redirect
                        )
                        2 -> MyReviewDetailedActivity.start(
                            tab,
                            product.redirect
                        )
                        3 -> FeedbackViewActivity.start(
                            tab.requireContext(),
                            product.redirect
                        )
                    }

                } else if (product.isQuestionAvailable) {
                    // The dialog is shown only while the fragment has a context. Otherwise the
                    // click is dropped.
                    tab.context?.let {
                        TrialQuesDialog(
                            it,
                            product,
                            0,
                            TrailHomeTabDialogCallback(tab)
                        ).show()
                    }
                } else {
                    tab.viewModel.addToCart(product)
                }
            }

            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_TOGGLE_TO_WISH_LIST_CLICK -> {
                tab.viewModel.toggleWishListItem(interactions.data as TrialProductElementUiModel)
            }

            UiInteractionClick.SHARE_CARD_CLICK -> {
                val data = interactions.data as TrialShareCardUiModel
                // Guests are sent to login first, and the "contact" type opens the contact
                // referral screen. Online, a cached profile share card is used if the profile has
                // any; otherwise the link is fetched. Offline, the card is built from the clicked
                // model's own fields.
                if (BaseActivity.GUEST)
                    GuestUserLoginActivity.start(tab.requireContext(), tab.childFragmentManager)
                else if (data.type == "contact")
                    ReferFriendContactActivity.start(tab.requireContext())
                else if (APICallBack.hasConnection) {
                    if (tab.viewModel.getProfile()?.share_card != null) {
                        val shareCard = tab.viewModel.getProfile()?.getShareCard(data.type)
                        // If the profile holds share cards but none for this type, the click does
                        // nothing.
                        if (shareCard == null) return
                        tab.shareCard(shareCard)
                    } else tab.viewModel.getShareLink(data.type)
                } else {
                    tab.shareCard(
                        TrialShareCardDetailDataNetworkModel(
                            data.title,
                            data.shareText,
                            data.shareWhatsapp,
                            data.shareSms,
                            data.shareTelegram,
                            data.bgColor,
                            data.mainColor,
                            data.headerImage,
                            data.headerImageRatio,
                            data.referCode,
                            data.isContact,
                            data.type
                        )
                    )
                }
            }

            UiInteractionClick.POLL_CLICK ->
                tab.viewModel.submitPoll(interactions.data as PollOfTheDayUiModel)


            UiInteractionClick.SURVEY_CLICK ->
                tab.viewModel.submitSurvey(interactions.data as TrialSurveyUiModel)


            UiInteractionClick.REVIEW_PRODUCT_CARD_CLICK -> {
                val productItem = interactions.data as TrialProductElementUiModel
                // The TrialProductDetail is built only to obtain the rating intent. Launching that
                // intent through the tab's result contract returns the outcome to the tab. Nothing
                // happens without a redirect or when no intent is returned.
                TrialProductDetail().apply {
                    image = productItem.productImage
                    name = productItem.productName
                    brand = productItem.brand
                    redirect = productItem.redirect
                    if (redirect != null) getRatingIntent(tab)?.let {
                        tab.rateAndReviewActivityResultContract.launch(it)
                    }
                }
            }


            UiInteractionClick.BLACK_HOUR_POPUP_CLICK,
            UiInteractionClick.COLLECTION_BLACK_HOUR_LARGE_CLICK ->
                tab.viewModel.getBlackHourDialog(interactions.data as TrialProductElementUiModel)


            UiInteractionClick.ADVERTISE_BANNER_VIEW_CLICK,
            UiInteractionClick.BANNER_VIEW_CLICK -> {
                val bannerItem = interactions.data as BannerViewElementUiModel
                // The banner click itself only reports an ad click impression when a callback
                // exists. Navigation relies on the deeplink handled above.
                bannerItem.callback?.let { callback -> tab.viewModel.setAdsImpression(callback, "click") }
            }
            UiInteractionClick.BLACK_FRIDAY_PASS_CLICK -> {
                // The cast only checks the data type and throws ClassCastException on a mismatch.
                // The value is not used.
                interactions.data as BlackFridayPassUiModel
                tab.viewModel.activatePass(true,true)
            }

            UiInteractionClick.BLACK_FRIDAY_INFO_CLICK -> {
                val productItem = interactions.data as BlackFridayPassUiModel
                // The dialog title falls back to "Smytten" when the pass has no title.
                TnCsDialogFragment.show(tab.childFragmentManager, false, productItem.title ?: "Smytten", productItem.description)
            }

            UiInteractionClick.ADVERTISE_BANNER_VIEW_INIT,
            UiInteractionClick.SHOPPABLE_VIDEO_VIEW_INIT ,
            UiInteractionClick.VIDEO_VIEW_ADS_INIT,
            UiInteractionClick.COLLECTION_REGULAR_ADS_INIT ->
                tab.viewModel.setAdsInit(interactions.data)

            // The holders send the view-all event; each brand row's view-all opens the trial brands.
            UiInteractionClick.BRAND_VIEW_STANDARD_VIEW_ALL_CLICK,
            UiInteractionClick.BRAND_VIEW_FEATURED_VIEW_ALL_CLICK,
            UiInteractionClick.BRAND_VIEW_GRID_VIEW_ALL_CLICK -> BrandActivity.start(tab.requireContext(), true)

            else -> {}
        }
    }
}
