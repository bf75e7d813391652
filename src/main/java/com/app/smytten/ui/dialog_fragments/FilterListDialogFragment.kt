/*
 * Builds the filter sheet's views in code and wires them to FilterListViewModel, which owns every
 * pick. The host listener comes from show(), or, after recreation, from the parent fragment or
 * activity in onAttach. Row taps travel through two shared flows to FilterHeadersCollector and
 * FilterOptionsCollector, which are both handed this fragment. The view model's menus and options
 * LiveData drive the two lists, and the option list is narrowed by the search text on the client
 * side. The view model is seeded from the host only on first creation, and Apply copies its picks
 * back to the host.
 */
package com.app.smytten.ui.dialog_fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.FilterMenu
import com.app.smytten.data.model.FilterSortMenu
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The filter and sort picker: menus on the left, the chosen menu's options on the right, a search
 * box over the options, and Clear / Apply. Apply hands the picks and the sort id to the host's
 * [OnFilterSelectListener]. The dialog's layout is not among the app's resources, so its views
 * are made here ([mBinding] names them as a layout binding would).
 */
class FilterListDialogFragment : BottomSheetDialogFragment() {
    /**
     * Picks map a group key to its option ids; sortType is the chosen sort option's id, or 0 when
     * no sort is chosen.
     */
    interface OnFilterSelectListener {
        fun onFilterSelect(filter: HashMap<String, ArrayList<String>>, sortType: Int)
        fun getAllFilters(): ArrayList<FilterMenu>?
        fun getDefaultFilters(): HashMap<String, ArrayList<String>>?
        fun getSelectedFilters(): HashMap<String, ArrayList<String>>?
        fun getSortData(): FilterSortMenu?
    }

    class Views(val etSearch: EditText, val rvTitles: RecyclerView, val rvOptions: RecyclerView)

    var mBinding: Views? = null
        private set
    val viewModel: FilterListViewModel by viewModels()
    private var listener: OnFilterSelectListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps a listener already set by show(); only a recreated dialog, which has lost it,
        // looks one up.
        if (listener == null) listener = (parentFragment as? OnFilterSelectListener) ?: (context as? OnFilterSelectListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        val views = Views(
            EditText(ctx).apply { hint = "Search" },
            RecyclerView(ctx).apply { layoutManager = LinearLayoutManager(ctx) },
            RecyclerView(ctx).apply { layoutManager = LinearLayoutManager(ctx) }
        )
        mBinding = views
        val lists = LinearLayout(ctx).apply {
            // Weights 1 and 2 give the menu list a third of the row and the options list two
            // thirds.
            addView(views.rvTitles, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(views.rvOptions, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f))
        }
        val buttons = LinearLayout(ctx).apply {
            addView(MaterialButton(ctx).apply { text = "Clear"; setOnClickListener { viewModel.reset() } },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(MaterialButton(ctx).apply {
                text = "Apply"
                setOnClickListener {
                    // A copy, so later changes to the view model's picks cannot alter the map the
                    // host was handed.
                    listener?.onFilterSelect(HashMap(viewModel.picks), viewModel.sortId)
                    dismissAllowingStateLoss()
                }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            addView(views.etSearch)
            addView(lists)
            addView(buttons)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = mBinding ?: return
        val titles = FilterListTitleAdapter(lifecycleScope)
        val optionClicks = MutableSharedFlow<UiInteractions>()
        val options = FilterListTitleInnerAdapter(optionClicks, lifecycleScope, 0)
        views.rvTitles.adapter = titles
        views.rvOptions.adapter = options
        lifecycleScope.launch { titles.interaction.collect(FilterHeadersCollector<Any>(this@FilterListDialogFragment)) }
        lifecycleScope.launch { optionClicks.collect(FilterOptionsCollector<Any>(this@FilterListDialogFragment)) }
        viewModel.menus.observe(viewLifecycleOwner) { titles.submitList(it) }
        // Filters case-insensitively on the trimmed text, so "ro" keeps "Rose" and "Brown", and
        // blank text keeps every option. It reruns on every options change and every edit, so
        // expanding or picking keeps the search applied.
        val showOptions = {
            val query = views.etSearch.text?.toString().orEmpty().trim()
            options.submitList(viewModel.options.value.orEmpty().filter { query.isEmpty() || it.name.contains(query, true) })
        }
        viewModel.options.observe(viewLifecycleOwner) { showOptions() }
        views.etSearch.doAfterTextChanged { showOptions() }
        // Only on first creation: the view model outlives recreation and already holds the user's
        // unapplied picks, which seeding from the host again would overwrite.
        if (savedInstanceState == null) listener?.let {
            viewModel.init(it.getAllFilters(), it.getDefaultFilters(), it.getSelectedFilters(), it.getSortData())
        }
    }

    override fun onDestroyView() {
        // Cleared here so that mBinding is null whenever no view exists.
        mBinding = null
        super.onDestroyView()
    }

    companion object {
        fun show(fm: FragmentManager?, listener: OnFilterSelectListener) {
            // Showing after the state is saved would make the fragment commit throw, so the call
            // is dropped instead.
            if (fm == null || fm.isStateSaved) return
            FilterListDialogFragment().also { it.listener = listener }
                .show(fm, FilterListDialogFragment::class.java.simpleName)
        }
    }
}
