package com.app.smytten.ui.dialog_fragments

import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.FilterSortMenuSub
import com.app.smytten.databinding.RowCheckedTextviewFilterSub1Binding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * One option of the filter dialog: a checked line. A top option with nested options is
 * expanded by a tap (FILTER_TITLE_MAIN_MORE_CLICK) and picked by a long press; other top options
 * are picked by a tap (FILTER_TITLE_MAIN_CLICK); nested ones (negative position, indented) send
 * FILTER_TITLE_INNER_CLICK. The
 * row's layout holds no views of its own, so the line is added to its root.
 */
class FilterListTitleInnerAdapterViewHolder(
    private val binding: RowCheckedTextviewFilterSub1Binding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    private val parentPosition: Int
) : RecyclerView.ViewHolder(binding.root) {
    private val line = CheckedTextView(binding.root.context).apply {
        checkMarkDrawable = context.getDrawable(android.R.drawable.checkbox_off_background)
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    init {
        (binding.root as ViewGroup).addView(line, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun emit(type: UiInteractionClick, item: FilterSortMenuSub) {
        lifecycleScope.launch(Dispatchers.Main) {
            interaction.emit(UiInteractions(type, item, position = parentPosition))
        }
    }

    fun bind(item: FilterSortMenuSub) {
        val nested = item.position < 0
        line.text = if (item.sub.isNotEmpty()) "${item.name}  ▾" else if (nested) "    ${item.name}" else item.name
        line.isChecked = item.isSelected
        line.checkMarkDrawable = line.context.getDrawable(
            if (item.isSelected) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background
        )
        line.setOnClickListener {
            emit(
                when {
                    item.sub.isNotEmpty() -> UiInteractionClick.FILTER_TITLE_MAIN_MORE_CLICK
                    nested -> UiInteractionClick.FILTER_TITLE_INNER_CLICK
                    else -> UiInteractionClick.FILTER_TITLE_MAIN_CLICK
                }, item
            )
        }
        line.setOnLongClickListener {
            emit(UiInteractionClick.FILTER_TITLE_MAIN_CLICK, item)
            true
        }
    }
}
