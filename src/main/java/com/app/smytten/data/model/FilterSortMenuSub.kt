package com.app.smytten.data.model

import androidx.recyclerview.widget.DiffUtil

/**
 * One option of a filter or sort menu. The option kind passed as `type` ("sorting" for sort
 * options) is read back as `color`, the field colour filters use for their colour code.
 */
class FilterSortMenuSub(
    val menuId: Int = 0,
    val position: Int = 0,
    val id: String,
    type: String,
    val name: String,
    var isSelected: Boolean,
    val sub: List<FilterSortMenuSub> = emptyList()
) {
    val color: String = type

    constructor(
        menuId: Int,
        subType: String,
        subTypeValue: String,
        id: String,
        selected: Boolean,
        sub: List<FilterSortMenuSub>
    ) : this(menuId, 0, id, subType, subTypeValue, selected, sub)

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<FilterSortMenuSub>() {
            override fun areItemsTheSame(oldItem: FilterSortMenuSub, newItem: FilterSortMenuSub) =
                oldItem.id == newItem.id && oldItem.color == newItem.color

            override fun areContentsTheSame(oldItem: FilterSortMenuSub, newItem: FilterSortMenuSub) =
                oldItem.name == newItem.name && oldItem.isSelected == newItem.isSelected
        }
    }
}
