// Stand-in for card-stack-view's CardStackLayoutManager (not served by Maven Central): the setters
// and topPosition that DiscoverableCarousalViewHolder uses, over a plain stacking layout.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * Lays the top [setVisibleCount] items on top of each other, the top card (at [topPosition]) drawn
 * last. A drag moves and tilts the top card; when the scroll settles, a drag past the swipe
 * threshold in an allowed direction swipes it away (topPosition grows by one), anything less is a
 * cancel. There is no automatic swipe and no rewind, since no caller asks for them.
 */
class CardStackLayoutManager(
    context: Context,
    private val listener: CardStackListener
) : RecyclerView.LayoutManager() {

    private val density = context.resources.displayMetrics.density
    private var stackFrom = StackFrom.None
    private var visibleCount = 3
    private var translationInterval = 8f
    private var scaleInterval = 0.95f
    private var swipeThreshold = 0.3f
    private var maxDegree = 20f
    private var directions: List<Direction> = Direction.HORIZONTAL
    private var canScrollHorizontal = true
    private var canScrollVertical = true
    private var appearedPosition = RecyclerView.NO_POSITION
    private var dragX = 0f
    private var dragY = 0f

    /** Adapter position of the card on top; it only grows, by one per swipe. */
    var topPosition = 0
        private set

    fun setStackFrom(stackFrom: StackFrom) {
        this.stackFrom = stackFrom
    }

    fun setVisibleCount(visibleCount: Int) {
        this.visibleCount = visibleCount
    }

    /** The offset in dp between one card and the next under it. */
    fun setTranslationInterval(translationInterval: Float) {
        this.translationInterval = translationInterval
    }

    /** Each card under the top one is this factor smaller than the card above it. */
    fun setScaleInterval(scaleInterval: Float) {
        this.scaleInterval = scaleInterval
    }

    /** The part of the view's width (or height) a drag must cover to swipe. */
    fun setSwipeThreshold(swipeThreshold: Float) {
        this.swipeThreshold = swipeThreshold
    }

    fun setMaxDegree(maxDegree: Float) {
        this.maxDegree = maxDegree
    }

    fun setDirections(directions: List<Direction>) {
        this.directions = directions
    }

    fun setCanScrollHorizontal(canScrollHorizontal: Boolean) {
        this.canScrollHorizontal = canScrollHorizontal
    }

    fun setCanScrollVertical(canScrollVertical: Boolean) {
        this.canScrollVertical = canScrollVertical
    }

    /** Accepted only: swipes here are always manual. */
    @Suppress("UNUSED_PARAMETER")
    fun setSwipeableMethod(swipeableMethod: SwipeableMethod) {
    }

    /** Accepted only: this stand-in draws no swipe overlays. */
    @Suppress("UNUSED_PARAMETER")
    fun setOverlayInterpolator(interpolator: Interpolator) {
    }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )

    override fun isAutoMeasureEnabled() = true

    override fun canScrollHorizontally() = canScrollHorizontal

    override fun canScrollVertically() = canScrollVertical

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val last = min(topPosition + visibleCount, state.itemCount) - 1
        for (position in last downTo topPosition) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(
                view, paddingLeft, paddingTop,
                paddingLeft + getDecoratedMeasuredWidth(view), paddingTop + getDecoratedMeasuredHeight(view)
            )
            val depth = position - topPosition
            val offset = if (stackFrom == StackFrom.BottomAndRight) depth * translationInterval * density else 0f
            view.translationX = offset + if (depth == 0) dragX else 0f
            view.translationY = offset + if (depth == 0) dragY else 0f
            view.scaleX = scaleInterval.pow(depth)
            view.scaleY = view.scaleX
            view.rotation = if (depth == 0) rotation() else 0f
        }
        val top = topView() ?: return
        if (appearedPosition != topPosition) {
            appearedPosition = topPosition
            listener.onCardAppeared(top, topPosition)
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        if (drag(-dx, 0)) dx else 0

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        if (drag(0, -dy)) dy else 0

    override fun onScrollStateChanged(state: Int) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || (dragX == 0f && dragY == 0f)) return
        val direction = direction()
        val swiped = ratio() >= swipeThreshold && direction in directions
        val top = topView()
        dragX = 0f
        dragY = 0f
        if (swiped) {
            top?.let { listener.onCardDisappeared(it, topPosition) }
            topPosition++
            listener.onCardSwiped(direction)
        } else {
            listener.onCardCanceled()
        }
        requestLayout()
    }

    private fun drag(x: Int, y: Int): Boolean {
        val top = topView() ?: return false
        dragX += x
        dragY += y
        top.translationX = dragX
        top.translationY = dragY
        top.rotation = rotation()
        listener.onCardDragging(direction(), ratio())
        return true
    }

    private fun topView(): View? = if (childCount == 0) null else getChildAt(childCount - 1)

    private fun direction() = when {
        abs(dragX) >= abs(dragY) -> if (dragX < 0) Direction.Left else Direction.Right
        else -> if (dragY < 0) Direction.Top else Direction.Bottom
    }

    private fun ratio() = min(1f, max(abs(dragX) / max(width, 1), abs(dragY) / max(height, 1)))

    private fun rotation() = maxDegree * (dragX / max(width, 1)).coerceIn(-1f, 1f)
}
