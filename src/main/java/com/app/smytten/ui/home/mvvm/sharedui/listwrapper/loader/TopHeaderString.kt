/*
 * A list item that holds an offer text and two color strings, and makes and binds its own
 * RecyclerView row. The adapter calls onCreateViewHolder, which inflates the header item binding
 * and wraps it in a TopHeaderStringViewHolder. Both bind overloads cast the holder and data to
 * these concrete types and hand off to the holder's bind.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ShopProductlistHeaderItemBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class TopHeaderString(
    override val id:String,
    override val version: Int,
    val offer: String,
    val bgColor: String,
    val textColor: String,
    override val position: Int?,
) : IdAndVersionFiledMarker {

    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.TopHeaderString

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // Passing false leaves the inflated view detached, because RecyclerView attaches row views
        // itself.
        val vh = ShopProductlistHeaderItemBinding.inflate(layoutInflater, parent, false)
        return TopHeaderStringViewHolder(vh)
    }

    /**
     * Both casts assume the adapter pairs this holder with a TopHeaderString; any other pairing
     * throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        (holder as TopHeaderStringViewHolder).bind(data as TopHeaderString)
    }

    /**
     * Payloads are never read, so a partial update redraws the text and both colors in full.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
        payloads: MutableList<Any>
    ) {

        (holder as TopHeaderStringViewHolder).bind(data as TopHeaderString)
    }
}
