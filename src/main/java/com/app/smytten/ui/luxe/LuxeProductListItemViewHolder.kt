/*
 * Binds one trial product model into a card row and turns taps into UiInteractions events on a
 * shared flow. bind sets the binding variable, calls publishUpdate to choose which cart button
 * shows, then installs listeners that capture the model. publishUpdate can also run by itself to
 * refresh the buttons from a newer model; the listeners keep emitting the model from the last
 * bind.
 */
package com.app.smytten.ui.luxe

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemLuxeProductFullElementBinding
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LuxeProductListItemViewHolder(
    private val binding: ItemLuxeProductFullElementBinding,
    val interaction: MutableSharedFlow<UiInteractions>, private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {
    private var apiCalling: Boolean = false
    private var trialStatus: String? = ""
    fun bind(dataSet: TrialProductElementUiModel){
        apiCalling = dataSet.inProgress
        trialStatus = dataSet.trialStatus
        binding.product = dataSet
        publishUpdate(dataSet)
        binding.cvProductCard.setOnClickListener {
            // emit is a suspend call, so each tap launches on the main dispatcher. The position is
            // read when the coroutine runs, so it can be RecyclerView.NO_POSITION if the row has
            // been unbound by then.
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CARD_CLICK, dataSet,
                        position = bindingAdapterPosition
                    )
                )
            }
        }
        // The "added" button forwards to the add button's handler
        binding.btnAdded.setOnClickListener {
            binding.btnAdd.performClick()
        }
        binding.btnAdd.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CART_CLICK, dataSet,
                        position = bindingAdapterPosition
                    )
                )
            }
        }
    }

    fun publishUpdate(dataSet: TrialProductElementUiModel) {
        trialStatus = dataSet.trialStatus
        apiCalling = dataSet.inProgress
        // Only an exact, case-sensitive match with the CART enum name shows the added button; null
        // or any other status shows add. INVISIBLE keeps both buttons' space, so the swap does not
        // shift the layout.
        if (trialStatus.equals(TrialOrderStatus.CART.name)) {
            binding.btnAdded.visibility = View.VISIBLE
            binding.btnAdd.visibility = View.INVISIBLE
        } else {
            binding.btnAdded.visibility = View.INVISIBLE
            binding.btnAdd.visibility = View.VISIBLE
        }
    }
}
