/*
 * Feeds a list of brand-curation wrappers into featured-card view holders, using the model's
 * DIFF_UTIL to diff updates and storeId for stable ids. Every holder it creates receives the same
 * interaction flow and coroutine scope, so clicks from all cards end up in one shared stream. A
 * bind that carries payloads skips the full bind and passes each TrialProductElementUiModel
 * payload to the holder's publishUpdate, while an empty payload list falls back to the ordinary
 * bind.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.featured

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemCurationFeaturedElementBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class CurationFeaturedElementAdapter(
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition: Int
) : ListAdapter<BrandCurationStandardWrapperModel, CurationFeaturedElementViewHolder>(
    BrandCurationStandardWrapperModel.DIFF_UTIL
) {

    init { setHasStableIds(true) }
    /**
     * With stable ids on, RecyclerView treats items that share a storeId as the same item across
     * updates.
     */
    override fun getItemId(position: Int): Long {
        val item: BrandCurationStandardWrapperModel = getItem(position)
        return item.storeId.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurationFeaturedElementViewHolder {
        val binding: ItemCurationFeaturedElementBinding
        binding = ItemCurationFeaturedElementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // parentPosition is passed at creation and again on every full bind, so a holder reused
        // after the row moved reports the row's current position.
        return CurationFeaturedElementViewHolder(binding, interaction, lifecycleScope, parentPosition)
    }

    override fun onBindViewHolder(holder: CurationFeaturedElementViewHolder, position: Int) {
        holder.parentPosition = parentPosition
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: CurationFeaturedElementViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // The base implementation forwards to the two-argument onBindViewHolder, so this case
            // gets a full bind.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Payloads of any other type are dropped without effect.
            payloads.mapNotNull { it as? TrialProductElementUiModel }
                .forEach { holder.publishUpdate(it) }
        }
    }

}
