/*
 * Turns feed JSON into typed network models and then into UI models for a list. DESERIALIZER reads
 * each object's "type" string and picks a concrete network model class for it. Gson then fills
 * that class, and the placeholder IdAndVersionUnKnown is returned when the type is not listed or
 * parsing fails. mapNetworkModelToUiModel takes one such model, branches on its runtime class,
 * picks a payload wrapper from fields such as data, detail or bannerData, and builds the matching
 * UI model, or returns null when there is nothing to show or building throws. The companion's two
 * counters are shared across all calls: each matched branch bumps both inside its log line, and
 * only the two setters reset them.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper

import androidx.annotation.Keep

import com.app.smytten.data.model.CartItemStore
import com.app.smytten.extra.jsonInt
import com.app.smytten.extra.jsonString
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerfeatured.FeaturedBannerViewCarousalNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerfeatured.FeaturedBannerViewElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewCarousalNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewTimerCarousalNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewTitleCarousalNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.TrialAdvertiseBannerViewCarousalNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.timer.BannerViewTimerCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.title.BannerTitleViewCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.blackfriday.BlackFridayPassNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.blackfriday.BlackFridayPassUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BranCurationStandardNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandFeaturedNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.TrialBrandCurationCollectionNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.TrialBrandCurationFeaturedNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.TrialBrandCurationGridNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.TrialBrandCurationTrendingNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.featured.TrialBrandCurationFeaturedUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.grid.TrialBrandCurationGridUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.searchcollection.SearchBrandCollectionUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.searchfeatured.SearchBrandFeaturedUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.standard.BrandCurationStandardUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.trending.BrandCurationTrendingUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.category.ShopCategoryCollectionNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.CategoryCarousalLargeNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.CategoryCarousalNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.CategoryCarousalSmallNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.horizontal.CategoryCarousalHorizontalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.small.CategoryCarousalSmallUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.vertical.CategoryCarousalVerticalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.collection.ShopCollectionNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.custom.CustomBannerContentViewNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.custom.CustomBannerContentViewUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.custom.CustomBannerMixContentViewUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.custom.CustomMixBannerContentViewNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.dealofday.ShopDealOfDayNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.dealofday.ShopDealOfDayUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.discoverable.ShopDiscoverableNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.discoverable.ShopDiscoverableUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.featuredcollection.FeaturedCollectionCarousalUiModelHolder
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.featuredcollection.FeaturedCollectionItemNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.feedback.TrialAdFeedbackProductNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.feedback.TrialFeedbackListProductNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.feedback.TrialFeedbackListUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.feedback.TrialFeedbackProductNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.feedback.TrialFeedbackUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.poll.PollOfDayNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.poll.PollOfTheDayUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.popupad.ShopSnackbarCollectionUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.popupad.TrialSnackbarNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.review.TrialRateAndReviewProductNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.review.TrialRateAndReviewUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductAdsSmallCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductCollectionGridNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductCollectionNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductCollectionSmallNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementAdNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopSnackbarCollectionNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.store.ShopStoreCardUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.store.StoreViewNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.store.SuperStoreViewNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.story.ShopStoryNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.story.ShopStoryUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.subcategory.TrialSubCategoryGridNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.subcategory.TrialSubCategoryGridUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.surveyinline.TrialSurveyNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.surveyinline.TrialSurveyUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory.CircularViewCarousalNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory.CircularViewCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductCollectionGridNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductFeaturedCollectionNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductLargeCarousalNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductRegularCarousalNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.featured.FeaturedTrialProductCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.grid.TrialProductCurationGridUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.large.TrialProductLargeCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.reward.RewardProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.AdsVideoFeedCarousalListNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.AdsVideoFeedCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.TrialAdsShoppableVideoNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.VideoFeedCarousalListNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.VideoFeedCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable.ShopAdsShoppableVideoUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable.TrialAdsShoppableVideoUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.voucher.RewardVoucherListUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.voucher.RewardVoucherNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.models.shop.ShopCategoryCollectionUiModel
import com.app.smytten.ui.home.mvvm.sharedui.models.shop.ShopCollectionUiModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonDeserializer
import com.google.gson.reflect.TypeToken

/**
 * Common shape of every feed element network model. The annotation keeps the interface through
 * code shrinking, because Gson creates the implementing classes by reflection through
 * DESERIALIZER.
 */
@Keep
interface FeedViewNetworkModelMarker {
    /**
     * Mutable because DESERIALIZER overwrites it with the JSON "type" string after Gson builds the
     * concrete model, so on that path the value equals the key that chose the class.
     */
    var type: String
    /**
     * Nullable. Many mappers prefer the chosen wrapper's own id and use this one only as the
     * fallback, in the form it.id ?: pageElement.id.
     */
    val id: String?
    val version: Int
    /**
     * Both position and priority are optional. Nearly every mapper places the element with
     * position ?: priority ?: 0, so position wins, then priority, then 0. For example, position
     * null and priority 4 gives 4, and both null gives 0.
     */
    val position: Int?
    val priority: Int?

    companion object {
        // Not matched in DESERIALIZER's when, so an element whose type equals this string is
        // handled like any other unlisted type.
        const val ID_AND_VERSION_TYPE_UN_KNOWN = "un-known-type"
        // The keys below are compared exactly, case included, against the JSON "type" field. Go by
        // the DESERIALIZER mapping, not the constant name: for example, this grid key selects
        // TrialProductCollectionGridNetworkModel.
        const val ID_AND_VERSION_TYPE_TRAIL_PRODUCT_GRID = "COLLECTION_GRID"
        // Selects TrialRateAndReviewProductNetworkModel, which the mapper hands whole to
        // TrialRateAndReviewUiModel.
        const val ID_AND_VERSION_TYPE_REVIEW = "REVIEW"
        // Selects TrialAdFeedbackProductNetworkModel, not TrialSurveyNetworkModel; the inline
        // survey key below selects the latter.
        const val ID_AND_VERSION_TYPE_SURVEY = "SURVEY"
        const val ID_AND_VERSION_TYPE_INLINE_SURVEY = "INLINE_SURVEY"
        const val ID_AND_VERSION_TYPE_SHOP_PRODUCT_COLLECTION = "PRODUCT_COLLECTION"
        const val ID_AND_VERSION_TYPE_SHOP_CATEGORY_COLLECTION = "CATEGORY_COLLECTION"
        const val ID_AND_VERSION_TYPE_PRODUCT_COLLECTION_LARGE = "COLLECTION_LARGE"
        const val ID_AND_VERSION_TYPE_PRODUCT_COLLECTION_REGULAR = "COLLECTION_REGULAR"
        const val ID_AND_VERSION_TYPE_FEATURED_PRODUCT_COLLECTION = "COLLECTION_FEATURED"
        const val ID_AND_VERSION_TYPE_FEATURED_BRAND = "FEATURED_BRAND"
        const val ID_AND_VERSION_TYPE_VIDEO = "APP_VIDEO"
        const val ID_AND_VERSION_TYPE_SHARE_CARD = "SHARE_CARD"
        // FEEDBACK and SURVEY both end in TrialFeedbackUiModel, through two separate mapper arms
        // that build it the same way.
        const val ID_AND_VERSION_TYPE_FEEDBACK = "FEEDBACK"
        const val ID_AND_VERSION_TYPE_FEEDBACK_LIST = "FEEDBACK_LIST"
        const val ID_AND_VERSION_TYPE_POLL = "POLL"
        const val ID_AND_VERSION_TYPE_CURATION_GRID = "BRAND_VIEW_GRID"
        const val ID_AND_VERSION_TYPE_STORE = "STORE"
        const val ID_AND_VERSION_TYPE_SUPER_STORE = "SUPER_STORE"
        const val ID_AND_VERSION_TYPE_VOUCHER = "VOUCHER"

        const val ID_AND_VERSION_TYPE_SUB_CATEGORY_GRID = "SUBCATEGORY_GRID_1"
        // Lowercase, unlike the other keys. Matching is exact, so "CATEGORY" would not select
        // CircularViewCarousalNetworkModel.
        const val ID_AND_VERSION_TYPE_CATEGORY = "category"
        const val ID_AND_VERSION_TYPE_SHOP_STORY = "VIDEO_COLLECTION"
        const val ID_AND_VERSION_TYPE_SHOP_DISCOVERABLE = "DISCOVERABLE"
        const val ID_AND_VERSION_TYPE_SHOP_DEAL_OF_THE_DAY = "DEAL_OF_THE_DAY"
        const val ID_AND_VERSION_TYPE_ADVERTISE_VIDEO = "VIDEO_AD"
        const val ID_AND_VERSION_TYPE_ADVERTISE_BANNER = "BANNER_AD"
        const val ID_AND_VERSION_TYPE_ADVERTISE_SHOPPABLE_VIDEO = "SHOPPABLE_VIDEO"
        const val ID_AND_VERSION_TYPE_BRAND_VIEW_FEATURED = "BRAND_VIEW_FEATURED"
        const val ID_AND_VERSION_TRENDING_BRANDS = "TRENDING_BRANDS"
        const val ID_AND_VERSION_TYPE_BRAND_VIEW_STANDARD = "BRAND_VIEW_STANDARD"
        const val ID_AND_VERSION_CATEGORY_CAROUSAL = "CATEGORY_CAROUSAL"

        const val ID_AND_VERSION_TYPE_FEATURED_BANNER = "FEATURED_BANNER"
        // The three AD_CONTENT keys select three different banner network models: plain, timer and
        // title. Each maps to its own UI model.
        const val ID_AND_VERSION_TYPE_AD_BANNER = "AD_CONTENT_1"
        const val ID_AND_VERSION_TYPE_AD_BANNER_TIMER = "AD_CONTENT_TIMER"
        const val ID_AND_VERSION_TYPE_AD_BANNER_TITLE = "AD_CONTENT_2"

        const val ID_AND_VERSION_TYPE_FEATURED_COLLECTION = "FEATURED_COLLECTION"

        const val ID_AND_VERSION_TYPE_CUSTOM_BANNER = "CUSTOM_BANNERS"
        const val ID_AND_VERSION_TYPE_CUSTOM_MIX_BANNER = "CUSTOM_BANNERS_MIX"

        const val ID_AND_VERSION_TYPE_BFS_PASS = "ACCESS_PASS"
        const val ID_AND_VERSION_TYPE_POPUP_SHOP_COLLECTION = "POPUP_SHOP_COLLECTION"

        // The bare "COLLECTION" key, distinct from every COLLECTION_* key. It selects
        // ShopCollectionNetworkModel, whose mapper switches between trial and shop output.
        const val ID_AND_VERSION_TYPE_COLLECTION = "COLLECTION"

        const val ID_AND_VERSION_SHOP_COLLECTION_GRID = "PRODUCT_GRID"
        const val ID_AND_VERSION_SHOP_COLLECTION_SMALL = "PRODUCT_COLLECTION_SMALL"
        // Selects TrialBrandCurationCollectionNetworkModel, which the mapper turns into
        // SearchBrandCollectionUiModel, whatever screenName is.
        const val ID_AND_VERSION_SHOP_COLLECTION = "SHOP_COLLECTION"
        // POPUP_BANNER and POPUP_SHOP_COLLECTION select different network models, but both end in
        // ShopSnackbarCollectionUiModel.
        const val ID_AND_VERSION_POPUP_BANNER = "POPUP_BANNER"
        const val ID_AND_VERSION_SHOP_PRODUCT_ELEMENT_AD = "SHOP_PRODUCT_AD"
        const val ID_AND_VERSION_CATEGORY_CAROUSAL_LARGE = "CATEGORY_CAROUSAL_LARGE"
        const val ID_AND_VERSION_CATEGORY_CAROUSAL_SMALL = "CATEGORY_CAROUSAL_SMALL"
        // A running counter shared by every call of mapNetworkModelToUiModel in the process. Each
        // matched branch pre-increments it inside its log message, so the first element after a
        // reset to 0 logs as "1:1". Both counters feed only log text and never affect which UI
        // model is built.
        private var trialFrontIndex = 0
        // Reset independently of trialFrontIndex, so the two can drift apart. After ten elements,
        // resetting only listIndex to 0 makes the next log read "11:1".
        private var listIndex = 0

        // Because of the pre-increment, the next matched element logs index + 1. Passing 5 makes
        // the next line start with "6:".
        fun setTrialFrontIndex(index: Int) {
            trialFrontIndex = index
        }

        // Resets the second counter with the same pre-increment rule, leaving trialFrontIndex
        // untouched.
        fun setListIndex(index: Int) {
            listIndex = index
        }

        // Builds the UI model for one deserialized element, chosen by its runtime class. Each arm
        // logs, picks its payload (usually the first data entry or detail, in an order set per
        // arm) and returns null when that payload is missing, so callers must drop nulls. The
        // optional arguments reach only the arms that read them: list for trial carousels,
        // cartStore and cartHash for shop products, and isGridView and screenName for variant
        // choice and flags.
        fun mapNetworkModelToUiModel(
            pageElement: FeedViewNetworkModelMarker,
            list: List<String>? = null,
            cartStore: CartItemStore? = null,
            isGridView: Boolean? = null,
            screenName: String? = null,
            cartHash: String? = null,
        ): IdAndVersionFiledMarker? {
            // Suffix for every log line. Null arguments print as the text "null": screenName
            // "search" with isGridView null gives "search:null".
            val trialInfo = "$screenName:$isGridView"

            // Wraps the whole when. An exception from any UI model constructor, or the
            // IllegalArgumentException from the last arm, is logged and turned into null instead
            // of reaching the caller.
            try {
                // Arms are tested top to bottom, so if one network model class extends another,
                // the earlier arm catches it first. A new arm for a subtype has to sit above the
                // arm for its parent.
                return when (pageElement) {
                    is CircularViewCarousalNetworkModel -> {
                        // Every arm's log line has the same layout: both counters, the JSON type,
                        // the element id, a class label and trialInfo. It goes to logcat and
                        // Crashlytics through firebaseLog.
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} CircularViewCarousalNetworkModel $trialInfo ")
                        // The whole page element goes to the UI model, so nothing is selected or
                        // null-checked here.
                        CircularViewCarousalUiModel(pageElement)
                    }

                    is TrialAdvertiseBannerViewCarousalNetworkModel -> {
                        // Advertising banners reuse the plain banner's UI model; this arm and the
                        // next differ only in their log label.
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialAdvertiseBannerViewCarousalNetworkModel $trialInfo ")
                        BannerViewCarousalUiModel(pageElement)
                    }

                    is BannerViewCarousalNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} BannerViewCarousalNetworkModel $trialInfo ")
                        BannerViewCarousalUiModel(pageElement)
                    }

                    is BannerViewTimerCarousalNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} BannerViewTimerCarousalNetworkModel $trialInfo ")

                        // Takes the element's own item list first and then the nested
                        // bannerElement.item. Only the first item is used from either source, and
                        // an empty list counts as missing.
                        val bannerElementNetworkModel =
                            pageElement.item?.firstOrNull()
                                ?: pageElement.bannerElement?.item?.firstOrNull()

                        // With no item in either source there is nothing to show, so the arm
                        // returns null rather than an empty timer banner.
                        if (bannerElementNetworkModel != null) {
                            // The parent id and position come from the page element, not from the
                            // chosen item.
                            BannerViewTimerCarousalUiModel(
                                bannerElementNetworkModel,
                                pageElement.id,
                                pageElement.position ?: pageElement.priority ?: 0
                            )
                        } else {
                            null
                        }
                    }
                    is BannerViewTitleCarousalNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} BannerViewTitleCarousalNetworkModel $trialInfo ")

                        // The order differs from the timer arm: the first data entry wins, and the
                        // fallback is bannerElement itself rather than its items.
                        val bannerTitleWrapperNetworkModel =
                            pageElement.data?.firstOrNull()
                                ?: pageElement.bannerElement

                        if (bannerTitleWrapperNetworkModel != null) {
                            // Named arguments make parentID the page element's id and position the
                            // usual position, then priority, then 0 chain.
                            BannerTitleViewCarousalUiModel(
                                remoteModel = bannerTitleWrapperNetworkModel,
                                parentID = pageElement.id,
                                position = pageElement.position ?: pageElement.priority ?: 0
                            )
                        } else {
                            null
                        }
                    }

                    is FeaturedBannerViewCarousalNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} FeaturedBannerViewCarousalNetworkModel $trialInfo ")

                        // Here the nested bannerElement item is tried before data, the reverse of
                        // the timer banner arm.
                        val featuredBannerViewElementNetworkModel =
                            pageElement.bannerElement?.item?.firstOrNull()
                                ?: pageElement.data?.firstOrNull()

                        if (featuredBannerViewElementNetworkModel != null) {
                            // The id is the chosen element's bannerId, and the position comes from
                            // bannerElement's position or priority, not from the page element. The
                            // label is "Items" when bannerElement.inputType is null or empty,
                            // otherwise "Trials", and the input type itself defaults to "". With
                            // no bannerElement at all, the position is 0 even if the page element
                            // has one.
                            FeaturedBannerViewElementUiModel(
                                featuredBannerViewElementNetworkModel,
                                featuredBannerViewElementNetworkModel.bannerId,
                                pageElement.bannerElement?.inputType ?: "",
                                if (pageElement.bannerElement?.inputType.isNullOrEmpty()) "Items" else "Trials",
                                pageElement.bannerElement?.position
                                    ?: pageElement.bannerElement?.priority
                                    ?: 0
                            )
                        } else {
                            null
                        }
                    }

                    is FeaturedCollectionItemNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} FeaturedCollectionItemNetworkModel $trialInfo ")

                        // bannerData, a single wrapper, is preferred over the first entry of data.
                        val featuredCollectionWrapperNetworkModel =
                            pageElement.bannerData
                                ?: pageElement.data?.firstOrNull()

                        if (featuredCollectionWrapperNetworkModel != null) {
                            // The wrapper's own id wins over the page element id, and screenName
                            // is passed on as given, null included.
                            FeaturedCollectionCarousalUiModelHolder(
                                featuredCollectionWrapperNetworkModel,
                                featuredCollectionWrapperNetworkModel.id
                                    ?: pageElement.id,
                                screenName,
                                pageElement.position
                                    ?: pageElement.priority
                                    ?: 0
                            )
                        } else {
                            null
                        }
                    }

                    /**
                     *  Trial
                     */

                    is PollOfDayNetworkModel -> {
                        // Like the review, inline survey, voucher and custom banner arms, this one
                        // passes the whole page element to its UI model, so no payload selection
                        // or null check happens here.
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} PollOfDayNetworkModel $trialInfo ")
                        PollOfTheDayUiModel(pageElement)
                    }
                    is TrialAdFeedbackProductNetworkModel -> {
                        // Reached for the SURVEY key. It takes data's first entry, else detail,
                        // and when both are missing the let is skipped and the arm yields null.
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialAdFeedbackProductNetworkModel $trialInfo ")
                        (pageElement.data?.firstOrNull()
                            ?: pageElement.detail)?.let {
                            // The header and the first inner data item are passed separately. The
                            // inner item is null when that list is empty, and the constructor
                            // receives it as such.
                            TrialFeedbackUiModel(
                                it.id ?: pageElement.id,
                                it.headerData,
                                it.data.firstOrNull(),
                                pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }
                    }
                    is TrialFeedbackProductNetworkModel -> {
                        // Reached for the FEEDBACK key and built exactly like the SURVEY arm
                        // above, so both keys produce TrialFeedbackUiModel with the same argument
                        // choices.
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialFeedbackProductNetworkModel $trialInfo ")
                        (pageElement.data?.firstOrNull()
                            ?: pageElement.detail)?.let {
                            TrialFeedbackUiModel(
                                it.id ?: pageElement.id,
                                it.headerData,
                                it.data.firstOrNull(),
                                pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }

                    }


                    is TrialSurveyNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialSurveyNetworkModel $trialInfo ")

                        TrialSurveyUiModel(pageElement)
                    }


                    is TrialFeedbackListProductNetworkModel -> {
                        // The reverse of the single feedback arms: detail is preferred, then
                        // data's first entry.
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialFeedbackListProductNetworkModel $trialInfo ")
                        (pageElement.detail
                            ?: pageElement.data?.firstOrNull())?.let {
                            // The whole wrapper goes to the UI model instead of its header and
                            // first item.
                            TrialFeedbackListUiModel(
                                it.id ?: pageElement.id,
                                it,
                                pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }
                    }


                    is TrialRateAndReviewProductNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialRateAndReviewProductNetworkModel $trialInfo ")

                        TrialRateAndReviewUiModel(pageElement)
                    }


                    is TrialShareCardNetworkModel -> {
                        // Detail first, then data's first entry. Only the wrapper's first inner
                        // data item is passed, and it may be null.
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialShareCardNetworkModel $trialInfo ")
                        (pageElement.detail
                            ?: pageElement.data?.firstOrNull())?.let {
                            TrialShareCardUiModel(
                                it.id ?: pageElement.id,
                                it.data.firstOrNull(),
                                pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }
                    }


                    is ShopCollectionNetworkModel -> {
                        // Reached for the bare COLLECTION key.
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} ShopCollectionNetworkModel $trialInfo ")
                        // A null shopData selects the trial path. A shopData that is present but
                        // empty yields null through firstOrNull; it does not fall back to the
                        // trial wrapper.
                        if (pageElement.shopData == null) {
                            pageElement.trailProductListWrapper?.let {
                                // The page element id is used here, isGridView is passed as the
                                // isAds flag, and a null screenName becomes an empty source.
                                TrialProductRegularCarousalUiModel(
                                    it,
                                    pageElement.id,
                                    pageElement.position
                                        ?: pageElement.priority ?: 0,
                                    list,
                                    isAds = isGridView,
                                    source = screenName ?: ""
                                )

                            }
                        } else {
                            pageElement.shopData?.firstOrNull()?.let {
                                // Only the first shop entry becomes the shop collection model,
                                // together with the usual position chain.
                                ShopCollectionUiModel(
                                    it,
                                    pageElement.position
                                        ?: pageElement.priority ?: 0
                                )
                            }
                        }
                    }

                    is ShopDealOfDayNetworkModel -> {
                        // Reached for DEAL_OF_THE_DAY. Data's first entry wins over detail, and
                        // the wrapper's id wins over the page element's.
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} CollectionCarousalNetworkModel $trialInfo ")

                        (pageElement.data?.firstOrNull()
                            ?: pageElement.detail)?.let {
                            ShopDealOfDayUiModel(
                                it.id ?: pageElement.id,
                                it,
                                pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }
                    }

                    is TrialProductRegularCarousalNetworkModel -> {

                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialProductRegularCarousalNetworkModel $trialInfo ")
                        // Data's first entry, else detail. When both are missing, the outer else
                        // below yields null.
                        val trialProductElementNetworkModelWrapper =
                            pageElement.data?.firstOrNull()
                                ?: pageElement.detail

                        if (trialProductElementNetworkModelWrapper != null)
                            // Only an exact "trial" picks the trial carousel; any other value,
                            // null included, builds the reward carousel. Inside this branch
                            // screenName is smart-cast to non-null, so it is passed as source
                            // without a default.
                            if (screenName == "trial") {
                                TrialProductRegularCarousalUiModel(
                                    trialProductElementNetworkModelWrapper,
                                    trialProductElementNetworkModelWrapper.id
                                        ?: pageElement.id,
                                    pageElement.position
                                        ?: pageElement.priority ?: 0,
                                    list,
                                    isAds = isGridView,
                                    source = screenName
                                )
                            } else {
                                // Receives a new mutable copy of list (null stays null), so
                                // anything the model changes is that copy, not the caller's list.
                                // The argument order differs from the trial constructor: the list
                                // and isAds come before the id.
                                RewardProductRegularCarousalUiModel(
                                    trialProductElementNetworkModelWrapper,
                                    list?.toMutableList(),
                                    isAds = isGridView,
                                    trialProductElementNetworkModelWrapper.id
                                        ?: pageElement.id,
                                    pageElement.position
                                        ?: pageElement.priority ?: 0,
                                )
                            }
                        else null
                    }


                    is TrialProductLargeCarousalNetworkModel -> {
                        // list is passed on as is, possibly null. Compare the featured arm below,
                        // which passes list.orEmpty().
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialProductLargeCarousalNetworkModel $trialInfo ")
                        (pageElement.data?.firstOrNull()
                            ?: pageElement.detail)?.let {
                            TrialProductLargeCarousalUiModel(
                                it,
                                it.id ?: pageElement.id,
                                list,
                                pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }
                    }

                    is TrialProductFeaturedCollectionNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialProductFeaturedCollectionNetworkModel $trialInfo ")
                        (pageElement.data?.firstOrNull()
                            ?: pageElement.detail)?.let {
                            // list.orEmpty() turns a null list into an empty one for this
                            // constructor.
                            FeaturedTrialProductCarousalUiModel(
                                it,
                                it.id ?: pageElement.id,
                                list.orEmpty(),
                                pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }
                    }
                    is TrialProductCollectionGridNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialProductCollectionGridNetworkModel $trialInfo ")
                        (pageElement.data?.firstOrNull()
                            ?: pageElement.detail)?.let {
                            // screenName is passed on possibly null. The grid arm for brand
                            // curation defaults it to "" instead.
                            TrialProductCurationGridUiModel(
                                it,
                                it.id ?: pageElement.id,
                                screenName,
                                pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }
                    }
                    is BrandFeaturedNetworkModel -> {
                        // Reached for FEATURED_BRAND.
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} BrandFeaturedNetworkModel $trialInfo ")
                        (pageElement.data?.firstOrNull()
                            ?: pageElement.detail)?.let {
                            // Only screenName "search" gets the search variant. Every other value,
                            // null included, yields the same standard model that
                            // BRAND_VIEW_STANDARD produces, and both receive the page element's
                            // version.
                            if (screenName == "search") {
                                SearchBrandFeaturedUiModel(
                                    it,
                                    it.id ?: pageElement.id,
                                    pageElement.version,
                                    screenName,
                                    pageElement.position
                                        ?: pageElement.priority ?: 0
                                )
                            } else {

                                BrandCurationStandardUiModel(
                                    it,
                                    it.id ?: pageElement.id,
                                    pageElement.version,
                                    screenName,
                                    pageElement.position
                                        ?: pageElement.priority ?: 0
                                )
                            }
                        }
                    }
                    is TrialBrandCurationTrendingNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialBrandCurationTrendingNetworkModel $trialInfo ")
                        (pageElement.data?.firstOrNull()
                            ?: pageElement.detail)?.let {
                            // Reached for TRENDING_BRANDS. Data first, then detail, with the
                            // wrapper id preferred.
                            BrandCurationTrendingUiModel(
                                it,
                                it.id ?: pageElement.id,
                                pageElement.version,
                                screenName,
                                pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }
                    }

                    is TrialBrandCurationCollectionNetworkModel -> {
                        // Reached for the SHOP_COLLECTION key. It always builds the search brand
                        // collection model; screenName is only passed along.
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialBrandCurationCollectionNetworkModel $trialInfo ")
                        (pageElement.data?.firstOrNull()
                            ?: pageElement.detail)?.let {
                            SearchBrandCollectionUiModel(
                                it,
                                it.id ?: pageElement.id,
                                pageElement.version,
                                screenName,
                                pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }
                    }
                    is BranCurationStandardNetworkModel -> {
                        // Reached for BRAND_VIEW_STANDARD and built like the non-search branch of
                        // the featured brand arm.
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} BranCurationStandardNetworkModel $trialInfo ")
                        (pageElement.data?.firstOrNull()
                            ?: pageElement.detail)?.let {
                            BrandCurationStandardUiModel(
                                it,
                                it.id ?: pageElement.id,
                                pageElement.version,
                                screenName,
                                pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }
                    }
                    is TrialBrandCurationFeaturedNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialBrandCurationFeaturedNetworkModel $trialInfo ")
                        (pageElement.data?.firstOrNull()
                            ?: pageElement.detail)?.let {
                            // A null screenName becomes "" here; the grid arm below does the same
                            // with orEmpty().
                            TrialBrandCurationFeaturedUiModel(
                                it,
                                it.id ?: pageElement.id,
                                screenName ?: "",
                                pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }
                    }

                    is TrialBrandCurationGridNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialBrandCurationGridNetworkModel $trialInfo ")
                        (pageElement.data?.firstOrNull()
                            ?: pageElement.detail)?.let {
                            TrialBrandCurationGridUiModel(
                                it,
                                it.id ?: pageElement.id,
                                screenName.orEmpty(), pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }
                    }

                    is VideoFeedCarousalListNetworkModel -> {
                        // The fallback goes one level deeper, to detail's first inner data item.
                        // The video's own videoId wins over the page element id.
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} VideoFeedCarousalListNetworkModel $trialInfo ")
                        (pageElement.data?.firstOrNull()
                            ?: pageElement.detail?.data?.firstOrNull())?.let {
                            VideoFeedCarousalUiModel(
                                it.videoId ?: pageElement.id,
                                it,
                                pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }
                    }

                    is AdsVideoFeedCarousalListNetworkModel -> {
                        // Both sources go two levels deep: the first item of data's first wrapper
                        // is tried before detail's first item.
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} AdsVideoFeedCarousalListNetworkModel $trialInfo ")
                        (pageElement.data?.firstOrNull()?.data?.firstOrNull()
                            ?: pageElement.detail?.data?.firstOrNull())?.let {
                            // The position comes before the id in this constructor, and the last
                            // argument is fixed to false.
                            AdsVideoFeedCarousalUiModel(
                                it,
                                pageElement.position
                                    ?: pageElement.priority ?: 0,
                                it.videoId ?: pageElement.id,
                                false
                            )
                        }
                    }

                    is TrialAdsShoppableVideoNetworkModel -> {
                        // Detail first, then data's first entry.
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialAdsShoppableVideoNetworkModel $trialInfo ")
                        (pageElement.detail
                            ?: pageElement.data?.firstOrNull())?.let {
                            // A null or empty trialProductList selects the shop video model, which
                            // takes cartStore. Any trial products select the trial model, which
                            // takes list instead. For example, a wrapper with two trial products
                            // builds TrialAdsShoppableVideoUiModel.
                            if (it.trialProductList.isNullOrEmpty()) {
                                ShopAdsShoppableVideoUiModel(
                                    it, pageElement.id,
                                    pageElement.position
                                        ?: pageElement.priority ?: 0,
                                    cartStore,
                                    isGridView
                                )
                            } else {
                                TrialAdsShoppableVideoUiModel(
                                    it, list, pageElement.id,
                                    pageElement.position
                                        ?: pageElement.priority ?: 0,
                                    isGridView
                                )
                            }
                        }
                    }

                    is BlackFridayPassNetworkModel -> {
                        // This arm has no payload fallback: the input type and first pass come
                        // straight from data, and an empty passList gives a null pass.
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} BlackFridayPassNetworkModel $trialInfo ")

                        BlackFridayPassUiModel(
                            pageElement.id, pageElement.data.inputType, pageElement.data.passList.firstOrNull(), pageElement.position
                                ?: pageElement.priority ?: 0
                        )
                    }


                    is TrialSubCategoryGridNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialSubCategoryGridNetworkModel $trialInfo ")
                        // When data is null, detail is used. Otherwise only data's first entry is
                        // tried, and an empty data list does not fall back to detail.
                        when (val data = pageElement.data) {
                            null -> pageElement.detail?.let {
                                // The link string embeds category_id, or -1 when it is null. The
                                // detail branch and the data branch write different type values
                                // into it.
                                TrialSubCategoryGridUiModel(
                                    pageElement.id,
                                    it,
                                    "https://shop.example/?type=39&id=${it.category_id ?: -1}",
                                    pageElement.position
                                        ?: pageElement.priority ?: 0
                                )
                            }

                            else -> {
                                data.firstOrNull()?.let {
                                    TrialSubCategoryGridUiModel(
                                        pageElement.id,
                                        it,
                                        "https://shop.example/?type=40&id=${it.category_id ?: -1}",
                                        pageElement.position
                                            ?: pageElement.priority ?: 0
                                    )
                                }
                            }
                        }
                    }

                    is RewardVoucherNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} RewardVoucherNetworkModel $trialInfo ")
                        // The whole page element is handed over, so the voucher model does its own
                        // field handling.
                        RewardVoucherListUiModel(pageElement)
                    }

                    is StoreViewNetworkModel -> {
                        // Stores and super stores share ShopStoreCardUiModel; the boolean is true
                        // here and false in the SUPER_STORE arm. Only the first item is used, and
                        // an empty items list gives null.
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} StoreViewNetworkModel $trialInfo ")
                        (pageElement.items.firstOrNull())?.let {
                            ShopStoreCardUiModel(
                                it, true,
                                pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }
                    }

                    is SuperStoreViewNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} SuperStoreViewNetworkModel $trialInfo ")
                        (pageElement.items.firstOrNull())?.let {
                            ShopStoreCardUiModel(
                                it, false,
                                pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }
                    }

                    is ShopProductCollectionNetworkModel -> {
                        // This log line also prints the raw position and priority, which shows
                        // which part of the fallback chain set the placement.
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} ${pageElement.position} ${pageElement.priority} ShopProductCollectionNetworkModel $trialInfo ")
                        (if (pageElement.data == null) {
                            // detail is used only when data is null. An empty data list yields
                            // null instead of falling back.
                            pageElement.detail
                        } else {
                            pageElement.data?.firstOrNull()
                        })?.let {
                            // isMini true always picks the small ads carousel. Otherwise it is
                            // picked only when screenName is "search" and isGridView is exactly
                            // true. For example, isMini null, "search" and grid true give small,
                            // while the same with grid null gives regular.
                            if (it.isMini == true || (screenName == "search" && isGridView == true)) {
                                ShopProductAdsSmallCarousalUiModel(
                                    it,
                                    cartStore,
                                    isGridView,
                                    pageElement.position
                                        ?: pageElement.priority ?: 0,
                                    cartHash
                                )
                            } else {
                                // Both variants take the same arguments, so switching between them
                                // changes only the UI model class.
                                ShopProductRegularCarousalUiModel(
                                    it,
                                    cartStore,
                                    isGridView,
                                    pageElement.position
                                        ?: pageElement.priority ?: 0,
                                    cartHash
                                )
                            }
                        }
                    }

                    is ShopProductCollectionSmallNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} ShopProductCollectionSmallNetworkModel $trialInfo ")
                        // Only data is consulted here; there is no detail fallback.
                        pageElement.data?.firstOrNull()
                            ?.let {
                                ShopProductRegularCarousalUiModel(
                                    it,
                                    cartStore,
                                    isGridView,
                                    pageElement.position
                                        ?: pageElement.priority ?: 0,
                                    cartHash
                                )
                            }
                    }

                    is ShopProductElementAdNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} ShopProductElementAdNetworkModel $trialInfo ")
                        // With no item the arm yields null.
                        pageElement.item?.let {
                            // Writes this sku's cart quantity from cartStore into the deserialized
                            // item before wrapping it, so the network model itself changes. With
                            // no cartStore the quantity is set to null.
                            it.productCartQty = cartStore?.getShop(it.sku)
                            // The page element id is used, and a null productName becomes "".
                            ShopProductElementUiModel(
                                it, pageElement.id, it.productName ?: "",
                                pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }
                    }

                    is ShopProductCollectionGridNetworkModel -> {
                        // Only data's first entry is used.
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} ShopProductCollectionGridNetworkModel $trialInfo ")

                        pageElement.data?.firstOrNull()?.let {
                            // The position is the fixed value -22, not the usual position, then
                            // priority, then 0 chain.
                            ShopProductRegularCarousalUiModel(
                                it,
                                cartStore,
                                isGridView,
                                -22,
                                cartHash
                            )
                        }
                    }
                    /* Custom */
                    is CustomBannerContentViewNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} CustomBannerContentViewNetworkModel $trialInfo ")

                        // The whole page element plus cartHash go to the UI model; no payload is
                        // selected here.
                        CustomBannerContentViewUiModel(pageElement, cartHash)
                    }
                    is CustomMixBannerContentViewNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} CustomMixBannerContentViewNetworkModel $trialInfo ")

                        // Only position, not priority, is passed as i, so it may be null.
                        CustomBannerMixContentViewUiModel(pageElement, cartHash, i = pageElement.position)
                    }


                    /**
                     * Discoverable
                     */
                    is ShopDiscoverableNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} ShopDiscoverableNetworkModel $trialInfo ")
                        // Only bannerData's first entry is used, and a null page element id
                        // becomes "".
                        pageElement.bannerData?.firstOrNull()?.let {
                            ShopDiscoverableUiModel(
                                pageElement.id.orEmpty(), it,
                                pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }
                    }

                    is ShopStoryNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} ShopStoryNetworkModel $trialInfo ")

                        // Only the first bannerData entry is used, and no id is passed, just the
                        // usual position chain.
                        pageElement.bannerData.firstOrNull()?.let {
                            ShopStoryUiModel(
                                it,
                                pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }
                    }

                    /**
                     * Category
                     */
                    is ShopCategoryCollectionNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} ShopCategoryCollectionNetworkModel $trialInfo ")
                        // As in the story arm, only the first bannerData entry and the position
                        // chain reach the UI model.
                        pageElement.bannerData.firstOrNull()?.let {
                            ShopCategoryCollectionUiModel(
                                it,
                                pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }
                    }

                    is ShopSnackbarCollectionNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} ShopSnackbarCollectionNetworkModel $trialInfo ")

                        // isGridView and the element's position are passed through. Compare the
                        // POPUP_BANNER arm below, which fixes both.
                        pageElement.data.firstOrNull()?.let {
                            ShopSnackbarCollectionUiModel(
                                it,
                                isGridView,
                                pageElement.position
                                    ?: pageElement.priority ?: 0
                            )
                        }
                    }

                    is TrialSnackbarNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialSnackbarNetworkModel $trialInfo ")

                        pageElement.data.firstOrNull()?.let {
                            // The flag is always true and the position always 0, whatever the page
                            // element or isGridView say.
                            ShopSnackbarCollectionUiModel(it, true, 0)
                        }
                    }

                    is CategoryCarousalNetworkModel -> {
                        // Regular and small category carousels both build
                        // CategoryCarousalSmallUiModel and differ only in the final flag: false
                        // here, true in the CATEGORY_CAROUSAL_SMALL arm.
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialSnackbarNetworkModel $trialInfo ")
                        // When data is null, detail is used. Otherwise only data's first entry is
                        // tried, with no detail fallback when the list is empty.
                        when (val data = pageElement.data) {
                            null -> pageElement.detail?.let {
                                CategoryCarousalSmallUiModel(
                                    pageElement.id,
                                    pageElement.position
                                        ?: pageElement.priority ?: 0,
                                    it, false
                                )
                            }

                            else -> data.firstOrNull()?.let {
                                CategoryCarousalSmallUiModel(
                                    pageElement.id,
                                    pageElement.position
                                        ?: pageElement.priority ?: 0,
                                    it, false
                                )
                            }
                        }
                    }

                    is CategoryCarousalLargeNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialSnackbarNetworkModel $trialInfo ")
                        // Same data and detail selection as above. Each chosen wrapper's
                        // isHorizontal then picks the layout.
                        when (val data = pageElement.data) {
                            null -> {
                                pageElement.detail?.let {
                                    // Only true gives the horizontal model; false or null gives
                                    // the vertical one.
                                    if (it.isHorizontal == true) {
                                        CategoryCarousalHorizontalUiModel(
                                            pageElement.id,
                                            pageElement.position
                                                ?: pageElement.priority ?: 0,
                                            it
                                        )
                                    } else {
                                        CategoryCarousalVerticalUiModel(
                                            pageElement.id,
                                            pageElement.position
                                                ?: pageElement.priority ?: 0,
                                            it
                                        )
                                    }
                                }
                            }

                            else -> data.firstOrNull()?.let {
                                // Same layout rule on the data path: only isHorizontal == true is
                                // horizontal.
                                if (it.isHorizontal == true) {
                                    CategoryCarousalHorizontalUiModel(
                                        pageElement.id,
                                        pageElement.position
                                            ?: pageElement.priority ?: 0,
                                        it
                                    )
                                } else {
                                    CategoryCarousalVerticalUiModel(
                                        pageElement.id,
                                        pageElement.position
                                            ?: pageElement.priority ?: 0,
                                        it
                                    )
                                }
                            }
                        }
                    }

                    is CategoryCarousalSmallNetworkModel -> {
                        firebaseLog("${++trialFrontIndex}:${++listIndex} ${pageElement.type}: ${pageElement.id} TrialSnackbarNetworkModel $trialInfo ")
                        // Same selection as the regular category carousel; only the final flag is
                        // true.
                        when (val data = pageElement.data) {
                            null -> pageElement.detail?.let {
                                CategoryCarousalSmallUiModel(
                                    pageElement.id,
                                    pageElement.position
                                        ?: pageElement.priority ?: 0,
                                    it, true
                                )
                            }

                            else -> data.firstOrNull()?.let {
                                CategoryCarousalSmallUiModel(
                                    pageElement.id,
                                    pageElement.position
                                        ?: pageElement.priority ?: 0,
                                    it, true
                                )
                            }
                        }
                    }

                    else -> {
                        // The placeholder IdAndVersionUnKnown from DESERIALIZER maps to null here
                        // with no log line and no counter change. Any other unmatched class
                        // throws, and the catch below logs that and returns null.
                        when (pageElement) {
                            is IdAndVersionUnKnown -> {
                                null
                            }
                            else -> throw IllegalArgumentException("un-known network model type:${pageElement.type} $trialInfo")
                        }
                    }
                }
            } catch (e: Exception) {
                // Prints the stack trace and logs the type, message and trialInfo. Counters bumped
                // before the failure stay bumped, so later log indices keep counting.
                e.printStackTrace()
                "Exception: ${pageElement.type} - ${e.message} $trialInfo".loge()
                return null
            }
        }

        // Sends each message to logcat through loge and records it as a Crashlytics log entry, so
        // the trail appears with a later crash report.
        private fun firebaseLog(message: String) {
            message.loge()
            FirebaseCrashlytics.getInstance().log(message)
        }

        // Gson deserializer for the interface. It reads the shared fields, maps the type string to
        // a concrete class, deserializes the same JSON into that class and then sets type on the
        // result. An unlisted type and a parse failure both yield IdAndVersionUnKnown, which
        // carries the id, position and priority read up front.
        val DESERIALIZER = JsonDeserializer<FeedViewNetworkModelMarker> { json, _, context ->
            if (json == null || context == null) {
                // A null element or context stops here, before any field is read.
                throw NullPointerException("json element or serializer is null")
            }
            // These four fields are read before the class is chosen, so the placeholders can carry
            // them even when full deserialization is skipped or fails.
            val id = json.jsonString("id")
            val type = json.jsonString("type")
            val position = json.jsonInt("position")
            val priority = json.jsonInt("priority")
            // Exact string match on type. Any value not listed below falls to the else arm.
            val typeClass = when (type) {
                ID_AND_VERSION_TYPE_TRAIL_PRODUCT_GRID -> object :
                    TypeToken<TrialProductCollectionGridNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_REVIEW -> object :
                    TypeToken<TrialRateAndReviewProductNetworkModel>() {}.type

                // SURVEY selects the ad feedback model; TrialSurveyNetworkModel is chosen only by
                // INLINE_SURVEY above.
                ID_AND_VERSION_TYPE_SURVEY -> object :
                    TypeToken<TrialAdFeedbackProductNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_INLINE_SURVEY -> object :
                    TypeToken<TrialSurveyNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_POLL -> object :
                    TypeToken<PollOfDayNetworkModel>() {}.type

                // SHOP_COLLECTION selects the brand curation collection model. The product
                // collection keys follow below.
                ID_AND_VERSION_SHOP_COLLECTION -> object :
                    TypeToken<TrialBrandCurationCollectionNetworkModel>() {}.type
                ID_AND_VERSION_TRENDING_BRANDS -> object :
                    TypeToken<TrialBrandCurationTrendingNetworkModel>() {}.type


                ID_AND_VERSION_TYPE_SHOP_PRODUCT_COLLECTION -> object :
                    TypeToken<ShopProductCollectionNetworkModel>() {}.type

                ID_AND_VERSION_SHOP_PRODUCT_ELEMENT_AD -> object :
                    TypeToken<ShopProductElementAdNetworkModel>() {}.type
                ID_AND_VERSION_SHOP_COLLECTION_SMALL -> object :
                    TypeToken<ShopProductCollectionSmallNetworkModel>() {}.type
                ID_AND_VERSION_SHOP_COLLECTION_GRID -> object :
                    TypeToken<ShopProductCollectionGridNetworkModel>() {}.type
                ID_AND_VERSION_TYPE_SHOP_CATEGORY_COLLECTION -> object :
                    TypeToken<ShopCategoryCollectionNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_CURATION_GRID -> object :
                    TypeToken<TrialBrandCurationGridNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_PRODUCT_COLLECTION_LARGE -> object :
                    TypeToken<TrialProductLargeCarousalNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_PRODUCT_COLLECTION_REGULAR -> object :
                    TypeToken<TrialProductRegularCarousalNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_FEATURED_PRODUCT_COLLECTION -> object :
                    TypeToken<TrialProductFeaturedCollectionNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_VIDEO -> object :
                    TypeToken<VideoFeedCarousalListNetworkModel>() {}.type
                ID_AND_VERSION_TYPE_VOUCHER -> object :
                    TypeToken<RewardVoucherNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_SHARE_CARD -> object :
                    TypeToken<TrialShareCardNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_FEEDBACK -> object :
                    TypeToken<TrialFeedbackProductNetworkModel>() {}.type
                ID_AND_VERSION_TYPE_FEEDBACK_LIST -> object :
                    TypeToken<TrialFeedbackListProductNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_FEATURED_BANNER -> object :
                    TypeToken<FeaturedBannerViewCarousalNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_AD_BANNER -> object :
                    TypeToken<BannerViewCarousalNetworkModel>() {}.type
                ID_AND_VERSION_TYPE_AD_BANNER_TIMER -> object :
                    TypeToken<BannerViewTimerCarousalNetworkModel>() {}.type
                ID_AND_VERSION_TYPE_AD_BANNER_TITLE -> object :
                    TypeToken<BannerViewTitleCarousalNetworkModel>() {}.type


                ID_AND_VERSION_TYPE_FEATURED_COLLECTION -> object :
                    TypeToken<FeaturedCollectionItemNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_SUB_CATEGORY_GRID -> object :
                    TypeToken<TrialSubCategoryGridNetworkModel>() {}.type

                // Lowercase "category" selects the circular carousel model.
                ID_AND_VERSION_TYPE_CATEGORY -> object :
                    TypeToken<CircularViewCarousalNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_STORE -> object :
                    TypeToken<StoreViewNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_SUPER_STORE -> object :
                    TypeToken<SuperStoreViewNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_SHOP_STORY -> object :
                    TypeToken<ShopStoryNetworkModel>() {}.type
                ID_AND_VERSION_TYPE_SHOP_DISCOVERABLE -> object :
                    TypeToken<ShopDiscoverableNetworkModel>() {}.type
                ID_AND_VERSION_TYPE_SHOP_DEAL_OF_THE_DAY -> object :
                    TypeToken<ShopDealOfDayNetworkModel>() {}.type
                ID_AND_VERSION_TYPE_ADVERTISE_VIDEO -> object :
                    TypeToken<AdsVideoFeedCarousalListNetworkModel>() {}.type
                ID_AND_VERSION_TYPE_ADVERTISE_SHOPPABLE_VIDEO -> object :
                    TypeToken<TrialAdsShoppableVideoNetworkModel>() {}.type
                ID_AND_VERSION_TYPE_ADVERTISE_BANNER -> object :
                    TypeToken<TrialAdvertiseBannerViewCarousalNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_BRAND_VIEW_FEATURED -> object :
                    TypeToken<TrialBrandCurationFeaturedNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_BRAND_VIEW_STANDARD -> object :
                    TypeToken<BranCurationStandardNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_FEATURED_BRAND -> object :
                    TypeToken<BrandFeaturedNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_BFS_PASS -> object :
                    TypeToken<BlackFridayPassNetworkModel>() {}.type

                // The bare COLLECTION key selects the model whose mapper chooses between trial and
                // shop collections.
                ID_AND_VERSION_TYPE_COLLECTION -> object :
                    TypeToken<ShopCollectionNetworkModel>() {}.type
                ID_AND_VERSION_CATEGORY_CAROUSAL -> object :
                    TypeToken<CategoryCarousalNetworkModel>() {}.type

                ID_AND_VERSION_CATEGORY_CAROUSAL_LARGE -> object :
                    TypeToken<CategoryCarousalLargeNetworkModel>() {}.type

                ID_AND_VERSION_CATEGORY_CAROUSAL_SMALL -> object :
                    TypeToken<CategoryCarousalSmallNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_CUSTOM_BANNER -> object :
                    TypeToken<CustomBannerContentViewNetworkModel>() {}.type
                ID_AND_VERSION_TYPE_CUSTOM_MIX_BANNER -> object :
                    TypeToken<CustomMixBannerContentViewNetworkModel>() {}.type


                ID_AND_VERSION_POPUP_BANNER -> object :
                    TypeToken<TrialSnackbarNetworkModel>() {}.type

                ID_AND_VERSION_TYPE_POPUP_SHOP_COLLECTION -> object :
                    TypeToken<ShopSnackbarCollectionNetworkModel>() {}.type

                else -> {
                    "IdAndVersionFiledMarker Unknown-DESERIALIZER: $type".loge()
                    // Unlisted types skip Gson entirely and return the placeholder with the raw
                    // type string. mapNetworkModelToUiModel later turns it into null.
                    return@JsonDeserializer IdAndVersionUnKnown(id,
                        type = type, position = position, priority = priority
                    )
                }
            }

            // Deserializes the whole JSON object into the chosen class through the same context,
            // so nested types use the registered adapters. Any exception is logged and replaced by
            // a placeholder that, unlike the one above, is built without the type argument.
            kotlin.runCatching {
                val idAndVersionFiledMarker: FeedViewNetworkModelMarker =
                    context.deserialize(json, typeClass)
                // Sets type to the key that chose the class, whatever value Gson's field mapping
                // put there.
                idAndVersionFiledMarker.type = type
                idAndVersionFiledMarker
            }.onFailure { throwable ->
                "IdAndVersionFiledMarker error".loge(
                    throwable = throwable
                )
            }.getOrDefault(
                IdAndVersionUnKnown(
                    id,
                    position = position, priority = priority
                )
            )
        }
    }
}
