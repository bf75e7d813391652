/*
 * Renders a shop front as a scrolling list of mixed sections, one per entry in mLists, where each
 * entry has a string type, an untyped data payload and a priority. getItemViewType maps the type
 * string to a numeric id through getShopFrontType, onCreateViewHolder builds a custom view or
 * data-binding holder for that id, and onBindViewHolder matches the same string against
 * ShopFrontType names to pick a set* method that casts the payload and hands it, usually with
 * suffix, to the view. Cart entries in mCartLists are shared state: addCartList and updateStatus
 * change them and trigger rebinds, and product rows read them on each bind to show quantities.
 * Some set* methods copy the current listener into the view at bind time, so a listener assigned
 * later reaches those rows only after they rebind, while lambdas that read a field at click time
 * see the newest value.
 */
package com.app.smytten.ui.shop.shopfront

import android.graphics.drawable.Animatable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.app.smytten.R
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.callbacks.OnMagicCardClickListener
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.customview.BannerViewPager
import com.app.smytten.customview.CategoryView
import com.app.smytten.customview.CollectionView
import com.app.smytten.customview.CustomerReviewView
import com.app.smytten.customview.DealOfDayView
import com.app.smytten.customview.ExploreAllFeaturedBanner
import com.app.smytten.customview.FeatureBrandView
import com.app.smytten.customview.FeatureCollectionView
import com.app.smytten.customview.FullProductCollectionView
import com.app.smytten.customview.MagicCardView
import com.app.smytten.customview.MyProductView
import com.app.smytten.customview.MyShopProductView
import com.app.smytten.customview.OnCollectionClickListener
import com.app.smytten.customview.ProductCollectionViewHolder
import com.app.smytten.customview.ShopCollectionView
import com.app.smytten.customview.StoreView
import com.app.smytten.customview.StoryView
import com.app.smytten.customview.SubCategoryGridView
import com.app.smytten.customview.TrialCollectionView
import com.app.smytten.customview.ViewHolderBannerPager
import com.app.smytten.customview.ViewHolderCollection
import com.app.smytten.customview.ViewHolderCustomerReview
import com.app.smytten.customview.ViewHolderDealOfDay
import com.app.smytten.customview.ViewHolderExploreAllFeaturedBanner
import com.app.smytten.customview.ViewHolderFeatureBrand
import com.app.smytten.customview.ViewHolderFeatureCollection
import com.app.smytten.customview.ViewHolderFullProductCollection
import com.app.smytten.customview.ViewHolderMagicCard
import com.app.smytten.customview.ViewHolderMyProduct
import com.app.smytten.customview.ViewHolderMyShopProduct
import com.app.smytten.customview.ViewHolderShopCollection
import com.app.smytten.customview.ViewHolderStore
import com.app.smytten.customview.ViewHolderStory
import com.app.smytten.customview.ViewHolderSubCategory
import com.app.smytten.customview.ViewHolderSubCategoryGrid
import com.app.smytten.customview.ViewHolderTrialCollection
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponsePopup
import com.app.smytten.data.model.ResponseProductCollection
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.ResponseShopCollection
import com.app.smytten.data.model.ResponseSubCategoryGrid
import com.app.smytten.data.model.frontlist.AnchorProducts
import com.app.smytten.data.model.frontlist.BannerDetail
import com.app.smytten.data.model.frontlist.ShopAnchorDeals
import com.app.smytten.data.model.frontlist.ShopAnchorDiscovery
import com.app.smytten.data.model.frontlist.ShopAnchorReviews
import com.app.smytten.data.model.frontlist.ShopFeaturedBrand
import com.app.smytten.data.model.frontlist.ShopFeaturedCollection
import com.app.smytten.data.model.frontlist.StoreDetail
import com.app.smytten.data.model.frontlist.TrialProductDetail
import com.app.smytten.databinding.BottomsheetPopupHeaderRowBinding
import com.app.smytten.databinding.RowFilterMenuBinding
import com.app.smytten.databinding.RowIncludeAnchorProductGridBinding
import com.app.smytten.databinding.RowIncludeShopProductListBinding
import com.app.smytten.databinding.RowIncludeShopVideocardBinding
import com.app.smytten.databinding.RowProductGridBinding
import com.app.smytten.discoverable.DiscoverableView
import com.app.smytten.discoverable.ViewHolderDiscoverable
import com.app.smytten.enums.ShopFrontType
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.enums.getShopFrontType
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.loge
import com.app.smytten.extra.logd
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.extra.trialbinding.addToCartShopCTA
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.category.ShopAnchorCategory
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.story.StatusStory
import com.app.smytten.ui.shop.shopproductlist.ShopProductListAdapter
import com.arthurivanets.arvi.Config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * lifecycleScope is handed to ProductCollectionViewHolder and to each nested
 * ShopProductListAdapter, and config is handed only to video card holders.
 */
class ShopFrontAdapter(private val lifecycleScope: CoroutineScope, val config: Config) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adapter position equals index in this list. It is public, but changes made to it directly,
     * rather than through addData or clear, send no change notification.
     */
    val mLists = ArrayList<ShopFrontUtil.ShopFrontList>()
    var onCollectionClickListener: OnCollectionClickListener? = null

    /**
     * Copied into each category section on bind, so a new value reaches a category row only when
     * that row next binds.
     */
    var storeId: String = ""
    /**
     * Passed to video card holders as their menu name on every bind.
     */
    var mName: String? = null
    var onHeaderClickListener: View.OnClickListener? = null
    var onAnyClickListener: OnAnyClickListener? = null
    /**
     * Passed with the payload to most section views and to the video card holder.
     */
    var suffix = "SF_"
    var onItemClickListener: OnItemClickListener? = null
    var onMagicCardClickListener: OnMagicCardClickListener? = null
    var onClickListener: View.OnClickListener? = null
    /**
     * Cart entries, matched to product rows by itemId against the product sku. The same list
     * object is passed to product-collection holders, so later changes here are visible to them.
     */
    val mCartLists = ArrayList<CartItemStore.CartStore>()
    /**
     * Created with default settings, so it keeps no replay. ProductCollectionViewHolder receives
     * the mutable flow, while outside code should collect the read-only interaction below.
     */
    private val _interaction = MutableSharedFlow<UiInteractions>()

    /**
     * The lazy delegate only returns the same flow instance cast to its read-only type.
     */
    val interaction: Flow<UiInteractions> by lazy { _interaction }
    /**
     * STORE and SUPER_STORE share one holder type. PRODUCT_COLLECTION, PRODUCT_GRIDS and
     * PRODUCT_GRID return their holders directly instead of going through the view variable.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view: RecyclerView.ViewHolder
        val layoutInflater = LayoutInflater.from(parent.context)
        if (viewType == ShopFrontType.STORE.id || viewType == ShopFrontType.SUPER_STORE.id) {
            view = ViewHolderStore(StoreView(parent.context))
        } else if (viewType == ShopFrontType.COLLECTION.id) {
            view = ViewHolderCollection(CollectionView(parent.context))
        } else if (viewType == ShopFrontType.AD_CONTENT_1.id) {
            view = ViewHolderBannerPager(BannerViewPager(parent.context))
        } else if (viewType == ShopFrontType.MAGIC_CARD.id) {
            view = ViewHolderMagicCard(MagicCardView(parent.context))
        } else if (viewType == ShopFrontType.VIDEO_COLLECTION.id) {
            view = ViewHolderStory(StoryView(parent.context))
        } else if (viewType == ShopFrontType.PRODUCT_COLLECTION.id) {
            val b = RowIncludeShopProductListBinding.inflate(layoutInflater, parent, false)
            // The holder gets the adapter's shared interaction flow and scope, so its events reach
            // whoever collects interaction.
            return ProductCollectionViewHolder(parent.context, b, _interaction, lifecycleScope)
        } else if (viewType == ShopFrontType.SUBCATEGORY_GRID_1.id) {
            view = ViewHolderSubCategoryGrid(SubCategoryGridView(parent.context))
        } else if (viewType == ShopFrontType.USER_TRIED_PRODUCTS.id) {
            view = ViewHolderFullProductCollection(FullProductCollectionView(parent.context))
        } else if (viewType == ShopFrontType.FEATURED_BRAND.id) {
            view = ViewHolderFeatureBrand(FeatureBrandView(parent.context))
        } else if (viewType == ShopFrontType.FEATURED_COLLECTION.id) {
            view = ViewHolderFeatureCollection(FeatureCollectionView(parent.context))
        } else if (viewType == ShopFrontType.POPUP_HEADER.id) {
            view = ViewHolderPopupHeader(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.bottomsheet_popup_header_row,
                    parent,
                    false
                )
            )
        } else if (viewType == ShopFrontType.TRIAL_COLLECTION.id) {
            view = ViewHolderTrialCollection(TrialCollectionView(parent.context))
        } else if (viewType == ShopFrontType.DEAL_OF_THE_DAY.id) {
            view = ViewHolderDealOfDay(DealOfDayView(parent.context))
        } else if (viewType == ShopFrontType.SHOP_COLLECTION.id) {
            view = ViewHolderShopCollection(ShopCollectionView(parent.context))
        } else if (viewType == ShopFrontType.TRIAL_PRODUCT.id) {
            view = ViewHolderMyProduct(MyProductView(parent.context))
        } else if (viewType == ShopFrontType.SHOP_PRODUCT.id) {
            view = ViewHolderMyShopProduct(MyShopProductView(parent.context))
        } else if (viewType == ShopFrontType.DISCOVERABLE.id) {
            view = ViewHolderDiscoverable(DiscoverableView(parent.context))
        } else if (viewType == ShopFrontType.FEATURED_BANNER.id) {
            view = ViewHolderExploreAllFeaturedBanner(ExploreAllFeaturedBanner(parent.context))
        } else if (viewType == ShopFrontType.CATEGORY_COLLECTION.id) {
            view = ViewHolderSubCategory(CategoryView(parent.context))
        } else if (viewType == ShopFrontType.CUSTOMER_REVIEW.id) {
            view = ViewHolderCustomerReview(CustomerReviewView(parent.context))
        } else if (viewType == ShopFrontType.PRODUCT_GRIDS.id) {
            val binding: RowProductGridBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.row_product_grid,
                parent, false
            )
            return ViewHolderProductGrids(binding)
        } else if (viewType == ShopFrontType.PRODUCT_GRID.id) {
            val binding: RowIncludeAnchorProductGridBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.row_include_anchor_product_grid,
                parent, false
            )
            return ViewHolderProductGrid(binding)
        } else if (viewType == ShopFrontType.APP_VIDEO.id) {
            try {
                val binding: RowIncludeShopVideocardBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.row_include_shop_videocard,
                    parent, false
                )
                // If building the video card throws, the catch below gives APP_VIDEO a menu row
                // instead. onBindViewHolder guards against that with its holder check.
                view = BasicVideoCardItemViewHolder(parent, binding, config)
            } catch (e: Exception) {
                // fall back to a plain menu row when the video card can't be created
                val binding: RowFilterMenuBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.row_filter_menu,
                    parent, false
                )
                view = ViewHolderMenu(binding)
            }
        } else {
            // Any id not matched above gets a plain menu row. No bind branch fills a
            // ViewHolderMenu, so such rows show the inflated layout unchanged.
            val binding: RowFilterMenuBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.row_filter_menu,
                parent, false
            )
            view = ViewHolderMenu(binding)
        }
        return view
    }

    /**
     * The id returned here must match one of the ids tested in onCreateViewHolder. Binding
     * separately dispatches on the raw type string, so a type that maps to a known id but matches
     * no enum name gets a holder and is never filled.
     */
    override fun getItemViewType(position: Int): Int {
        return mLists[position].type.getShopFrontType()
    }

    /**
     * Each set* method checks both the payload class and the holder class and does nothing when
     * either does not match, so a wrong payload leaves a recycled row showing its previous
     * content. A type string that matches no branch is also left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mLists[position]
        (item.type + " " + item.data + " " + item.priority).logd()
        // The same StoreView is used for both, and the boolean becomes the model's is_store flag:
        // true for STORE, false for SUPER_STORE.
        if (item.type == ShopFrontType.STORE.name)setStore(holder, item.data, true)
        else if (item.type == ShopFrontType.SUPER_STORE.name)setStore(holder, item.data, false)
        else if (item.type == ShopFrontType.COLLECTION.name)setCollection(holder, item.data)
        else if (item.type == ShopFrontType.AD_CONTENT_1.name)setAdContent(holder, item.data)
        else if (item.type == ShopFrontType.MAGIC_CARD.name)setMagicCard(holder, item.data)
        else if (item.type == ShopFrontType.PRODUCT_COLLECTION.name)setProductCollection(
            holder,
            item.data
        )
        else if (item.type == ShopFrontType.SUBCATEGORY_GRID_1.name)setCategoryGrid(
            holder,
            item.data
        )
        else if (item.type == ShopFrontType.USER_TRIED_PRODUCTS.name)setTriedProductCollection(
            holder,
            item.data
        )
        else if (item.type == ShopFrontType.VIDEO_COLLECTION.name)setStory(holder, item.data)
        else if (item.type == ShopFrontType.FEATURED_BRAND.name)setFeaturedBrand(holder, item.data)
        else if (item.type == ShopFrontType.FEATURED_COLLECTION.name)setFeaturedCollection(
            holder,
            item.data
        )
        else if (item.type == ShopFrontType.POPUP_HEADER.name)setPopupHeader(holder, item.data)
        else if (item.type == ShopFrontType.TRIAL_COLLECTION.name)setTrialCollection(
            holder,
            item.data
        )
        else if (item.type == ShopFrontType.SHOP_COLLECTION.name)setShopCollection(
            holder,
            item.data
        )
        else if (item.type == ShopFrontType.TRIAL_PRODUCT.name)setMyProduct(holder, item.data)
        else if (item.type == ShopFrontType.SHOP_PRODUCT.name)setMyShopProduct(holder, item.data)
        else if (item.type == ShopFrontType.DEAL_OF_THE_DAY.name)setDealOfDay(holder, item.data)
        else if (item.type == ShopFrontType.DISCOVERABLE.name)setDiscoverable(holder, item.data)
        else if (item.type == ShopFrontType.FEATURED_BANNER.name)setFeaturedBanner(
            holder,
            item.data
        )
        else if (item.type == ShopFrontType.CATEGORY_COLLECTION.name)setCategory(holder, item.data)
        else if (item.type == ShopFrontType.CUSTOMER_REVIEW.name)setReviews(holder, item.data)
        else if (item.type == ShopFrontType.PRODUCT_GRIDS.name)setProductGrids(
            holder,
            item.data,
            position
        )
        else if (item.type == ShopFrontType.PRODUCT_GRID.name)setProductGrid(holder, item.data)
        else if (item.type == ShopFrontType.APP_VIDEO.name) {
            // The holder check is needed because the video card may have fallen back to a
            // ViewHolderMenu. In that case nothing is bound.
            val data = item.data as ResponseMagicCard.MagicCard?
            if (holder is BasicVideoCardItemViewHolder) {
                holder.bindData(data, suffix)
                holder.setMenuName(mName)
                holder.setOnClickListener(onMagicCardClickListener)
            }
        }
    }

    /**
     * Binds one product card. It resets and refills cart counts from mCartLists, asks
     * addToCartShopCTA how to render the buy button, and routes every click to onItemClickListener
     * with the position captured at this bind.
     */
    private fun setProductGrids(holder: RecyclerView.ViewHolder?, data: Any?, position: Int) {
        if (holder is ViewHolderProductGrids && data is ResponseProductDetail) {
            holder.mBinding.viewmodel = data
            holder.mBinding.ivFav.setOnClickListener {
                // No delay when the product is already a favourite. When it is not, the wishlist
                // animation plays and the callback waits 500 ms, so the animation is visible
                // before the listener acts.
                var delay = 0L
                if (data.is_favorite == false) {
                    val wishlistButton =
                        AnimatedVectorDrawableCompat.create(
                            holder.itemView.context,
                            R.drawable.avd_wishlist_selector
                        )
                    holder.mBinding.ivFav.setImageDrawable(wishlistButton)
                    (holder.mBinding.ivFav.drawable as Animatable).start()
                    delay = 500
                }
                // Posted on the main looper. position is the value from the last bind, not one
                // looked up at click time.
                Handler(Looper.getMainLooper()).postDelayed({
                    onItemClickListener?.onItemClick(it, position)
                }, delay)
            }
            // A missing featured icon is loaded as an empty string. The label's visibility is
            // decided further down.
            holder.mBinding.ivLabel.loadImage(data.featured_icon.orEmpty())
            val status = data.status.orEmpty()
            // Both counts are reset before the cart lookup, so a product no longer in the cart
            // shows 0.
            data.product_cart_qty = 0
            data.cart_quantity = 0
            // Every matching entry overwrites both counts, so the last one wins. For example, two
            // entries for the same sku with qty 2 and then qty 1 leave both counts at 1.
            val inCart = mCartLists.filter {
                it.itemId == data.sku
            }
            inCart.forEach {
                data.cart_quantity = it.qty
                data.product_cart_qty = it.qty
            }
            val isAdded = inCart.isNotEmpty() || status == TrialOrderStatus.CART.name
            val hasFeaturedIcon = data.featured_icon.orEmpty().isNotEmpty()
            // True when either the count or the list shows more than one option. For example,
            // size_count 1 with a variant_size list of 3 gives true. Null counts and lists count
            // as 0. Colour below follows the same rule.
            val variantSize = (data.size_count ?: 0) > 1 || (data.variant_size?.size ?: 0) > 1
            val variantColor = (data.shade_count ?: 0) > 1 || (data.variant_color?.size ?: 0) > 1
            // Sets up the button views from variants, stock quantity and cart quantity, and
            // returns a flag that controls the label, try icon and favourite icon visibility
            // below.
            val btnTryText = addToCartShopCTA(
                holder.mBinding.btnTryNow,
                holder.mBinding.tvTryNow,
                holder.mBinding.ivTryNow,
                "", variantSize, variantColor, false,
                data.quantity ?: 0, data.cart_quantity ?: 0
            )
            // The label shows only when the flag is true and the product has a featured icon. With
            // the flag false it is hidden even if an icon exists.
            val showLabel = if (btnTryText) hasFeaturedIcon else false
            holder.mBinding.ivLabel.visibility = if (showLabel) View.VISIBLE else View.GONE
            holder.mBinding.ivTryNow.visibility =
                if (btnTryText) View.VISIBLE else
                    View.GONE
            holder.mBinding.ivFav.visibility =
                if (btnTryText) View.VISIBLE else
                    View.GONE
            // All five targets report the same position to the same listener, so the listener has
            // to tell them apart by the view it receives.
            holder.mBinding.btnTryNow.setOnClickListener {
                onItemClickListener?.onItemClick(it, position)
            }
            holder.mBinding.cvBlackHour.setOnClickListener {
                onItemClickListener?.onItemClick(it, position)
            }
            holder.mBinding.tvMinus.setOnClickListener {
                onItemClickListener?.onItemClick(it, position)
            }
            holder.mBinding.tvPlus.setOnClickListener {
                onItemClickListener?.onItemClick(it, position)
            }
            holder.mBinding.clRoot.setOnClickListener {
                onItemClickListener?.onItemClick(it, position)
            }

        }
    }

    /**
     * The holder receives the live cart list and the collection's background colour along with the
     * data.
     */
    private fun setProductCollection(holder: RecyclerView.ViewHolder?, data: Any?) {
        if (data is ResponseProductCollection && holder is ProductCollectionViewHolder) {
            holder.bind(data, suffix, mCartLists, data.bgColor)
        }
    }

    private fun setCategoryGrid(holder: RecyclerView.ViewHolder?, data: Any?) {
        if (data is ResponseSubCategoryGrid && holder is ViewHolderSubCategoryGrid) {
            holder.view.setData(data, suffix)
        }
    }

    private fun setTriedProductCollection(holder: RecyclerView.ViewHolder?, data: Any?) {
        if (data is ResponseProductCollection && holder is ViewHolderFullProductCollection) {
            holder.view.setData(data, suffix)
            holder.view.onAnyClickListener = onAnyClickListener
        }
    }

    private fun setStory(holder: RecyclerView.ViewHolder?, data: Any?) {
        if (data is StatusStory && holder is ViewHolderStory) {
            holder.view.setData(data, suffix)
            holder.view.onMagicCardClickListener = onMagicCardClickListener
        }
    }

    private fun setMagicCard(holder: RecyclerView.ViewHolder?, data: Any?) {
        if (data is ResponseMagicCard.MagicCard && holder is ViewHolderMagicCard) {
            holder.view.setData(data, suffix)
            holder.view.onMagicCardClickListener = onMagicCardClickListener
        }
    }

    private fun setAdContent(holder: RecyclerView.ViewHolder?, data: Any?) {
        // Only the list type is checked, because element types are erased. filterIsInstance then
        // drops elements that are not MagicCard. The listener is set before setData, so it is
        // already in place when the pager builds its pages.
        if (data is ArrayList<*> && holder is ViewHolderBannerPager) {
            holder.view.onMagicCardClickListener = onMagicCardClickListener
            holder.view.setData(data.filterIsInstance<ResponseMagicCard.MagicCard>(), suffix)
        }
    }

    private fun setStore(holder: RecyclerView.ViewHolder?, data: Any?, isStore: Boolean) {
        if (data is StoreDetail && holder is ViewHolderStore) {
            // This writes into the shared model on every bind, before the view reads it.
            data.is_store = isStore
            holder.view.setData(data, suffix)
        }
    }

    private fun setCollection(holder: RecyclerView.ViewHolder?, data: Any?) {
        if (data is ResponseShopCollection && holder is ViewHolderCollection) {
            holder.view.setData(data, suffix)
        }
    }
    private fun setFeaturedBrand(holder: RecyclerView.ViewHolder?, data: Any?) {
        if (data is ShopFeaturedBrand && holder is ViewHolderFeatureBrand) {
            holder.view.setData(data, suffix)
        }
    }

    private fun setFeaturedCollection(holder: RecyclerView.ViewHolder?, data: Any?) {
        if (data is ShopFeaturedCollection && holder is ViewHolderFeatureCollection) {
            holder.view.setData(data, suffix)
        }
    }

    /**
     * isShop, isMore and isMoreDesc are reset on every bind, so an expanded "more" state does not
     * survive recycling or a rebind.
     */
    private fun setPopupHeader(holder: RecyclerView.ViewHolder?, data: Any?) {
        if (data is ResponsePopup.Offer && holder is ViewHolderPopupHeader) {
            holder.mBinding.isShop = true
            holder.mBinding.isMore = false
            holder.mBinding.isMoreDesc = false
            data.wallet?.setWallets()
            // When ratio is null, no ratio is applied and the icon keeps whatever the layout
            // already had.
            data.ratio?.toFloat()?.also {
                holder.mBinding.clHeaderImage.setDimensionRatio(R.id.iv_icon, it)
            }
            holder.mBinding.viewmodel = data
            holder.mBinding.tvMore.setOnClickListener { v ->
                onHeaderClickListener?.onClick(v)
                // The header listener is notified first, then the flag is flipped. A null flag
                // compares unequal to false, so it becomes false just as true does.
                holder.mBinding.isMore = holder.mBinding.isMore == false
            }
            holder.mBinding.ivIcon.setOnClickListener { v ->
                onHeaderClickListener?.onClick(v)
            }
            holder.mBinding.llMoreDesc.setOnClickListener { v ->
                onHeaderClickListener?.onClick(v)
                holder.mBinding.isMoreDesc = holder.mBinding.isMoreDesc == false
            }
        }
    }

    private fun setTrialCollection(holder: RecyclerView.ViewHolder?, data: Any?) {
        // Trial collections reuse the ShopFeaturedBrand payload. Only title, subtitle and its
        // inner data list go to the view.
        if (data is ShopFeaturedBrand && holder is ViewHolderTrialCollection) {
            holder.view.setData(data.title, data.subtitle, data.data, suffix)
        }
    }

    private fun setShopCollection(holder: RecyclerView.ViewHolder?, data: Any?) {
        if (data is ShopFeaturedBrand && holder is ViewHolderShopCollection) {
            holder.view.setData(data, suffix)
        }
    }

    private fun setMyProduct(holder: RecyclerView.ViewHolder?, data: Any?) {
        if (data is ResponseProductCollection && holder is ViewHolderMyProduct) {
            // With null items nothing is set, so a recycled row keeps its old products. Items that
            // are not TrialProductDetail are dropped.
            data.items?.let {
                holder.view.setData(
                    data.title,
                    data.subTitle,
                    it.filterIsInstance<TrialProductDetail>(),
                    suffix
                )
            }
        }
    }

    private fun setMyShopProduct(holder: RecyclerView.ViewHolder?, data: Any?) {
        if (data is ResponseProductCollection && holder is ViewHolderMyShopProduct) {
            // Unlike setMyProduct, the items go to the view unfiltered.
            data.items?.let {
                holder.view.setData(
                    data.title,
                    data.subTitle,
                    it,
                    suffix
                )
            }
        }
    }

    private fun setDealOfDay(holder: RecyclerView.ViewHolder?, data: Any?) {
        if (data is ShopAnchorDeals && holder is ViewHolderDealOfDay) {
            holder.view.setData(data, suffix)
            holder.view.onMagicCardClickListener = onMagicCardClickListener
        }
    }

    private fun setDiscoverable(holder: RecyclerView.ViewHolder?, data: Any?) {
        if (data is ShopAnchorDiscovery && holder is ViewHolderDiscoverable) {
            holder.view.setData(data, suffix)
            holder.view.onMagicCardClickListener = onMagicCardClickListener
        }
    }

    private fun setFeaturedBanner(holder: RecyclerView.ViewHolder?, data: Any?) {
        if (data is BannerDetail && holder is ViewHolderExploreAllFeaturedBanner) {
            // Both fields are overwritten on the shared model before every bind, whatever the
            // server sent. The click lambda reads onClickListener when tapped.
            data.type = "anchor"
            data.count_type = "ITEMS"
            holder.view.onViewClickListener = { v ->
                onClickListener?.onClick(v)
            }
            holder.view.setData(data, suffix)
        }
    }

    private fun setCategory(holder: RecyclerView.ViewHolder?, data: Any?) {
        if (data is ShopAnchorCategory && holder is ViewHolderSubCategory) {
            // The row's current adapter position goes to the view. storeId and the listener are
            // assigned after setData, so they are not in place while setData runs.
            holder.view.setData(data, suffix, holder.bindingAdapterPosition)
            holder.view.storeId = storeId
            holder.view.onCollectionClickListener = onCollectionClickListener
        }
    }

    private fun setReviews(holder: RecyclerView.ViewHolder?, data: Any?) {
        if (data is ShopAnchorReviews && holder is ViewHolderCustomerReview) {
            holder.view.setData(data, suffix)
        }
    }

    /**
     * Only rows holding a ResponseProductDetail get the flag. Any other row is just rebound.
     */
    fun setFav(position: Int, it: Boolean) {
        getProduct(position)?.is_favorite = it
        notifyItemChanged(position)
    }

    /**
     * Replaces the whole cart and rebinds every row, since any section may show cart quantities.
     */
    fun addCartList(carts: List<CartItemStore.CartStore>) {
        carts.toString().loge()
        mCartLists.clear()
        mCartLists.addAll(carts)
        notifyItemRangeChanged(0, mLists.size)
    }

    /**
     * Does nothing for an out-of-range position or a non-product row. A non-empty status appends
     * the card without checking for duplicates, and an empty status removes every entry with that
     * itemId. Only this row is rebound, so other rows showing the same sku update on their next
     * bind.
     */
    fun updateStatus(position: Int, status: String, card: CartItemStore.CartStore) {
        if (mLists.size > position && position >= 0 && mLists[position].data is ResponseProductDetail) {
            if (status.isNotEmpty()) {
                mCartLists.add(card)
            } else {
                // filter builds a separate list first, so removing from mCartLists does not change
                // the list being walked.
                mCartLists.filter { it.itemId == card.itemId }
                    .map { mCartLists.remove(it) }
            }
            notifyItemChanged(position)
        }
    }

    /**
     * Binds an anchor section with a two-column product grid. A new ShopProductListAdapter is
     * built on every bind from a copy of the items. Any exception while binding is printed and the
     * row is left as far as it got.
     */
    private fun setProductGrid(holder: RecyclerView.ViewHolder?, data: Any?) {
        try {
            if (holder is ViewHolderProductGrid && data is AnchorProducts) {
                holder.mBinding.model = data
                holder.mBinding.llRowAnchorCategoryExploreNow.setOnClickListener {
                    onClickListener?.onClick(it)
                }
                holder.mBinding.llHeader.setOnClickListener {
                    onClickListener?.onClick(it)
                }
                holder.mBinding.llRowIncludeTrial.setBgColor(data.bg_color)
                val listData: ArrayList<ResponseProductDetail> = ArrayList()
                data.items?.let { listData.addAll(it) }
                val adapter =
                    ShopProductListAdapter(lifecycleScope, holder.itemView.context, false)
                adapter.addAll(listData)
                adapter.setOnMagicCardClickListener(onMagicCardClickListener)
                // Inner item clicks report the outer row's position, read when the click happens,
                // and the inner position is discarded.
                adapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(view: View?, position: Int) {
                        onItemClickListener?.onItemClick(view, holder.bindingAdapterPosition)
                    }
                })
                holder.mBinding.rvRowTrialListHeader.layoutManager =
                    GridLayoutManager(holder.itemView.context, 2)
                holder.mBinding.rvRowTrialListHeader.adapter = adapter
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True for every row that is not a product.
     */
    fun getMagicType(position: Int) = getProduct(position) == null

    /**
     * The position is used directly, so an index outside mLists throws.
     */
    fun getProduct(position: Int): ResponseProductDetail? {
        return if (mLists[position].data is ResponseProductDetail) {
            mLists[position].data as ResponseProductDetail
        } else null
    }

    fun getItem(position: Int) = mLists[position]

    /**
     * Returns whatever the holder's own method returns. Holders of any other type give false.
     */
    fun notifyAddToCartWishlist(holder: RecyclerView.ViewHolder, item: ResponseProductDetail): Any =
        if (holder is ProductCollectionViewHolder) {
            holder.notifyAddToCartWishlist(item)
        } else false

    /**
     * Appends the new sections and notifies only the inserted range. For example, 5 existing rows
     * plus 3 new ones notify positions 5 to 7. A null list inserts nothing and notifies a range of
     * 0.
     */
    fun addData(orders: List<ShopFrontUtil.ShopFrontList>?) {
        val old = itemCount
        orders?.let { mLists.addAll(it) }
        mLists.size.let { notifyItemRangeInserted(old, it - old) }
    }

    /**
     * The old count is taken before clearing so the removal range covers every row that was shown.
     */
    fun clear() {
        val old = itemCount
        mLists.clear()
        notifyItemRangeRemoved(0, old)
    }

    override fun getItemCount() = mLists.size
    /**
     * Fallback holder for unmatched view types and for failed video cards. No bind step fills it.
     */
    class ViewHolderMenu(val mBinding: RowFilterMenuBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    /**
     * Holds the popup offer header binding, which setPopupHeader fills and whose expand flags it
     * toggles.
     */
    class ViewHolderPopupHeader(val mBinding: BottomsheetPopupHeaderRowBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    /**
     * Holds one product card binding, filled by setProductGrids.
     */
    class ViewHolderProductGrids(val mBinding: RowProductGridBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    /**
     * Holds an anchor section binding whose grid RecyclerView gets a fresh nested adapter on each
     * bind.
     */
    class ViewHolderProductGrid(val mBinding: RowIncludeAnchorProductGridBinding) :
        RecyclerView.ViewHolder(mBinding.root)
}
