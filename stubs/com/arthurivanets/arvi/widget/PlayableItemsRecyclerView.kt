// Stand-in for arvi's PlayableItemsRecyclerView (not served by Maven Central): the lifecycle and
// autoplay calls the app makes on it, written from its callers (extra/ListUtils.kt, the tabs and
// list screens).
package com.arthurivanets.arvi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.arthurivanets.arvi.widget.PlayableItemsContainer.AutoplayMode
import com.arthurivanets.arvi.widget.PlayableItemsContainer.PlaybackTriggeringState

/**
 * A RecyclerView that plays the PlayableItemViewHolder among its children that shows the most of
 * itself, one at a time, and pauses the rest. Autoplay runs after each layout and whenever the
 * scroll state becomes one of the triggering states, unless it is off or the list is paused.
 */
class PlayableItemsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), PlayableItemsContainer {

    private var autoplayEnabled = true
    private var paused = false
    private var triggeringStates = setOf(PlaybackTriggeringState.IDLING)

    fun setAutoplayEnabled(autoplayEnabled: Boolean) {
        this.autoplayEnabled = autoplayEnabled
    }

    /** ONE_AT_A_TIME is the only mode, and what this list always does. */
    @Suppress("UNUSED_PARAMETER")
    fun setAutoplayMode(autoplayMode: AutoplayMode) {
    }

    fun setPlaybackTriggeringStates(vararg states: PlaybackTriggeringState) {
        triggeringStates = states.toSet()
    }

    fun onResume() {
        paused = false
        autoplay()
    }

    fun onPause() {
        paused = true
        stopPlayback()
    }

    fun onDestroy() {
        holders().forEach { it.release() }
    }

    fun startPlayback() {
        val chosen = holders().maxByOrNull { visibleShare(it.itemView) }
            ?.takeIf { visibleShare(it.itemView) > 0f }
        holders().filter { it !== chosen }.forEach { it.pause() }
        chosen?.start()
    }

    fun stopPlayback() {
        holders().forEach { it.pause() }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        autoplay()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        autoplay()
    }

    /** A card that leaves the screen gives its player back. */
    override fun onChildDetachedFromWindow(child: View) {
        super.onChildDetachedFromWindow(child)
        (getChildViewHolder(child) as? PlayableItemViewHolder)?.release()
    }

    private fun autoplay() {
        val state = when (scrollState) {
            SCROLL_STATE_DRAGGING -> PlaybackTriggeringState.DRAGGING
            SCROLL_STATE_SETTLING -> PlaybackTriggeringState.SETTLING
            else -> PlaybackTriggeringState.IDLING
        }
        if (autoplayEnabled && !paused && state in triggeringStates) startPlayback()
    }

    private fun holders(): List<PlayableItemViewHolder> =
        (0 until childCount).mapNotNull { getChildViewHolder(getChildAt(it)) as? PlayableItemViewHolder }

    /** The part of the child's area inside this list's bounds, 0 to 1. */
    private fun visibleShare(child: View): Float {
        val w = minOf(child.right, width) - maxOf(child.left, 0)
        val h = minOf(child.bottom, height) - maxOf(child.top, 0)
        val area = child.width.toFloat() * child.height
        return if (w <= 0 || h <= 0 || area <= 0f) 0f else w * h / area
    }
}
