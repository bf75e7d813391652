/*
 * Holds one brand curation carousel row: its id, version, header, source and brand entries, built
 * either directly or from a network wrapper. It creates the carousel view holder and binds it
 * fully, or, when a payload is given, rebinds only the inner list. It also keeps each carousel's
 * horizontal scroll position across recycling: onViewRecycled saves it and the next full bind
 * restores it, keyed by model id.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.standard

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BranCurationStandardDataWrapperNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class BrandCurationStandardUiModel(
	override val id : String,
	override val version: Int,
	val headerData: ItemHeaderUiModel,
	val source: String?,
	val productList: List<BrandCurationStandardWrapperModel>,
	override val position: Int?,
) : IdAndVersionFiledMarker {
	override val itemViewType: UiModelItemViewType
		get() = UiModelItemViewType.BrandCurationStandardUiModel

	/**
	 * The row id is the parent id, which is also passed, together with the source, when the
	 * wrapper builds the brand list.
	 */
	constructor(data: BranCurationStandardDataWrapperNetworkModel,
				parentID: String, version: Int, source: String?, position: Int): this(
		id = parentID,
		version= version,
		headerData = data.headerData,
		source = source,
		productList = data.getList(source, parentID),
		position= position
	)

	override fun onCreateViewHolder(parent: ViewGroup,
									layoutInflater: LayoutInflater,
									lifecycleScope: CoroutineScope,
									interaction: MutableSharedFlow<UiInteractions>,
									params: OneAdapterParams
    ): RecyclerView.ViewHolder {

		val binding = ItemHorizontalRecyclerviewTitleAndSubtitleBinding.inflate(layoutInflater, parent, false)

		return CurationStandardCarousalViewHolder(
			binding,
			interaction,
			lifecycleScope
		)
	}

	override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker
	) {
		if (holder is CurationStandardCarousalViewHolder) {
			// The cast throws if a different model type reaches this holder.
			val model = data as BrandCurationStandardUiModel
			holder.bind(model)
			restoreState(scrollStates[model.id], holder.layoutManager)
		}
	}

	override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker, payloads: MutableList<Any>
	) {
		if (holder is CurationStandardCarousalViewHolder) {
			// Expects at least one payload whose last element is the new model. Only the inner
			// list is rebound, and the scroll position is left as it is.
			holder.bindRv(payloads.last() as BrandCurationStandardUiModel)
		}
	}

	/**
	 * Declared in the body, so it is left out of equals, hashCode and copy; a copied model starts
	 * with no saved positions.
	 */
	private val scrollStates = mutableMapOf<String, Parcelable>()

	private fun restoreState(
        parcelable: Parcelable?, manager: RecyclerView.LayoutManager
	) {
		// With no saved state the carousel scrolls to its start, so a reused holder does not keep
		// the offset of the row it showed before.
		parcelable?.let { manager.onRestoreInstanceState(it) } ?: manager.scrollToPosition(0)
	}

	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		if (holder is CurationStandardCarousalViewHolder) {
			// When the layout manager returns no state, the elvis return leaves any earlier saved
			// position for this id in place.
			scrollStates[id] = holder.layoutManager.onSaveInstanceState() ?: return
		}
	}
}
