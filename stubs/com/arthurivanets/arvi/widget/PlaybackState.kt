// Stand-in for arvi's PlaybackState (not served by Maven Central): the states the app's
// PlayableItemViewHolder subclasses handle in onStateChanged.
package com.arthurivanets.arvi.widget

/**
 * Only the six states the subclasses' `when` statements list: another entry would make those
 * statements non-exhaustive, which Kotlin rejects.
 */
enum class PlaybackState {
    STARTED, PAUSED, STOPPED, BUFFERING, READY, ERROR
}
