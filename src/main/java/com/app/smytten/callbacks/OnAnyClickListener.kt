package com.app.smytten.callbacks

import android.view.View

/** A click on a view that carries its own data. */
fun interface OnAnyClickListener {
    fun onAnyClick(view: View?, data: Any?)
}
