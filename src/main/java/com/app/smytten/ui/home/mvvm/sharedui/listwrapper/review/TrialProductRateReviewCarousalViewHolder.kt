/*
 * Binds one horizontal carousel row of rated products, taking header and background from
 * headerData and sending productList to a nested TrialProductRateReviewElementAdapter. Row and
 * cards share one MutableSharedFlow and CoroutineScope, so header view-all taps and card taps both
 * reach the same flow as UiInteractions tagged with this row's one-based adapter position.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.review

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalRecyclerviewProductRateReviewBinding
import com.app.smytten.extra.setBgColor
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.util.enforceSingleScrollDirection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TrialProductRateReviewCarousalViewHolder(
    private val binding: ItemHorizontalRecyclerviewProductRateReviewBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Throws on first access if the RecyclerView has no layout manager, since this class never
     * sets one.
     */
    val layoutManager by lazy { binding.rvHorizontal.layoutManager ?: error("layoutManager not attached") }

    private val rvCurationStandardElementAdapter: TrialProductRateReviewElementAdapter by lazy {
        // The lazy adapter is built from init, before any bind, so bindingAdapterPosition is then
        // usually NO_POSITION (-1), giving 0; bind overwrites parentPosition with the real value.
        TrialProductRateReviewElementAdapter(interaction, lifecycleScope, parentPosition = bindingAdapterPosition + 1)
    }

    init {
        binding.rvHorizontal.enforceSingleScrollDirection()
        binding.rvHorizontal.adapter = rvCurationStandardElementAdapter
    }

    fun bind(model: TrialRateAndReviewUiModel) {

        rvCurationStandardElementAdapter.parentPosition = bindingAdapterPosition + 1
        binding.includeHeader.setIncludeHeaderBindingData(model.headerData)
        binding.clRoot.setBgColor(model.headerData.bgColor)

        binding.includeHeader.tvViewAll.setOnClickListener {
            // Emitting inside a launched coroutine keeps the click listener from suspending; the
            // deeplink is fixed here rather than taken from the model.
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.REVIEW_VIEW_ALL_CLICK, model,
                        deeplink = "https://shop.example/?type=32",
                        position = bindingAdapterPosition + 1
                    ),
                )
            }
        }
        bindRv(model)
    }

    fun bindRv(
        model: TrialRateAndReviewUiModel
    ) {
        rvCurationStandardElementAdapter.submitList(model.productList)
    }
}
