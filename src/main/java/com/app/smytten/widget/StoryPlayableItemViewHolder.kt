package com.app.smytten.widget

import android.view.View
import android.view.ViewGroup
import com.app.smytten.enums.MyPlaybackState
import com.arthurivanets.arvi.widget.PlaybackState
import com.arthurivanets.arvi.widget.PlayableItemViewHolder

/**
 * The story player's video holder: the list player's states arrive as the app's own
 * [MyPlaybackState]. Looping stays the player's isLooping(), which the other video holders
 * override as a function too.
 */
abstract class StoryPlayableItemViewHolder(parent: ViewGroup, itemView: View) :
    PlayableItemViewHolder(parent, itemView) {

    open fun onStateChanged(playbackState: MyPlaybackState) {}

    override fun onStateChanged(playbackState: PlaybackState) =
        onStateChanged(MyPlaybackState.valueOf(playbackState.name))
}
