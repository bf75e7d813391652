/*
 * Shows an EmptyDataLabel as HTML text in tvLabel. The holder switches the label's vertical
 * padding between a fixed 300 and the padding the layout declared.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.loader

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.databinding.ItemEmptyDataLabelBinding
import com.app.smytten.extra.setHtml

class ItemEmptyDataLabelViewHolder(private val binding: ItemEmptyDataLabelBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The layout's padding is captured once, when the holder is built. A recycled holder that
     * earlier got 300 can then be restored when a later label has hasMargin false.
     */
    private val defaultPaddingTop = binding.tvLabel.paddingTop
    private val defaultPaddingBottom = binding.tvLabel.paddingBottom

    fun bind(data: EmptyDataLabel) {
        binding.tvLabel.let {
            it.setHtml(data.label)
            if (data.hasMargin) {
                // setPadding takes raw pixels, so 300 is not scaled by screen density. Left and
                // right padding are kept as they are.
                it.setPadding(it.paddingLeft, 300, it.paddingRight, 300);
            } else {
                it.setPadding(it.paddingLeft, defaultPaddingTop, it.paddingRight, defaultPaddingBottom)
            }
        }
    }

}
