/*
 * Renders one shop collection row as a styled card with a header and a horizontal carousel of
 * product elements. The constructor styles the card once from isMargin and attaches a nested
 * adapter that shares the same interaction flow and coroutine scope. bind fills the header,
 * reports ad rows, wires the view-all click, then hands the products to bindRv. Events leave the
 * holder only as UiInteractions emitted into the shared flow, each carrying the 1-based adapter
 * position. bindRv drops repeated product ids and keeps the carousel's scroll offset when the same
 * collection id is bound again.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection

import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.margin
import com.app.smytten.extra.setBgColor
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.util.attachedStart
import com.app.smytten.util.enforceSingleScrollDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ShopProductCollectionAdsSmallViewHolder(
    private val binding: ItemHorizontalRecyclerviewTitleAndSubtitleBinding,
    val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    private val isMargin: Boolean,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read only in bindRv. It throws IllegalStateException on first access if the nested
     * RecyclerView has no layout manager by then.
     */
    val layoutManager by lazy { binding.nestRv.nestRv.rvHorizontal.layoutManager ?: error("layoutManager not attached") }

    /**
     * Created during init, before the holder has a position, so bindingAdapterPosition is
     * NO_POSITION (-1) and the starting parent position is 0. bind corrects it with
     * setParentPosition.
     */
    private val rvAdapter by lazy {
        ShopProductAdsSmallElementViewCarousalAdapter(
            interaction, lifecycleScope, bindingAdapterPosition + 1
        )
    }

    /**
     * Id of the collection last passed to bindRv. A match on the next call means the same row is
     * rebinding, so its scroll state is worth saving.
     */
    private var boundCollectionId: String? = null

    init {
        val defaultCardElevation = itemView.resources.getDimension(R.dimen._1sdp)
        val defaultCardMargin = itemView.resources.getDimension(R.dimen._8sdp)
        val defaultCardCorner = itemView.resources.getDimension(R.dimen._12sdp)

        // With isMargin the card gets a 2px stroke, rounded corners, an outer margin and
        // elevation. Without it each of these is zero, so the card sits flat and edge to edge.
        binding.cvRoot.strokeWidth = if (isMargin) 2 else 0
        binding.cvRoot.setStrokeColor(
            ContextCompat.getColor(
                itemView.context, if (isMargin) R.color.text_color_ee else R.color.white
            )
        )
        binding.cvRoot.radius = if (isMargin.not()) 0f else defaultCardCorner
        margin(binding.cvRoot, if (isMargin) defaultCardMargin.toInt() else 0)
        binding.cvRoot.cardElevation = if (isMargin.not()) 0f else defaultCardElevation

        binding.nestRv.run {
            indicatorView.visibility = View.GONE
            nestRv.rvHorizontal.apply {
                enforceSingleScrollDirection()
                adapter = rvAdapter
                attachedStart()
            }
        }
    }

    fun bind(dataSet: ShopProductAdsSmallCarousalUiModel) {
        // Positions are sent 1-based, so the first row reports 1.
        rvAdapter.setParentPosition(bindingAdapterPosition + 1)
        dataSet.headerData?.let {
            binding.includeHeader.setIncludeHeaderBindingData(it)
        }

        // A null isAds counts as not an ad. INVISIBLE keeps the subtitle's space, so the header
        // height matches non-ad rows.
        if (dataSet.isAds == true) {
            binding.includeHeader.tvSubTitle.run {
               visibility = View.INVISIBLE
            }
            // Runs on every bind of an ad row, so scrolling the row back into view emits the init
            // event again.
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(UiInteractions(
                        UiInteractionClick.COLLECTION_REGULAR_ADS_INIT, dataSet,
                        position = bindingAdapterPosition + 1,
                    )
                )
            }
        }

        binding.cvRoot.setBgColor(dataSet.mainBgColor)
        binding.includeHeader.ivSponsored.run {
            // Sponsored tag shows only for ads without a header image
            visibility = if (dataSet.isAds == true && dataSet.headerData?.headerImage.isNullOrBlank()) {
                View.VISIBLE
            } else View.GONE
        }
        // Falls back to white when the header or its bgColor is missing.
        binding.ivBackground.loadImage(dataSet.headerData?.bgImage, dataSet.headerData?.bgColor?: "#ffffff")

        // The listener is replaced on each bind so it captures the current dataSet. The position
        // is read when the click happens, not at bind time.
        binding.includeHeader.tvViewAll.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(UiInteractions(
                        UiInteractionClick.COLLECTION_REGULAR_VIEW_ALL_CLICK, dataSet,
                        EventParam("Shop_Product_Collection_ViewAll_Click", mapOf(
                            "collection_id" to dataSet.id,
                            "collection_name" to (dataSet.headerData?.title ?: ""),
                            "collection_type" to "regular",
                            "position" to (bindingAdapterPosition + 1),
                        )),
                        "https://store.example/?type=46&shopfront_id=${dataSet.id}&title=${Uri.encode(dataSet.headerData?.title ?: "")}",
                        bindingAdapterPosition + 1
                    )
                )
            }
        }

        bindRv(dataSet)
    }

    fun bindRv(dataSet: ShopProductAdsSmallCarousalUiModel) {
        // Handle Duplication
        val filterData = mutableListOf<ShopProductElementUiModel>()
        dataSet.productElement.forEach {
            // Keeps the first element for each productId, so ids A, B, A give A, B. An element
            // whose productId matches one with a null or empty id is still added, so blank ids are
            // never dropped.
            if (filterData.find { filter-> filter.productId == it.productId }?.productId.isNullOrEmpty()) filterData.add(it)
        }
        // Scroll state is saved before the async diff and restored once it commits, so rebinding
        // the same collection doesn't reset the carousel's horizontal offset.
        val parcelable = if (boundCollectionId == dataSet.id) layoutManager.onSaveInstanceState() else null
        boundCollectionId = dataSet.id
        // The callback runs after the async diff is committed. parcelable is null for a new
        // collection, so nothing is restored.
        rvAdapter.submitList(filterData) {
            parcelable?.let { layoutManager.onRestoreInstanceState(it) }
        }
    }
}
