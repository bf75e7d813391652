/*
 * Adapter for a nested list whose items build, bind and release their own view holders, with
 * DiffUtil updates done through IdAndVersionFiledMarker.DIFF_UTIL. The view type is the item's
 * itemViewType.id. The adapter creates a holder by handing it to the first list item of that type,
 * along with the caller's coroutine scope, the caller's shared interaction flow and fixed params
 * (a default arvi Config and both flags false). Binding and recycling are then passed back to the
 * item at the holder's position.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.extra.logd
import com.arthurivanets.arvi.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Multi view-type recyclerView adapter based on DiffUtil; each item creates and binds its own view holder.
 */
class OneNestedRvAdapter(
    private val lifecycleScope: CoroutineScope,
    private val _interaction: MutableSharedFlow<UiInteractions>
) : ListAdapter<IdAndVersionFiledMarker, RecyclerView.ViewHolder>(
    IdAndVersionFiledMarker.DIFF_UTIL
) {
    init {
        // Stable ids come from getItemId, so RecyclerView treats rows whose ids hash equally as
        // the same row.
        setHasStableIds(true)
    }

    private val scrollStates = mutableMapOf<String, Parcelable>()

    override fun getItemId(position: Int): Long {
        // The hash is widened from Int, so two different ids with an equal hashCode give the same
        // stable id.
        return getItem(position).id.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemViewType.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The first item with a matching view type creates the view holder
        for (i in 0 until itemCount) {
            logd(i.toString() + " : " + getItem(i).itemViewType)
            if (getItem(i).itemViewType.id == viewType) {
                return getItem(i).onCreateViewHolder(
                    parent,
                    layoutInflater,
                    lifecycleScope,
                    _interaction,
                    OneAdapterParams(
                        viewType,
                        Config.Builder().build(),
                        false,
                        false
                    )
                )
            }
        }
        // Reached only if no item in the current list has this view type.
        throw IllegalArgumentException("un-known item viewType:$viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        logd(position.toString() + ": " + holder)
        getItem(position).onBindViewHolder(holder, getItem(position))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int,
        payloads: MutableList<Any>
    ) {
        // With empty payloads, super does a full bind through the two-argument onBindViewHolder;
        // otherwise the item applies only the partial changes.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        getItem(position).onBindViewHolder(holder, getItem(position), payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // -1 is RecyclerView.NO_POSITION, so the holder has no row; skipping it keeps getItem from
        // being called with -1.
        if (holder.absoluteAdapterPosition == -1) return
        getItem(holder.absoluteAdapterPosition).onViewRecycled(holder)
    }
}
