package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.vertical

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.parse
import com.app.smytten.databinding.ItemBannerVerticalProductCardBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.CategoryCarousalElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CategoryVerticalElementViewHolder(
    private val binding: ItemBannerVerticalProductCardBinding,
   private val interaction: MutableSharedFlow<UiInteractions>,
   private val lifecycleScope: CoroutineScope,
    parentPosition: Int,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set at construction; the adapter sets it again before each full bind.
     */
    var parentPosition:Int= parentPosition
        /**
         * Only code in the same module can reassign it.
         */
        internal set
    fun bind(model: CategoryCarousalElementUiModel) {

        binding.ivProduct.loadImage(model.image)
        // Each bind replaces the listener, so a tap always carries the model bound last.
        binding.root.setOnClickListener {

            // Emitting runs on the Main dispatcher inside lifecycleScope. A suspended emit cannot
            // block the click handler, and nothing is emitted once that scope is cancelled.
            lifecycleScope.launch(Dispatchers.Main) {
                // eventParams is parsed at tap time. A null eventParams gives a null event.
                interaction.emit(

                    UiInteractions(
                        type = UiInteractionClick.BANNER_VIEW_CLICK,
                        data = model,
                        event = model.eventParams?.parse(),
                        deeplink = model.deeplink,
                        position=this@CategoryVerticalElementViewHolder.parentPosition,
                    )
                )
            }

        }
    }

}
