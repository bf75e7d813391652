/*
 * Adapts a list of featured-collection element models into card view holders, diffing updates with
 * the model's DIFF_UTIL. Each holder receives the shared interaction flow, the coroutine scope and
 * the parent row position.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.featuredcollection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemCardElementBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class FeaturedCollectionElementAdapter(
    private val _interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    private var parentPosition: Int,
) :
    ListAdapter<FeaturedCollectionElementUiModel, FeaturedCollectionElementViewHolder>(FeaturedCollectionElementUiModel.DIFF_UTIL) {

    init {
        // Stable ids let RecyclerView keep a card's view matched to its item across list updates.
        setHasStableIds(true)
    }

    /**
     * Only holders created afterwards see the new value, because it is passed into holders once,
     * in onCreateViewHolder.
     */
    fun setParentPosition(parentPosition: Int) {
        this.parentPosition = parentPosition
    }

    override fun getItemId(position: Int): Long {
        // The id is derived from the hash code of the element's id.
        return getItem(position).id.hashCode().toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FeaturedCollectionElementViewHolder {

        val binding = ItemCardElementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeaturedCollectionElementViewHolder(
            binding, _interaction, lifecycleScope, parentPosition
        )
    }

    override fun onBindViewHolder(holder: FeaturedCollectionElementViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
