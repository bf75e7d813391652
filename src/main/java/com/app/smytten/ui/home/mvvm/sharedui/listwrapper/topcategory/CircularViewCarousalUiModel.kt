/*
 * Turns the network carousel into a UI model that also acts as its own RecyclerView delegate,
 * inflating the horizontal list row and binding its holder. Each element is converted with the
 * carousel id attached. When a holder is recycled, the inner list's scroll state is saved under
 * the carousel id. The next bind restores that state, or scrolls back to the start if none was
 * saved.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalRecyclerviewBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class CircularViewCarousalUiModel(
    override val id: String,
    override val version: Int = 0,
    val dataElements: List<CircularViewCarousalElementsUiModel>,
    override val position: Int?,
) : IdAndVersionFiledMarker {
    /**
     * Saved inner layout-manager states keyed by carousel id; the map lives in each model
     * instance, so a newly built instance starts empty.
     */
    private val scrollStates: MutableMap<String, Parcelable> = mutableMapOf()
    constructor(remoteModel: CircularViewCarousalNetworkModel) : this(
        id = remoteModel.id,
        dataElements = remoteModel.dataElements.map {
            CircularViewCarousalElementsUiModel(it, remoteModel.id)
        },
        position = remoteModel.position ?: remoteModel.priority ?: 0
    )

    override val itemViewType: UiModelItemViewType get() {
        return UiModelItemViewType.CircularViewCarousalUiModel
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        val binding = ItemHorizontalRecyclerviewBinding.inflate(layoutInflater, parent, false)
        return CircularViewCarousalViewHolder(binding, interaction, lifecycleScope)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker
    ) {
        holder as CircularViewCarousalViewHolder
        data as CircularViewCarousalUiModel
        holder.bind(data)
        restoreState(
            scrollStates[data.id],
            holder.layoutManager
        )
    }

    private fun restoreState(parcelable: Parcelable?, manager: RecyclerView.LayoutManager) {
        // With no saved state, reset to the first item so a reused holder doesn't show another
        // carousel's scroll offset.
        if (parcelable == null) {
            manager.scrollToPosition(0)
        } else {
            manager.onRestoreInstanceState(parcelable)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder !is CircularViewCarousalViewHolder) return
        // The elvis return leaves any earlier saved state in place when the layout manager yields
        // null.
        scrollStates[id] = holder.layoutManager.onSaveInstanceState() ?: return
    }
}
