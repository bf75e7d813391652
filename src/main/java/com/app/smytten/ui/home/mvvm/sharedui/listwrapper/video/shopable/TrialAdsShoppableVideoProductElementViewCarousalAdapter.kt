/*
 * Serves a ListAdapter of trial product cards for a video strip, diffed with
 * TrialProductElementUiModel.DIFF_UTIL. Each holder gets the shared interaction flow, scope and
 * parent position when it is created. Ordinary binds call bind, while payload binds hand newer
 * models to the holder without rebuilding it.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemTrialProductBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Product strip under a trial shoppable video: the same cards as the trial product carousel.
 * [parentPosition] reaches only holders created after it is set.
 */
class TrialAdsShoppableVideoProductElementViewCarousalAdapter(
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition: Int
) : ListAdapter<TrialProductElementUiModel, TrialProductElementViewHolder>(TrialProductElementUiModel.DIFF_UTIL) {

    init {
        setHasStableIds(true)
    }

    /**
     * The id comes from productId, so a card keeps its id when the list is reordered, and the
     * holder can be reused across diffs.
     */
    override fun getItemId(position: Int): Long = getItem(position).productId.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TrialProductElementViewHolder(
        ItemTrialProductBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        interaction, lifecycleScope, parentPosition
    )

    override fun onBindViewHolder(holder: TrialProductElementViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: TrialProductElementViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads fall back to a full bind through super. Otherwise only
        // TrialProductElementUiModel payloads reach publishUpdate, and any other payload type is
        // dropped with no rebind.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else payloads.filterIsInstance<TrialProductElementUiModel>().forEach { holder.publishUpdate(it) }
    }
}
