package com.app.smytten.ui.story

import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R

/**
 * Binds one segment of a story's progress strip: segments before the playing story are full,
 * later ones empty, and the playing one (pos) is handed to the holder, whose timer fills it.
 */
class StoryProgressRowBinder(
    private val pos: Int,
    private val holder: StoryItemViewHolder
) : (RecyclerView.ViewHolder, String) -> Unit {

    override fun invoke(row: RecyclerView.ViewHolder, item: String) {
        val bar = row.itemView.findViewById<ProgressBar>(R.id.progress) ?: return
        val index = row.bindingAdapterPosition
        bar.progress = if (index < pos) 100 else 0
        if (index == pos) holder.pros = bar
    }
}
