/*
 * Routes clicks on items of an ad product collection to an action chosen by the id of the clicked
 * view. Each branch reads the item at the given position from the adapter, and where the item has
 * an ad callback it reports a secondary click through the tab's view model. Add-to-cart then hands
 * the item to the view model. The header and default branches open a product list or a product
 * detail screen and then hide the tab's ad detail.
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

class TrailHomeTabAdsCollectionListener(
    private val adsAdapter: AdProductCollectionAdapter,
    private val tab: TrailHomeTab
) : OnItemClickListener {
    override fun onItemClick(view: View?, position: Int) {
        // A null view gives a null id, which matches no branch, so it falls through to the default
        // product-detail branch.
        when (view?.id) {
            R.id.cv_wishlist -> {
                adsAdapter.getItem(position)?.let {
                    it.callback?.let {
                        tab.viewModel.setAdsImpression(
                            it,
                            "secondary_click"
                        )
                    }
                }
            }
            R.id.cv_add_to_cart -> {
                adsAdapter.getItem(position)?.let {
                    tab.viewModel.setAdsImpression(
                        it.callback,
                        "secondary_click"
                    )
                    tab.viewModel.addToCartShop(it, true)
                }
            }
            R.id.tv_row_trial_list_header_all -> {
                adsAdapter.getItem(position)?.let {
                    it.callback?.let {
                        tab.viewModel.setAdsImpression(
                            it,
                            "secondary_click"
                        )
                    }
                }
                // Uses the item's product name as the list name and its id as the shop id; both
                // are null when no item exists at the position.
                ShopProductListActivity.start(
                    tab.context,
                    ShopList(
                        listName = adsAdapter.getItem(position)?.productName,
                        shopId = adsAdapter.getItem(position)?.id
                    )
                )
                // The flag is set on the tab first and then copied into the binding; when the
                // binding is null, only the tab field changes.
                tab.showAdDetail = false
                tab.binding?.adDetail = tab.showAdDetail
            }
            else -> {
                // Both analytics calls run before the item lookup, so they are sent even when the
                // position holds no item.
                MoEngageEventLegacyWrapper.sectionClicks(
                    "product_collection",
                    "Shop_Product_Collection_ItemDetail",
                    adsAdapter.getItem(position)?.id,
                    adsAdapter.getItem(position)?.productName
                )
                Logger.analytics(
                    "product_collection",
                    "id",
                    adsAdapter.getItem(position)?.id
                )
                adsAdapter.getItem(position)?.let {
                    it.callback?.let {
                        tab.viewModel.setAdsImpression(
                            it,
                            "secondary_click"
                        )
                    }
                }
                // Started for a result under ShopProductDetailActivity.CODE so the tab receives
                // the detail screen's result; screen name and source are both fixed to "search".
                tab.startActivityForResult(
                    ShopProductDetailActivity.getIntent(
                        tab.context,
                        adsAdapter.getItem(position)?.id,
                        adsAdapter.getItem(position)?.sku,
                        screenName = "search",
                        source = "search",
                    ),
                    ShopProductDetailActivity.CODE
                )
                tab.showAdDetail = false
                tab.binding?.adDetail = tab.showAdDetail
            }
        }
    }
}
