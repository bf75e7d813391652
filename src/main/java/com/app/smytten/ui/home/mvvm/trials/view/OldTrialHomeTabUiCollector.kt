/*
 * Turns each UiInteractions event from the trial home tab's list into navigation, view-model calls
 * and analytics events. One collector is bound to one OldTrialHomeTab, and every branch works
 * through that tab: its viewModel, its trackEvent and start helpers, its fragment manager, and the
 * shared lastImpression and addToCartDataToLog state. For each event the collector logs the type
 * and position, switches on the type and casts value.data to the model that type carries. Most
 * branches record an analytics map that includes the list position and then open a screen or ask
 * the view model to act. Types with no branch are ignored.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.ResponseCategoryList
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.data.model.frontlist.TrialProductDetail
import com.app.smytten.data.network.APICallBack
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.loge
import com.app.smytten.extra.logd
import com.app.smytten.extra.parseInt
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.brand.BrandActivity
import com.app.smytten.ui.category.CategoryListActivity
import com.app.smytten.ui.home.mvvm.reward.invite.ReferFriendContactActivity
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerfeatured.FeaturedBannerViewElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.blackfriday.BlackFridayPassUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.featured.TrialBrandCurationFeaturedUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.grid.TrialBrandCurationGridUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.standard.BrandCurationStandardUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.featuredcollection.FeaturedCollectionCarousalUiModelHolder
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.featuredcollection.FeaturedCollectionElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.poll.PollOfTheDayUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardDetailDataNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.subcategory.TrialSubCategoryGridUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.surveyinline.TrialSurveyUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.featured.FeaturedTrialProductCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.grid.CollectionGridElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.grid.TrialProductCurationGridUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.large.TrialProductLargeCarousalUiModel
import com.app.smytten.ui.home.mvvm.trials.category.TrialCategoryListActivity
import com.app.smytten.ui.myreviews.FeedbackListActivity
import com.app.smytten.ui.myreviews.FeedbackViewActivity
import com.app.smytten.ui.myreviews.MyReviewBasicActivity
import com.app.smytten.ui.myreviews.MyReviewDetailedActivity
import com.app.smytten.ui.shop.shopproductdetail.TnCsDialogFragment
import com.app.smytten.ui.trial.TrialQuesDialog
import com.app.smytten.util.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state of its own beyond the tab, so every side effect lands on the tab, its view model
 * or its host activity; several branches call requireContext or cast tab.activity, so events are
 * expected only while the tab is attached to a BaseActivity.
 */
internal class OldTrialHomeTabUiCollector(
    private val tab: OldTrialHomeTab,
) : FlowCollector<UiInteractions> {

    /**
     * Each branch casts value.data to the type tied to that interaction, so the emitter must pair
     * types and payloads correctly; a mismatched payload makes the cast throw ClassCastException
     * out of emit.
     */
    override suspend fun emit(value: UiInteractions) {
        // Logs every interaction before dispatch, including ones that fall through to the ignored
        // else branch.
        loge("${value.type} at ${value.position} pos.")
        when (value.type) {

            // Both black-hour interactions carry a product element and only ask the view model for
            // the black-hour dialog; nothing is tracked or navigated here.
            UiInteractionClick.COLLECTION_BLACK_HOUR_LARGE_CLICK,
            UiInteractionClick.BLACK_HOUR_POPUP_CLICK,
            -> (value.data as TrialProductElementUiModel).let {
                tab.viewModel.getBlackHourDialog(it)
            }

            // Paging needs no payload, so data is not read or cast.
            UiInteractionClick.LOAD_MORE -> tab.viewModel.loadData()

            UiInteractionClick.COLLECTION_LARGE_PRODUCT_CARD_CLICK,
            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CARD_CLICK,
            -> (value.data as TrialProductElementUiModel).also {
                loge(it)
                // The return is non-local, because also is inline, and leaves emit entirely; a
                // productId of "12" opens product 12, while a non-numeric id such as "abc" yields
                // null and skips both the detail screen and the click impression below.
                val ii = it.productId.toIntOrNull() ?: return
                tab.startTrialDetail(ii, brand = it.brand, headerName = it.parentCollectionName, position = value.position)
                // Unlike the try-now path, this click impression is sent whether or not the
                // product has an adId, and the callback is passed as is even if null.
                tab.viewModel.setAdsImpression(it.callback, "click")
            }

            UiInteractionClick.COLLECTION_LARGE_PRODUCT_TRY_NOW_CLICK,
            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_TRY_NOW_CLICK,
            -> (value.data as TrialProductElementUiModel).also {
                it.status?.let { status -> loge(status) }
                // A click impression is reported only for products carrying a non-blank adId and a
                // non-null callback.
                if (!it.adId.isNullOrBlank()) {
                    it.callback?.let {
                        tab.viewModel.setAdsImpression(it, "click")
                    }
                }
                // The analytics map is overwritten on every try-now tap before the cart decision,
                // so it always describes the latest tapped product, even when the tap removes from
                // cart or opens a review.
                tab.addToCartDataToLog = mapOf(
                    "product_sku_id" to it.sku,
                    "product_name" to it.productName,
                    "brand_name" to it.brand,
                    "price" to it.price,
                    "category_name" to it.category,
                    "sub_category_name" to (it.subcategory),
                    "sub_category1_name" to it.collection,
                    "click_source" to "home_page",
                    "source_name" to it.parentCollectionName,
                    "is_detail_page" to "no",
                    "product_type" to "points",
                    "product_position" to value.position
                )
                // A status equal to the CART constant's name makes the tap a removal; any other
                // status, including null, goes on to the review or add-to-cart checks.
                if (it.status.equals(TrialOrderStatus.CART.name)) {
                    tab.viewModel.removeFromCart(it)
                } else {
                    // Products already awaiting review open a review screen instead of being
                    // added, chosen by redirect.type.
                    if (it.isInReviewState) {
                        // Types 0 and 1 share the basic review screen, 2 opens the detailed one
                        // and 3 the feedback view; a null redirect or any other type does nothing.
                        if (it.redirect?.type == 0 || it.redirect?.type == 1) {
                            MyReviewBasicActivity.start(tab, it.redirect)
                        } else if (it.redirect?.type == 2) {
                            MyReviewDetailedActivity.start(tab, it.redirect)
                        } else if (it.redirect?.type == 3) {
                            FeedbackViewActivity.start(
                                tab.requireContext(),
                                it.redirect
                            )
                        }
                    } else {
                        // When questions must be answered first, the dialog opens with
                        // DialogCallback(tab) instead of adding directly; if the tab has no
                        // context the tap does nothing at all.
                        if (it.isQuestionAvailable) {
                            if (tab.context != null)
                                TrialQuesDialog(tab.context!!, it, 0, DialogCallback(tab)).show()
                        } else {
                            tab.viewModel.addToCart(it)
                        }
                    }
                }
            }

            // Wish-list toggling is left entirely to the view model with the tapped element.
            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_TOGGLE_TO_WISH_LIST_CLICK -> (value.data as TrialProductElementUiModel).also { tab.viewModel.toggleWishListItem(it) }
            // Share cards route by login state, card type and connectivity.
            UiInteractionClick.SHARE_CARD_CLICK -> (value.data as TrialShareCardUiModel).also {
                // Guests are sent to login instead of sharing, whatever the card type.
                if (BaseActivity.GUEST) {
                    GuestUserLoginActivity.start(
                        tab.requireContext(),
                        tab.childFragmentManager
                    )
                } else {
                    // The "contact" type opens the contact referral screen instead of a share
                    // sheet.
                    if (it.type == "contact") {
                        ReferFriendContactActivity.start(tab.requireContext())
                    } else {
                        // Online, a share card already on the cached profile is used directly; if
                        // the profile has none, the view model fetches a share link for the card
                        // type. If getShareCard returns null for that type, nothing is shared.
                        if (APICallBack.hasConnection) {
                            if (tab.viewModel.getProfile()?.share_card != null) {
                                tab.viewModel.getProfile()?.getShareCard(it.type)
                                    ?.let { it1 -> tab.shareCard(it1) }
                            } else {
                                tab.viewModel.getShareLink(it.type)
                            }
                        } else {
                            // Offline, the share data is rebuilt from the card's own fields, so
                            // sharing still works without a network call.
                            tab.shareCard(
                                TrialShareCardDetailDataNetworkModel(
                                    it.title,
                                    it.shareText,
                                    it.shareWhatsapp,
                                    it.shareSms,
                                    it.shareTelegram,
                                    it.bgColor,
                                    it.mainColor,
                                    it.headerImage,
                                    it.headerImageRatio,
                                    it.referCode,
                                    it.isContact,
                                    it.type
                                )
                            )
                        }
                    }
                }
            }

            // Each collection "view all" handler tracks Trial_Collection_Visit with a
            // collection_type label and then opens the collection from its header title, id and
            // inputType.
            UiInteractionClick.COLLECTION_LARGE_VIEW_ALL_CLICK -> (value.data as TrialProductLargeCarousalUiModel).also {
                val map = mapOf(
                    "collection_id" to it.id,
                    "collection_name" to it.headerData.title,
                    "collection_type" to "large",
                    "position" to value.position
                )
                tab.trackEvent(
                    "Trial_Collection_Visit",
                    map
                )
                tab.startTrialCollection(TrialList(it.headerData.title, it.id, it.headerData.inputType))
            }

            // The is-check makes this branch ignore payloads of any other type instead of
            // throwing, unlike most branches.
            UiInteractionClick.COLLECTION_REGULAR_ADS_INIT -> {
               if(value.data is TrialProductRegularCarousalUiModel){
                   (value.data as TrialProductRegularCarousalUiModel).also {
                       // report the view impression only once per ad
                       if(!tab.lastImpression.contains(it.adId ?: "")){
                           // Impressions are keyed by adId in the tab's lastImpression, so
                           // re-binding the same carousel does not report again; a null adId maps
                           // to the empty key, so after the first id-less ad reports, later
                           // id-less ads are skipped.
                           tab.lastImpression.add(it.adId ?: "")
                           // Only the first two products of the carousel report a view impression;
                           // a carousel with one product reports once, and an empty one reports
                           // nothing but is still marked as seen.
                           it.trailProductElement.firstOrNull()?.let { t ->
                               t.callback?.let {
                                   tab.viewModel.setAdsImpression(it, "view")
                               }
                           }
                           it.trailProductElement.getOrNull(1)?.let { t ->
                               t.callback?.let {
                                   tab.viewModel.setAdsImpression(it, "view")
                               }
                           }
                       }
                   }
               }
            }

            // headerData may be null here, so analytics falls back to an empty name while
            // TrialList receives the nullable title and inputType as they are.
            UiInteractionClick.COLLECTION_REGULAR_VIEW_ALL_CLICK -> (value.data as TrialProductRegularCarousalUiModel).also {
                val map = mapOf(
                    "collection_id" to it.id,
                    "collection_name" to (it.headerData?.title ?: ""),
                    "collection_type" to "regular",
                    "position" to value.position
                )
                tab.trackEvent(
                    "Trial_Collection_Visit",
                    map
                )
                tab.startTrialCollection(TrialList(it.headerData?.title, it.id, it.headerData?.inputType))
            }

            // Featured cards open the detail screen like large and regular cards but send no ad
            // click impression; a non-numeric productId ends emit without navigating.
            UiInteractionClick.COLLECTION_FEATURED_PRODUCT_CARD_CLICK -> (value.data as TrialProductElementUiModel).also {
                val ii = it.productId.toIntOrNull() ?: return
                tab.startTrialDetail(ii, brand = it.brand, headerName = it.parentCollectionName, position = value.position)
            }

            UiInteractionClick.COLLECTION_FEATURED_VIEW_ALL_CLICK -> (value.data as FeaturedTrialProductCarousalUiModel).also {
                val map = mapOf(
                    "collection_id" to it.id,
                    "collection_name" to it.headerData.title,
                    "collection_type" to "featured",
                    "position" to value.position
                )
                tab.trackEvent(
                    "Trial_Collection_Visit",
                    map
                )
                tab.startTrialCollection(TrialList(it.headerData.title, it.id, it.headerData.inputType))
            }

            // Poll answers are only logged and handed to the view model.
            UiInteractionClick.POLL_CLICK -> (value.data as PollOfTheDayUiModel).also {
                loge(it.id)
                tab.viewModel.submitPoll(it)
            }

            // Shows the pass terms in a dialog on the tab's child fragment manager, using
            // "Smytten" as the title when the model has none.
            UiInteractionClick.BLACK_FRIDAY_INFO_CLICK -> (value.data as BlackFridayPassUiModel).let {
                TnCsDialogFragment.show(
                    tab.childFragmentManager,
                    false,
                    it.title ?: "Smytten",
                    it.description
                )
            }

            // Builds a TrialProductDetail from the element only to obtain a rating intent from it.
            UiInteractionClick.REVIEW_PRODUCT_CARD_CLICK -> (value.data as TrialProductElementUiModel).let {
                TrialProductDetail().apply {
                    image = it.productImage
                    name = it.productName
                    brand = it.brand
                    // Without a redirect, takeIf yields null and no intent is built; a null intent
                    // or a null launcher on the tab also ends the chain silently.
                    redirect = it.redirect
                }.takeIf { detail -> detail.redirect != null }
                    ?.getRatingIntent(tab)?.also { intent ->
                        tab.rateAndReviewActivityResultContract?.launch(intent)
                    }
            }

            UiInteractionClick.REVIEW_VIEW_ALL_CLICK -> FeedbackListActivity.start(tab.requireContext())

            // Tracks the card as a collection_of_collection curation with both its own and its
            // parent's id, then navigates.
            UiInteractionClick.FEATURED_COLLECTION_CARD_CLICK -> (value.data as FeaturedCollectionElementUiModel).let { it ->
                val map = mapOf(
                    "curation_type" to "collection_of_collection",
                    "curation_id" to it.id,
                    "curation_name" to it.title,
                    "view_all_click" to "no",
                    "parent_collection_id" to it.parentCollectionID,
                    "parent_collection_name" to it.parentCollectionName,
                    "position" to value.position,
                    "carousel_position" to it.position
                )
                tab.trackEvent(
                    "Curation_Collection_Click",
                    map
                )
                // A null or blank deeplink opens an in-app featured collection built from the
                // parent collection id, card id and inputType; otherwise the host activity
                // resolves the deeplink with the "trialfront" source.
                it.deeplink.let { deeplink ->
                    if (deeplink == null || deeplink.isBlank()) {
                        TrialList(name = it.title).also { list ->
                            list.setFeaturedCollection(
                                it.parentCollectionID,
                                it.id,
                                it.inputType
                            )
                            tab.startTrialCollection(list)
                        }
                    } else {
                        (tab.activity as BaseActivity).getDeeplink(deeplink, "trialfront")
                    }
                }
            }

            // This "view all" only records analytics and opens nothing.
            UiInteractionClick.FEATURED_COLLECTION_VIEW_ALL_CLICK -> (value.data as FeaturedCollectionCarousalUiModelHolder).let {
                val map = mapOf(
                    "curation_type" to "collection_of_collection",
                    "parent_collection_id" to it.id,
                    "view_all_click" to "yes",
                    "parent_collection_name" to it.headerData.title,
                    "position" to value.position
                )
                tab.trackEvent(
                    "Curation_Collection_Click",
                    map
                )
            }

            // A missing category_id is passed as -1.
            UiInteractionClick.SUB_CATEGORY_GRID_VIEW_ALL_CLICK -> {
                (value.data as TrialSubCategoryGridUiModel).let { it ->
                    CategoryListActivity.start(
                        tab.context,
                        false,
                        it.category_id ?: -1,
                        true
                    )
                }
            }

            // Sub-category taps always record the parent name, using an empty string when absent,
            // before choosing the destination.
            UiInteractionClick.SUB_CATEGORY_GRID_ELEMENT_CLICK -> (value.data as ResponseCategoryList.SubCategoryList).let {
                tab.trackEvent(
                    "Category_collection_trial",
                    mapOf("parent_collection_name" to (it.parentName ?: ""))
                )
                // A store_id that parses to a positive number opens a store-backed list; a null
                // store_id counts as 0 and takes the else branch.
                if ((it.store_id?.parseInt() ?: 0) > 0) {
                    TrialCategoryListActivity.start(
                        tab.view?.context,
                        TrialList(
                            it.name,
                            it.store_id?.parseInt(),
                            it.anchor_brand_view
                        )
                    )
                } else {
                    // Without a store, the list is built as a featured collection with the parent
                    // id, trialfront id and inputType, plus the category, subcategory and
                    // collection ids.
                    TrialList(it.name).also { list ->
                        list.setFeaturedCollection(it.parentId, it.trialfront_id, it.inputType)
                        list.category_id = it.category_id
                        list.subcategory_id = it.subcategory_id
                        list.collection_id = it.collection_id
                        TrialCategoryListActivity.start(tab.view?.context, list)
                    }
                }
            }

            // All three brand "view all" handlers differ only in the curation_type label and all
            // open the same brand screen; the curation id is tracked but not passed to it.
            UiInteractionClick.BRAND_VIEW_STANDARD_VIEW_ALL_CLICK -> (value.data as BrandCurationStandardUiModel).let {
                val map = mapOf(
                    "curation_type" to "standard",
                    "view_all_click" to "yes",
                    "parent_collection_id" to it.id,
                    "parent_collection_name" to it.headerData.title,
                    "position" to value.position
                )
                tab.trackEvent(
                    "Curation_Collection_Click",
                    map
                )
                BrandActivity.start(tab.requireContext(), true)
            }

            UiInteractionClick.BRAND_VIEW_FEATURED_VIEW_ALL_CLICK -> (value.data as TrialBrandCurationFeaturedUiModel).let {
                val map = mapOf(
                    "curation_type" to "featured",
                    "parent_collection_id" to it.id,
                    "view_all_click" to "yes",
                    "parent_collection_name" to it.getHeaderData().title,
                    "position" to value.position
                )
                tab.trackEvent(
                    "Curation_Collection_Click",
                    map
                )
                BrandActivity.start(tab.requireContext(), true)
            }

            UiInteractionClick.BRAND_VIEW_GRID_VIEW_ALL_CLICK -> (value.data as TrialBrandCurationGridUiModel).let {
                val map = mapOf(
                    "curation_type" to "grid",
                    "parent_collection_id" to it.id,
                    "parent_collection_name" to (it.headerData?.title ?: ""),
                    "view_all_click" to "yes",
                    "position" to value.position
                )
                tab.trackEvent(
                    "Curation_Collection_Click",
                    map
                )
                BrandActivity.start(tab.requireContext(), true)
            }

            // Standard and featured brand cards share this logic and differ only in the
            // curation_type label.
            UiInteractionClick.BRAND_VIEW_STANDARD_CARD_CLICK -> (value.data as BrandCurationStandardWrapperModel).let {
                val map = mapOf(
                    "curation_id" to it.id,
                    "curation_name" to it.title,
                    "curation_type" to "standard",
                    "view_all_click" to "no",
                    "parent_collection_id" to it.parentId,
                    "parent_collection_name" to it.parentName,
                    "position" to value.position,
                    "carousel_position" to it.position
                )
                tab.trackEvent(
                    "Curation_Collection_Click",
                    map
                )
                // deeplink is read as non-null here; a blank one opens the collection in-app,
                // using storeId converted to a string and false as the last argument, while a
                // non-blank one goes to the activity without a source.
                it.deeplink.let { deeplink ->
                    if (deeplink.isBlank()) {
                        TrialList(
                            it.title,
                            it.id,
                            it.inputType,
                            it.storeId.toString(),
                            false
                        ).also {
                            tab.startTrialCollection(it)
                        }
                    } else {
                        (tab.activity as BaseActivity).getDeeplink(deeplink)
                    }
                }
            }

            // Same handling as the standard card above, tracked with curation_type "featured".
            UiInteractionClick.BRAND_VIEW_FEATURED_CARD_CLICK -> (value.data as BrandCurationStandardWrapperModel).let {
                val map = mapOf(
                    "curation_id" to it.id,
                    "view_all_click" to "no",
                    "curation_name" to it.title,
                    "curation_type" to "featured",
                    "parent_collection_id" to it.parentId,
                    "parent_collection_name" to it.parentName,
                    "position" to value.position,
                    "carousel_position" to it.position
                )
                tab.trackEvent(
                    "Curation_Collection_Click",
                    map
                )
                it.deeplink.let { deeplink ->
                    if (deeplink.isBlank()) {
                        TrialList(
                            it.title,
                            it.id,
                            it.inputType,
                            it.storeId.toString(),
                            false
                        ).also {
                            tab.startTrialCollection(it)
                        }
                    } else {
                        (tab.activity as BaseActivity).getDeeplink(deeplink)
                    }
                }
            }

            // Survey answers are only logged and handed to the view model.
            UiInteractionClick.SURVEY_CLICK -> (value.data as TrialSurveyUiModel).also {
                loge(it.id)
                tab.viewModel.submitSurvey(it)
            }

            // Grid "view all" follows the same tracking and navigation pattern as the other
            // collection types, with collection_type "grid".
            UiInteractionClick.COLLECTION_GRID_VIEW_ALL_CLICK -> (value.data as TrialProductCurationGridUiModel).also {
                val map = mapOf(
                    "collection_id" to it.id,
                    "collection_name" to it.headerData.title,
                    "collection_type" to "grid",
                    "position" to value.position
                )
                tab.trackEvent(
                    "Trial_Collection_Visit",
                    map
                )
                tab.startTrialCollection(TrialList(it.headerData.title, it.id, it.headerData.inputType))
            }

            UiInteractionClick.COLLECTION_GRID_PRODUCT_CLICK -> (value.data as CollectionGridElementUiModel).let {
                // The grid element wraps its product in a loosely typed field, which must hold a
                // TrialProductElementUiModel for the cast to succeed.
                val productElement = (it.any as TrialProductElementUiModel)
                // A non-numeric productId ends emit here, and nothing is opened.
                val ii = productElement.productId.toIntOrNull() ?: return
                tab.startTrialDetail(
                    ii,
                    brand = productElement.brand,
                    headerName = productElement.parentCollectionName,
                    position = value.position
                )
            }

            // Trial banners are tracked as "ad" banners, with an empty redirect_url and a
            // carousel_position of 0 when those values are missing, then handled as a magic card
            // by the host activity.
            UiInteractionClick.BANNER_VIEW_CLICK -> (value.data as BannerViewElementUiModel).also {
                val map = mapOf(
                    "banner_id" to it.bannerId,
                    "banner_name" to it.name,
                    "banner_section" to "home_page",
                    "banner_source" to "trial",
                    "banner_type" to "ad",
                    "redirect_url" to (it.deeplink ?: ""),
                    "position" to value.position,
                    "carousel_position" to (it.position ?: 0)
                )
                tab.trackEvent(
                    "AdBanner_Click",
                    map
                )
                (tab.activity as BaseActivity).magicCardClick(it.magicCard, false)
            }

            // Advertiser banners skip analytics and instead report a click impression after the
            // magic card is handled.
            UiInteractionClick.ADVERTISE_BANNER_VIEW_CLICK -> (value.data as BannerViewElementUiModel).also {
                (tab.activity as BaseActivity).magicCardClick(it.magicCard, false)
                tab.viewModel.setAdsImpression(it.callback, "click")
            }

            // Featured banners open a collection keyed by banner id and inputType instead of a
            // magic card.
            UiInteractionClick.FEATURE_BANNER_CLICK -> (value.data as FeaturedBannerViewElementUiModel).let {
                val map = mapOf(
                    "banner_id" to it.id,
                    "banner_name" to it.title,
                    "banner_section" to "home_page",
                    "banner_source" to "trial",
                    "banner_type" to "featured",
                    "position" to value.position
                )
                tab.trackEvent(
                    "AdBanner_Click",
                    map
                )
                TrialList(it.title).also { list ->
                    list.setFeaturedBanner(it.id, it.inputType)
                    tab.startTrialCollection(list)
                }
                // Logs an empty message after navigation.
                loge("")
            }

            // Pass activation passes true for both of the view model's flags, whatever the tapped
            // model contains; only the model's id is read, for logging.
            UiInteractionClick.BLACK_FRIDAY_PASS_CLICK -> (value.data as BlackFridayPassUiModel).let {
                logd(it.id)
                tab.viewModel.activatePass(true, true)
            }

            else -> {

            }
        }
    }
}
