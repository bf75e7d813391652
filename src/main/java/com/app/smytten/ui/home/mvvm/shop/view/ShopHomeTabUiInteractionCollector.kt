/*
 * Routes each interaction emitted by the shop home tab's list to its side effects. For every
 * value, emit logs it, tracks any attached event with shop-front section params, hands any
 * deeplink to the hosting BaseActivity and reports the data through setAdsClick, all before
 * looking at the type. The type then picks a branch that casts value.data to the model that type
 * carries. That branch either opens a screen through the tab or asks tab.viewModel to change cart,
 * wishlist, variant, poll, survey or share state, showing the tab's loader first for cart,
 * wishlist and variant calls. Exceptions thrown inside the branch, including failed casts, are
 * caught and printed, so one bad interaction does not end collection.
 */
package com.app.smytten.ui.home.mvvm.shop.view

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.ResponseCategoryList
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.data.network.APICallBack
import com.app.smytten.extra.CODE
import com.app.smytten.extra.Logger
import com.app.smytten.extra.MoEngageEventLegacyWrapper
import com.app.smytten.extra.loge
import com.app.smytten.extra.parseInt
import com.app.smytten.extra.show
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.home.mvvm.reward.invite.ReferFriendContactActivity
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.poll.PollOfTheDayUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardDetailDataNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.story.ShopStoryUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.surveyinline.TrialSurveyUiModel
import com.app.smytten.ui.home.mvvm.sharedui.models.shop.ShopCollectionElementUiModel
import com.app.smytten.ui.shop.ancherbrand.ShopAnchorBrandActivity
import com.app.smytten.ui.shop.shopproductdetail.ShopProductDetailActivity
import com.app.smytten.ui.shop.shopproductlist.ShopProductListActivity
import com.app.smytten.ui.story.StoryPlayActivity
import com.app.smytten.util.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds only the tab and reads everything else through it on each emit: activity, context,
 * binding, viewModel, fragment manager and navigation helpers.
 */
class ShopHomeTabUiInteractionCollector(
    private val tab: ShopHomeTab
):FlowCollector<UiInteractions> {
    /**
     * Invoked once per collected interaction; under the Flow contract, calls arrive one at a time,
     * so the steps below for one value finish before the next value starts.
     */
    override suspend fun emit(value: UiInteractions) {
        // A missing deeplink prints as the text null in this log line.
        loge("${value.position}:${value.type} - ${value.deeplink} ")

        // With Map.plus, the right-hand entries replace keys of the same name, so an event param
        // already called section or banner_source is overwritten with the shop-front values.
        value.event?.let { event->
            val pld = event.params.plus(mapOf(
                "banner_section" to "home_page",
                "banner_source" to "shop_front",
                "section" to "shop_front"
            ))
            tab.trackEvent(event.eventName,pld)
        }

        // This step and the setAdsClick call below run outside the try block, so an exception from
        // either leaves emit instead of being printed.
        value.deeplink?.let {
            (tab.activity as BaseActivity).getDeeplink(it,"shop_front")
        }

        // Every interaction's data reaches setAdsClick, whatever its type, including the ad init
        // types that also go to setAdsInit below.
        tab.viewModel.setAdsClick(value.data)
        
        try {
            when(value.type){
                // The product's parentId is passed as the collection id, and the request code lets
                // the tab receive the detail screen's result.
                UiInteractionClick.PRODUCT_COLLECTION_ROOT_VIEW_CLICK -> {
                    val product = value.data as ResponseProductDetail
                    tab.startActivityForResult(
                        ShopProductDetailActivity.
                        getIntent(
                            tab.context,
                            responseProductDetail = product,
                            collectionId = product.parentId,
                            fromEvent = "SF_product_collection",
                            fromEventValue = "SF_product_collection"
                        ),
                        ShopProductDetailActivity.CODE
                    )
                }
                // Try-now and plus clicks pass true to addToCartShop, and minus clicks pass false;
                // the same pairing repeats in the regular collection and shop card branches.
                UiInteractionClick.PRODUCT_COLLECTION_TRY_NOW_VIEW_CLICK -> {
                    val productData = value.data as ShopProductElementUiModel
                    tab.binding?.llLoader?.show()
                    tab.viewModel.addToCartShop(productData,true)
                }
                UiInteractionClick.PRODUCT_COLLECTION_CART_MINUS_VIEW_CLICK -> {
                    val productData = value.data as ShopProductElementUiModel
                    tab.binding?.llLoader?.show()
                    tab.viewModel.addToCartShop(productData,false)
                }
                UiInteractionClick.PRODUCT_COLLECTION_CART_PLUS_VIEW_CLICK -> {
                    val productData = value.data as ShopProductElementUiModel
                    tab.binding?.llLoader?.show()
                    tab.viewModel.addToCartShop(productData,true)
                }
                // Poll and survey answers go straight to the view model, with no loader shown.
                UiInteractionClick.POLL_CLICK -> tab.viewModel.submitPoll(value.data as PollOfTheDayUiModel)
                UiInteractionClick.SURVEY_CLICK -> tab.viewModel.submitSurvey(value.data as TrialSurveyUiModel)
                UiInteractionClick.STORY_VIEW_ELEMENT_CLICK -> {
                    val storyUi = value.data as ShopStoryUiModel
                    // Builds a fresh story model that carries only the banners and position, and
                    // the clicked position is passed separately to the player.
                    val newStory = ShopStoryUiModel(banners = storyUi.banners,storyUi.position)
                    StoryPlayActivity.start(tab.context,newStory,value.position)
                }

                // View-init events from the five ad-capable element types share one handler.
                UiInteractionClick.COLLECTION_REGULAR_ADS_INIT,
                UiInteractionClick.SHOP_PRODUCT_ELEMENT_ADS_INIT,
                UiInteractionClick.ADVERTISE_BANNER_VIEW_INIT,
                UiInteractionClick.VIDEO_VIEW_ADS_INIT,
                UiInteractionClick.SHOPPABLE_VIDEO_VIEW_INIT -> {
                    tab.viewModel.setAdsInit(value.data)
                }

                UiInteractionClick.COLLECTION_REGULAR_PRODUCT_TRY_NOW_CLICK -> {
                    val productData = value.data as ShopProductElementUiModel
                    tab.binding?.llLoader?.show()
                    tab.viewModel.addToCartShop(productData,true)
                }
                // Unlike the other product card clicks, this one starts the detail screen without
                // a request code, reads productId rather than id, and sends an empty
                // fromEventValue.
                UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CARD_CLICK -> {
                    val productData = value.data as ShopProductElementUiModel
                    tab.startActivity(
                        ShopProductDetailActivity.getIntent(
                            tab.context,
                            productId = productData.productId,
                            sku = productData.sku,
                            fromEvent = "home_page",
                            fromEventValue = ""
                        )
                    )
                }

                // Uses the element's id as the product id, and the request code lets the tab
                // receive the result.
                UiInteractionClick.SHOP_PRODUCT_CARD_CLICK -> {
                    val productData = (value.data as ShopProductElementUiModel)
                    tab.startActivityForResult(
                        ShopProductDetailActivity.getIntent(
                            tab.context,
                            productId = productData.id,
                            sku = productData.sku,
                            fromEvent = "Shop Front",
                            fromEventValue = "Shop Front"
                        ),
                        ShopProductDetailActivity.CODE
                    )
                }

                UiInteractionClick.SHOP_PRODUCT_CARD_PLUS -> {
                    val productData = value.data as ShopProductElementUiModel
                    tab.binding?.llLoader?.show()
                    tab.viewModel.addToCartShop(productData, true)
                }

                UiInteractionClick.SHOP_PRODUCT_CARD_MINUS -> {
                    val productData = value.data as ShopProductElementUiModel
                    tab.binding?.llLoader?.show()
                    tab.viewModel.addToCartShop(productData, false)
                }

                // Colour and size choices share one call; which variant the view model offers
                // depends only on the product model.
                UiInteractionClick.SHOP_PRODUCT_CARD_CHOOSE_COLOR,
                UiInteractionClick.SHOP_PRODUCT_CARD_CHOOSE_SIZE -> {
                    val productData = value.data as ShopProductElementUiModel
                    tab.binding?.llLoader?.show()
                    tab.viewModel.shopElementChooseVariant(productData)
                }

                UiInteractionClick.SHOP_PRODUCT_CARD_WISHLIST -> {
                    val productData = value.data as ShopProductElementUiModel
                    tab.binding?.llLoader?.show()
                    tab.viewModel.addToWishlistShop(productData)
                }

                // No loader is shown before the dialog request, unlike the cart and wishlist
                // branches.
                UiInteractionClick.SHOP_PRODUCT_CARD_BFD -> {
                    val productData = value.data as ShopProductElementUiModel
                    tab.viewModel.getBlackHourDialog(productData)
                }

                // Records analytics only; any navigation for a deal card comes from the deeplink
                // handling above.
                UiInteractionClick.SHOP_DEAL_OF_DAY_CARD_CLICK -> {
                    val deal = (value.data as BannerViewElementUiModel)

                    MoEngageEventLegacyWrapper.sectionClicks(
                        "SF_",
                        "Shop_DealoftheDay",
                        deal.bannerId.toString(),
                        deal.name
                    )

                    Logger.analytics(
                        "SF_deal_of_the_day",
                        "id",
                        deal.bannerId.toString()
                    )
                }

                UiInteractionClick.SHOP_COLLECTION_STORE_CARD_CLICK -> {
                    val data = value.data as ShopCollectionElementUiModel

                    // These keys use capitalised names (Section, ID, Name), which differ from the
                    // lower-case keys added to generic events above.
                    val pld = mapOf<String,Any>(
                        "position"  to value.position,
                        "Section"  to "shop_front",
                        "ID"  to data.parentCollectionId,
                        "Name"  to data.title,
                    )

                    tab.trackEvent("Shop_Collection_Click", pld)

                    Logger.analytics(
                        "SF_collection",
                        "id",
                        data.parentCollectionId
                    )
                    // Anchor-brand collections open the brand screen with the raw id; others open
                    // a product list with the id parsed to an Int.
                    if (data.isAnchorBrand){
                        ShopAnchorBrandActivity.start(tab.context,data.title ,data.id,data.parentCollectionId)
                    }else {
                        ShopProductListActivity.start(
                            tab.activity,
                            ShopList(
                                name = data.title,
                                collection_id = data.id.parseInt(),
                                parent_collection_id = data.parentCollectionId
                            )
                        )
                    }
                }
                // Category cards always open the product list, sending the element id as
                // category_id together with its subcategory.
                UiInteractionClick.SHOP_COLLECTION_CATEGORY_CARD_CLICK -> {
                    val data = value.data as ShopCollectionElementUiModel

                    val pld = mapOf<String,Any>(
                        "position"  to value.position,
                        "Section"  to "shop_front",
                        "ID"  to data.parentCollectionId,
                        "Name"  to data.title
                    )

                    tab.trackEvent("Shop_Collection_Click", pld)

                    Logger.analytics(
                        "SF_collection",
                        "id",
                        data.parentCollectionId
                    )

                    ShopProductListActivity.start(
                        tab.activity,
                        ShopList(
                            name =  data.title,
                            category_id =  data.id.parseInt(),
                            subcategory_id =  data.subcategoryId,
                            parent_collection_id =  data.parentCollectionId
                        )
                    )
                }

                UiInteractionClick.SUB_CATEGORY_GRID_ELEMENT_CLICK -> {
                    val data = value.data as ResponseCategoryList.SubCategoryList

                    // Brand routing needs both no deeplink and a positive store id: store_id 12
                    // with no deeplink takes this path, while a null store_id becomes 0 and falls
                    // through, as does a store_id of 0.
                    if (data.deeplink.isNullOrBlank() &&
                        (data.store_id?.parseInt() ?: 0) > 0
                    ) {
                        if (data.anchor_brand_view == true){
                            ShopAnchorBrandActivity.start(tab.context,data.name ,data.store_id.toString(),data.parentId)
                        }else {
                            ShopProductListActivity.start(
                                tab.context,
                                ShopList(
                                    name = data.name,
                                    brand_id = data.store_id.toString()
                                ).apply { section_id = data.section_id }
                            )
                        }
                        // Leaves emit entirely; nothing follows the when, so this only skips the
                        // fallback below.
                        return
                    }

                    // Items with a deeplink were already routed before the click handling
                    if (!data.deeplink.isNullOrBlank()) {
                        return
                    }

                    // Fallback for items with neither a deeplink nor a positive store id: opens a
                    // list filtered by whichever category, subcategory and collection ids the item
                    // carries.
                    ShopProductListActivity.start(
                        tab.context,
                        ShopList(
                            name = data.name,
                            category_id = data.category_id,
                            subcategory_id = data.subcategory_id,
                            collection_id = data.collection_id,
                            parent_collection_id = data.parentId
                        ).apply { section_id = data.section_id }
                    )
                }

                // The list's load-more item asks the view model for the next data.
                UiInteractionClick.LOAD_MORE -> tab.viewModel.loadData()

                UiInteractionClick.SHARE_CARD_CLICK -> {
                    val data = value.data as TrialShareCardUiModel

                    // Conditions are checked in order: guests are sent to login first, contact
                    // cards go to the contact picker even when offline, and only then does
                    // connectivity decide.
                    when {
                        BaseActivity.GUEST -> GuestUserLoginActivity.start(
                            tab.requireContext(),
                            tab.childFragmentManager
                        )
                        data.type == "contact" -> ReferFriendContactActivity.start(tab.requireContext())
                        APICallBack.hasConnection -> {
                            // When the cached profile already has share cards, the matching card
                            // is shared locally, and a null result from getShareCard shares
                            // nothing. Otherwise the link is requested from the view model.
                            if (tab.viewModel.getProfile()?.share_card != null) {
                                tab.viewModel.getProfile()?.getShareCard(data.type)?.let {
                                    tab.shareCard(it)
                                }
                            } else {
                                tab.viewModel.getShareLink(data.type)
                            }
                        }
                        else -> tab.shareCard(
                            TrialShareCardDetailDataNetworkModel(
                                title = data.title,
                                shareText = data.shareText,
                                shareWhatsapp = data.shareWhatsapp,
                                shareSms = data.shareSms,
                                shareTelegram = data.shareTelegram,
                                headerImage = data.headerImage,
                                mainBgColor = data.mainColor,
                                bgColor = data.bgColor,
                                isContact = data.isContact,
                                referCode = data.referCode,
                                type = data.type,
                                headerImageRatio = data.headerImageRatio
                            )
                        )
                    }
                }

                else -> {}
            }
        } catch (e: Exception) {
            // The error is only printed; the interaction is dropped and the flow keeps collecting.
            e.printStackTrace()
        }
    }
}
