/*
 * Handles clicks on items of the ad product collection by branching on the clicked view's id. Each
 * branch except wishlist looks up the product in adsAdapter at the given position. Add-to-cart
 * reports a secondary_click impression and then asks the shop view model to add the product to the
 * cart. The header and default branches open another screen, then clear showAdDetail on
 * shopHomeTab and copy it into the binding.
 */
package com.app.smytten.ui.home.mvvm.shop.view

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

class ShopHomeTabAdsCollectionListener(
    private val adsAdapter: AdProductCollectionAdapter,
    private val shopHomeTab: ShopHomeTab
) : OnItemClickListener {
    /**
     * The item is fetched from the adapter again on each use rather than held once. If getItem
     * returns null, the impression and cart calls are skipped, but the navigation branches still
     * start their screens with null id, name and sku.
     */
    override fun onItemClick(view: View?, pos: Int) {
        when {
            // A null view makes every id comparison false, so such a click falls through to the
            // else branch and opens the detail screen.
            view?.id == R.id.cv_wishlist -> {
                // Wishlist clicks are ignored for ad items
            }

            view?.id == R.id.cv_add_to_cart -> {
                adsAdapter.getItem(pos)?.let { productInfo ->
                    shopHomeTab.viewModel.setAdsImpression(productInfo.callback, "secondary_click")
                    shopHomeTab.viewModel.addToCartShop(productInfo, true)
                }
            }

            view?.id == R.id.tv_row_trial_list_header_all -> {
                adsAdapter.getItem(pos)?.let {
                    // An impression is sent only when the product carries a callback.
                    it.callback?.let { adsClick ->
                        shopHomeTab.viewModel.setAdsImpression(
                            adsClick,
                            "secondary_click"
                        )
                    }
                }
                // The list screen reuses the product's name as its title and the product's id as
                // sample_ids.
                ShopProductListActivity.start(shopHomeTab.context,
                        ShopList(title = adsAdapter.getItem(pos)?.productName, sample_ids = adsAdapter.getItem(pos)?.id))
                // The flag is pushed into the binding so the layout hides the ad detail view. If
                // the binding is null, only the field changes.
                shopHomeTab.showAdDetail = false
                shopHomeTab.binding?.adDetail = shopHomeTab.showAdDetail
            }

            else -> {
                MoEngageEventLegacyWrapper.Companion.sectionClicks("product_collection", "Shop_Product_Collection_ItemDetail",
                    adsAdapter.getItem(pos)?.id, adsAdapter.getItem(pos)?.productName)
                Logger.analytics("product_collection", "id", adsAdapter.getItem(pos)?.id)
                adsAdapter.getItem(pos)?.let {
                    // The lambda is built and invoked at once, so the impression is recorded only
                    // when the callback is non-null.
                    it.callback?.let { it1 -> {
                        shopHomeTab.viewModel.setAdsImpression(
                            it1,
                            "secondary_click"
                        )
                    }.invoke() }
                }
                // Started for a result so that shopHomeTab receives it under
                // ShopProductDetailActivity.CODE, with both source fields set to "search".
                shopHomeTab.startActivityForResult(
                    ShopProductDetailActivity.getIntent(
                        shopHomeTab.context,
                        adsAdapter.getItem(pos)?.id, adsAdapter.getItem(pos)?.sku,
                        source = "search",
                        sourceScreen = "search"
                    ),
                    ShopProductDetailActivity.CODE
                )
                shopHomeTab.showAdDetail = false
                shopHomeTab.binding?.adDetail = shopHomeTab.showAdDetail
            }
        }
    }
}
