/*
 * Describes a list row that shows a progress indicator at the point where paging continues.
 * onCreateViewHolder inflates ItemLoaderBinding and hands the coroutine scope and the shared
 * interaction flow to a LoaderViewHolder. Each bind overload passes only hasNext, which controls
 * both whether the spinner shows and whether a load-more event is emitted.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemLoaderBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * By default every Loader has id "-299", version 0 and position 0, so each instance differs only
 * in hasNext unless a caller overrides these.
 */
data class Loader(

    override val id: String = "-299",
    override val version: Int = 0,
    val hasNext: Boolean,
    override val position: Int? = 0

) :
    IdAndVersionFiledMarker {

    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.Loader

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        val binding = ItemLoaderBinding.inflate(layoutInflater, parent, false)
        // The holder keeps the scope and the flow, so that binding the row can send events back to
        // whoever collects the flow.
        return LoaderViewHolder(binding, lifecycleScope, interaction)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker
    ) {
        (holder as LoaderViewHolder).bind((data as Loader).hasNext)
    }

    /**
     * The payloads are ignored, so any partial update runs the same bind and can emit another
     * LOAD_MORE when hasNext is true.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
        payloads: MutableList<Any>
    ) {
        (holder as LoaderViewHolder).bind((data as Loader).hasNext)
    }

}
