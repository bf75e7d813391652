/*
 * Turns one network banner element into a timed carousel row for a RecyclerView list built through
 * OneAdapterParams. The secondary constructor derives the banner UI model and an absolute end
 * time, then the primary fields carry them. onCreateViewHolder inflates the timer layout and hands
 * the view holder the shared interaction flow and scope. onBindViewHolder then pushes this model's
 * banner data and end time into that holder.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.timer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.TrialItemAdBannerTimerBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class BannerViewTimerCarousalUiModel constructor(
    override val id: String,
    override val version: Int = 0,
    private val endTime : Long,
    private val data: BannerViewElementUiModel,
    override val position: Int?
) : IdAndVersionFiledMarker {

    /**
     * Reuses parentID as the row's id and starts at version 0. A missing endTime falls back to the
     * construction instant, so the timer later gets a remaining time of zero or less.
     */
    constructor(remoteModel: BannerViewElementNetworkModel, parentID:String, position: Int) : this(
        parentID,
        version = 0,
        remoteModel.endTime ?: System.currentTimeMillis(),
        BannerViewElementUiModel(remoteModel,parentID),
        position
    )

    /**
     * Always reports the same view type, which pairs this model with the holder built below.
     */
    override val itemViewType: UiModelItemViewType get() {
        return UiModelItemViewType.BannerViewTimerCarousalUiModel
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        return BannerViewTimerCarousalViewHolder(
            TrialItemAdBannerTimerBinding.inflate(
                layoutInflater,
                parent,
                false
            ),
            interaction,
            lifecycleScope
        )
    }

    /**
     * Both casts assume the adapter pairs this model's view type only with this holder and model,
     * otherwise they throw ClassCastException. Reading private fields of the passed instance
     * compiles because it is the same class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        (holder as BannerViewTimerCarousalViewHolder).bind(
            dataSet = (data as BannerViewTimerCarousalUiModel).data,
            endTime = (data as BannerViewTimerCarousalUiModel).endTime
        )
    }
}
