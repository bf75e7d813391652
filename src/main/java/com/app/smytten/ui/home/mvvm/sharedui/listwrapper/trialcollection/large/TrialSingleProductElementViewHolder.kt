package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.large

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemSingleTrialProductBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * One page of the large single-product carousel. The layout holds no views of its own, so the
 * whole page is the card and a tap opens the product.
 */
class TrialSingleProductElementViewHolder(
    private val binding: ItemSingleTrialProductBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    internal var parentPosition: Int
) : RecyclerView.ViewHolder(binding.root) {

    private var product: TrialProductElementUiModel? = null

    fun bind(dataSet: TrialProductElementUiModel) {
        publishUpdate(dataSet)
        binding.root.setOnClickListener {
            // The latest model, so a payload update is what the tap reports.
            val current = product ?: return@setOnClickListener
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(UiInteractionClick.COLLECTION_LARGE_PRODUCT_CARD_CLICK, current, position = parentPosition)
                )
            }
        }
    }

    fun publishUpdate(dataSet: TrialProductElementUiModel) {
        product = dataSet
    }
}
