package com.app.smytten.extra

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.google.android.material.card.MaterialCardView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

fun View.hide() {
    visibility = View.GONE
}

/** Plain-call form of [View.hide]; a separate JVM name keeps it apart from the extension. */
@JvmName("hideView")
fun hide(view: View) = view.hide()

fun View.show() {
    visibility = View.VISIBLE
}

@JvmName("showView")
fun show(view: View) = view.show()

/** A null flag hides, so callers may pass a nullable model field as it is. */
fun View.visible(isVisible: Boolean?) {
    visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

fun View.setVisible(isVisible: Boolean?) = visible(isVisible)

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun TextView.hideIfEmpty() {
    visible(!text.isNullOrBlank())
}

/**
 * The colour for a "#RRGGBB"/"#AARRGGBB" text; null, blank or malformed text gives transparent,
 * so a bad server colour never throws.
 */
fun String?.parseColor(): Int = try {
    if (isNullOrBlank()) Color.TRANSPARENT else Color.parseColor(trim())
} catch (e: IllegalArgumentException) {
    Color.TRANSPARENT
}

@JvmName("parseColorOf")
fun parseColor(color: String?): Int = color.parseColor()

/** Cards keep their shape, so they get the card colour rather than a plain background. */
private fun View.applyBgColor(newColor: Int) {
    when (this) {
        is MaterialCardView -> setCardBackgroundColor(newColor)
        is CardView -> setCardBackgroundColor(newColor)
        else -> setBackgroundColor(newColor)
    }
}

/** Null or blank leaves the background as it is. */
@JvmName("setBgColorText")
fun View.setBgColor(newColor: String?) {
    if (!newColor.isNullOrBlank()) applyBgColor(newColor.parseColor())
}

fun setBgColor(view: View, color: String?) = view.setBgColor(newColor = color)

/** An Int is taken as a colour resource (callers pass R.color ids). */
fun View.setBgColor(colorRes: Int) {
    applyBgColor(ContextCompat.getColor(context, colorRes))
}

/** Null or blank leaves the text colour as it is. */
fun TextView.setTxtColor(textColor: String?) {
    if (!textColor.isNullOrBlank()) setTextColor(textColor.parseColor())
}

fun TextView.setTxtColor(colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

@JvmName("setTxtColorOf")
fun setTxtColor(tv: TextView, color: String?) = tv.setTxtColor(color)

@JvmName("setTxtColorResOf")
fun setTxtColor(tv: TextView, colorRes: Int) = tv.setTxtColor(colorRes)

fun ImageView.setTintColor(color: String?) {
    if (!color.isNullOrBlank()) setColorFilter(color.parseColor())
}

@JvmName("setTintColorOf")
fun setTintColor(iv: ImageView, color: String?) = iv.setTintColor(color)

/** A rectangle with [cornerRadius] in dp and a stroke [strokeWidth] px wide. */
fun View.setShape(bgColor: Int, cornerRadius: Int, strokeColor: Int, strokeWidth: Float) {
    background = GradientDrawable().apply {
        setColor(bgColor)
        this.cornerRadius = cornerRadius * resources.displayMetrics.density
        setStroke(strokeWidth.toInt(), strokeColor)
    }
}

/** Per-corner radii in dp, a 1 px stroke. */
fun View.setShape(color: Int, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float, strokeColor: Int) {
    val d = resources.displayMetrics.density
    background = GradientDrawable().apply {
        setColor(color)
        cornerRadii = floatArrayOf(topLeft * d, topLeft * d, topRight * d, topRight * d,
            bottomRight * d, bottomRight * d, bottomLeft * d, bottomLeft * d)
        setStroke(1, strokeColor)
    }
}

/** [ratio] is width over height; a null id or ratio changes nothing. */
fun ConstraintLayout.setDimensionRatio(viewId: Int?, ratio: Float?) {
    if (viewId == null || ratio == null) return
    ConstraintSet().apply {
        clone(this@setDimensionRatio)
        setDimensionRatio(viewId, "$ratio")
        applyTo(this@setDimensionRatio)
    }
}

fun ConstraintLayout.setDimensionRatio(viewId: Int, width: Float, height: Float) {
    if (height != 0f) setDimensionRatio(viewId, width / height)
}

/** Padding in px: [all] first, then [horizontal], then [start] override their sides. */
fun View.padding(all: Int? = null, horizontal: Int? = null, start: Int? = null) {
    all?.let { setPadding(it, it, it, it) }
    horizontal?.let { updatePadding(left = it, right = it) }
    start?.let { updatePadding(left = it) }
}

/** The same margin in px on every side; views without margin params are left alone. */
fun View.margin(px: Int) {
    if (layoutParams is ViewGroup.MarginLayoutParams) updateLayoutParams<ViewGroup.MarginLayoutParams> {
        setMargins(px, px, px, px)
    }
}

@JvmName("marginOf")
fun margin(view: View, px: Int) = view.margin(px)

fun TextView.setHtml(html: String?) {
    text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/** "<$>" marks the bucks sign; it is shown as a bold "$" (no logo image is part of the app). */
fun TextView.setSmyttenBucksLogo(text: String?) {
    val value = text ?: ""
    val marks = Regex(Regex.escape("<$>")).findAll(value).map { it.range.first }.toList()
    val shown = SpannableString(value.replace("<$>", "$"))
    marks.forEachIndexed { i, at ->
        val pos = at - 2 * i
        shown.setSpan(StyleSpan(Typeface.BOLD), pos, pos + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = shown
}

fun TextView.setStrikeThru() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.setUnderline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun Int.to2Digit(): String = String.format("%02d", this)

/** One running countdown per view, so a rebind replaces the old one. */
private val timers = WeakHashMap<TextView, CountDownTimer>()

/**
 * Counts [endTime] milliseconds down to zero: "HHh MMm SSs", or "HH:MM:SS" with [shortForm].
 */
fun TextView.setTimer(endTime: Long, shortForm: Boolean = false) {
    timers.remove(this)?.cancel()
    val view = WeakReference(this)
    fun render(ms: Long) {
        val s = (ms.coerceAtLeast(0) / 1000).toInt()
        val h = (s / 3600).to2Digit()
        val m = (s / 60 % 60).to2Digit()
        val sec = (s % 60).to2Digit()
        view.get()?.text = if (shortForm) "$h:$m:$sec" else "${h}h ${m}m ${sec}s"
    }
    render(endTime)
    if (endTime <= 0) return
    timers[this] = object : CountDownTimer(endTime, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (view.get() == null) cancel() else render(millisUntilFinished)
        }
        override fun onFinish() = render(0)
    }.start()
}
