/*
 * Binds one circular category element in a RecyclerView row. It loads the image, shows the label
 * and marks selection, then reports row clicks to a shared flow of UI interactions. The adapter
 * passes in whether the element is selected, and the holder keeps no selection state of its own.
 */
package com.app.smytten.ui.home.mvvm.trials.category.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemCircularViewElementVerticalBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory.CircularViewCarousalElementsUiModel

import kotlinx.coroutines.flow.MutableSharedFlow

class CircularViewElementVerticalViewHolder(
    private val binding: ItemCircularViewElementVerticalBinding,
    private val interaction: MutableSharedFlow<UiInteractions>)
    :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(dataSet: CircularViewCarousalElementsUiModel, isSelected: Boolean) {
        with(binding) {
            ivCircleView.loadImage(dataSet.image)
            vBorder.visibility = if (isSelected) View.VISIBLE else View.GONE
            tvCircleView1.text = dataSet.label
            // The two labels swap roles. When selected, tvCircleView1 shows and tvCircleView2 is
            // INVISIBLE; otherwise the reverse. Because INVISIBLE keeps the view's space, the row
            // does not shift. The border uses GONE instead.
            tvCircleView1.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            tvCircleView2.text = dataSet.label
            tvCircleView2.visibility = if (isSelected) View.INVISIBLE else View.VISIBLE
            // The listener is set again on every bind, so a recycled holder reports the element it
            // now shows. tryEmit does not suspend; if the flow cannot buffer the event, it returns
            // false and the click is lost.
            root.setOnClickListener {
                interaction.tryEmit(
                    UiInteractions(
                        type = UiInteractionClick.CIRCULAR_VIEW_CLICK,
                        data = dataSet
                    )
                )
            }
        }
    }
}
