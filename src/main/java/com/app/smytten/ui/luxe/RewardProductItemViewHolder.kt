/*
 * Binds one reward product model into a grid cell and reports taps as UiInteractions on a shared
 * flow. bind stores the status, sets the binding variable, lets publishUpdate choose between the
 * add and added buttons, then wires three listeners over the bound model. Both cart buttons send
 * the same cart click, so the receiver tells them apart by the status copied onto the model.
 * publishUpdate can run alone to refresh trialStatus and the buttons without rebinding.
 */
package com.app.smytten.ui.luxe

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.RewardProductGridItemBinding
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.rewardcollection.RewardProductItemUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RewardProductItemViewHolder(
    private val binding: RewardProductGridItemBinding,
    val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * A holder-level copy of the latest status. Click handlers read it at tap time, so a later
     * publishUpdate changes what they write into the model.
     */
    private var trialStatus: String? = ""
    fun bind(dataSet: RewardProductItemUiModel){
        trialStatus = dataSet.trialStatus
        binding.viewmodel = dataSet
        publishUpdate(dataSet)
        binding.rootLayout.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CARD_CLICK, dataSet,
                        position = bindingAdapterPosition
                    )
                )
            }
        }
        binding.btnAdd.setOnClickListener {
            // Stamps the current status onto the emitted model. While add is visible it is never
            // the CART name, because publishUpdate sets the status and the visibility together.
            dataSet.status = trialStatus
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.COLLECTION_REGULAR_PRODUCT_CART_CLICK, dataSet,
                        position = bindingAdapterPosition
                    )
                )
            }
        }
        binding.btnAdded.setOnClickListener {
            // Sends the same event as add. The stamped status, which is the CART name while this
            // button shows, is what marks this as the added button.
            dataSet.status = trialStatus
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
    fun publishUpdate(dataSet: RewardProductItemUiModel) {
        trialStatus = dataSet.trialStatus
        // Case-sensitive match against the CART enum name; a null or any other status shows add.
        if (trialStatus.equals(TrialOrderStatus.CART.name)){
            binding.btnAdded.visibility = View.VISIBLE
            binding.btnAdd.visibility = View.INVISIBLE
        }
        else {
            binding.btnAdded.visibility = View.INVISIBLE
            binding.btnAdd.visibility = View.VISIBLE
        }
    }
}
