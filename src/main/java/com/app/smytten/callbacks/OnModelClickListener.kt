package com.app.smytten.callbacks

import android.view.View

/** A click on a list item that hands on its model. */
interface OnModelClickListener<T> {
    fun onModelClick(view: View?, model: T)
}
