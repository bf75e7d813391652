/*
 * Turns one carousel entry into an immutable row model that a shared RecyclerView adapter can
 * diff, inflate and bind. A remote DeeplinkItemWrapper enters through the secondary constructor,
 * which fills missing values with fallbacks. The adapter then matches lists with DIFF_UTIL, picks
 * a layout from itemViewType, builds a holder in onCreateViewHolder and fills it in
 * onBindViewHolder.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParams
import com.app.smytten.databinding.ItemCategoryCarousalSmallElementBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.categorycarousal.small.CategoryCarousalSmallElementViewHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class CategoryCarousalElementUiModel(
    override val id: String = "",
    override val version: Int = 0,
    val title: String,
    val deeplink: String?,
    val ratio: Float,
    val image: String?,
    val isSmall: Boolean,
    val placeholderColor: String?,
    val eventParams: EventParams? = null,
    override val position: Int?
) : IdAndVersionFiledMarker {
    /**
     * withTitle sets both title and isSmall, so a false value gives an empty title and isSmall
     * false. A missing id becomes empty and a missing ratio becomes 2.67f.
     */
    constructor(
        remoteModel: DeeplinkItemWrapper,
        withTitle: Boolean,
        position: Int?,
    ) : this(
        id = remoteModel.id ?: "",
        title = if (withTitle) remoteModel.title ?: "" else "",
        deeplink = remoteModel.deeplink,
        ratio = remoteModel.ratio ?: 2.67f,
        image = remoteModel.image,
        isSmall = withTitle,
        placeholderColor = remoteModel.placeholderColor,
        eventParams = remoteModel.eventParams,
        position = position
    )


    companion object {
        val DIFF_UTIL =
            object : DiffUtil.ItemCallback<CategoryCarousalElementUiModel>() {
                override fun areItemsTheSame(
                    oldItem: CategoryCarousalElementUiModel,
                    newItem: CategoryCarousalElementUiModel
                ): Boolean {
                    // Identity rests on the image alone, so two entries with the same image are
                    // matched as one item even if their titles or deeplinks differ.
                    return oldItem.image == newItem.image
                }

                override fun areContentsTheSame(
                    oldItem: CategoryCarousalElementUiModel,
                    newItem: CategoryCarousalElementUiModel
                ): Boolean {
                    // Data class equality compares every primary constructor field, eventParams
                    // and position included, so a change to any of them triggers a rebind.
                    return oldItem == newItem
                }

                override fun getChangePayload(
                    oldItem: CategoryCarousalElementUiModel,
                    newItem: CategoryCarousalElementUiModel
                ): CategoryCarousalElementUiModel? {
                    // The payload is the whole new model rather than a field-level delta.
                    return newItem
                }
            }
    }

    override val itemViewType: UiModelItemViewType get() {
        // Returns the small-element type whatever isSmall holds, so every instance uses the small
        // layout and holder.
        return UiModelItemViewType.CategoryCarousalSmallElementUiModel
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // The view is inflated without attaching it to parent, because RecyclerView attaches item
        // views itself. The holder gets the shared interaction flow and scope.
        return CategoryCarousalSmallElementViewHolder(
            binding = ItemCategoryCarousalSmallElementBinding.inflate(
                layoutInflater,
                parent,
                false
            ), interaction = interaction, lifecycleScope = lifecycleScope
        )
    }

    /**
     * Both casts assume the adapter pairs this view type only with this holder and model; any
     * other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker
    ) {
        (holder as CategoryCarousalSmallElementViewHolder).bind(data as CategoryCarousalElementUiModel)
    }
}
