/*
 * Feeds the reward carousel's horizontal list with TrialProductElementUiModel items, diffed with
 * TrialProductElementUiModel.DIFF_UTIL, and creates one RewardProductElementViewHolder per row.
 * The interaction flow and lifecycleScope are passed to every holder, and parentPosition carries
 * the parent row's position for the holders to report.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.reward

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.SmyttenReferralListRowBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class RewardProductElementViewCarousalAdapter(
    private val _interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    private var parentPosition: Int,
) : ListAdapter<TrialProductElementUiModel, RewardProductElementViewHolder>(
    TrialProductElementUiModel.DIFF_UTIL
) {
    init {
        // Stable ids come from getItemId, so each item needs a distinct productId; the carousel
        // holder removes duplicate productIds before it submits the list.
        setHasStableIds(true)
    }

    private val interaction: MutableSharedFlow<UiInteractions> by lazy { _interaction }

    fun setParentPosition(parentPosition: Int) {
        this.parentPosition = parentPosition
    }

    /**
     * Uses the hash of productId, so two items with equal product ids get the same item id.
     */
    override fun getItemId(position: Int) = getItem(position).productId.hashCode().toLong()

    /**
     * Each holder gets parentPosition when it is created, and again in onBindViewHolder, so
     * setParentPosition reaches existing holders when they are next bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardProductElementViewHolder =
        RewardProductElementViewHolder(
            SmyttenReferralListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            _interaction,
            lifecycleScope,
            parentPosition
        )

    override fun onBindViewHolder(holder: RewardProductElementViewHolder, position: Int) {
        val item = getItem(position)
        holder.parentPosition = parentPosition
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: RewardProductElementViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which the base implementation routes to the
        // two-argument onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // This is a partial update: only payloads that are TrialProductElementUiModel reach
        // publishUpdate, any other payload is ignored, and neither bind nor parentPosition is
        // touched.
        payloads.mapNotNull { it as? TrialProductElementUiModel }
            .forEach { model ->
                holder.publishUpdate(model)
            }
    }
}
