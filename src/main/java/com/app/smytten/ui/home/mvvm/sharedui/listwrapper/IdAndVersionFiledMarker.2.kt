package com.app.smytten.ui.home.mvvm.sharedui.listwrapper

import com.app.smytten.data.model.CartItemStore
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductAdsSmallCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductRegularCarousalUiModel

/**
 * Re-syncs each product's cart quantity with cartStore after resume. A bumped version marks a row
 * as changed so it gets redrawn.
 */
public fun List<IdAndVersionFiledMarker>.updateCacheListOnResume(cartStore: CartItemStore): List<IdAndVersionFiledMarker> {
    return this.map {
        when (it) {
            is ShopProductElementUiModel -> {
                val data = cartStore.shopList.firstOrNull { item ->
                    it.sku == item.itemId
                }
                // An sku missing from the cart compares against null, so it is always copied with
                // a new version and a quantity of 0.
                if (it.productCartQty != data?.qty) {
                    it.copy(version = it.version + 1, productCartQty = data?.qty ?: 0)
                } else {
                    it
                }
            }
            is ShopProductRegularCarousalUiModel -> {
                // Each changed element takes the carousel's version + 1, not its own.
                val listData = it.productElement.map { element ->
                    val data = cartStore.shopList.firstOrNull { item ->
                        element.sku == item.itemId
                    }
                    if (element.productCartQty != data?.qty) {
                        element.copy(
                            version = it.version + 1,
                            productCartQty = data?.qty ?: 0
                        )
                    } else {
                        element
                    }
                }
                // The carousel is always re-versioned, even when no element changed.
                it.copy(
                    version = it.version + 1,
                    productElement = listData
                )
            }
            is ShopProductAdsSmallCarousalUiModel -> {
                val listData = it.productElement.map { element ->
                    val data = cartStore.shopList.firstOrNull { item ->
                        element.sku == item.itemId
                    }
                    if (element.productCartQty != data?.qty) {
                        element.copy(
                            version = it.version + 1,
                            productCartQty = data?.qty ?: 0
                        )
                    } else {
                        element
                    }
                }
                it.copy(
                    version = it.version + 1,
                    productElement = listData
                )
            }
            else -> {
                it
            }
        }
    }
}

/**
 * Sets the wishlist flag for productId and bumps versions. Rows of other types pass through
 * unchanged.
 */
public fun List<IdAndVersionFiledMarker>.updateCacheListOnWishlist(productId: String, isAdded: Boolean): List<IdAndVersionFiledMarker> {
    return this.map {
        when (it) {
            is ShopProductElementUiModel -> {
                // Single products match on id, but carousel elements match on productId.
                if (it.id == productId) {
                    it.copy(version = it.version + 1, isWishlisted = isAdded)
                } else {
                    it
                }
            }
            is ShopProductRegularCarousalUiModel -> {
                val listData = it.productElement.map { element ->
                    if (element.productId == productId) {
                        element.copy(
                            version = it.version + 1,
                            isWishlisted = isAdded
                        )
                    } else {
                        element
                    }
                }
                // The carousel is always re-versioned, even when productId is not in it.
                it.copy(
                    version = it.version + 1,
                    productElement = listData
                )
            }
            else -> {
                it
            }
        }
    }
}
