package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.collection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.RowShopSubCollectionBinding
import com.app.smytten.ui.home.mvvm.sharedui.models.shop.ShopCollectionElementUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class ShopCollectionCarousalElementAdapter(
    private val _interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    private var parentPosition: Int
) :
    ListAdapter<ShopCollectionElementUiModel, ShopCollectionElementViewHolder>(
        ShopCollectionElementUiModel.DIFF_UTIL
    ) {

    init {
        // Stable ids require getItemId to be unique per item. Ids from the image string's hash
        // are not unique, since elements sharing an image share an id, so stable ids stay off.
        setHasStableIds(false)
    }

    fun setParentPosition(position: Int) {
        parentPosition = position;
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).image.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopCollectionElementViewHolder {
        // parentPosition is copied into each holder when it is created, and again on every full
        // bind, so a later setParentPosition reaches existing holders when they are next bound.
        return ShopCollectionElementViewHolder(
            RowShopSubCollectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            _interaction,
            lifecycleScope,
            parentPosition
        )
    }

    override fun onBindViewHolder(holder: ShopCollectionElementViewHolder, position: Int) {
        holder.parentPosition = parentPosition
        holder.bind(getItem(position))
    }

}
