package com.app.smytten.ui.brand

import androidx.recyclerview.widget.DiffUtil
import com.app.smytten.data.model.BrandModel

/**
 * Rows are the same brand when the ids match, and unchanged when the shown fields match too.
 */
class BrandDiffCallback(private val old: List<BrandModel>, private val new: List<BrandModel>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = old.size

    override fun getNewListSize(): Int = new.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        old[oldItemPosition].id == new[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val o = old[oldItemPosition]
        val n = new[newItemPosition]
        return o.name == n.name && o.icon == n.icon && o.offer_text == n.offer_text && o.subtitle == n.subtitle
    }
}
