/*
 * Binds one feed row that shows a header, a background image and a nested horizontal voucher
 * carousel. bind fills the header and wires the view-all click to the shared interaction flow,
 * then calls bindRv. bindRv drops repeated ids and submits the list, saving the scroll state and
 * putting it back only when no bind has run in between, which bindGeneration tracks.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.voucher

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.util.attachedStart
import com.app.smytten.util.enforceSingleScrollDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RewardFrontVoucherListViewHolder(
    private val binding: ItemHorizontalRecyclerviewTitleAndSubtitleBinding,
    internal val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Throws on first access if the nested list has no layout manager; bindRv reads it on every
     * call.
     */
    val layoutManager: RecyclerView.LayoutManager by lazy {
        binding.nestRv.nestRv.rvHorizontal.layoutManager
            ?: throw IllegalStateException("layoutManager not attached")
    }
    /**
     * Built during init, before the holder has a position, so bind sets parentPosition again from
     * the current position.
     */
    private val rvAdapter by lazy {
        RewardFrontVoucherElementViewCarousalAdapter(
            interaction,
            lifecycleScope,
            bindingAdapterPosition + 1
        )
    }
    private var adsId: String = ""
    private var bindGeneration = 0

    init {
        binding.nestRv.indicatorView.visibility = View.GONE
        binding.nestRv.nestRv.rvHorizontal.enforceSingleScrollDirection()
        binding.nestRv.nestRv.rvHorizontal.adapter = rvAdapter
        binding.nestRv.nestRv.rvHorizontal.attachedStart()
    }

    fun bind(dataSet: RewardVoucherListUiModel) {
        // Positions sent out are one-based, so adapter position 0 becomes 1.
        rvAdapter.parentPosition = bindingAdapterPosition + 1
        binding.includeHeader.setIncludeHeaderBindingData(dataSet.headerData)
        binding.ivBackground.loadImage(url = dataSet.headerData.bgImage, bg = dataSet.headerData.bgColor ?: "#ffffff")

        binding.includeHeader.tvViewAll.setOnClickListener {
            // Emits inside the given scope on the main dispatcher, with the dataSet from this
            // bind; binding again replaces this listener.
            lifecycleScope.launch(Dispatchers.Main) {

                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.COLLECTION_REGULAR_VIEW_ALL_CLICK,
                        data = dataSet,
                        position = (bindingAdapterPosition + 1)
                    )
                )

            }

        }


        bindRv(dataSet)
        // A full bind leaves the offset to RewardVoucherListUiModel, so this bind's commit does
        // not put back the previous row's offset.
        bindGeneration++

    }

    fun bindRv(dataSet: RewardVoucherListUiModel) {

        val productListNew = mutableListOf<RewardVoucherListElementUiModel>()

        // Keep only the first element for each id
        dataSet.voucherElement.map {
            val check = productListNew.firstOrNull { inter ->
                inter.id == it.id
            }
            // An element is kept when no earlier kept element has its id or the match's id is null
            // or empty, so blank ids are never dropped: ids a, a, null, null, b keep a, null,
            // null, b.
            if (check?.id.isNullOrEmpty()) {
                productListNew.add(it)
            }
        }


        // The commit callback restores this offset only when the generation is unchanged, so
        // calling bindRv alone keeps the user's scroll position.
        val prev = layoutManager.onSaveInstanceState()
        val generation = bindGeneration
        rvAdapter.submitList(productListNew) {
            if (generation == bindGeneration) prev?.let {
                layoutManager.onRestoreInstanceState(it)
            }
        }

    }
}
