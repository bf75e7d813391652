package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.trending

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemCircularViewTrendingSearchHorizontalBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class CurationStandardElementAdapter(private val interaction : MutableSharedFlow<UiInteractions>,private val lifecycleScope: CoroutineScope, var parentPosition: Int) : ListAdapter<BrandCurationStandardWrapperModel, BrandTrendingElementViewHolder>(
    BrandCurationStandardWrapperModel.DIFF_UTIL) {

    init {
        // Stable ids let RecyclerView match holders across updates, so getItemId must return a
        // distinct, unchanging value for each item.
        setHasStableIds(true)
    }

    /**
     * The id is the image's hash combined with how many earlier items share that image, so items with the same image get distinct ids.
     */
    override fun getItemId(position: Int): Long {
        val image = getItem(position).image
        val occurrence = currentList.subList(0, position).count { it.image == image }
        return (image.hashCode().toLong() shl 32) or occurrence.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandTrendingElementViewHolder {
        val binding =
            ItemCircularViewTrendingSearchHorizontalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // The holder gets the adapter's parentPosition here and again on every full bind.
        return BrandTrendingElementViewHolder(binding,interaction,lifecycleScope,parentPosition)
    }

    override fun onBindViewHolder(holder: BrandTrendingElementViewHolder, position: Int) {
        holder.parentPosition = parentPosition
        holder.bind(getItem(position))
    }
}
