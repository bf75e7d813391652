/*
 * Defines the contract every RecyclerView list item implements: a stable id, a version, a view
 * type and overridable hooks for creating, binding and recycling its view holder. DIFF_UTIL uses
 * the id for identity and equality for content, and hands the new item over as the change payload.
 * The two extension functions return new lists in which shop product models pick up cart
 * quantities or a wishlist flag. Each changed copy gets a higher version, so it no longer equals
 * the old item and DiffUtil redraws it.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.databinding.ItemDummyBinding
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.DummyLoaderViewHolder
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductAdsSmallCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductRegularCarousalUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

interface IdAndVersionFiledMarker {
    val id: String

    val position: Int?
    val itemViewType: UiModelItemViewType
    val version: Int

    companion object {
        /**
         * Shared diff callback; matching ids mark the same row, even if the item's type changed.
         */
        val DIFF_UTIL = object : DiffUtil.ItemCallback<IdAndVersionFiledMarker>() {
            override fun areItemsTheSame(
                oldItem: IdAndVersionFiledMarker,
                newItem: IdAndVersionFiledMarker
            ) = oldItem.id == newItem.id

            // Relies on the implementations' equals. For the shop models, the version bump in the
            // extensions below is what makes a copy unequal.
            override fun areContentsTheSame(oldItem: IdAndVersionFiledMarker, newItem: IdAndVersionFiledMarker) =
                oldItem == newItem

            // The new item itself is handed to the view holder as the change payload
            override fun getChangePayload(
                oldItem: IdAndVersionFiledMarker,
                newItem: IdAndVersionFiledMarker
            ) = newItem
        }
    }

    /**
     * A null position falls back to 0, and the id and position are logged.
     */
    fun getPosition(verbose: Boolean): Int {
        val _position = position ?: 0
        "$id $_position".loge(verbose)
        return _position
    }

    /**
     * The default builds a placeholder DummyLoaderViewHolder and ignores scope, interaction and
     * params. Items with real content must override this.
     */
    fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        return DummyLoaderViewHolder(
            ItemDummyBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    /**
     * No-op by default; implementations bind their own holder type here.
     */
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {

    }

    /**
     * By default, payloads are ignored and the two-argument bind is called, so a row whose
     * content changed (DIFF_UTIL hands every change over as a payload) is still redrawn.
     */
    fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
        payloads: MutableList<Any>
    ) {
        onBindViewHolder(holder, data)
    }

    /**
     * Hook for releasing holder resources; empty by default.
     */
    fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    }

    fun invalidateCache() {
    }
}

/**
 * Returns a new list and leaves the receiver untouched. Cart quantities are matched by sku against
 * cartStore.shopList's itemId, and a product absent from the store gets quantity 0. For example,
 * an element showing 2 with no store entry is copied with quantity 0 and version + 1.
 */
public fun List<IdAndVersionFiledMarker>.updateCacheListOnResume(cartStore: CartItemStore): List<IdAndVersionFiledMarker> {
    return this.map {
        when (it) {
            is ShopProductElementUiModel -> {
                val data = cartStore.shopList.firstOrNull { item ->
                    it.sku == item.itemId
                }
                if (it.productCartQty != data?.qty) {
                    it.copy(version = it.version + 1, productCartQty = data?.qty ?: 0)
                } else {
                    it
                }
            }
            is ShopProductRegularCarousalUiModel -> {
                // Mismatching elements take the parent's version + 1, while unchanged elements
                // keep their own.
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
                // The carousel is copied with version + 1 on every call, even when no element
                // changed.
                it.copy(
                    version = it.version + 1,
                    productElement = listData
                )
            }
            is ShopProductAdsSmallCarousalUiModel -> {
                // Same quantity sync as the regular carousel above.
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
                // Other item types pass through unchanged.
                it
            }
        }
    }
}

/**
 * Single products match on id, while carousel elements match on productId. isAdded is written as
 * isFavorite, and the matching copy gets version + 1.
 */
public fun List<IdAndVersionFiledMarker>.updateCacheListOnWishlist(productId: String, isAdded: Boolean): List<IdAndVersionFiledMarker> {
    return this.map {
        when (it) {
            is ShopProductElementUiModel -> {
                if (it.id == productId) {
                    it.copy(version = it.version + 1, isFavorite = isAdded)
                } else {
                    it
                }
            }
            is ShopProductRegularCarousalUiModel -> {
                val listData = it.productElement.map { element ->
                    if (element.productId == productId) {
                        element.copy(
                            version = it.version + 1,
                            isFavorite = isAdded
                        )
                    } else {
                        element
                    }
                }
                // As in the cart sync, every carousel gets a new version whether or not any
                // element matched.
                it.copy(
                    version = it.version + 1,
                    productElement = listData
                )
            }
            is ShopProductAdsSmallCarousalUiModel -> {
                val listData = it.productElement.map { element ->
                    if (element.productId == productId) {
                        element.copy(
                            version = it.version + 1,
                            isFavorite = isAdded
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
                // Non-shop items are returned as is.
                it
            }
        }
    }
}
