/*
 * Binds one product card and reports clicks on it. bind stores the model in the data binding and
 * copies its in-progress, wishlist and trial-status values into fields. It then sets a click
 * listener that emits COLLECTION_REGULAR_PRODUCT_CARD_CLICK with the parent row's position.
 */
package com.app.smytten.ui.luxe

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemLuxeProductElementBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LuxeProductElementViewHolder(
    private val binding: ItemLuxeProductElementBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition: Int
) : RecyclerView.ViewHolder(binding.root) {

    private var apiCalling = false
    private var isAddedToWishList = false
    private var trialStatus: String? = ""

    fun bind(dataSet: TrialProductElementUiModel) {
        apiCalling = dataSet.inProgress
        isAddedToWishList = dataSet.isAddedToWishList
        trialStatus = dataSet.trialStatus
        binding.product = dataSet
        publishUpdate(dataSet)
        binding.apply {
            // The listener is replaced on each bind, so a click sends the item from the last full
            // bind; parentPosition is read when the click happens.
            cvProductCard.setOnClickListener {
                // Launched in a coroutine because emit suspends until the shared flow accepts the
                // value.
                lifecycleScope.launch(Dispatchers.Main) {
                    interaction.emit(
                        UiInteractions(
                            UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CARD_CLICK,
                            dataSet,
                            position = parentPosition

                        )
                    )
                }
            }
        }
    }

    /**
     * Used for payload binds as well as full binds; it changes only the three fields, not
     * binding.product, so the bound view data stays as set by the last full bind.
     */
    fun publishUpdate(dataSet: TrialProductElementUiModel) {
        trialStatus = dataSet.trialStatus
        isAddedToWishList = dataSet.isAddedToWishList
        apiCalling =dataSet.inProgress
    }
}
