/*
 * Routes clicks on ad product collection items in the old trial home tab by the clicked view's id.
 * Each branch looks up the item at the clicked position and reports a secondary_click ad
 * impression through the tab's view model. It then acts on the click: add-to-cart also adds the
 * item to the shop cart, the header opens a product list, and any other view opens product detail
 * for a result. Both navigation branches then hide the tab's ad detail.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import android.view.View
import com.app.smytten.R
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.extra.CODE
import com.app.smytten.extra.Logger
import com.app.smytten.extra.MoEngageEventLegacyWrapper
import com.app.smytten.ui.adapters.AdProductCollectionAdapter
import com.app.smytten.ui.shop.shopproductdetail.ShopProductDetailActivity
import com.app.smytten.ui.shop.shopproductlist.ShopProductListActivity

class AdsCollectionListener(
    private val adsAdapter: AdProductCollectionAdapter,
    private val tab: OldTrialHomeTab
) : OnItemClickListener {
    override fun onItemClick(
        view: View?,
        pos: Int
    ) {
        // A null view gives a null id, which matches no listed id, so it falls to the else branch
        // and still opens product detail.
        when (view?.id) {
            R.id.cv_wishlist -> {
                adsAdapter.getItem(pos)?.let {
                    it.callback?.let { adsHomeAdsMultiProductDTOCallback ->
                        tab.viewModel.setAdsImpression(
                            adsHomeAdsMultiProductDTOCallback,
                            "secondary_click"
                        )
                    }
                }
            }

            // The impression and the cart add both run only when the position has an item.
            R.id.cv_add_to_cart -> {
                adsAdapter.getItem(pos)?.let {
                    tab.viewModel.setAdsImpression(it.callback, "secondary_click")
                    tab.viewModel.addToCartShop(it, true)
                }
            }

            R.id.tv_row_trial_list_header_all -> {
                adsAdapter.getItem(pos)?.let {
                    it.callback?.let { adsHomeAdsMultiProductDTOCallback ->
                        tab.viewModel.setAdsImpression(adsHomeAdsMultiProductDTOCallback, "secondary_click")
                    }
                }
                // Title and id come from the same item; with no item at the position both are
                // null, but the list screen is still started.
                ShopProductListActivity.start(
                    tab.context,
                    ShopList(
                        adsAdapter.getItem(pos)?.productName,
                        null,
                        adsAdapter.getItem(pos)?.id
                    )
                )
                // Clears the flag and mirrors it into the binding; when the binding is null only
                // the field changes.
                tab.showAdDetail = false
                tab.binding?.setAdDetail(tab.showAdDetail)
            }

            else -> {
                // track event for from shop.
                MoEngageEventLegacyWrapper.sectionClicks(
                    "product_collection",
                    "Shop_Product_Collection_ItemDetail",
                    adsAdapter.getItem(pos)?.id,
                    adsAdapter.getItem(pos)?.productName
                )
                // Logs the same click under product_collection with the item id, before the
                // impression is sent.
                Logger.analytics(
                    "product_collection",
                    "id",
                    adsAdapter.getItem(pos)?.id
                )
                adsAdapter.getItem(pos)?.let {
                    it.callback?.let { adsHomeAdsMultiProductDTOCallback ->
                        tab.viewModel.setAdsImpression(
                            adsHomeAdsMultiProductDTOCallback,
                            "secondary_click"
                        )
                    }
                }
                // Started for a result with ShopProductDetailActivity.CODE as the request code, so
                // the result returns to the tab under that code; id and sku come from the clicked
                // item.
                tab.startActivityForResult(
                    ShopProductDetailActivity.getIntent(
                        tab.context,
                        adsAdapter.getItem(pos)?.id,
                        adsAdapter.getItem(pos)?.sku,
                        null,
                        null,
                        null,
                        "search",
                        "search",
                        null
                    ),
                    ShopProductDetailActivity.CODE
                )
                tab.showAdDetail = false
                tab.binding?.setAdDetail(tab.showAdDetail)
            }
        }
    }
}
