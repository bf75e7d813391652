/*
 * Extension helpers for RecyclerViews. Scroll listeners hide the keyboard or refresh the adapter
 * whenever scrolling comes to rest. Two properties look up the first visible position in linear
 * layouts, and two helpers set up one-at-a-time autoplay for PlayableItemsRecyclerView lists. Each
 * listener helper adds a new listener per call, so calling one twice on the same list runs its
 * action twice.
 */
package com.app.smytten.extra

import android.app.Activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arthurivanets.arvi.widget.PlayableItemsContainer
import com.arthurivanets.arvi.widget.PlayableItemsRecyclerView

fun RecyclerView.hideKeyboardOnScroll(activity: Activity?) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // This fires once per return to idle, after a drag or fling ends, not on every scroll
            // step.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) hideKeyboard(this, activity)
        }
    })
}

val RecyclerView.firstPosition: Int
    get() {
        var firstVisibleItemPosition = 0
        // Layout managers other than LinearLayoutManager and its subclasses, such as
        // GridLayoutManager, yield 0. An empty list yields -1.
        run { firstVisibleItemPosition = if (this.layoutManager is LinearLayoutManager) (this.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() else 0 }
        return firstVisibleItemPosition
    }

val RecyclerView.firstVisiblePosition: Int
    get() {
        var firstVisibleItemPosition = 0
        run {
            if (this.layoutManager is LinearLayoutManager) {
                firstVisibleItemPosition = (this.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val firstCompletelyVisibleItemPosition = (this.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                // A value of -1 means no visible item was found, so the first completely visible
                // position is tried instead.
                if (firstVisibleItemPosition == -1) firstVisibleItemPosition = firstCompletelyVisibleItemPosition
            } else firstVisibleItemPosition = 0
        }
        return firstVisibleItemPosition
    }

fun PlayableItemsRecyclerView.setListAdapter(adp: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
    // Playback may start while the list is idle or being dragged, and only one item plays at a
    // time. Both settings are applied before the adapter is attached.
    this.setPlaybackTriggeringStates(PlayableItemsContainer.PlaybackTriggeringState.IDLING, PlayableItemsContainer.PlaybackTriggeringState.DRAGGING)
    this.setAutoplayMode(PlayableItemsContainer.AutoplayMode.ONE_AT_A_TIME)
    this.setAdapter(adp)
}

fun PlayableItemsRecyclerView.setListVerticalAdapter(adp: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
    this.setPlaybackTriggeringStates(PlayableItemsContainer.PlaybackTriggeringState.IDLING, PlayableItemsContainer.PlaybackTriggeringState.DRAGGING)
    this.setAutoplayMode(PlayableItemsContainer.AutoplayMode.ONE_AT_A_TIME)
    this.setAdapter(adp)
}

fun RecyclerView.notifyOnScroll() {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Every time scrolling stops, the whole adapter is told its data changed and visible
            // items are rebound.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) recyclerView.adapter?.notifyDataSetChanged()
        }
    })
}
