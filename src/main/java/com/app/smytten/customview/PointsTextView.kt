package com.app.smytten.customview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/**
 * The points figure in the home toolbar. [setValueNo] shows a number at once; [setValue] counts
 * from the number shown to the new one, so a change of points after a reward is seen happening.
 */
class PointsTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MaterialTextView(context, attrs) {

    private var shown = 0
    private var counter: ValueAnimator? = null

    fun setValueNo(value: Int) {
        counter?.cancel()
        show(value)
    }

    fun setValue(value: Int) {
        counter?.cancel()
        counter = ValueAnimator.ofInt(shown, value).apply {
            duration = 1000L
            addUpdateListener { show(it.animatedValue as Int) }
            start()
        }
    }

    private fun show(value: Int) {
        shown = value
        text = value.toString()
    }
}
