package com.app.smytten.widget

import android.view.View
import android.view.ViewGroup
import com.app.smytten.R
import com.app.smytten.enums.MyPlaybackState
import com.arthurivanets.arvi.widget.PlayableItemViewHolder
import com.arthurivanets.arvi.widget.PlaybackState
import com.google.android.exoplayer2.ui.PlayerView

/**
 * A playable story card: arvi's holder, reporting its states as the story player's
 * MyPlaybackState. arvi reports the end of a video and the release of the player both as
 * STOPPED; a stop with the position at the end of the video is told apart as ENDED, so the
 * player can go on to the next story.
 */
abstract class StoryPlayableItemViewHolder(parent: ViewGroup, itemView: View) :
    PlayableItemViewHolder(parent, itemView) {

    /** Position in the current video, in ms; 0 while no player is attached. */
    val playbackPosition: Long
        get() = itemView.findViewById<PlayerView>(R.id.player_view)?.player?.currentPosition ?: 0L

    open fun onStateChanged(playbackState: MyPlaybackState) {}

    final override fun onStateChanged(playbackState: PlaybackState) {
        onStateChanged(
            when (playbackState) {
                PlaybackState.STARTED -> MyPlaybackState.STARTED
                PlaybackState.PAUSED -> MyPlaybackState.PAUSED
                PlaybackState.BUFFERING -> MyPlaybackState.BUFFERING
                PlaybackState.READY -> MyPlaybackState.READY
                PlaybackState.ERROR -> MyPlaybackState.ERROR
                PlaybackState.STOPPED ->
                    if (duration > 0 && playbackPosition >= duration) MyPlaybackState.ENDED else MyPlaybackState.STOPPED
            }
        )
    }
}
