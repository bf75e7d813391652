// Stand-in for fastscroll's FastScrollRecyclerView (not served by Maven Central): the view type
// ActivityCategoryListBindingImpl inflates.
package com.l4digital.fastscroll

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that, as it scrolls, asks an adapter implementing FastScroller.SectionIndexer
 * for the section of the first visible row. There is no scroll handle or bubble to show it in.
 */
class FastScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /** The section text of the first visible row, or null. */
    var sectionText: CharSequence? = null
        private set

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        val indexer = adapter as? FastScroller.SectionIndexer ?: return
        val first = getChildAt(0)?.let { getChildAdapterPosition(it) } ?: NO_POSITION
        if (first != NO_POSITION) sectionText = indexer.getSectionText(first)
    }
}
