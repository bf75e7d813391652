/*
 * Shows one product collection as a horizontally scrolling row inside a RecyclerView item. bind
 * stores the collection, cart list and event suffix, fills the header and its "view all" link, and
 * installs the item click handler. bindRv then rebuilds the item list and refills the nested
 * adapter. Clicks on favourite, black-hour, try-now, minus and plus views go to onAnyClickListener
 * and are emitted as UiInteractions on the shared flow. Other item clicks are logged to analytics,
 * then either emitted as a root click or open product detail directly.
 */
package com.app.smytten.customview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseProductCollection
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.databinding.RowIncludeShopProductListBinding
import com.app.smytten.extra.Logger
import com.app.smytten.extra.MoEngageEventLegacyWrapper
import com.app.smytten.extra.setUnderline
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.ui.shop.shopproductdetail.ShopProductDetailActivity
import com.app.smytten.ui.shop.shopproductlist.ShopProductListActivity
import com.app.smytten.ui.trial.list.TrialShopListAdapter
import com.app.smytten.util.BaseActivity
import com.app.smytten.util.attachedStart
import com.app.smytten.util.enforceSingleScrollDirection
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ProductCollectionViewHolder(
    private val context: Context,
    private val mBinding: RowIncludeShopProductListBinding,
    private val interaction : MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) :
    RecyclerView.ViewHolder(mBinding.root) {
    /**
     * Kept so that click handlers, getAdId and the getBanner methods read the collection from the
     * most recent bind.
     */
    private var data: ResponseProductCollection? = null
    var onAnyClickListener: OnAnyClickListener? = null
    private var needToHandleCTA: Boolean = false
    /**
     * Passed to the adapter's setWishlist on every bindRv call; none of the shown code assigns it,
     * so it stays false.
     */
    private var needToHandleWishlist: Boolean = false
    /**
     * The click handler indexes this list by adapter position, so it must hold exactly what was
     * last passed to the adapter, including any view-all card.
     */
    private var items: ArrayList<ResponseProductDetail> = arrayListOf()
    private var eventSuffix: String = ""
    private var mCartLists: ArrayList<CartItemStore.CartStore> = arrayListOf()
    /**
     * Resolved on first access; checkNotNull throws IllegalStateException with this message if no
     * layout manager is attached at that moment.
     */
    private val layoutManager: RecyclerView.LayoutManager by lazy {
        checkNotNull(mBinding.rvRowTrialListHeader.layoutManager) { "layoutManager not attached" }
    }

    init {
        // The safe call makes this a no-op when the root has no layout params yet.
        mBinding.root.layoutParams?.width = BaseActivity.mDeviceWidth
        mBinding.rvRowTrialListHeader.enforceSingleScrollDirection()
        mBinding.rvRowTrialListHeader.attachedStart()
    }

    fun setNeedToHandleCTA(needToHandleCTA: Boolean) {
        this.needToHandleCTA = needToHandleCTA
    }

    /**
     * One adapter per holder, reused across binds; bindRv clears and refills it rather than
     * creating a new one.
     */
    private val mAdapter: TrialShopListAdapter by lazy {
        TrialShopListAdapter()
    }

    fun bind(
        data: ResponseProductCollection?,
        eventSuffix: String,
        mCartLists: ArrayList<CartItemStore.CartStore>,
        bgColor: String?
    ) {
        // Any exception during binding is printed and swallowed, which can leave the row only
        // partly bound.
        try {
            this.data = data
            this.eventSuffix = eventSuffix
            this.mCartLists = mCartLists
            mBinding.setBgColor(bgColor)
            mBinding.model = this.data
            // For example, a viewAllText of "See more" gives "See more" followed by the arrow
            // string, while null or "" falls back to the view_all_arrow_underline string.
            mBinding.tvRowTrialListHeaderAll.text =
                if (this.data?.viewAllText.isNullOrEmpty()) context.resources.getString(R.string.view_all_arrow_underline) else (this.data?.viewAllText.toString() + context.resources.getString(
                    R.string.arrow
                ))
            mBinding.tvRowTrialListHeaderAll.setUnderline()

            // A missing ratio is passed as 0f.
            mBinding.llRowIncludeTrial.setDimensionRatio(
                R.id.ll_header,
                this.data?.ratio ?: 0f
            )
            // Logs a section click, then opens the product list for this collection's name and id.
            mBinding.tvRowTrialListHeaderAll.setOnClickListener {
                MoEngageEventLegacyWrapper.sectionClicks(
                    eventSuffix,
                    "Shop_Product_Collection_ViewAll",
                    this.data?.id, this.data?.name
                )
                context.let {
                    val shopList = ShopList(
                        name = this.data?.name,
                        id = this.data?.id
                    )
                    ShopProductListActivity.start(it, shopList)
                }
            }
            // The listener is replaced on every bind. It reads the data and items fields when a
            // click happens, so it always acts on the latest bind.
            mAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    // the "View all" card behaves like the header link
                    if (items[position].id == "-1") {
                        mBinding.tvRowTrialListHeaderAll.performClick()
                    } else {
                        if (view?.id == R.id.iv_fav) {
                            onAnyClickListener?.onAnyClick(view, items[position])
                            // emit suspends, so it runs in a coroutine on the main dispatcher
                            // rather than blocking the click callback.
                            lifecycleScope.launch(Dispatchers.Main) {
                                interaction.emit(UiInteractions(UiInteractionClick.PRODUCT_COLLECTION_FAV_VIEW_CLICK, items[position],null,null,position))
                            }
                        } else if (view?.id == R.id.cv_black_hour) {
                            onAnyClickListener?.onAnyClick(view, items[position])
                            lifecycleScope.launch(Dispatchers.Main) {
                                interaction.emit(UiInteractions(UiInteractionClick.PRODUCT_COLLECTION_BLACK_HOUR_VIEW_CLICK, items[position],null,null,position))
                            }
                        }
                        else if (view?.id == R.id.btn_try_now) {
                            onAnyClickListener?.onAnyClick(view, items[position])
                            lifecycleScope.launch(Dispatchers.Main) {
                                interaction.emit(UiInteractions(UiInteractionClick.PRODUCT_COLLECTION_TRY_NOW_VIEW_CLICK, items[position],null,null,position))
                            }
                        }
                        else if (view?.id == R.id.tv_minus) {
                            onAnyClickListener?.onAnyClick(view, items[position])
                            lifecycleScope.launch(Dispatchers.Main) {
                                interaction.emit(UiInteractions(UiInteractionClick.PRODUCT_COLLECTION_CART_MINUS_VIEW_CLICK, items[position],null,null,position))
                            }
                        }
                        else if (view?.id == R.id.tv_plus) {
                            onAnyClickListener?.onAnyClick(view, items[position])
                            lifecycleScope.launch(Dispatchers.Main) {
                                interaction.emit(UiInteractions(UiInteractionClick.PRODUCT_COLLECTION_CART_PLUS_VIEW_CLICK, items[position],null,null,position))
                            }
                        }
                        else {
                            // Clicks on any other view, such as the card itself, are logged twice:
                            // once as a MoEngage section click and once through Logger with the
                            // item id.
                            MoEngageEventLegacyWrapper.sectionClicks(
                                eventSuffix,
                                "Shop_Product_Collection_ItemDetail",
                                this@ProductCollectionViewHolder.data?.id,
                                this@ProductCollectionViewHolder.data?.name
                            )
                            Logger.analytics(
                                "${eventSuffix}product_collection",
                                "id",
                                items[position].id
                            )
                            // Only the suffixes "SF_" and "SB_" hand root clicks to the listener
                            // and flow. For example, "SF_" emits
                            // PRODUCT_COLLECTION_ROOT_VIEW_CLICK, while "" opens
                            // ShopProductDetailActivity with the source "product_collection".
                            if (eventSuffix == "SF_" || eventSuffix == "SB_") {
                                onAnyClickListener?.onAnyClick(view, items[position])
                                lifecycleScope.launch(Dispatchers.Main) {
                                     interaction.emit(UiInteractions(UiInteractionClick.PRODUCT_COLLECTION_ROOT_VIEW_CLICK, items[position],null,null,position))
                                }
                            }
                            else {
                                context.startActivity(
                                    ShopProductDetailActivity.getIntent(
                                        context, null, null, items[position], null,
                                        this@ProductCollectionViewHolder.data?.id, "${eventSuffix}product_collection", "${eventSuffix}product_collection",
                                        null
                                    )
                                )
                            }
                        }
                    }
                }
            })
            bindRv(this.data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun notifyAddToCartWishlist(item: ResponseProductDetail) {
    }

    /**
     * Reads mCartLists from the holder, so it should run after bind has stored the current cart.
     * It modifies the collection's item objects in place.
     */
    fun bindRv(collection: ResponseProductCollection?) {
        items = arrayListOf()
        collection?.items?.onEach {
            // Falls back to the collection title when the name is null.
            it.parentName = collection.name ?: collection.title
            // Both quantities are reset first, so an item no longer in the cart shows 0 instead of
            // a quantity left over from an earlier bind.
            it.product_cart_qty = 0
            it.cart_quantity = 0
            // Cart entries match on itemId equal to sku. If several entries match, map assigns
            // them in order and the last entry's qty wins.
            var temp = (mCartLists.filter { cart -> cart.itemId == it.sku })
            temp.map { cart ->
                it.cart_quantity = cart.qty
                it.product_cart_qty = cart.qty
            }
            items.add(it)
        }
        // The synthetic view-all card (id "-1") is appended only when the flag is true and at
        // least one real item exists, so an empty collection never shows a lone card.
        if (collection?.view_all_card == true) {
            val responseProductDetail = ResponseProductDetail().apply {
                id = "-1"
                name = "View all"
                color_code = collection.textColor
            }
            if (items.size > 0) {
                items.add(responseProductDetail)
            }
        }
        // The adapter is cleared before addAll, so repeated binds replace the items instead of
        // appending to them.
        mAdapter.clear()
        mAdapter.addAll(items, mCartLists)
        mAdapter.setShop(true)
        mAdapter.setWishlist(needToHandleWishlist)
        // Assigning the adapter again on every bind makes the RecyclerView reload from the
        // refilled adapter.
        mBinding.rvRowTrialListHeader.adapter = mAdapter
    }

    fun getAdId(): String {
        // Returns "" when nothing has been bound or the id is null.
        return this.data?.id ?: ""
    }


    /**
     * Parses the first item's callback string as a JsonObject. Gson returns null when the input is
     * null and throws JsonSyntaxException when the text is malformed.
     */
    fun getBanner1(): JsonObject? {
        val collectionData = Gson()
        val jsonObject = collectionData.fromJson(data?.items?.firstOrNull()?.callback, JsonObject::class.java)
        return jsonObject
    }

    /**
     * Same as getBanner1, but for the second item; returns null when the collection has fewer than
     * two items.
     */
    fun getBanner2(): JsonObject? {
        val collectionData = Gson()
        val jsonObject = collectionData.fromJson(data?.items?.getOrNull(1)?.callback, JsonObject::class.java)
        return jsonObject
    }

}
