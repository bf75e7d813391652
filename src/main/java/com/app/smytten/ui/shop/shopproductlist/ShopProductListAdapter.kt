/*
 * Shows a shop product list that mixes product rows (ResponseProductDetail) with shop front
 * sections (ShopFrontList wrapping typed data) in one RecyclerView. getItemViewType maps each item
 * to an int, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it and
 * routes taps to the registered listeners. The cart list held here is applied on every product
 * bind, overriding that product's status and cart quantity. clear and addAll change the items
 * without notifying, so callers must notify afterwards; addCartList rebinds the rows itself. The
 * public holder helpers let callers read advertisement ids and callback payloads from visible
 * rows.
 */
package com.app.smytten.ui.shop.shopproductlist

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.app.smytten.R
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.callbacks.OnMagicCardClickListener
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.customview.BannerViewPager
import com.app.smytten.customview.MagicCardView
import com.app.smytten.customview.ProductCollectionViewHolder
import com.app.smytten.customview.SubCategoryGridView
import com.app.smytten.customview.ViewHolderBannerPager
import com.app.smytten.customview.ViewHolderMagicCard
import com.app.smytten.customview.ViewHolderSubCategoryGrid
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseMagicCard.MagicCard
import com.app.smytten.data.model.ResponseProductCollection
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.ResponseSubCategoryGrid
import com.app.smytten.data.network.APICallBack
import com.app.smytten.databinding.ItemHorizontalAdcontentRecyclerviewBinding
import com.app.smytten.databinding.RowIncludeShopProductListBinding
import com.app.smytten.databinding.RowIncludeShopVideocardBinding
import com.app.smytten.databinding.RowProductGridBinding
import com.app.smytten.databinding.RowProductListBinding
import com.app.smytten.databinding.ShopProductlistHeaderItemBinding
import com.app.smytten.enums.ShopFrontType
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.enums.getShopFrontType
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.logd
import com.app.smytten.extra.trialbinding.addToCartShopCTA
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.ads.AdvertiseBannerViewCarousalViewHolder
import com.app.smytten.ui.shop.shopfront.BasicVideoCardItemViewHolder
import com.app.smytten.ui.shop.shopfront.ShopFrontUtil.ShopFrontList
import com.app.smytten.ui.shop.shopproductdetail.ShopProductDetailActivity
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.util.misc.ExoPlayerUtils
import com.google.android.material.card.MaterialCardView
import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * isList picks the product row layout: view type 1 (list) when true, 2 (grid) when false.
 * lifecycleScope goes to the collection and banner carousel holders, and context to the animated
 * wishlist drawable and the video cache.
 */
class ShopProductListAdapter(private val lifecycleScope: CoroutineScope,
    private val context: Context,
    private val isList: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    private var onAnyClickListener: OnAnyClickListener? = null

    /**
     * Built once per adapter and given to every video card holder, so all of them use the same
     * ExoPlayerUtils cache.
     */
    private var config: Config =
        Config.Builder()
            .cache(ExoPlayerUtils.getCache(context))
            .build()

    /**
     * Holds ResponseProductDetail or ShopFrontList items. Any other type gets view type 0 and is
     * shown with the grid layout but no bound product.
     */
    private val mLists: MutableList<Any> = ArrayList()
    /**
     * Replaced as a whole by addCartList. Each product bind reads it to work out the cart status,
     * and product collection holders receive it by reference.
     */
    private val mCartLists: ArrayList<CartItemStore.CartStore> = ArrayList()
    /**
     * Passed together with lifecycleScope to product collection and banner carousel holders. This
     * adapter does not collect from it.
     */
    private val _interaction = MutableSharedFlow<UiInteractions>()
    private var onMagicCardClickListener: OnMagicCardClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnAnyClickListener(onAnyClickListener: OnAnyClickListener?) {
        this.onAnyClickListener = onAnyClickListener
    }

    /** Taps on the magic card, ad banner and video rows. */
    fun setOnMagicCardClickListener(onMagicCardClickListener: OnMagicCardClickListener?) {
        this.onMagicCardClickListener = onMagicCardClickListener
    }

    /**
     * Does not notify the RecyclerView; the caller must do so after changing the data.
     */
    fun clear() {
        mLists.clear()
    }

    /**
     * Appends without notifying. Items keep the order given, and that order decides which view
     * type each position gets.
     */
    fun addAll(stores: List<Any>) {
        mLists.addAll(stores)
    }

    /**
     * Replaces the cart snapshot, then rebinds every row so each product recomputes its cart
     * status and quantity from the new entries.
     */
    fun addCartList(stores: List<CartItemStore.CartStore>) {
        mCartLists.clear()
        mCartLists.addAll(stores)
        notifyItemRangeChanged(0, mLists.size)
    }

    /**
     * Types 1 and 2 are the product layouts from getItemViewType. The rest match ShopFrontType
     * ids, and any unmatched type, such as the 0 used for unknown items, falls through to the grid
     * product layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        type: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when (type) {
            1 -> {
                val mBinding = DataBindingUtil.inflate<RowProductListBinding>(
                    layoutInflater,
                    R.layout.row_product_list,
                    parent,
                    false
                )
                return ViewHolderProductList(mBinding)
            }
            2 -> {
                val mBinding = DataBindingUtil.inflate<RowProductGridBinding>(
                    layoutInflater,
                    R.layout.row_product_grid,
                    parent,
                    false
                )
                return ViewHolderProductGrid(mBinding)
            }
            ShopFrontType.PRODUCT_COLLECTION.id -> {
                val binding = RowIncludeShopProductListBinding.inflate(layoutInflater, parent, false)
                return ProductCollectionViewHolder(parent.context, binding, _interaction, lifecycleScope)
            }
            ShopFrontType.HEADER.id -> {
                val mBinding = DataBindingUtil.inflate<ShopProductlistHeaderItemBinding>(
                    layoutInflater,
                    R.layout.shop_productlist_header_item,
                    parent,
                    false
                )
                return ViewHolderProductHeader(mBinding)
            }
            ShopFrontType.AD_CONTENT_1.id -> {
                val view =
                    BannerViewPager(parent.context)
                return ViewHolderBannerPager(view)
            }
            ShopFrontType.MAGIC_CARD.id -> {
                return ViewHolderMagicCard(
                    MagicCardView(
                        parent.context
                    )
                )
            }
            ShopFrontType.APP_VIDEO.id -> {
                return BasicVideoCardItemViewHolder(
                    parent,
                    DataBindingUtil.inflate<RowIncludeShopVideocardBinding>(
                        layoutInflater,
                        R.layout.row_include_shop_videocard,
                        parent,
                        false
                    ),
                    config
                )
            }
            ShopFrontType.SUBCATEGORY_GRID_1.id -> return ViewHolderSubCategoryGrid(
                SubCategoryGridView(
                    parent.context
                )
            )

            ShopFrontType.BANNER_AD.id -> {
                val rowIncludeTwoImageviewBinding = ItemHorizontalAdcontentRecyclerviewBinding.inflate(layoutInflater, parent, false)
                return AdvertiseBannerViewCarousalViewHolder(rowIncludeTwoImageviewBinding, _interaction, lifecycleScope)
            }
            else -> {
                val mBinding = DataBindingUtil.inflate<RowProductGridBinding>(
                    layoutInflater,
                    R.layout.row_product_grid,
                    parent,
                    false
                )
                return ViewHolderProductGrid(mBinding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // products use 1 (list) or 2 (grid); shop front items use their type id
        if (mLists[position] is ResponseProductDetail) {
            return if (isList) {
                1
            } else {
                2
            }
        } else if (mLists[position] is ShopFrontList) {
            // Destructuring takes the first component of ShopFrontList, its type, and
            // getShopFrontType turns it into the int that onCreateViewHolder matches.
            val (type1) = mLists[position] as ShopFrontList
            return type1.getShopFrontType()
        }
        // Neither a product nor a shop front item, so this falls to the else branch of
        // onCreateViewHolder.
        return 0
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // This is null for non-product rows. The try block below only runs when the inflated row
        // has an iv_fav view.
        val product = getProduct(position)
        try {
            // Any exception in this block is printed and swallowed, and binding then goes on with
            // the holder-specific part below.
            val ivFav = holder.itemView.findViewById<ImageView>(R.id.iv_fav)
            if (ivFav != null) {
                // Online and not yet a favourite: the heart animation plays and the icon swap and
                // callback wait 500 ms so it can finish. Otherwise the delay is 0. is_favorite is
                // read at tap time.
                ivFav.setOnClickListener { v: View ->
                    var delay: Long = 0
                    if (APICallBack.Companion.hasConnection) {
                        if (product?.is_favorite == false) {
                            ivFav.setImageDrawable(
                                AnimatedVectorDrawableCompat.create(
                                    context,
                                    R.drawable.avd_wishlist_selector
                                )
                            )
                            (ivFav.drawable as Animatable).start()
                            delay = 500
                        }
                    }
                    // Runs on the main looper. The listener is always called, even offline, while
                    // the icon only changes when online. Example: is_favorite false gives the red
                    // heart; true gives the outline heart.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            if (APICallBack.Companion.hasConnection) {
                                ivFav.setImageResource(if (product?.is_favorite == false) R.drawable.ic_red_heart else R.drawable.ic_heart_wishlist)
                            }
                            // The position is the one captured when this row was bound, not a
                            // freshly read adapter position.
                            onItemClickListener?.onItemClick(v, position)
                        },
                        delay
                    )
                }
                val cardTryNow = holder.itemView.findViewById<MaterialCardView>(R.id.btn_try_now)
                cardTryNow.setOnClickListener { v: View ->
                    onItemClickListener?.onItemClick(
                        v,
                        position
                    )
                }
                val tvTryNow = holder.itemView.findViewById<TextView>(R.id.tv_try_now)
                val ivTryNow = holder.itemView.findViewById<ImageView>(R.id.iv_try_now)
                val ivAds = holder.itemView.findViewById<ImageView>(R.id.iv_ads)
                val tvMinus = holder.itemView.findViewById<TextView>(R.id.tv_minus)
                val tvPlus = holder.itemView.findViewById<TextView>(R.id.tv_plus)
                ivAds.loadImage(product?.featured_icon ?: "")
                tvMinus.setOnClickListener { v: View ->
                    onItemClickListener?.onItemClick(
                        v,
                        position
                    )
                }
                tvPlus.setOnClickListener { v: View ->
                    onItemClickListener?.onItemClick(
                        v,
                        position
                    )
                }
                // When the product or its status is missing, the status is an empty string.
                var status: String = product?.status ?: ""
                // Reset first, so a product no longer in the cart ends at 0 rather than keeping an
                // old quantity.
                product?.product_cart_qty = 0
                // take the cart quantity from the cart items matching this product's sku
                val anyOf =
                    mCartLists.filter { it.itemId == product?.sku }.map { item ->
                        product?.cart_quantity = item.qty
                        product?.product_cart_qty = item.qty
                    }.isNotEmpty()
                // The local cart beats the server status. Example: status "CART" with no matching
                // entry becomes "" with cart_quantity 0, while any match becomes CART whatever the
                // server said.
                if (anyOf) {
                    status = TrialOrderStatus.CART.name
                } else if (status == TrialOrderStatus.CART.name) {
                    status = ""
                    product?.cart_quantity = 0
                }
                // Variant flags are true only above one option. Example: size_count 1 with three
                // variant_size entries still gives true. The returned boolean controls the
                // visibility of the ad label, try-now icon and wishlist heart below.
                val addToCartCTA =
                    addToCartShopCTA(
                        cardTryNow,
                        tvTryNow,
                        ivTryNow,
                        status,
                        (product?.size_count ?: 0) > 1 || (product?.variant_size?.size ?: 0) > 1,
                        (product?.shade_count ?: 0) > 1 || (product?.variant_color?.size ?: 0) > 1,
                        false,
                        product?.quantity ?: 0,
                        product?.cart_quantity ?: 0
                    )
                // The ad label needs both a true CTA result and a non-empty featured_icon.
                val isAdLabelVisible = addToCartCTA && !product?.featured_icon.isNullOrEmpty()
                ivAds.visibility = if (isAdLabelVisible) View.VISIBLE else View.GONE
                ivTryNow.visibility = if (addToCartCTA) View.VISIBLE else View.GONE
                ivFav.visibility = if (addToCartCTA) View.VISIBLE else View.GONE
            }
        }catch (exp:Exception){
            exp.printStackTrace()
        }
        // Product holders get their product as the binding viewmodel. Taps on the black hour card
        // and on the whole row go to onItemClickListener with this position.
        if (holder is ViewHolderProductGrid) {
            holder.mBinding.viewmodel=product
            holder.mBinding.cvBlackHour.setOnClickListener { v: View ->
                onItemClickListener?.onItemClick(
                    v,
                    position
                )
            }
            holder.mBinding.clRoot.setOnClickListener { v: View ->
                onItemClickListener?.onItemClick(
                    v,
                    position
                )
            }
        } else if (holder is ViewHolderProductList) {
            // getProduct returns the same value as product above.
            holder.mBinding.viewmodel=getProduct(position)
            holder.mBinding.cvBlackHour.setOnClickListener { v: View ->
                onItemClickListener?.onItemClick(
                    v,
                    position
                )
            }
            holder.mBinding.clRoot.setOnClickListener { v: View ->
                onItemClickListener?.onItemClick(
                    v,
                    position
                )
            }
        } else if (holder is ViewHolderProductHeader) {
            // Header rows must carry a String as data, or the cast throws. This code sits outside
            // the try block.
            val shopFrontList = mLists[position] as ShopFrontList
            val title = shopFrontList.data as String
            holder.mBinding.tvBannerTitle.text = title.trim()
        } else if (mLists[position] is ShopFrontList) {
            // Destructured as type, data and priority. The order must match the ShopFrontList
            // components.
            val (type, data, priority) = mLists[position] as ShopFrontList
            "$type $data $priority".logd()
            if (holder is ViewHolderMagicCard) {
                setMagicCard(holder, data)
            } else if (holder is ViewHolderBannerPager) {
                setAdContent(holder, data)
            } else if (holder is BasicVideoCardItemViewHolder) {
                setAppVideo(holder, data)
            } else if (holder is ProductCollectionViewHolder) {
                setProductCollection(holder, data, position)
            } else if (holder is ViewHolderSubCategoryGrid) {
                setCategoryGrid(holder, data)
            }else if(holder is AdvertiseBannerViewCarousalViewHolder){
                // The data is cast unchecked to List of MagicCard. Each card's position is
                // overwritten with the row priority, which changes the card objects stored in
                // mLists, and that value fills both position and priority of the banner model.
                val listBannerCarousalAds =  (data as List<MagicCard>).map {
                    it.position = priority
                    BannerViewElementUiModel(BannerViewElementNetworkModel(
                        it.id,
                        it.adId,
                        it.title,
                        it.subtitle,
                        it.type,
                        it.deeplink,
                        it.id1,
                        it.id2,
                        it.id3,
                        it.image,
                        it.text_color,
                        ctaColor = null,
                        endTime = it.end_time,
                        placeholderColor = it.placeholder_color,
                        bgColor =  it.bg_color,
                        ratio = it.ratio,
                        isBanner=it.is_banner,
                        callback = it.callback,
                        position = it.position,
                        priority = it.position,
                        videoUrl = it.video_url,
                        cta = it.cta,
                        dealOfDay = null,
                        videoCtaRight = null,
                    ), priority.toString())
                }
                holder.bind(listBannerCarousalAds)
            }
        }
    }

    /**
     * Ad visibility on product rows is read from the ivAds view state set during the last bind. It
     * does not look at the data.
     */
    fun isAdvertisementCell(itemView: RecyclerView.ViewHolder) = itemView is AdvertiseBannerViewCarousalViewHolder ||
            (itemView is ViewHolderProductList && itemView.mBinding.ivAds.visibility == View.VISIBLE) ||
            (itemView is ViewHolderProductGrid && itemView.mBinding.ivAds.visibility == View.VISIBLE) ||
            (itemView is ProductCollectionViewHolder && itemView.getAdId().isNotEmpty())



    /**
     * Binds only when both the data and the holder have the expected types; otherwise nothing
     * happens. It also writes this row's position into the static
     * ShopProductDetailActivity.openPosition.
     */
    private fun setProductCollection(
        holder: RecyclerView.ViewHolder,
        data: Any?,
        adapterPosition: Int
    ) {
        if (data is ResponseProductCollection && holder is ProductCollectionViewHolder) {
            holder.bind(data, "SB_", mCartLists, data.bgColor)
            // needToHandleCTA is the adapter field declared below, defaulting to false.
            holder.setNeedToHandleCTA(needToHandleCTA)
            holder.onAnyClickListener = onAnyClickListener
            ShopProductDetailActivity.openPosition = adapterPosition
        }
    }

    private var needToHandleCTA:Boolean=false
    private fun setMagicCard(
        holder: ViewHolderMagicCard,
        data: Any?
    ) {
        // Data of any other type leaves the holder unchanged from its previous bind.
        if (data is MagicCard) {
            holder.view.setData(data, "SB_")
            holder.view.setOnMagicCardClickListener(onMagicCardClickListener)
        }
    }

    private fun setAdContent(
        holder: ViewHolderBannerPager,
        data: Any?
    ) {
        // Only ArrayList data is accepted, and elements that are not MagicCard are dropped before
        // setData.
        if (data is ArrayList<*>) {
            holder.view.setOnMagicCardClickListener(onMagicCardClickListener)
            holder.view.setData(data.filterIsInstance<MagicCard>(), "SB_")
        }
    }

    private fun setAppVideo(
        holder: BasicVideoCardItemViewHolder,
        data: Any?
    ) {
        // The click listener is set after bindData, on every bind.
        if (data is MagicCard){
                holder.bindData(data, "SB_")
            holder.setOnClickListener(onMagicCardClickListener)
        }
    }

    private fun setCategoryGrid(
        holder: RecyclerView.ViewHolder,
        data: Any?
    ) {
        // Both type checks must pass, or the grid keeps its previous content.
        if (data is ResponseSubCategoryGrid && holder is ViewHolderSubCategoryGrid) {
            holder.view.setData(data, "SB_")
        }
    }

    /**
     * A safe cast, so non-product rows give null. An out-of-range position still throws.
     */
    fun getProduct(position: Int): ResponseProductDetail? {
        return mLists[position] as? ResponseProductDetail
    }

    override fun getItemCount(): Int {
        return mLists.size
    }

    /**
     * Returns null instead of throwing when position is at or past the end of the list.
     */
    fun getItem(position: Int): ResponseProductDetail? {
        if (mLists.size > position) {
            return getProduct(position)
        }
        return null
    }

    /**
     * An empty string means no ad id. Product rows read adId from the product bound as viewmodel.
     */
    fun getAdvertisementId(itemView: RecyclerView.ViewHolder):String= if (itemView is AdvertiseBannerViewCarousalViewHolder){
        itemView.getBannerId()
    } else when (itemView) {
        is ViewHolderProductList -> itemView.mBinding.viewmodel?.adId?: ""
        is ViewHolderProductGrid -> itemView.mBinding.viewmodel?.adId ?: ""
        is ProductCollectionViewHolder -> itemView.getAdId()
        else -> ""
    }

    /**
     * The second element is set only for product collection holders, which can carry two banners.
     * Holder types not listed here give null rather than a pair.
     */
    fun getAdvertisement(itemView: RecyclerView.ViewHolder): Pair<JsonObject?, JsonObject?>? {
        if (itemView is AdvertiseBannerViewCarousalViewHolder){
            return Pair(itemView.getBanner(), null)
        }
        if (itemView is ViewHolderProductList) {
            return Pair(itemView.mBinding.viewmodel?.callback, null)
        }

        if (itemView is ViewHolderProductGrid) {
            return Pair(itemView.mBinding.viewmodel?.callback, null)
        }
        if (itemView is ProductCollectionViewHolder) {
            return Pair(itemView.getBanner1(), itemView.getBanner2())
        }
        return null
    }

    /**
     * Holders keep their binding so onBindViewHolder and the ad helpers can reach their views.
     */
    inner class ViewHolderProductList(val mBinding: RowProductListBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    inner class ViewHolderProductGrid(val mBinding: RowProductGridBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    inner class ViewHolderProductHeader(val mBinding: ShopProductlistHeaderItemBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    /**
     * Only product collection holders handle this; every other holder returns false.
     */
    fun notifyAddToCartWishlist(
        itemView: RecyclerView.ViewHolder,
        item: ResponseProductDetail
    ) = if(itemView is ProductCollectionViewHolder) itemView.notifyAddToCartWishlist(item) else false

}
