package com.app.smytten.ui.home.mvvm.trials.view

import android.animation.ValueAnimator
import android.widget.TextView

/*
 * The toolbar's points counter. setValueNo shows a number at once; setValue counts from the
 * number shown to the new one, so the change is seen happening (the birthday lottie ends on it).
 */
fun TextView.setValueNo(value: Int) {
    text = value.toString()
}

fun TextView.setValue(value: Int) {
    val from = text.toString().toIntOrNull() ?: 0
    ValueAnimator.ofInt(from, value).apply {
        duration = 800L
        addUpdateListener { text = it.animatedValue.toString() }
    }.start()
}
