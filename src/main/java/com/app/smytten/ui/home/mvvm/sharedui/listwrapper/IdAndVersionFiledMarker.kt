package com.app.smytten.ui.home.mvvm.sharedui.listwrapper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemDummyBinding
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader.DummyLoaderViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

interface IdAndVersionFiledMarker {
    val id: String

    val position: Int?
    val itemViewType: UiModelItemViewType
    val version: Int

    companion object {
        /**
         * id decides identity, and equals decides content. Without equals overridden, every
         * rebuilt item counts as changed.
         */
        val DIFF_UTIL = object : DiffUtil.ItemCallback<IdAndVersionFiledMarker>() {
            override fun areItemsTheSame(
                oldItem: IdAndVersionFiledMarker,
                newItem: IdAndVersionFiledMarker
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: IdAndVersionFiledMarker, newItem: IdAndVersionFiledMarker) =
                oldItem == newItem

            // The new item itself is handed to the view holder as the change payload
            override fun getChangePayload(
                oldItem: IdAndVersionFiledMarker,
                newItem: IdAndVersionFiledMarker
            ) = newItem
        }
    }

    /**
     * A null position is reported as 0 and logged together with the id.
     */
    fun getPosition(verbose: Boolean): Int {
        val _position = position ?: 0
        "$id $_position".loge(verbose)
        return _position
    }

    fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // Types that don't override this render a dummy loader placeholder.
        return DummyLoaderViewHolder(
            ItemDummyBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {

    }

    /**
     * By default, payloads are ignored and the two-argument bind is not called.
     */
    fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
        payloads: MutableList<Any>
    ) {
    }

    fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    }

    fun invalidateCache() {
    }
}
