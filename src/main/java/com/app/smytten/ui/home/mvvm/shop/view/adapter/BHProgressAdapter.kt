package com.app.smytten.ui.home.mvvm.shop.view.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.data.model.BlackHourProgressModel

/**
 * Rows of the black-hour progress card. A row's only known content is its CTA, so a row is a
 * plain clickable text built in code; the host opens the row's deep link from the position.
 */
class BHProgressAdapter : RecyclerView.Adapter<BHProgressAdapter.Holder>() {

    private val rows = ArrayList<BlackHourProgressModel.GiftPurchaseRow>()
    private var listener: OnItemClickListener? = null

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setData(list: List<BlackHourProgressModel.GiftPurchaseRow>) {
        rows.clear()
        rows.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.setOnClickListener { listener?.onItemClick(it, holder.bindingAdapterPosition) }
    }
}
