/*
 * A filter or sort menu entry with its options and the count of options selected.
 */
package com.app.smytten.data.model

import androidx.recyclerview.widget.DiffUtil

class FilterSortMenu(
    val id: Int,
    val name: String,
    var isSelected: Boolean,
    var selectionCount: Int,
    val sub: List<FilterSortMenuSub>
) {
    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<FilterSortMenu>() {
            // Entries match by name, and contents compare only isSelected and selectionCount, so a
            // change to the sub list alone does not redraw the row.
            override fun areItemsTheSame(oldItem: FilterSortMenu, newItem: FilterSortMenu) =
                oldItem.name == newItem.name

            override fun areContentsTheSame(oldItem: FilterSortMenu, newItem: FilterSortMenu) =
                oldItem.isSelected == newItem.isSelected && oldItem.selectionCount == newItem.selectionCount
        }
    }
}
