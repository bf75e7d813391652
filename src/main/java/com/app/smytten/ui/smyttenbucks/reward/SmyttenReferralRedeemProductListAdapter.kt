/*
 * Feeds a RecyclerView from one mixed list of Any items: referral products, reward and banner
 * carousel models, and shop-front entries. getItemViewType picks a view type from each item's
 * runtime class, onCreateViewHolder builds the matching holder, and onBindViewHolder checks the
 * holder's class and casts the item at that position to fill it. The list changes only through
 * clear and addAll, which do not notify the adapter, so callers must signal changes themselves.
 * Product taps go to the OnItemClickListener, shop-front taps to the OnMagicCardClickListener, and
 * both carousel holders share one interaction flow and the scope passed in.
 */
package com.app.smytten.ui.smyttenbucks.reward

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.R
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.callbacks.OnMagicCardClickListener
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.customview.BannerViewPager
import com.app.smytten.customview.BucksProductCollectionView
import com.app.smytten.customview.MagicCardView
import com.app.smytten.customview.ViewHolderBannerPager
import com.app.smytten.customview.ViewHolderMagicCard
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseReferralItem
import com.app.smytten.databinding.ItemHorizontalAdcontentRecyclerviewBinding
import com.app.smytten.databinding.ReferralCollectionRowBinding
import com.app.smytten.databinding.RowIncludeRedeemProductListBinding
import com.app.smytten.databinding.SmyttenReferralGridRowBinding
import com.app.smytten.databinding.SmyttenReferralListRowBinding
import com.app.smytten.enums.ShopFrontType
import com.app.smytten.enums.getShopFrontType
import com.app.smytten.extra.logd
import com.app.smytten.extra.margin
import com.app.smytten.ui.home.mvvm.reward.history.RewardRedeemCatalogFragment
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewCarousalViewHolder
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.reward.RewardProductRegularCarousalUiModel
import com.app.smytten.ui.shop.shopfront.BasicVideoCardItemViewHolder
import com.app.smytten.ui.shop.shopfront.ShopFrontUtil
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.util.misc.ExoPlayerUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * isCollection decides whether product items become collection rows or grid rows; lifecycleScope
 * is handed to both carousel holder kinds.
 */
class SmyttenReferralRedeemProductListAdapter(
    private val context: Context,
    private val isCollection: Boolean = false,
    private val lifecycleScope: CoroutineScope,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adapter positions index this list directly, so the item at a position must still be the one
     * getItemViewType saw when its holder was created.
     */
    private val mLists: ArrayList<Any> = ArrayList()
    /**
     * One flow is shared by every reward and banner carousel holder, so their interactions land in
     * a single stream.
     */
    private val _interaction = MutableSharedFlow<UiInteractions>()
    private var config: Config

    init {
        // Built once per adapter from the context's ExoPlayer cache and reused by every video
        // holder created below.
        config = Config.Builder().cache(ExoPlayerUtils.getCache(context)).build()
    }

    private var onItemClickListener: OnItemClickListener? = null
    private var onMagicCardClickListener: OnMagicCardClickListener? = null


    /**
     * Only empties the backing list; the RecyclerView is not told, so a notify call must follow.
     */
    fun clear() {
        mLists.clear()
    }

    /**
     * True when the list holds no items of any kind, not only when it holds no products.
     */
    val isEmptyProducts: Boolean
        get() = mLists.size == 0


    /**
     * Appends after the current items, keeping the caller's order; like clear, it sends no
     * notification.
     */
    fun addAll(stores: List<Any>) {
        mLists.addAll(stores)
    }

    /**
     * Each branch matches a number produced by getItemViewType; shop-front types are checked as
     * SHOP_FRONT_TYPE plus the enum id.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(viewGroup.context)
        if (viewType == STORE_TYPE_LIST) {
            val row = DataBindingUtil.inflate<SmyttenReferralListRowBinding>(
                inflater,
                R.layout.smytten_referral_list_row,
                viewGroup,
                false
            )
            viewHolder = ViewHolderProductList(row)
        } else if (viewType == STORE_TYPE_GRID) {
            val gridItemBinding = DataBindingUtil.inflate<SmyttenReferralGridRowBinding>(
                inflater,
                R.layout.smytten_referral_grid_row,
                viewGroup,
                false
            )
            viewHolder = ViewHolderProductGrid(gridItemBinding)
        } else if (viewType == STORE_TYPE_COLLECTION) {
            val gridItemBinding = DataBindingUtil.inflate<ReferralCollectionRowBinding>(
                inflater,
                R.layout.referral_collection_row,
                viewGroup,
                false
            )
            viewHolder = ViewHolderProductCollection(gridItemBinding)
        } else if (viewType == 4) {
            val binding =
                RowIncludeRedeemProductListBinding.inflate(inflater, viewGroup, false)
            viewHolder = BucksProductCollectionView(binding, _interaction, lifecycleScope)
        } else if (viewType == 5) {
            val binding = ItemHorizontalAdcontentRecyclerviewBinding.inflate(inflater, viewGroup, false)
            viewHolder = BannerViewCarousalViewHolder(
                binding = binding,
                lifecycleScope = lifecycleScope,
                interaction = _interaction
            )
        } else if (viewType == SHOP_FRONT_TYPE + ShopFrontType.AD_CONTENT_1.id) {
            // Shop-front views are built in code from the parent's context rather than inflated
            // from a layout.
            val view: BannerViewPager = BannerViewPager(context = viewGroup.context)
            viewHolder = ViewHolderBannerPager(view)
        } else if (viewType == SHOP_FRONT_TYPE + ShopFrontType.MAGIC_CARD.id) {
            val view = MagicCardView(context = viewGroup.context)
            viewHolder = ViewHolderMagicCard(view)
        } else if (viewType == SHOP_FRONT_TYPE + ShopFrontType.APP_VIDEO.id) {
            // The video holder gets the parent and the shared player config along with its
            // inflated binding.
            viewHolder = BasicVideoCardItemViewHolder(
                viewGroup,
                DataBindingUtil.inflate(
                    inflater, BasicVideoCardItemViewHolder.layoutId, viewGroup, false
                ), config
            )
        } else {
            val gridItemBinding = DataBindingUtil.inflate<SmyttenReferralGridRowBinding>(
                inflater,
                R.layout.row_product_grid,
                viewGroup,
                false
            )
            viewHolder = ViewHolderProductGrid(gridItemBinding)
        }
        return viewHolder
    }


    /**
     * Holder classes are tested first; the shop-front branch tests the item instead and lets the
     * when pick by holder, so a holder with no matching case is left unbound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ViewHolderProductGrid) {
            val product: ResponseReferralItem.Items? = getProduct(position)
            // Already selected or out of stock items are shown as in cart
            product?.in_cart = if(RewardRedeemCatalogFragment.selectedList.contains(product?.id)) true else {
                // With inventory null the elvis gives 0, so the product counts as in cart;
                // inventory 3 and not selected gives false.
                if((product?.inventory ?: 0)<1) true else false
            }

            viewHolder.mBinding.viewmodel = product
            // The margin is reapplied on every bind because grid holders are recycled.
            viewHolder.mBinding.rootLayout.margin(15)
            // The position is captured when bound, and the row and its proceed button both pass it
            // to the same listener.
            viewHolder.mBinding.rootLayout.setOnClickListener { view -> onItemClickListener?.onItemClick(view, position) }
            viewHolder.mBinding.proceed.setOnClickListener { view -> onItemClickListener?.onItemClick(view, position) }
        }
        else if (viewHolder is BucksProductCollectionView) {
            // Type 4 holders are only created for this model, so the item at their position has
            // this class.
            viewHolder.bind(mLists[position] as RewardProductRegularCarousalUiModel)
        }
        else if (viewHolder is ViewHolderProductCollection) {
            val product: ResponseReferralItem.Items? = getProduct(position)
            // Same in-cart rule as the grid rows: selected ids, or inventory below 1 with null
            // read as 0.
            product?.in_cart = if(RewardRedeemCatalogFragment.selectedList.contains(product?.id)) true else {
                if((product?.inventory ?: 0)<1) true else false
            }
            viewHolder.mBinding.viewmodel = product
            viewHolder.mBinding.rootLayout.setOnClickListener { view -> onItemClickListener?.onItemClick(view, position) }
            viewHolder.mBinding.proceed.setOnClickListener { view -> onItemClickListener?.onItemClick(view, position) }
        }
        else if (viewHolder is BannerViewCarousalViewHolder && mLists[position] is BannerViewCarousalUiModel) {
            viewHolder.bind((mLists[position] as BannerViewCarousalUiModel).bannerElement)
        }
        else if (mLists[position] is ShopFrontUtil.ShopFrontList) {
            val data = mLists[position] as ShopFrontUtil.ShopFrontList
            // Logs the entry's type, data and priority on each bind.
            logd(data.type + " " + data.data + " " + data.priority)
            when (viewHolder) {
                is ViewHolderMagicCard -> {
                    setMagicCard(viewHolder, data.data)
                }
                is ViewHolderBannerPager -> {
                    setAdContent(viewHolder, data.data)
                }
                is BasicVideoCardItemViewHolder -> {
                    setAppVideo(viewHolder, data.data)
                }
            }
        }
    }

    /**
     * Data that is not a single MagicCard leaves the card unbound; cards are tagged with the "RF_"
     * prefix.
     */
    private fun setMagicCard(
        card: ViewHolderMagicCard,
        data: Any?
    ) = with(receiver = card) {
        if (data is ResponseMagicCard.MagicCard) {
            view.setData(data, prefix = "RF_")
            view.setOnMagicCardClickListener(onMagicCardClickListener)
        }
    }

    private fun setAdContent(
        pager: ViewHolderBannerPager,
        data: Any?
    ) = with(receiver = pager) {
        // Ad content arrives as a list; filterIsInstance drops any element that is not a MagicCard
        // before the pager receives it.
        if (data is ArrayList<*>) {
            view.setOnMagicCardClickListener(onMagicCardClickListener)
            view.setData(data.filterIsInstance<ResponseMagicCard.MagicCard>(), "RF_")
        }
    }

    private fun setAppVideo(
        holder: BasicVideoCardItemViewHolder,
        data: Any?
    ) = with(receiver = holder) {
        // Only a single MagicCard binds the video holder; any other data leaves it as it was.
        if (data is ResponseMagicCard.MagicCard) {
            bindData(data, "RF_")
            setOnClickListener(onMagicCardClickListener)
        }
    }

    /**
     * Returns null when the item is not a product, but an index outside the list still throws from
     * ArrayList.
     */
    fun getProduct(position: Int): ResponseReferralItem.Items? {
        if (mLists[position] is ResponseReferralItem.Items) {
            return mLists[position] as ResponseReferralItem.Items
        }
        return null
    }

    /**
     * Product rows map to 3 or 2 by isCollection, markers to 4 (reward carousel) or 5 (banner
     * carousel), shop-front rows to SHOP_FRONT_TYPE plus their type's id (ad, magic card, video),
     * and everything else to 0, which onCreateViewHolder sends to its final branch: a grid holder
     * inflated from row_product_grid.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mLists[position] is ResponseReferralItem.Items) {
            if(isCollection) STORE_TYPE_COLLECTION else STORE_TYPE_GRID
        } else if (mLists[position] is IdAndVersionFiledMarker) {
            if (mLists[position] is RewardProductRegularCarousalUiModel) 4 else 5
        } else if (mLists[position] is ShopFrontUtil.ShopFrontList) {
            // An entry whose type resolves to enum id x gets 100 + x, matching the shop-front
            // branches in onCreateViewHolder.
            SHOP_FRONT_TYPE + (mLists[position] as ShopFrontUtil.ShopFrontList).type.getShopFrontType()
        } else {
            0
        }

    }

    override fun getItemCount(): Int {
        return mLists.size
    }

    /**
     * Checks the upper bound first, so a position at or past the end gives null instead of
     * throwing.
     */
    fun getItem(position: Int): ResponseReferralItem.Items? {
        return if (mLists.size > position) getProduct(position) else null
    }

    /**
     * Non-product rows and positions past the end give 0; products give their id converted with
     * toLong.
     */
    override fun getItemId(position: Int): Long {
        return (if (mLists.size > position) getProduct(position)?.id?.toLong()
            ?: 0 else 0).toLong()
    }

    /**
     * The listener is read when a row is tapped, so one set after binding still receives the taps.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /** Taps on the magic card, banner and video rows. */
    fun setOnMagicCardClickListener(onMagicCardClickListener: OnMagicCardClickListener?) {
        this.onMagicCardClickListener = onMagicCardClickListener
    }

    inner class ViewHolderProductList(private val mBinding: SmyttenReferralListRowBinding):
        RecyclerView.ViewHolder(mBinding.getRoot())

    /**
     * The binding is public because onBindViewHolder sets its viewmodel and click listeners
     * directly.
     */
    inner class ViewHolderProductGrid(val mBinding: SmyttenReferralGridRowBinding):
        RecyclerView.ViewHolder(mBinding.getRoot())


    /**
     * Bound exactly like the grid rows, but without the margin call.
     */
    inner class ViewHolderProductCollection(val mBinding: ReferralCollectionRowBinding):
        RecyclerView.ViewHolder(mBinding.getRoot())


    /**
     * Row types 1 to 3 sit below the carousel types 4 and 5, and both stay below the shop-front
     * range starting at 100.
     */
    companion object {
        private const val STORE_TYPE_LIST = 1
        private const val STORE_TYPE_GRID = 2
        private const val STORE_TYPE_COLLECTION = 3
        /** Shop-front rows get their own range, clear of the row and carousel types above. */
        private const val SHOP_FRONT_TYPE = 100
    }
}
