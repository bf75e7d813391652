package com.app.smytten.ui.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * One page (trial or shop) of BrandListActivity: the A–Z brand list.
 */
class BrandFragment : Fragment(), KodeinAware {

    override val kodein by kodein()
    private val factory: CommonViewModelFactory by instance()
    private val viewModel: BrandViewModel by viewModels { factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = BrandListAdapter(inflater.context)
        viewModel.brands.observe(viewLifecycleOwner) { adapter.addAll(it) }
        viewModel.loadBrands(requireArguments().getBoolean("isTrial", true))
        return RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }
    }

    companion object {
        fun getInstance(isTrial: Boolean) = BrandFragment().apply {
            arguments = Bundle().also { it.putBoolean("isTrial", isTrial) }
        }
    }
}
