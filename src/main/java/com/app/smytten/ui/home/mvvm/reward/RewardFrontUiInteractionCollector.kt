/*
 * Turns each UI interaction emitted by the reward front screen into analytics, navigation or
 * view-model work on the owning fragment. Each value is first logged. If it carries an event, that
 * event is tracked with banner_section and banner_source added. If it carries a deeplink, the
 * deeplink goes to the hosting BaseActivity. Then a when on the type casts interactions.data to
 * the model that click expects and starts an activity, calls the fragment's viewModel or shows a
 * dialog; types with no branch are only logged. The fragment's activity, context, fragment
 * managers and viewModel are read on every emit, so the require* calls throw if a value arrives
 * after the fragment has detached.
 */
package com.app.smytten.ui.home.mvvm.reward

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.ResponseCategoryList
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.data.network.APICallBack
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.CODE
import com.app.smytten.extra.MoEngageEventLegacyWrapper
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.extra.loge
import com.app.smytten.extra.parseInt
import com.app.smytten.extra.toast
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.category.CategoryListActivity
import com.app.smytten.ui.dialog_fragments.MyBottomSheetDialog
import com.app.smytten.ui.home.mvvm.reward.invite.ReferFriendContactActivity
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.featured.TrialBrandCurationFeaturedUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.grid.TrialBrandCurationGridUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.standard.BrandCurationStandardUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.featuredcollection.FeaturedCollectionCarousalUiModelHolder
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.featuredcollection.FeaturedCollectionElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardDetailDataNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.subcategory.TrialSubCategoryGridUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.reward.RewardProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.voucher.RewardVoucherListElementUiModel
import com.app.smytten.ui.home.mvvm.trials.category.TrialCategoryListActivity
import com.app.smytten.ui.smyttenbucks.coupon.SmyttenReferralCouponDetailActivity
import com.app.smytten.ui.smyttenbucks.reward.BucksProductDetailActivity
import com.app.smytten.ui.trial.TrialQuesDialog
import com.app.smytten.util.BaseActivity
import com.moengage.core.internal.utils.getSystemService
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects UiInteractions as a kotlinx FlowCollector, so collecting a flow with this object calls
 * emit once per value, in order, on the collecting coroutine.
 */
class RewardFrontUiInteractionCollector(private val rewardFragment: RewardFrontFragment) : FlowCollector<UiInteractions> {

    /**
     * The event and deeplink steps run before the type dispatch. An interaction carrying a
     * deeplink and a handled type therefore does both, and the early returns below skip only the
     * type-specific work.
     */
    override suspend fun emit(interactions: UiInteractions) {
        "${interactions.position}:${interactions.type} - ${interactions.deeplink} ".loge()
        interactions.event?.let {
            // Map plus keeps every key of it.params, but banner_section and banner_source from the
            // right-hand map replace any same-named keys. For example, params
            // {banner_source=Trial, id=5} becomes {banner_source=Reward, id=5,
            // banner_section=home_page}.
            rewardFragment.trackEvent(it.eventName, it.params + mapOf("banner_section" to "home_page", "banner_source" to "Reward"))
        }
        interactions.deeplink?.let {
            (rewardFragment.activity as BaseActivity).getDeeplink(it, "rewardfront")
        }
        when(interactions.type){
            // All five ad-initialisation types share one path: the raw, uncast data is handed to
            // the view model unchanged.
            UiInteractionClick.COLLECTION_REGULAR_ADS_INIT,
            UiInteractionClick.SHOP_PRODUCT_ELEMENT_ADS_INIT,
            UiInteractionClick.ADVERTISE_BANNER_VIEW_INIT,
            UiInteractionClick.VIDEO_VIEW_ADS_INIT,
            UiInteractionClick.SHOPPABLE_VIDEO_VIEW_INIT ->{
                rewardFragment.viewModel.setAdsInit(interactions.data)
            }

            UiInteractionClick.LOAD_MORE -> {
                // Paging is left entirely to the view model; nothing here tracks whether a load is
                // already in progress.
                rewardFragment.viewModel.loadData()
            }

            UiInteractionClick.COLLECTION_REWARD_PRODUCT_CARD_CLICK -> {
                // An as cast throws ClassCastException if data holds another type. Every branch
                // below relies on the emitter pairing each click type with its matching model.
                val model = interactions.data as TrialProductElementUiModel
                // Started for a result with the activity's CODE request code, so the outcome
                // returns to the fragment rather than to this collector.
                rewardFragment.startActivityForResult(
                    BucksProductDetailActivity.getIntent(
                        rewardFragment.requireActivity(),
                        model.id,
                        "home"
                    ), BucksProductDetailActivity.CODE
                )
            }

            UiInteractionClick.COLLECTION_REWARD_PRODUCT_TRY_NOW_CLICK -> {
                val model = interactions.data as TrialProductElementUiModel
                // The status is compared case-sensitively with the enum constant's name, so only
                // the exact string "CART" means the item is already in the cart. That case calls
                // referralCartUpdate with false. Any other status shows the question dialog when
                // one exists, or otherwise calls referralCartUpdate with true.
                if (model.status.equals(TrialOrderStatus.CART.name, ignoreCase = false)) {
                    rewardFragment.viewModel.referralCartUpdate(model, false)
                } else if (model.isQuestionAvailable) {
                    val dialog =
                        rewardFragment.context?.let { TrialQuesDialog(it, model, 0, RewardFrontFragmentTrialDialogCallback(rewardFragment)) }
                    dialog?.show()
                } else {
                    rewardFragment.viewModel.referralCartUpdate(model, true)
                }
            }

            UiInteractionClick.COLLECTION_REWARD_REGULAR_VIEW_ALL_CLICK -> {
                val model = interactions.data as RewardProductRegularCarousalUiModel
                RewardProductListActivity.start(
                    rewardFragment.requireContext(),
                    model.id,
                    model.headerData.title,
                    model.headerData.inputType
                )
            }

            UiInteractionClick.VOUCHER_CARD_CLICK -> {
                // A bare cast statement: when it succeeds, interactions.data is smart-cast, so the
                // following lines read id and redeem_id without a local variable.
                interactions.data as RewardVoucherListElementUiModel
                SmyttenReferralCouponDetailActivity.start(
                    rewardFragment.requireContext(),
                    interactions.data.id,
                    interactions.data.redeem_id ?: ""
                )
            }
            UiInteractionClick.VOUCHER_CARD_COPY_CLICK -> {
                val model = interactions.data as RewardVoucherListElementUiModel
                // The clipboard service is looked up through the fragment's context.
                val clipboard: ClipboardManager =
                    rewardFragment.context?.let { getSystemService(it, Context.CLIPBOARD_SERVICE) } as ClipboardManager
                // The clip's text is the voucher code; "label" is only the clip's description.
                val clip = ClipData.newPlainText("label", model.voucher_code)
                clipboard.setPrimaryClip(clip)
                "Copied!".toast(rewardFragment.context)
            }
            UiInteractionClick.VOUCHER_CARD_REDEEM_CLICK -> {
                val model = interactions.data as RewardVoucherListElementUiModel
                // Guests are sent to login through the parent fragment manager, and the return
                // leaves emit so no redemption starts.
                if (BaseActivity.GUEST) {
                    GuestUserLoginActivity.start(rewardFragment.requireContext(), rewardFragment.parentFragmentManager)
                    return
                }
                // Tracked before the question check, so the voucher click is recorded both for
                // direct redemption and for the confirmation path.
                MoEngageEventLegacyWrapper.smyttenBucksVoucherClick(model.id, model.title, model.smytten_cash, model.expiry_date)
                // A null or blank question means redemption needs no confirmation, and the view
                // model redeems by id at once.
                if (model.question.isNullOrBlank()) {
                    rewardFragment.viewModel.redeemCoupon(model.id)
                } else {
                 // The Handler on the main looper makes the receiver's results arrive on the main
                 // thread. RewardFrontFragmentSetUpUiReceiver is given the voucher model so it can
                 // act on the user's choice.
                 var receiver = MyResultReceiver(Handler(Looper.getMainLooper()))
                    receiver.receiver = RewardFrontFragmentSetUpUiReceiver(rewardFragment,model)
                    // The bottom sheet shows the voucher's question, with Cancel and a redeem
                    // button whose label includes the voucher's smytten_cash amount.
                    MyBottomSheetDialog.show(
                        rewardFragment.parentFragmentManager,
                        receiver,
                        "Proceed with Redemption",
                        "",
                        model.question ?: "",
                        "",
                        "Cancel",
                        "Redeem <$> ${model.smytten_cash}"
                    )
                }
            }


            UiInteractionClick.BRAND_VIEW_GRID_VIEW_ALL_CLICK -> {
                val model = interactions.data as TrialBrandCurationGridUiModel
                // A null header title is tracked as an empty string, so parent_collection_name is
                // always present.
                rewardFragment.trackEvent(
                    "Curation_Collection_Click", mapOf(
                        "curation_type" to "grid",
                        "parent_collection_id" to model.id,
                        "parent_collection_name" to (model.headerData?.title ?: ""),
                        "view_all_click" to "yes",
                        "position" to interactions.position
                    )
                )
                // The grid view-all opens the same trial brand listing as the standard and
                // featured view-alls; the model only feeds the tracking map.
                CategoryListActivity.start(rewardFragment.requireContext(),
                    isTrial = true,
                    isCategory = false)
            }

            UiInteractionClick.BRAND_VIEW_STANDARD_VIEW_ALL_CLICK -> {
                val model = interactions.data as BrandCurationStandardUiModel
                rewardFragment.trackEvent(
                    "Curation_Collection_Click", mapOf(
                        "curation_type" to "standard",
                        "view_all_click" to "yes",
                        "parent_collection_id" to model.id,
                        "parent_collection_name" to model.headerData.title,
                        "position" to interactions.position
                    )
                )
                CategoryListActivity.start(rewardFragment.requireContext(),
                    isTrial = true,
                    isCategory = false)
            }

            UiInteractionClick.BRAND_VIEW_STANDARD_CARD_CLICK -> {
                // Standard and featured brand cards share this model type and this routing; only
                // curation_type in the event differs.
                val model = interactions.data as BrandCurationStandardWrapperModel
                rewardFragment.trackEvent(
                    "Curation_Collection_Click", mapOf(
                        "curation_id" to model.id,
                        "curation_name" to model.title,
                        "curation_type" to "standard",
                        "view_all_click" to "no",
                        "parent_collection_id" to model.parentId,
                        "parent_collection_name" to model.parentName,
                        "position" to interactions.position,
                        "carousel_position" to model.position
                    )
                )
                // A blank deeplink means the card is opened as a trial collection built from its
                // own title, id, input type, store id (as text) and anchor brand view. Otherwise
                // the deeplink goes to the activity without a source tag.
                if (model.deeplink.isBlank()) {
                    val trialList = TrialList(model.title, model.id, model.inputType, model.storeId.toString(), model.anchorBrandView)
                    rewardFragment.startTrialCollection(trialList)
                } else {
                    (rewardFragment.activity as BaseActivity).getDeeplink(model.deeplink)
                }
            }

            UiInteractionClick.BRAND_VIEW_FEATURED_VIEW_ALL_CLICK -> {
                val model = interactions.data as TrialBrandCurationFeaturedUiModel
                rewardFragment.trackEvent(
                    "Curation_Collection_Click", mapOf(
                        "curation_type" to "featured",
                        "parent_collection_id" to model.id,
                        "view_all_click" to "yes",
                        "parent_collection_name" to model.getHeaderData().title,
                        "position" to interactions.position
                    )
                )
                CategoryListActivity.start(rewardFragment.requireContext(),
                    isTrial = true,
                    isCategory = false)
            }

            UiInteractionClick.BRAND_VIEW_FEATURED_CARD_CLICK -> {
                val model = interactions.data as BrandCurationStandardWrapperModel
                rewardFragment.trackEvent(
                    "Curation_Collection_Click", mapOf(
                        "curation_id" to model.id,
                        "view_all_click" to "no",
                        "curation_name" to model.title,
                        "curation_type" to "featured",
                        "parent_collection_id" to model.parentId,
                        "parent_collection_name" to model.parentName,
                        "position" to interactions.position,
                        "carousel_position" to model.position
                    )
                )
                // Same routing as the standard card branch above.
                if (model.deeplink.isBlank()) {
                    val trialList = TrialList(model.title, model.id, model.inputType, model.storeId.toString(), model.anchorBrandView)
                    rewardFragment.startTrialCollection(trialList)

                } else {
                    (rewardFragment.activity as BaseActivity).getDeeplink(model.deeplink)
                }
            }

            UiInteractionClick.SUB_CATEGORY_GRID_VIEW_ALL_CLICK -> {
                val model = interactions.data as TrialSubCategoryGridUiModel
                // A missing category_id is passed as -1.
                CategoryListActivity.start(rewardFragment.context, false, model.category_id ?: -1, true)
            }

            UiInteractionClick.SUB_CATEGORY_GRID_ELEMENT_CLICK -> {
                val model = (interactions.data as ResponseCategoryList.SubCategoryList)
                rewardFragment.trackEvent("Category_collection_trial", mapOf("parent_collection_name" to (model.parentName ?: "")))
                // A null store_id counts as 0 and takes the else branch. A value above zero opens
                // the listing for that store, together with the anchor brand view.
                if ((model.store_id?.parseInt() ?: 0) > 0) {
                    TrialCategoryListActivity.start(rewardFragment.view?.context, TrialList(model.name, model.store_id?.parseInt(),model.anchor_brand_view))
                } else {
                    // Without a store, the listing is described as a featured collection: parent
                    // id, trialfront id and input type, plus category, subcategory and collection
                    // ids copied from the element.
                    val trialList = TrialList(model.name)
                    trialList.setFeaturedCollection(model.parentId, model.trialfront_id, model.inputType)
                    trialList.category_id = model.category_id
                    trialList.subcategory_id = model.subcategory_id
                    trialList.collection_id = model.collection_id
                    TrialCategoryListActivity.start(rewardFragment.view?.context, trialList)
                }
            }

            UiInteractionClick.FEATURED_COLLECTION_VIEW_ALL_CLICK -> {
                val holder = interactions.data as FeaturedCollectionCarousalUiModelHolder
                rewardFragment.trackEvent(
                    "Curation_Collection_Click", mapOf(
                        "curation_type" to "collection_of_collection",
                        "parent_collection_id" to holder.id,
                        "view_all_click" to "yes",
                        "parent_collection_name" to holder.headerData.title,
                        "position" to interactions.position
                    )
                )
                // A null or blank header deeplink opens the collection from the header's title,
                // the holder's id and the input type. Otherwise the deeplink is resolved with the
                // "trialfront" source.
                if (holder.headerData.deeplink.isNullOrBlank()) {
                    val trialList = TrialList(holder.headerData.title, holder.id, holder.headerData.inputType)
                    rewardFragment.startTrialCollection(trialList)
                } else {
                    (rewardFragment.activity as BaseActivity).getDeeplink(holder.headerData.deeplink, "trialfront")
                }
            }

            UiInteractionClick.FEATURED_COLLECTION_CARD_CLICK -> {
                val model = interactions.data as FeaturedCollectionElementUiModel
                rewardFragment.trackEvent(
                    "Curation_Collection_Click", mapOf(
                        "curation_type" to "collection_of_collection",
                        "curation_id" to model.id,
                        "curation_name" to model.title,
                        "view_all_click" to "no",
                        "parent_collection_id" to model.parentCollectionID,
                        "parent_collection_name" to model.parentCollectionName,
                        "position" to interactions.position,
                        "carousel_position" to model.position
                    )
                )
                // Element cards build the collection from the parent collection id and their own
                // id; a deeplink, when present, is resolved with the "reward" source.
                if (model.deeplink.isNullOrBlank()) {
                    val trialList = TrialList(model.title)
                    trialList.setFeaturedCollection(model.parentCollectionID, model.id, model.inputType)
                    rewardFragment.startTrialCollection(trialList)
                } else {
                    (rewardFragment.activity as BaseActivity).getDeeplink(model.deeplink, "reward")
                }
            }

            // The checks run in a fixed order, and each return ends emit. Guests go to login,
            // through the child fragment manager here. Contact cards open the contact picker.
            // Offline, the card shares its own fields. Online, the profile's stored share card for
            // this type is used when present, else the view model fetches a share link.
            UiInteractionClick.SHARE_CARD_CLICK -> {
                val model = interactions.data as TrialShareCardUiModel
                if (BaseActivity.GUEST) {
                    GuestUserLoginActivity.start(rewardFragment.requireContext(), rewardFragment.childFragmentManager)
                    return
                }
                if (model.type == "contact") {
                    ReferFriendContactActivity.start(rewardFragment.requireContext())
                    return
                }
                // Offline: share using the data already held by the card
                if (!APICallBack.hasConnection) {
                    rewardFragment.shareCard(
                        TrialShareCardDetailDataNetworkModel(
                        model.title, model.shareText, model.shareWhatsapp, model.shareSms, model.shareTelegram,
                        model.bgColor, model.mainColor, model.headerImage, model.headerImageRatio, model.referCode, model.isContact,model.type)
                    )
                    return
                }
                // When there is no profile, or it has no share_card, the share link is requested
                // from the network instead.
                if (rewardFragment.viewModel.userRepository.profile?.share_card != null) {
                    val shareCard =
                        rewardFragment.viewModel.userRepository.profile?.getShareCard(model.type)
                    // If the profile has no share card for this type, getShareCard's null result
                    // means nothing is shared and nothing is fetched.
                    shareCard?.let { rewardFragment.shareCard(it) }
                } else
                    rewardFragment.viewModel.getShareLink(model.type)
            }
            else -> {
                "un-known ui-interaction code: ${interactions.type}".loge()
            }

        }

    }
}
