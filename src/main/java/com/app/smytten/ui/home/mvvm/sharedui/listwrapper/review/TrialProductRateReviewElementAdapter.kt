/*
 * ListAdapter that shows TrialProductElementUiModel items as rate-and-review product cards,
 * diffing each submitted list with TrialProductElementUiModel.DIFF_UTIL. It hands its interaction
 * flow and scope to every holder it creates. The owning carousel row updates the mutable
 * parentPosition, so card clicks report that row's position.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.review

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemTrailFrontRateReviewProductCardBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class TrialProductRateReviewElementAdapter(
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition: Int
) : ListAdapter<TrialProductElementUiModel, TrialProductRateReviewElementViewHolder>(TrialProductElementUiModel.DIFF_UTIL) {

    init {
        setHasStableIds(true)
    }

    /**
     * Stable ids let RecyclerView match holders to the same product across updates; the id is the
     * String hashCode of productId widened to Long, so "a" gives 97.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).productId.hashCode().toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TrialProductRateReviewElementViewHolder {
        // parentPosition is copied into each holder when it is created, and again on every full
        // bind, so later updates reach existing holders when they are next bound.
        return TrialProductRateReviewElementViewHolder(
            ItemTrailFrontRateReviewProductCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            interaction, lifecycleScope, parentPosition
        )
    }

    override fun onBindViewHolder(
        holder: TrialProductRateReviewElementViewHolder,
        position: Int
    ) {
        // Updated before bind so a recycled holder reports the row position current at this bind.
        holder.parentPosition = parentPosition
        holder.bind(getItem(position))
    }
}
