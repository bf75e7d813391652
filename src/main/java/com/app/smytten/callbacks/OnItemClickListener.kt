package com.app.smytten.callbacks

import android.view.View

/** A click on a list item at [position]. */
interface OnItemClickListener {
    fun onItemClick(view: View?, position: Int)
}
