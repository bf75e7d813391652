package com.app.smytten.widget.dotindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A row (or column) of dots for a pager: one per page, the current one larger and in the selected
 * colour. Pages listed in [videoPosition] (",0,3": comma-separated indices) get a ring instead of
 * a dot, so video pages stand out.
 */
class ScrollingPagerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val density = resources.displayMetrics.density
    private val dotSize = 6 * density
    private val selectedSize = 8 * density
    private var spacing = 6 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dotCount = 0
    private var position = 0
    private var offset = 0f
    /** Settable as a property and through [setOrientation], as callers do both. */
    @set:JvmName("orientationValue")
    var orientation = RecyclerView.HORIZONTAL
        set(value) {
            field = value
            requestLayout()
        }
    /** Bar dots of this size (the home tabs' style); 0 keeps round dots. */
    private var sliderWidth = 0f
    private var sliderHeight = 0f
    private var selectedColor = Color.DKGRAY
    private var dotColor = Color.LTGRAY

    var videoPosition: String = ""
        set(value) {
            field = value
            invalidate()
        }

    fun setDotCount(count: Int) {
        dotCount = count
        requestLayout()
        invalidate()
    }

    fun setCurrentPosition(page: Int) {
        position = page
        offset = 0f
        invalidate()
    }

    /** [offset] (0..1) of the way from [page] to the next. */
    fun onPageScrolled(page: Int, offset: Float) {
        position = page
        this.offset = offset.coerceIn(0f, 1f)
        invalidate()
    }

    fun setSelectedDotColor(color: Int) {
        selectedColor = color
        invalidate()
    }

    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }

    /** The home tabs' form; the pixel offset adds nothing to [offset]. */
    fun onPageScrolled(page: Int, offset: Float, offsetPixels: Int) = onPageScrolled(page, offset)

    fun setSliderColor(normalColor: Int, selectedColor: Int) {
        dotColor = normalColor
        this.selectedColor = selectedColor
        invalidate()
    }

    fun setSliderWidth(width: Float) {
        sliderWidth = width
    }

    fun setSliderHeight(height: Float) {
        sliderHeight = height
    }

    fun setIndicatorGap(gap: Float) {
        spacing = gap
    }

    /** Only the sliding of the selected bar is drawn, so the mode and style choose nothing more. */
    fun setSlideMode(mode: Int) {}

    fun setIndicatorStyle(style: Int) {}

    fun setPageSize(size: Int) {
        dotCount = size
    }

    fun notifyDataChanged() {
        requestLayout()
        invalidate()
    }

    /** Follows the list's first visible item; the dot count is the adapter's item count. */
    fun attachToRecyclerView(rv: RecyclerView) {
        setDotCount(rv.adapter?.itemCount ?: 0)
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val first = lm.findFirstVisibleItemPosition()
                if (first == RecyclerView.NO_POSITION) return
                val view = lm.findViewByPosition(first) ?: return
                val size = if (orientation == RecyclerView.HORIZONTAL) view.width else view.height
                val gone = if (orientation == RecyclerView.HORIZONTAL) -view.left else -view.top
                val count = recyclerView.adapter?.itemCount ?: 0
                if (count != dotCount) setDotCount(count)
                onPageScrolled(first, if (size > 0) gone.toFloat() / size else 0f)
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val along = if (sliderWidth > 0) sliderWidth else selectedSize
        val length = (dotCount * (along + spacing)).toInt()
        val thick = (if (sliderWidth > 0) sliderHeight else selectedSize).toInt()
        if (orientation == RecyclerView.HORIZONTAL) setMeasuredDimension(resolveSize(length, widthMeasureSpec), resolveSize(thick, heightMeasureSpec))
        else setMeasuredDimension(resolveSize(thick, widthMeasureSpec), resolveSize(length, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val videos = videoPosition.split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()
        val current = if (offset > 0.5f) position + 1 else position
        if (sliderWidth > 0) {
            for (i in 0 until dotCount) {
                val left = i * (sliderWidth + spacing)
                paint.color = if (i == current) selectedColor else dotColor
                paint.style = Paint.Style.FILL
                canvas.drawRoundRect(left, 0f, left + sliderWidth, sliderHeight, sliderHeight / 2, sliderHeight / 2, paint)
            }
            return
        }
        for (i in 0 until dotCount) {
            val along = i * (selectedSize + spacing) + selectedSize / 2
            val cx = if (orientation == RecyclerView.HORIZONTAL) along else width / 2f
            val cy = if (orientation == RecyclerView.HORIZONTAL) height / 2f else along
            val selected = i == current
            paint.color = if (selected) selectedColor else dotColor
            paint.style = if (i in videos) Paint.Style.STROKE else Paint.Style.FILL
            paint.strokeWidth = density
            canvas.drawCircle(cx, cy, (if (selected) selectedSize else dotSize) / 2, paint)
        }
    }

}
