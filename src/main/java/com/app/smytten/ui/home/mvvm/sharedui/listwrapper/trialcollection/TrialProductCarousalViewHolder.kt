/*
 * Shows a horizontal carousel of trial products under a header, and reports ad initialisation and
 * view-all clicks by emitting into the shared interaction flow from lifecycleScope on the main
 * dispatcher, each tagged with a 1-based row position. init wires the nested RecyclerView to the
 * lazily built adapter. bind fills the header, badge and background, then calls bindRv, which
 * deduplicates elements and submits them. boundCollectionId carries state from one bindRv call to
 * the next.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection

import android.net.Uri
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.util.attachedStart
import com.app.smytten.util.enforceSingleScrollDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TrialProductCarousalViewHolder(
    private val binding: ItemHorizontalRecyclerviewTitleAndSubtitleBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read only when the same collection is bound again, so the exception surfaces on that rebind
     * if no layout manager is set.
     */
    val layoutManager by lazy {
        binding.nestRv.nestRv.rvHorizontal.layoutManager ?: throw IllegalStateException("layoutManager not attached")
    }

    private val rvAdapter: TrialProductElementViewCarousalAdapter by lazy {
        // First built from init, before binding, when bindingAdapterPosition is NO_POSITION (-1),
        // so the starting parent position is 0 until bind corrects it.
        TrialProductElementViewCarousalAdapter(interaction, lifecycleScope, bindingAdapterPosition + 1)
    }

    /**
     * Null until the first bindRv, so the first bind never restores scroll state.
     */
    private var boundCollectionId: String? = null

    init {
        binding.nestRv.indicatorView.isVisible = false
        binding.nestRv.nestRv.rvHorizontal.enforceSingleScrollDirection()
        binding.nestRv.nestRv.rvHorizontal.adapter = rvAdapter
        binding.nestRv.nestRv.rvHorizontal.attachedStart()
    }

    fun bind(dataSet: TrialProductRegularCarousalUiModel) {
        // Index 2 in the outer list becomes position 3.
        rvAdapter.setParentPosition(bindingAdapterPosition + 1)
        dataSet.headerData?.let {
            binding.includeHeader.setIncludeHeaderBindingData(it)
        }

        // isAds is nullable; null counts as not an ad.
        if (dataSet.isAds == true) {
            binding.includeHeader.tvSubTitle.isInvisible = true
            // Runs on every bind of an ad collection, so rebinding a recycled holder emits again.
            lifecycleScope.launch(
                Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.COLLECTION_REGULAR_ADS_INIT,
                        dataSet,
                        position = bindingAdapterPosition + 1
                    )
                )
            }
        }
        binding.includeHeader.ivSponsored.isVisible = dataSet.isAds == true

        // Falls back to white when bgColor is null.
        binding.ivBackground.loadImage(
            url = dataSet.headerData?.bgImage,
            bg = dataSet.headerData?.bgColor ?: "#ffffff"
        )


        // Replaced on every bind so the click uses the current dataSet; the position is read at
        // click time.
        binding.includeHeader.tvViewAll.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        UiInteractionClick.COLLECTION_REGULAR_VIEW_ALL_CLICK,
                        dataSet,
                        EventParam(
                            "Trial_Collection_Visit",
                            params = mapOf(
                                "collection_id" to dataSet.id,
                                "collection_name" to dataSet.headerData?.title.orEmpty(),
                                "collection_type" to "regular",
                                "position" to bindingAdapterPosition + 1
                            )
                        ),
                        deeplink = "https://shop.example/?type=15&id=${dataSet.id}&section=${Uri.encode(dataSet.headerData?.inputType.orEmpty())}&title=${Uri.encode(dataSet.headerData?.title.orEmpty())}",
                        position = bindingAdapterPosition + 1
                    )
                )
            }
        }
        bindRv(dataSet)
    }


    fun bindRv(
        dataSet: TrialProductRegularCarousalUiModel
    ) {
        // Keep only the first element for each product id
        val tpeMutable = listOf<TrialProductElementUiModel>().toMutableList()
        // Linear search per element, so quadratic in list size; both a miss and an empty productId
        // yield "", so ids A, B, A, "", "" keep A, B, "", "".
        dataSet.trailProductElement.map {
            val productId =
                tpeMutable.find { productEle -> productEle.productId == it.productId }?.productId ?: ""
            if (productId == "") tpeMutable.add(it)
        }
        // Scroll state is saved before the diff and restored once it commits, so a rebind of the
        // same collection keeps the horizontal offset.
        val rvState = if (boundCollectionId == dataSet.id) layoutManager.onSaveInstanceState() else null
        boundCollectionId = dataSet.id
        rvAdapter.submitList(tpeMutable) {
            rvState?.let(layoutManager::onRestoreInstanceState)
        }
    }
}
