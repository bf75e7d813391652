/*
 * Root list adapter built on the same item-driven pattern as the nested adapter. The difference is
 * that it owns the interaction flow, exposes it read-only, and forwards its own arvi Config,
 * isGrid and isCardCollection into every created holder's OneAdapterParams. The screen can also
 * call swipe to advance carousels or tick timers and video holders, isGrid(position) to check
 * whether a row is a product element, and invalidateCache to reset cached state. The nested
 * Interaction and ActiveState types describe how a screen pauses, resumes or releases a holder's
 * video player.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.extra.logd
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewCarousalViewHolder
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.timer.BannerViewTimerCarousalViewHolder
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.rewardcollection.RewardProductItemUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.large.TrialSingleProductCarousalViewHolder
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable.ShopAdsShoppableVideoViewHolder
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable.TrialAdsShoppableVideoViewHolder
import com.arthurivanets.arvi.Config
import com.google.android.exoplayer2.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Multi view-type recyclerView adapter based on DiffUtil; each item creates and binds its own view holder.
 */
class OneRootRvAdapter(
    private val lifecycleScope: CoroutineScope,
    private val config: Config,
    private val isGrid: Boolean = false,
    private val isCardCollection:Boolean = false
) : ListAdapter<IdAndVersionFiledMarker, RecyclerView.ViewHolder>(
    IdAndVersionFiledMarker.DIFF_UTIL
) {
    /**
     * Stable ids hash the item id, so ids whose hashes collide map to one row.
     */
    init {
        setHasStableIds(true)
    }

    private val scrollStates = mutableMapOf<String, Parcelable>()
    /**
     * This flow has no replay or buffer, so events emitted while nothing collects interaction are
     * dropped, and emit suspends until every active collector takes the event.
     */
    private val _interaction: MutableSharedFlow<UiInteractions> = MutableSharedFlow()
    val interaction: Flow<UiInteractions> get() = _interaction

    override fun getItemId(position: Int): Long {
        return getItem(position).id.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemViewType.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The first item with a matching view type creates the view holder
        for (i in 0 until itemCount) {
            // The first match in list order wins, and only the matching index is logged.
            if (getItem(i).itemViewType.id == viewType) {
                logd(i.toString() + " : " + getItem(i).itemViewType)
                return getItem(i).onCreateViewHolder(
                    parent,
                    layoutInflater,
                    lifecycleScope,
                    _interaction,
                    OneAdapterParams(
                        viewType = viewType,
                        arviConfig = config,
                        isGrid = isGrid,
                        isCardCollection = isCardCollection
                    )
                )
            }
        }
        // Reached only if the current list holds no item of the requested type.
        throw IllegalArgumentException("un-known item viewType:$viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        logd(position.toString() + ": " + holder)
        getItem(position).onBindViewHolder(holder, getItem(position))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind via super; non-empty payloads go to the item's partial
        // bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        getItem(position).onBindViewHolder(holder, getItem(position), payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // NO_POSITION (-1) means the row is gone, so the item lookup is skipped.
        if (holder.absoluteAdapterPosition == -1) return
        getItem(holder.absoluteAdapterPosition).onViewRecycled(holder)
    }

    /**
     * Dispatches on the holder's runtime class; holders of any other class are ignored.
     */
    fun swipe(itemView: RecyclerView.ViewHolder, position: Int) {
        if (itemView is BannerViewCarousalViewHolder) {
            // The flag is true for positions 0, 3, 6 and so on; for example, position 7 gives 7 %
            // 3 = 1, which is false.
            itemView.scrollToNext(position % 3 == 0)
        }else if(itemView is TrialSingleProductCarousalViewHolder){
            itemView.scrollToNext(position % 3 == 0)
        }else if(itemView is BannerViewTimerCarousalViewHolder){
            itemView.timeTicker()
        }else if(itemView is TrialAdsShoppableVideoViewHolder){
            itemView.ticker()
        }else if(itemView is ShopAdsShoppableVideoViewHolder){
            itemView.ticker()
        }
    }

    fun isGrid(position: Int): Boolean {
        // getItem throws for a position outside the list; any exception here, including that one,
        // yields false.
        try {
            if (getItem(position) is RewardProductItemUiModel ||
                getItem(position) is ShopProductElementUiModel||
                getItem(position) is TrialProductElementUiModel) {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Only items in the current list are told to drop their caches, and saved scroll states are
     * cleared with them.
     */
    fun invalidateCache() {
        scrollStates.clear()
        for(i in 0 until itemCount){
            getItem(i).invalidateCache()
        }
    }

    /**
     * Requests a screen answers for one holder; a video holder asks to have its player paused,
     * resumed or let go.
     */
    sealed class Interaction {
        data class RequestState(val viewHolder: RecyclerView.ViewHolder, val requestType: Int) : Interaction()

        /**
         * Each State has a fixed Int code, PAUSE 0, RESUME 1 and RELEASE 2, matching the Int type
         * of RequestState.requestType.
         */
        enum class State(val type: Int) { PAUSE(0), RESUME(1), RELEASE(2) }
    }

    /** A holder whose video player the screen controls through [Interaction.RequestState]. */
    interface ActiveState {
        val layout: Layout

        /**
         * Gives the screen direct access to the holder's PlayerView.
         */
        interface Layout {
            val player: PlayerView
        }
    }
}
