/*
 * Shows one shop collection as a card with a header and a horizontal product carousel, and reports
 * user actions by emitting UiInteractions onto a shared flow. The constructor styles the card once
 * from isMargin and attaches the nested carousel adapter. Each bind fills the header, emits an
 * ads-init event for ad collections, rewires the view-all click and passes a deduplicated product
 * list to the nested adapter. Every position sent out is bindingAdapterPosition + 1. The
 * horizontal scroll offset is kept only when the same collection id is bound again.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection

import android.net.Uri
import android.os.Parcelable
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

class ShopProductCarousalViewHolder(
    private val binding: ItemHorizontalRecyclerviewTitleAndSubtitleBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    private val isMargin: Boolean
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved on first use, which is in bindRv; it throws IllegalStateException if the nested
     * RecyclerView has no layout manager by then.
     */
    val layoutManager by lazy {
        binding.nestRv.nestRv.rvHorizontal.layoutManager
            ?: throw IllegalStateException("layoutManager not attached")
    }

    /**
     * Created during init when the adapter is assigned, before the holder is bound, so
     * bindingAdapterPosition is then NO_POSITION (-1) and the starting parent position is 0 until
     * bind calls setParentPosition.
     */
    private val rvAdapter by lazy {
        ShopProductElementViewCarousalAdapter(
            interaction,
            lifecycleScope,
            bindingAdapterPosition + 1
        )
    }

    /**
     * Holds the id of the collection last bound to this holder, so bindRv can tell a refresh of
     * the same collection from a recycled row.
     */
    private var boundCollectionId: String? = null

    init {
        val smallMargin = itemView.resources.getDimension(R.dimen._1sdp)
        val largeMargin = itemView.resources.getDimension(R.dimen._8sdp)
        val strokeMargin = itemView.resources.getDimension(R.dimen._12sdp)
        with(binding) {
            // isMargin true gives a 2px stroke, a 12sdp corner radius, an 8sdp margin and 1sdp
            // elevation; false gives a flat card with no border or margin.
            cvRoot.strokeWidth = if (isMargin) 2 else 0
            cvRoot.strokeColor = ContextCompat.getColor(
                itemView.context,
                if (isMargin) R.color.text_color_ee else R.color.white
            )
            cvRoot.radius = if (isMargin == false) 0f else strokeMargin
            cvRoot.margin(if (isMargin == false) 0 else largeMargin.toInt())
            cvRoot.cardElevation = if (isMargin == false) 0f else smallMargin
            nestRv.indicatorView.visibility = View.GONE
            nestRv.nestRv.rvHorizontal.enforceSingleScrollDirection()
            nestRv.nestRv.rvHorizontal.adapter = rvAdapter
            nestRv.nestRv.rvHorizontal.attachedStart()
        }

    }

    fun bind(dataSet: ShopProductRegularCarousalUiModel) {
        // Updated on every bind because a recycled holder may now sit at a different row than when
        // its adapter was created.
        rvAdapter.setParentPosition(bindingAdapterPosition + 1)
        dataSet.headerData?.let {
            binding.includeHeader.setIncludeHeaderBindingData(it)
        }
        // For ad collections the subtitle still takes up its space but is hidden, and an ads-init
        // event is emitted on the main dispatcher each time the row is bound.
        if (dataSet.isAds == true) {
            binding.includeHeader.tvSubTitle.visibility = View.INVISIBLE
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.COLLECTION_REGULAR_ADS_INIT,
                        data = dataSet,
                        position = bindingAdapterPosition + 1
                    )
                )
            }
        }
        binding.cvRoot.setBgColor(dataSet.mainBgColor)
        // The sponsored badge shows only for ads whose header image is null or blank.
        binding.includeHeader.ivSponsored.visibility =
            if (dataSet.isAds == true && dataSet.headerData?.headerImage.isNullOrBlank())
                View.VISIBLE
            else
                View.GONE
        binding.ivBackground.loadImage(
            dataSet.headerData?.bgImage,
            dataSet.headerData?.bgColor ?: "#ffffff"
        )
        // The listener is replaced on each bind so that it captures the current dataSet; a missing
        // title becomes an empty string, both in the URI-encoded deeplink and in the event.
        binding.includeHeader.tvViewAll.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.COLLECTION_REGULAR_VIEW_ALL_CLICK,
                        data = dataSet,
                        deeplink = "https://shop.example/?type=46&shopfront_id=${dataSet.id}&title=${Uri.encode(dataSet.headerData?.title ?: "")}",
                        position = bindingAdapterPosition + 1,
                        event = EventParam(
                            "Shop_Product_Collection_ViewAll_Click",
                            mapOf(
                                "collection_id" to dataSet.id,
                                "collection_name" to (dataSet.headerData?.title ?: ""),
                                "collection_type" to "regular",
                                "position" to bindingAdapterPosition + 1
                            )
                        )
                    )
                )
            }
        }
        bindRv(dataSet)
    }


    fun bindRv(dataSet: ShopProductRegularCarousalUiModel) {
        // Items keep their first-occurrence order, so ids A, B, A give A, B; an item whose id is
        // null or empty is always added, because a match on that id still reads as empty.
        val list = listOf<ShopProductElementUiModel>().toMutableList()
        // Skip products whose id is already in the list
        dataSet.productElement
            .map { newItem ->
                val existingItem = list.find { list ->
                    list.productId == newItem.productId
                }
                if (existingItem?.productId.isNullOrEmpty()) list.add(newItem)
            }
        // The view-all card is a placeholder element with flag = true, appended after all
        // products.
        if (dataSet.viewAllCard == true) {
            list.add(
                ShopProductElementUiModel(
                    flag = true
                )
            )
        }
        // The scroll state is saved before submitList and restored after the diff commits, so a
        // list update of the same collection doesn't reset the horizontal offset.
        val recyclerViewState: Parcelable? =
            if (boundCollectionId == dataSet.id) layoutManager.onSaveInstanceState() else null
        // Set before submitList, so the next bind compares against this collection.
        boundCollectionId = dataSet.id
        // The callback runs after the diff is committed; a state saved from the earlier list is
        // restored then, so it is not overwritten by the update.
        rvAdapter.submitList(list) {
            if (recyclerViewState != null) {
                layoutManager.onRestoreInstanceState(recyclerViewState)
            }
        }
    }
}
