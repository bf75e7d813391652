/*
 * Describes a list row that shows a text label, with optional extra vertical space. The adapter
 * calls onCreateViewHolder to inflate ItemEmptyDataLabelBinding into an
 * ItemEmptyDataLabelViewHolder. It then calls one of the onBindViewHolder overloads, which passes
 * this model's label and hasMargin into the holder's bind.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemEmptyDataLabelBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Unless a caller passes other values, every instance shares the fixed id "-289" and version 0.
 * Two labels in one list would then share an id and differ only in label, hasMargin and position.
 */
data class EmptyDataLabel(
    override val id: String = "-289",
    override val version: Int = 0,
    val label: String,
    val hasMargin: Boolean,
    override val position: Int?

    ) :
    IdAndVersionFiledMarker {

    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.EmptyDataLabel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // The view is inflated without being attached to parent, because RecyclerView adds the
        // holder's root itself.
        val binding = ItemEmptyDataLabelBinding.inflate(layoutInflater, parent, false)
        return ItemEmptyDataLabelViewHolder(binding)
    }

    /**
     * Both casts throw ClassCastException if the adapter pairs this model with another holder type
     * or another data type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        (holder as ItemEmptyDataLabelViewHolder).bind(data as EmptyDataLabel);
    }

    /**
     * The payloads are ignored, so a partial update rebinds the whole label and padding, just like
     * a full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
        payloads: MutableList<Any>
    ) {
        (holder as ItemEmptyDataLabelViewHolder).bind(data as EmptyDataLabel);
    }

}
