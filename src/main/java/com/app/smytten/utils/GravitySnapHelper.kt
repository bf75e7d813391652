package com.app.smytten.utils

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the first item to the start edge when [gravity] is Gravity.START (the only one the app
 * asks for); any other gravity snaps to the centre as LinearSnapHelper does. At the end of the
 * list it doesn't snap, so the last item stays reachable.
 */
class GravitySnapHelper(private val gravity: Int) : LinearSnapHelper() {
    private fun helper(lm: RecyclerView.LayoutManager): OrientationHelper =
        if (lm.canScrollVertically()) OrientationHelper.createVerticalHelper(lm)
        else OrientationHelper.createHorizontalHelper(lm)

    override fun calculateDistanceToFinalSnap(lm: RecyclerView.LayoutManager, target: View): IntArray {
        if (gravity != Gravity.START) return super.calculateDistanceToFinalSnap(lm, target) ?: IntArray(2)
        val h = helper(lm)
        val d = h.getDecoratedStart(target) - h.startAfterPadding
        return if (lm.canScrollHorizontally()) intArrayOf(d, 0) else intArrayOf(0, d)
    }

    override fun findSnapView(lm: RecyclerView.LayoutManager): View? {
        val llm = lm as? LinearLayoutManager
        if (gravity != Gravity.START || llm == null) return super.findSnapView(lm)
        val first = llm.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || llm.findLastCompletelyVisibleItemPosition() == llm.itemCount - 1) return null
        val view = llm.findViewByPosition(first) ?: return null
        val h = helper(lm)
        return if (h.getDecoratedEnd(view) >= h.getDecoratedMeasurement(view) / 2) view
        else llm.findViewByPosition(first + 1)
    }
}
