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
     * The id is the image's hash, so two items with the same image would get the same id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).image.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandTrendingElementViewHolder {
        val binding =
            ItemCircularViewTrendingSearchHorizontalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // The holder keeps the adapter's parentPosition as it is at creation time.
        return BrandTrendingElementViewHolder(binding,interaction,lifecycleScope,parentPosition)
    }

    override fun onBindViewHolder(holder: BrandTrendingElementViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
