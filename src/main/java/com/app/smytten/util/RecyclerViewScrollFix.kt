/*
 * RecyclerView extension functions. One adds a SingleScrollDirectionEnforcer for touch and scroll
 * events; the other two attach snap helpers that centre pages or align items to the start.
 */
package com.app.smytten.util

import android.view.Gravity
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.utils.GravitySnapHelper

fun RecyclerView.enforceSingleScrollDirection() {
    val productRecyclerViewScrollListener = SingleScrollDirectionEnforcer()
    // One instance is registered as both listeners, so touch and scroll events reach the same
    // object.
    addOnItemTouchListener(productRecyclerViewScrollListener)
    addOnScrollListener(productRecyclerViewScrollListener)
}

fun RecyclerView.attachedCenter() {
    try {
        // SnapHelper throws IllegalStateException if the view already has an OnFlingListener; here
        // that is printed instead of crashing.
        PagerSnapHelper().attachToRecyclerView(this)
    }catch (e:Exception){
        e.printStackTrace()
    }
}

fun RecyclerView.attachedStart() {
    try {
        // Exceptions from attaching are printed and ignored, the same as in attachedCenter.
        GravitySnapHelper(
            Gravity.START
        ).attachToRecyclerView(this)

    }catch (e:Exception){
        e.printStackTrace()
    }
}
