package com.app.smytten.ui.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.smytten.R
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.widget.RecyclerSectionItemDecoration
import com.l4digital.fastscroll.FastScrollRecyclerView
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * One page (trial or shop) of BrandListActivity: the A–Z brand list, in a fast-scroll list that
 * reads the adapter's section indexer, under sticky letter headers (the same decoration and
 * header layout as CategoryListActivity's brand list).
 */
class BrandFragment : Fragment(), KodeinAware {

    override val kodein by kodein()
    private val factory: CommonViewModelFactory by instance()
    private val viewModel: BrandViewModel by viewModels { factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = BrandListAdapter(inflater.context)
        viewModel.brands.observe(viewLifecycleOwner) { adapter.addAll(it) }
        viewModel.loadBrands(requireArguments().getBoolean("isTrial", true))
        return FastScrollRecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.addItemDecoration(RecyclerSectionItemDecoration(
                resources.getDimensionPixelSize(R.dimen._38sdp), true, sectionCallback(adapter), R.layout.recycler_section_header
            ))
            it.adapter = adapter
        }
    }

    /** A row starts a section when its first letter differs from the row above's; the header counts the letter's brands. */
    private fun sectionCallback(adapter: BrandListAdapter) = object : RecyclerSectionItemDecoration.SectionCallback {
        override fun isSection(position: Int) = position == 0 || adapter.getBrandChar(position) != adapter.getBrandChar(position - 1)

        override fun getSectionHeader(position: Int) =
            RecyclerSectionItemDecoration.SectionModel(adapter.getBrandChar(position) ?: "").also {
                it.count = adapter.getSectionCount(it.header)
            }
    }

    companion object {
        fun getInstance(isTrial: Boolean) = BrandFragment().apply {
            arguments = Bundle().also { it.putBoolean("isTrial", isTrial) }
        }
    }
}
