/*
 * Displays a scrollable feed of mixed luxe home sections from a list of IdAndVersionFiledMarker
 * items, turning each model class into a view type, a view holder and a bind call. Most holders
 * get the same lifecycleScope and one shared MutableSharedFlow, so user actions from any row reach
 * collectors of `interaction`. The horizontal scroll state of banner and product carousels is
 * saved per item id when a row is recycled and restored when that item is bound again. Calling
 * invalidateCache drops every saved state, so carousels start again at their first position.
 */
package com.app.smytten.ui.luxe

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemDummyBinding
import com.app.smytten.databinding.ItemLoaderBinding
import com.app.smytten.databinding.ItemLuxeBrandInnerItemBinding
import com.app.smytten.databinding.ItemLuxeBrandItemBinding
import com.app.smytten.databinding.ItemLuxeHeaderListBinding
import com.app.smytten.databinding.ItemLuxeHeaderRecyclerviewBinding
import com.app.smytten.databinding.ItemLuxeProductFullElementBinding
import com.app.smytten.databinding.ItemLuxeRecyclerviewIndicatorBinding
import com.app.smytten.databinding.RowIncludeShopVideocardBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.featured.TrialBrandCurationFeaturedCarousalViewHolder
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.featured.TrialBrandCurationFeaturedUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.standard.BrandCurationStandardUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.standard.CurationStandardCarousalViewHolder
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.DummyLoaderViewHolder
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.DummyViewCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.Loader
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.LoaderViewHolder
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.luxe.LuxeBrandListUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.VideoFeedCarousalUiModel
import com.app.smytten.ui.shop.shopfront.BasicVideoCardItemViewHolder
import com.arthurivanets.arvi.Config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Changes between submitted lists are computed with IdAndVersionFiledMarker.DIFF_UTIL; the arvi
 * Config is passed only to the video card holder.
 */
class LuxeHomeRootRvAdapter(private val lifecycleScope: CoroutineScope, private val config : Config) :
    ListAdapter<IdAndVersionFiledMarker, RecyclerView.ViewHolder>(
        IdAndVersionFiledMarker.DIFF_UTIL
    ) {

    /**
     * Saved carousel layout state keyed by item id, only for view types 206 and 209; written in
     * onViewRecycled, read in onBindViewHolder and emptied only by invalidateCache.
     */
    private val scrollStates = mutableMapOf<String, Parcelable>()
    /**
     * Shared by every holder except the video card and dummy ones. With default settings there is
     * no replay, so events emitted while nothing collects are lost.
     */
    private val _interaction = MutableSharedFlow<UiInteractions>()
    /**
     * Read-only view of the same flow for collectors outside the adapter.
     */
    val interaction: Flow<UiInteractions> = _interaction

    init {
        // Stable ids let RecyclerView match existing views to items by getItemId across list
        // changes.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The id's hash code is an Int widened to Long, so two ids with equal hashes share one
        // item id.
        return getItem(position).id.hashCode().toLong()
    }

    // View type ids: 204 loader, 206 banner carousal, 209 product carousal, 212 video card,
    // 214 brand header, 215 brand item, 216 brand inner item, 217 product list item, 240 dummy
    override fun getItemViewType(position: Int): Int {
        // The first matching `is` check wins; for example, a Loader item gives 204, and any model
        // class not listed throws.
        return when (val data = getItem(position)) {
            is Loader -> 204
            is VideoFeedCarousalUiModel -> 212
            is BannerViewCarousalUiModel -> 206
            is TrialProductRegularCarousalUiModel -> 209
            is BrandCurationStandardUiModel -> 214
            is LuxeBrandCurationWrapperModel -> 215
            is LuxeBrandListUiModel -> 216
            is TrialProductElementUiModel -> 217
            is DummyViewCarousalUiModel -> 240
            else -> throw IllegalArgumentException("un-known UiModel: $data")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each binding is inflated with attachToRoot false because RecyclerView attaches the item
        // view itself.
        return when (viewType) {
            204 -> LoaderViewHolder(
                ItemLoaderBinding.inflate(
                    layoutInflater, parent, false
                ),
                lifecycleScope,
                _interaction
            )

            206 -> {
                LuxeBannerViewCarousalViewHolder(
                    ItemLuxeRecyclerviewIndicatorBinding.inflate(
                        layoutInflater, parent, false
                    ),
                    _interaction,
                    lifecycleScope
                )
            }

            212 -> {
                // This holder also receives the parent and Config, but not the interaction flow.
                BasicVideoCardItemViewHolder(
                    parent,
                    RowIncludeShopVideocardBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    arviConfig = config,
                )
            }
            209 -> LuxeProductCarousalViewHolder(
                ItemLuxeHeaderRecyclerviewBinding.inflate(
                    layoutInflater, parent, false
                ), _interaction, lifecycleScope
            )

            214 -> LuxeBrandHeaderViewHolder(
                ItemLuxeHeaderListBinding.inflate(
                    layoutInflater, parent, false
                ), _interaction, lifecycleScope
            )

            215 ->
                LuxeBrandItemViewHolder(
                    ItemLuxeBrandItemBinding.inflate(
                        layoutInflater, parent, false
                    ), _interaction, lifecycleScope
                )
            216 -> LuxeBrandInnerItemViewHolder(
                ItemLuxeBrandInnerItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), _interaction, lifecycleScope
            )


            217 -> LuxeProductListItemViewHolder(
                ItemLuxeProductFullElementBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), _interaction, lifecycleScope
            )

            // Gets only its binding; onBindViewHolder binds nothing for this type.
            240 -> DummyLoaderViewHolder(ItemDummyBinding.inflate(layoutInflater, parent, false))

            else -> throw java.lang.IllegalArgumentException("un-known item viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below rely on getItemViewType and onCreateViewHolder using the same ids; a
        // mismatched model and holder would throw ClassCastException.
        when (holder.itemViewType) {
            204 -> {
                (holder as LoaderViewHolder).bind((getItem(position) as Loader).hasNext)
            }

            206 -> {
                (holder as LuxeBannerViewCarousalViewHolder).apply {
                    val uiModel = (getItem(position) as BannerViewCarousalUiModel)
                    this.bind(uiModel.bannerElement)
                    // Runs after bind so the layout manager holds the new data; with no saved
                    // state it scrolls to 0, so a reused holder does not keep the previous
                    // banner's offset.
                    restoreState(scrollStates[uiModel.id], layoutManager)
                }
            }

            212 -> {
                (holder as BasicVideoCardItemViewHolder).bindData(
                    (getItem(position) as VideoFeedCarousalUiModel).toMagicCard(),
                    "TF_"
                )
            }

            209 -> {
                (holder as LuxeProductCarousalViewHolder).apply {
                    val model = getItem(position) as TrialProductRegularCarousalUiModel
                    bind(model)
                    // If item "a" was scrolled, then recycled and bound again, its saved state is
                    // restored here; a fresh item has no entry and starts at position 0.
                    restoreState(scrollStates[model.id], layoutManager)
                }
            }

            214 -> {
                (holder as LuxeBrandHeaderViewHolder).apply {
                    bind(getItem(position) as BrandCurationStandardUiModel)
                }
            }

            215 ->
                (holder as LuxeBrandItemViewHolder).apply {
                    this.bind(getItem(position) as LuxeBrandCurationWrapperModel)
                }

            217 ->
                (holder as LuxeProductListItemViewHolder).apply {
                    bind(getItem(position) as TrialProductElementUiModel)
                }


            216 -> {
                (holder as LuxeBrandInnerItemViewHolder).apply {
                    val model = getItem(position) as LuxeBrandListUiModel
                    bind(model)
                }
            }

            240 -> {
                // Placeholder rows have nothing to bind.
                return
            }

            else -> throw IllegalArgumentException("un-known item viewType:${holder.itemViewType}")
        }

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

        // Partial updates read only the latest payload and cast it to the model type that matches
        // the holder. Any other payload type throws ClassCastException.
        return when {
            payloads.isEmpty() -> {
                // With no payloads, the base class falls through to the two-argument
                // onBindViewHolder for a full bind.
                super.onBindViewHolder(holder, position, payloads)
            }

            holder is LuxeProductCarousalViewHolder -> {
                // Only the inner list is rebound here; no saved scroll state is restored on this
                // path.
                holder.bindRv(payloads.last() as TrialProductRegularCarousalUiModel)
            }

            holder is LuxeProductListItemViewHolder -> {
                holder.bind(payloads.last() as TrialProductElementUiModel)
            }

            holder is CurationStandardCarousalViewHolder -> {
                holder.bindRv(payloads.last() as BrandCurationStandardUiModel)
            }

            holder is TrialBrandCurationFeaturedCarousalViewHolder -> {
                holder.bindRv(payloads.last() as TrialBrandCurationFeaturedUiModel)
            }

            else -> {
                // Holders without partial-update support ignore the payloads and get a full bind.
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only banner (206) and product (209) carousels keep scroll state; other types return
        // early.
        if (holder.itemViewType !in arrayOf(
                206,
                209
            )
        ) return
        // Without an adapter position there is no item, so no id to store the state under.
        if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return
        val item = getItem(holder.absoluteAdapterPosition) ?: return
        when (holder.itemViewType) {
            209 -> {
                (holder as? LuxeProductCarousalViewHolder)?.let {
                    scrollStates[item.id] =
                        it.layoutManager.onSaveInstanceState() ?: return
                }
            }
            206 -> {
                (holder as? LuxeBannerViewCarousalViewHolder)?.let {
                    scrollStates[item.id] =
                        it.layoutManager.onSaveInstanceState() ?: return
                }
            }
        }

    }

    /**
     * A null state resets to the first position; otherwise the layout manager restores the saved
     * offset.
     */
    private fun restoreState(
        state: Parcelable? = null,
        layoutManager: RecyclerView.LayoutManager
    ) {
        when (state) {
            null -> layoutManager.scrollToPosition(0)
            else -> layoutManager.onRestoreInstanceState(state)
        }
    }

    /**
     * After this, every carousel bound next starts at position 0, for example after the feed is
     * replaced with new content.
     */
    fun invalidateCache() {
        scrollStates.clear()
    }

    companion object
}
