/*
 * Shows the curated elements of one grid row in a nested list, diffing each submitted list with
 * the model's DIFF_UTIL and inflating one element binding per holder. Every holder shares this
 * adapter's interaction flow and coroutine scope, so element taps reach the same collector as the
 * enclosing row. The enclosing row writes parentPosition here, and holders copy it so their click
 * events carry that row's position.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.grid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemCurationGridElementBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class CurationGridElementAdapter(
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition: Int
) :
    ListAdapter<BrandCurationStandardWrapperModel, CurationGridElementViewHolder>(
        BrandCurationStandardWrapperModel.DIFF_UTIL

    ) {

    init {
        // With stable ids off, RecyclerView matches items through the diff callback and not
        // through getItemId.
        setHasStableIds(false)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).image.hashCode().toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CurationGridElementViewHolder {
        val binding = ItemCurationGridElementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Each holder gets parentPosition when it is created and again on every full bind, so a
        // later change to the field reaches existing holders when they are next bound.
        return CurationGridElementViewHolder(binding, interaction, lifecycleScope, parentPosition)
    }

    override fun onBindViewHolder(holder: CurationGridElementViewHolder, position: Int) {
        holder.parentPosition = parentPosition
        holder.bind(getItem(position))
    }
}
