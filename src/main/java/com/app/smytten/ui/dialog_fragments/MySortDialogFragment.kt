/*
 * Shows a radio list of the sorts given to show. show stores the sorts, the current sort, the
 * listener and the caller's number in plain fields before showing the sheet. A tap on a row
 * reports the sort's id together with that number, then closes the sheet.
 */
package com.app.smytten.ui.dialog_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentManager
import com.app.smytten.data.model.ResponseTrial
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sort picker: one choice per sort the list offers, the current one checked. Picking one
 * hands (sort id, [product]) to the listener and closes; [product] tells the caller which list
 * asked (SearchListActivity: 1 trial, 2 shop).
 */
class MySortDialogFragment : BottomSheetDialogFragment() {
    /**
     * The second argument receives the number passed to show as product.
     */
    interface OnSortSelectListener {
        fun onSortSelect(sortId: Int, position: Int)
    }

    private var sortType: Int? = null
    private var sorts: List<ResponseTrial.Sort> = emptyList()
    private var listener: OnSortSelectListener? = null
    private var product = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        val pad = (16 * resources.displayMetrics.density).toInt()
        return RadioGroup(ctx).apply {
            setPadding(pad, pad, pad, pad)
            sorts.forEach { sort ->
                addView(RadioButton(ctx).apply {
                    text = sort.name
                    // A sort with a null id is never checked, even when sortType is null too.
                    isChecked = sort.id != null && sort.id == sortType
                    setOnClickListener {
                        // A row whose sort has no id closes the sheet without calling the
                        // listener.
                        sort.id?.let { listener?.onSortSelect(it, product) }
                        dismissAllowingStateLoss()
                    }
                })
            }
        }
    }

    companion object {
        fun show(
            fm: FragmentManager?, sortType: Int?, sorts: ArrayList<ResponseTrial.Sort>?,
            listener: OnSortSelectListener, product: Int = 0
        ) {
            // The sheet is dropped with no FragmentManager or after state is saved, where showing
            // would throw.
            if (fm == null || fm.isStateSaved) return
            MySortDialogFragment().also {
                it.sortType = sortType
                // A null list gives an empty group.
                it.sorts = sorts.orEmpty()
                it.listener = listener
                it.product = product
            }.show(fm, MySortDialogFragment::class.java.simpleName)
        }
    }
}
