/*
 * Binds one reward product carousel per row. init wires the inner horizontal list once. bind runs
 * on each reuse and refreshes the parent position, header, background, view-all tap and product
 * list, while keeping the list's scroll offset.
 */
package com.app.smytten.customview

import android.os.Parcelable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.RowIncludeRedeemProductListBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.reward.RewardProductElementViewCarousalAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.reward.RewardProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.util.attachedStart
import com.app.smytten.util.enforceSingleScrollDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * A reward product row of the bucks catalogue (a view holder despite its name): the header, the
 * products (each id once) and "view all", whose taps go out on [interaction] as in the reward tab's
 * product rows.
 */
class BucksProductCollectionView(
    private val binding: RowIncludeRedeemProductListBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The adapter is built on first use, which is the adapter assignment in init, before the
     * holder is bound. bindingAdapterPosition is then -1 (NO_POSITION), so the adapter starts with
     * parent position 0 until bind sets the real one.
     */
    private val rvAdapter by lazy { RewardProductElementViewCarousalAdapter(interaction, lifecycleScope, bindingAdapterPosition + 1) }

    init {
        binding.nestRv.indicatorView.isVisible = false
        binding.nestRv.nestRv.rvHorizontal.apply {
            enforceSingleScrollDirection()
            adapter = rvAdapter
            attachedStart()
        }
    }

    fun bind(dataSet: RewardProductRegularCarousalUiModel) {
        // Recycled holders move between rows, so the 1-based position is set again on every bind;
        // adapter position 3 is passed as 4.
        rvAdapter.setParentPosition(bindingAdapterPosition + 1)
        binding.includeHeader.setIncludeHeaderBindingData(dataSet.headerData)
        // A row without a background colour falls back to white behind its background image.
        binding.ivBackground.loadImage(dataSet.headerData.bgImage, dataSet.headerData.bgColor ?: "#ffffff")
        // The listener is replaced on each bind, so a tap sends the current dataSet and reads the
        // position at tap time.
        binding.includeHeader.tvViewAll.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.COLLECTION_REWARD_REGULAR_VIEW_ALL_CLICK, dataSet,
                        position = bindingAdapterPosition + 1
                    )
                )
            }
        }
        // The scroll state is saved before the new list goes in and restored in submitList's
        // commit callback, after the diff is applied, so the update does not reset the offset.
        val lm = binding.nestRv.nestRv.rvHorizontal.layoutManager
        val state: Parcelable? = lm?.onSaveInstanceState()
        // Products are keyed by a non-empty productId, or else by the element itself. For example,
        // ids "7", "7", "" keep the first "7" and the "" element.
        rvAdapter.submitList(dataSet.trailProductElement.distinctBy { it.productId?.ifEmpty { null } ?: it }) {
            state?.let { lm.onRestoreInstanceState(it) }
        }
    }
}
