package com.app.smytten.widget

import android.widget.TextView

/** True when the text starts with a letter (brand names under A–Z, the rest under "#"). */
fun String.isAlpha(): Boolean = firstOrNull()?.isLetter() == true

/** Extension form of the mColor binding adapter. */
@JvmName("setColorOn")
fun TextView.setColor(color: String?) = setColor(this, color)

/** Call form of [TextView.setFontface] with bold and regular fonts. */
@JvmName("setFontfaceOf")
fun setFontface(tv: TextView, isBold: Boolean, boldFont: Int, regularFont: Int) =
    tv.setFontface(isBold, boldFont, regularFont)
