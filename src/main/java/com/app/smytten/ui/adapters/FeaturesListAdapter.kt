package com.app.smytten.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.data.model.ResponseDiscoverProduct

/**
 * The key-features list of a bucks product: one item_feature_product row per feature. The feature
 * model carries no fields yet, so the rows show the layout only.
 */
class FeaturesListAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<ResponseDiscoverProduct.Feature>()

    fun addAll(list: List<ResponseDiscoverProduct.Feature>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_feature_product, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun getItemCount() = items.size
}
