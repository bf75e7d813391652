/*
 * An item decoration draws section headers over RecyclerView rows, each showing a label and an "N
 * Brand(s)" count, and reserves headerOffset pixels above rows where a section starts.
 * SectionCallback tells it which positions start a section and supplies each position's
 * SectionModel. A single header view is inflated and measured on the first draw, then reused: its
 * text is rewritten for each visible child and drawn onto the canvas. topHeader publishes the
 * label of the first visible child.
 */
package com.app.smytten.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import java.util.Locale

class RecyclerSectionItemDecoration(
    private val headerOffset: Int,
    private val sticky: Boolean,
    private val sectionCallback: SectionCallback,
    private val resourceId: Int
) : RecyclerView.ItemDecoration() {

    private lateinit var headerView: View
    private lateinit var header: TextView
    private lateinit var headerCount: TextView

    val topHeader = MutableLiveData<String>()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        // Only rows that start a section get the extra top space for the header.
        if (sectionCallback.isSection(pos)) {
            outRect.top = headerOffset
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // The header is never attached to the RecyclerView, so it is inflated and laid out here
        // once and reused on every later frame.
        if (!::headerView.isInitialized) {
            headerView = inflateHeaderView(parent)
            header = headerView.findViewById(R.id.list_item_section_text)
            headerCount = headerView.findViewById(R.id.list_item_section_text_count)
            fixLayoutSize(headerView, parent)
        }

        var previousHeader = ""
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val adapterPosition = parent.getChildAdapterPosition(child)
            val headerModel = sectionCallback.getSectionHeader(adapterPosition)
            // When isAlpha() is false for the header string, "#" is shown instead.
            header.text = if (headerModel.header.isAlpha()) headerModel.header else "#"

            if (i == 0) {
                this@RecyclerSectionItemDecoration.topHeader.postValue(header.text.toString())
            }
            // Gives "1 Brand" for a count of 1 and "3 Brands" for 3; a count of 0 gives "0 Brand".
            headerCount.text = "${headerModel.count} Brand"
            if (headerModel.count > 1) {
                headerCount.append("s")
            }

            val currentHeader: String = header.text.toString()
            // A header is drawn when the label differs case-insensitively from the last one drawn,
            // or when the row starts a section. Because previousHeader starts as "", the first
            // child gets a header whenever its label is non-empty. Drawing happens right after the
            // text is set, before the next child overwrites the shared view.
            if (!previousHeader.lowercase(Locale.ROOT).equals(currentHeader.lowercase(Locale.ROOT))
                || sectionCallback.isSection(adapterPosition)
            ) {
                drawHeader(c, child, headerView)
                previousHeader = header.text.toString()
            }
        }
    }

    private fun drawHeader(c: Canvas, child: View, headerView: View) {
        c.save()
        if (sticky) {
            // Sticky mode clamps at 0 so the header pins to the top. For height 50, a child at top
            // 20 draws the header at 0, and one at 120 draws it at 70. Non-sticky mode lets it go
            // negative and scroll away.
            c.translate(0f, Math.max(0, child.top - headerView.height).toFloat())
        } else {
            c.translate(0f, (child.top - headerView.height).toFloat())
        }
        headerView.draw(c)
        c.restore()
    }

    private fun inflateHeaderView(parent: RecyclerView): View {
        return LayoutInflater.from(parent.context).inflate(resourceId, parent, false)
    }

    private fun fixLayoutSize(view: View, parent: ViewGroup) {
        // The width is exactly the parent's width less its horizontal padding, and the height is
        // left unspecified so the header takes its natural height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): SectionModel
    }

    class SectionModel(val header: String) {
        var count: Int = 0

        /**
         * Equality and hash use only the header, so models with equal headers but different counts
         * are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SectionModel) return false
            if (header != other.header) return false
            return true
        }

        override fun hashCode(): Int {
            return header.hashCode()
        }

        override fun toString(): String {
            return "SectionModel(header=$header)"
        }
    }
}
