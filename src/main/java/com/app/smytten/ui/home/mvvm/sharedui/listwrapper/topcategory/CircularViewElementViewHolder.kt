/*
 * Binds one circular carousel element: loads its image and sets a click listener that emits a
 * CIRCULAR_VIEW_CLICK interaction, carrying the element, onto the shared flow.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemCircularViewElementBinding
import com.app.smytten.extra.loadImage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CircularViewElementViewHolder constructor(
    private val binding: ItemCircularViewElementBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root)  {
    fun bind(dataSet: CircularViewCarousalElementsUiModel) {
        binding.ivCircleView.loadImage(dataSet.image)
        binding.root.setOnClickListener {
            // emit is a suspend call, so it runs in a coroutine on the main dispatcher; each bind
            // replaces the listener, so a click reports the most recently bound element.
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(UiInteractions(UiInteractionClick.CIRCULAR_VIEW_CLICK, dataSet))
            }
        }
    }
}
