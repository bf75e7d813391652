/*
 * Binds one large trial-collection row: a header, a background image and a horizontal carousel of
 * product cards with a page indicator. The constructor wires the nested RecyclerView once. bind
 * then sets the header, the view-all click handler and the cards, which bindRv dedupes by product
 * id before submitting them to the adapter. Clicks go out as UiInteractions on the shared flow,
 * launched in the given scope. scrollToNext moves the carousel one card per call and jumps back to
 * the first card after the last.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.large

import android.net.Uri
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.padding
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.util.attachedCenter
import com.app.smytten.util.enforceSingleScrollDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TrialSingleProductCarousalViewHolder(
    private val binding: ItemHorizontalRecyclerviewTitleAndSubtitleBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * This is first read in init, before the holder is bound, when bindingAdapterPosition is
     * NO_POSITION (-1). The adapter therefore starts with parent position 0 until bind sets the
     * real value.
     */
    private val rvAdapter: TrialSingleProductElementViewCarousalAdapter by lazy {
        TrialSingleProductElementViewCarousalAdapter(
            interaction, lifecycleScope, bindingAdapterPosition + 1
        )
    }

    /**
     * Throws instead of returning null, so bindRv and scrollToNext can use it without null checks.
     */
    val layoutManager: RecyclerView.LayoutManager
        get() = binding.nestRv.nestRv.rvHorizontal.layoutManager
            ?: throw java.lang.IllegalStateException("TrialSingleProductCarousalViewHolder:Recyclerview layoutManager not found")

    init {
        binding.nestRv.nestRv.rvHorizontal.enforceSingleScrollDirection()
        binding.nestRv.nestRv.rvHorizontal.padding(start = 0)

        binding.nestRv.nestRv.rvHorizontal.adapter = rvAdapter
        binding.nestRv.nestRv.rvHorizontal.attachedCenter()

        binding.nestRv.indicatorView.setOrientation(LinearLayoutCompat.HORIZONTAL)

        binding.nestRv.indicatorView.attachToRecyclerView(binding.nestRv.nestRv.rvHorizontal)
        binding.nestRv.indicatorView.visibility = View.VISIBLE
    }

    fun bind(dataSet: TrialProductLargeCarousalUiModel) {


        // Row positions are reported 1-based: the holder at adapter position 0 passes 1 to its
        // cards.
        rvAdapter.setParentPosition(bindingAdapterPosition + 1)

        binding.includeHeader.setIncludeHeaderBindingData(dataSet.headerData)

        binding.ivBackground.loadImage(
            dataSet.headerData.bgImage,
            dataSet.headerData.bgColor ?: "#ffffff"
        )
        // The listener is replaced on every bind, so it captures the current dataSet. The position
        // inside is read when the click happens, not when the row is bound.
        binding.includeHeader.tvViewAll.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.COLLECTION_LARGE_VIEW_ALL_CLICK,
                        dataSet,
                        event = EventParam(
                            "Trial_Collection_Visit",
                            mapOf(Pair("collection_id", dataSet.id), Pair("collection_name", dataSet.headerData.title),Pair("collection_type", "large"),Pair("position",bindingAdapterPosition+1))
                        ),
                        deeplink = "https://app.example/?type=15" + "&id=" + dataSet.id + "&section=" + dataSet.headerData.inputType + "&title=" + Uri.encode(dataSet.headerData.title),
                        position = bindingAdapterPosition + 1
                    )
                )
            }
        }
        bindRv(dataSet)
    }

    fun bindRv(dataSet: TrialProductLargeCarousalUiModel) {
        // Keep only the first element for each product id
        val distinct = mutableListOf<TrialProductElementUiModel>()
        dataSet.trailProductElement.forEach { item ->
            if (distinct.firstOrNull { it.productId == item.productId }?.productId.isNullOrEmpty()) {
                distinct.add(item)
            }
        }
        // State is saved before the diff and restored in the commit callback, so refreshing the
        // list keeps the carousel's scroll offset.
        val savedListState = layoutManager.onSaveInstanceState()
        rvAdapter.submitList(distinct) {
            savedListState?.also { layoutManager.onRestoreInstanceState(it) }
        }
    }

    /**
     * Returns true only when it started a scroll. It does nothing while the row is not visible,
     * has fewer than two cards, is being dragged or settling, or is already smooth scrolling.
     */
    fun scrollToNext(isVisible: Boolean): Boolean {
        binding.nestRv.nestRv.rvHorizontal.apply {
            return if (isVisible && rvAdapter.itemCount >= 2 && this.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                val manager = this@TrialSingleProductCarousalViewHolder.layoutManager as LinearLayoutManager

                if (manager.isSmoothScrolling) {
                    false
                } else {
                    // When no card is fully visible this is -1, so the smooth scroll below targets
                    // card 0.
                    val firstVisiblePosition =
                        manager.findFirstCompletelyVisibleItemPosition()

                    // Wrap around to the start after the last item
                    if (firstVisiblePosition == rvAdapter.itemCount - 1) {
                        // The jump back is not animated. With 3 cards and card 2 fully visible,
                        // this goes to 0; with card 0 visible, the else branch smooth scrolls to
                        // 1.
                        this.scrollToPosition(0)
                    } else {
                        this.smoothScrollToPosition(firstVisiblePosition + 1)
                    }
                    true
                }
            } else false
        }
    }
}
