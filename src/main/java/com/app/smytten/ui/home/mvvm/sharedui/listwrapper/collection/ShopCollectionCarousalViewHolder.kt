/*
 * Binds one shop collection row: title, header image, background colour and an explore button
 * whose click emits a view-all interaction on the shared flow, plus a nested grid of elements
 * shown by a ShopCollectionCarousalElementAdapter. Positions sent out are bindingAdapterPosition
 * plus one, so the first row reports 1. The nested adapter is attached once in init and reused,
 * with its list and parent position refreshed on every bind.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.collection

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.RowShopCollectionsBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.parseColor
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.setShape
import com.app.smytten.extra.setTxtColor
import com.app.smytten.ui.home.mvvm.sharedui.models.shop.ShopCollectionUiModel
import com.app.smytten.util.enforceSingleScrollDirection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ShopCollectionCarousalViewHolder(
    private val binding: RowShopCollectionsBinding,
    val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Construction fails with IllegalStateException if the inner RecyclerView's layout gives it no
     * layout manager.
     */
    private val layoutManager =
        binding.rvRowShopCollection.layoutManager ?: throw IllegalStateException("CardsTitleCarousalViewHolder:Recyclerview layoutManager not found")
    /**
     * Created while init runs, before the holder is bound, when bindingAdapterPosition is
     * RecyclerView.NO_POSITION (-1), so its starting parent position is 0 until bind resets it.
     */
    private val rvAdapter: ShopCollectionCarousalElementAdapter by lazy {
        ShopCollectionCarousalElementAdapter(
            interaction,
            lifecycleScope,
            this.bindingAdapterPosition+1
        )
    }

    init {
        binding.rvRowShopCollection.enforceSingleScrollDirection()
        binding.rvRowShopCollection.adapter = rvAdapter
    }

    fun bind(dataSet: ShopCollectionUiModel) {
        rvAdapter.setParentPosition(this.bindingAdapterPosition +1);
        binding.tvRowShopCollectionsTitle.text = dataSet.title
        binding.ivRowShopCollectionsHeader.loadImage(dataSet.image)
        binding.clRoot.setBgColor(dataSet.bgColor)
        binding.tvRowShopStoreExploreNow.text = dataSet.cta
        binding.tvRowShopStoreExploreNow.setTxtColor(dataSet.textColor)
        // A new listener replaces the old one on each bind, so a click always carries the dataSet
        // from the latest bind.
        binding.tvRowShopStoreExploreNow.setOnClickListener(View.OnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {

                // Position is read when the click happens, not at bind time; a row at adapter
                // index 2 reports 3.
                interaction.emit(
                    UiInteractions(
                        type = UiInteractionClick.SHOP_COLLECTION_VIEW_ALL_CLICK,
                        data = dataSet,
                        position = this@ShopCollectionCarousalViewHolder.bindingAdapterPosition + 1,
                        deeplink = "https://shop.example/?type=52&id=" + dataSet.id
                    )
                )
            }
        })

        // Transparent fill with a stroke in the text colour at reduced alpha
        binding.tvRowShopStoreExploreNow.setShape("#00000000".parseColor(), 2, dataSet.textColor.replace("#","#33").parseColor(),1.0f)

        // Type 1 shows storeFeatureList in two columns; any other type shows collectionFeatureList
        // in one column, with a fresh GridLayoutManager set on each bind.
        if (dataSet.type == 1) {
            binding.rvRowShopCollection.layoutManager = GridLayoutManager(itemView.context, 2)
            rvAdapter.submitList(dataSet.storeFeatureList)
        } else {
            binding.rvRowShopCollection.layoutManager = GridLayoutManager(itemView.context, 1)
            rvAdapter.submitList(dataSet.collectionFeatureList)
        }


    }
}
