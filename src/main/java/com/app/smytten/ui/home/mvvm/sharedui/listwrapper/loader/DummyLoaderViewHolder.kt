/*
 * Wraps the inflated ItemDummyBinding root as a list row and adds no binding logic of its own.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.databinding.ItemDummyBinding

class DummyLoaderViewHolder(binding: ItemDummyBinding) : RecyclerView.ViewHolder(binding.root) {

}
