package com.app.smytten.widget

import android.view.View
import android.view.ViewGroup
import com.app.smytten.enums.MyPlaybackState
import com.arthurivanets.arvi.widget.PlaybackState
import com.arthurivanets.arvi.widget.PlayableItemViewHolder

/**
 * The story player's video holder: the list player's states arrive as the app's own
 * [MyPlaybackState], and looping is a property the story holders override.
 */
abstract class StoryPlayableItemViewHolder(parent: ViewGroup, itemView: View) :
    PlayableItemViewHolder(parent, itemView) {

    /** A different JVM name keeps it apart from the player's isLooping(), which reads it. */
    @get:JvmName("storyLooping")
    open val isLooping: Boolean = false

    override fun isLooping(): Boolean = isLooping

    open fun onStateChanged(playbackState: MyPlaybackState) {}

    override fun onStateChanged(playbackState: PlaybackState) =
        onStateChanged(MyPlaybackState.valueOf(playbackState.name))
}
