package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.standard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemCurationStandardElementBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Adapter for the curation cards inside one carousel row. parentPosition is the row's 1-based
 * position.
 */
class CurationStandardElementAdapter(
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition: Int
) : ListAdapter<BrandCurationStandardWrapperModel, CurationStandardElementViewHolder>(
    BrandCurationStandardWrapperModel.DIFF_UTIL
) {

    init {
        // Item ids come from the image's hashCode, so items sharing an image (or with none)
        // share an id; stable ids stay off and the ListAdapter diff tracks items instead.
        setHasStableIds(false)
    }

    override fun getItemId(position: Int): Long = getItem(position).image.hashCode().toLong()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CurationStandardElementViewHolder {
        // Each holder gets the parentPosition current at creation; onBindViewHolder gives it the
        // current value again on every full bind.
        return CurationStandardElementViewHolder(
            ItemCurationStandardElementBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), interaction, lifecycleScope, parentPosition
        )
    }

    override fun onBindViewHolder(holder: CurationStandardElementViewHolder, position: Int) {
        holder.parentPosition = parentPosition
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: CurationStandardElementViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload this falls through to a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only TrialProductElementUiModel payloads are forwarded. Other payload types cause no
            // rebind at all.
            payloads.filterIsInstance<TrialProductElementUiModel>().forEach {
                holder.publishUpdate(it)
            }
        }
    }
}
