package com.app.smytten.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of one row layout: [elementBinder] fills a row from its item, and a click on any of
 * [clickIds] in a row goes to [clickBinder] with the clicked view and the row's position.
 */
open class BaseAdapter<T>(
    private val layoutRes: Int,
    private val items: List<T>?,
    private val elementBinder: (RecyclerView.ViewHolder, T) -> Unit,
    private val clickIds: List<Int> = emptyList(),
    private val clickBinder: ((View, Int) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** One clickable view per row. */
    constructor(
        layoutRes: Int,
        items: List<T>?,
        elementBinder: (RecyclerView.ViewHolder, T) -> Unit,
        clickIds: Int,
        clickBinder: ((View, Int) -> Unit)? = null
    ) : this(layoutRes, items, elementBinder, listOf(clickIds), clickBinder)

    /** Rows without clicks, for callers that pass [elementBinder] as a trailing lambda. */
    constructor(layoutRes: Int, items: List<T>?, elementBinder: (RecyclerView.ViewHolder, T) -> Unit) :
        this(layoutRes, items, elementBinder, emptyList(), null)

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = Holder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
        clickBinder?.let { binder ->
            clickIds.forEach { id ->
                holder.itemView.findViewById<View?>(id)?.setOnClickListener { v ->
                    val pos = holder.bindingAdapterPosition
                    if (pos != RecyclerView.NO_POSITION) binder(v, pos)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items?.let { elementBinder(holder, it[position]) }
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
