/*
 * Describes a placeholder row for a list adapter that works with IdAndVersionFiledMarker items.
 * The row is keyed by a string, and it inflates ItemDummyBinding into a DummyLoaderViewHolder. It
 * does not override binding, so nothing in this code writes data into the row after inflation.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemDummyBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class DummyViewCarousalUiModel(override val id: String, override val version: Int, override val position:Int?) :
    IdAndVersionFiledMarker{

    /**
     * The given string becomes the id and position is 0. The version is the negation of a random
     * Int, so two instances built from the same string usually differ in version.
     */
    constructor(remoteModel: String) : this(remoteModel,-(Random.nextInt()),0)

    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.DummyViewCarousalUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // The binding is not attached to parent here, because RecyclerView attaches the holder's
        // root view itself.
        val binding = ItemDummyBinding.inflate(layoutInflater, parent, false)
        return DummyLoaderViewHolder(binding)
    }

}
