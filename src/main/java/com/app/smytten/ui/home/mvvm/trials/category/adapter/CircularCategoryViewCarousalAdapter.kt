/*
 * Shows carousel elements in a ListAdapter that diffs items with the model's DIFF_UTIL. Every view
 * holder it creates gets the same shared flow to emit user interactions into. Screens collect
 * those events through getInteraction, which exposes the flow read-only. The selectedID field
 * decides which row is drawn as selected.
 */
package com.app.smytten.ui.home.mvvm.trials.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemCircularViewElementVerticalBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory.CircularViewCarousalElementsUiModel
import com.app.smytten.ui.home.mvvm.trials.category.viewholder.CircularViewElementVerticalViewHolder

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class CircularCategoryViewCarousalAdapter(
    private val _interaction: MutableSharedFlow<UiInteractions> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
) : ListAdapter<CircularViewCarousalElementsUiModel, CircularViewElementVerticalViewHolder>(
    CircularViewCarousalElementsUiModel.DIFF_UTIL
) {
    /**
     * Setting this does not redraw anything by itself; rows pick up a new value only when they are
     * rebound.
     */
    var selectedID = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircularViewElementVerticalViewHolder {
        return CircularViewElementVerticalViewHolder(
            ItemCircularViewElementVerticalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), _interaction
        )
    }

    override fun onBindViewHolder(holder: CircularViewElementVerticalViewHolder, position: Int) {

        // The selected flag is recomputed on every bind, so a row is shown as selected only while
        // its id equals selectedID at that moment.
        holder.bind(getItem(position), getItem(position).id == selectedID)
    }

    fun getInteraction(): Flow<UiInteractions> {
        return _interaction
    }

}
