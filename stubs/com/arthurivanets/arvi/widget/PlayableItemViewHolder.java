/*
 * Stand-in for arvi's PlayableItemViewHolder (not served by Maven Central): the members the app's
 * video card holders use, written from them. Java, because the Kotlin subclasses use both shapes:
 * `override fun getUrl()` and `url`, `isMuted()` and `isMuted = ...`.
 */
package com.arthurivanets.arvi.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.smytten.R;
import com.arthurivanets.arvi.Config;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

/**
 * Plays {@link #getUrl()} in the item's PlayerView (id {@code player_view}) with an ExoPlayer that
 * is made on the first {@link #start()} and released when the list lets the item go.
 */
public abstract class PlayableItemViewHolder extends RecyclerView.ViewHolder {

    private final PlayerView playerView;
    private ExoPlayer player;
    private boolean muted;

    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_BUFFERING) onStateChanged(PlaybackState.BUFFERING);
            else if (state == Player.STATE_READY) onStateChanged(PlaybackState.READY);
            else if (state == Player.STATE_ENDED) onStateChanged(PlaybackState.STOPPED);
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            onStateChanged(PlaybackState.ERROR);
        }
    };

    public PlayableItemViewHolder(@NonNull ViewGroup parent, @NonNull View itemView) {
        super(itemView);
        playerView = itemView.findViewById(R.id.player_view);
    }

    /** Also the key the subclasses keep their per-video state under. */
    @NonNull
    public abstract String getUrl();

    @NonNull
    public Config getConfig() {
        return new Config.Builder().build();
    }

    public boolean isLooping() {
        return false;
    }

    protected void onStateChanged(@NonNull PlaybackState playbackState) {
    }

    /** 0 until the player knows the length. */
    public long getDuration() {
        return player == null ? 0 : Math.max(player.getDuration(), 0);
    }

    protected final boolean isMuted() {
        return muted;
    }

    protected final void setMuted(boolean muted) {
        this.muted = muted;
        if (player != null) player.setVolume(muted ? 0f : 1f);
    }

    /** Does nothing while already playing, so a repeated start reports no second STARTED. */
    public final void start() {
        if (player == null) {
            player = new ExoPlayer.Builder(itemView.getContext())
                    .setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory()))
                    .build();
            player.addListener(listener);
            player.setMediaItem(MediaItem.fromUri(getUrl()));
            player.prepare();
            if (playerView != null) playerView.setPlayer(player);
        } else if (player.getPlayWhenReady()) {
            return;
        }
        player.setRepeatMode(isLooping() ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        player.setVolume(muted ? 0f : 1f);
        player.play();
        onStateChanged(PlaybackState.STARTED);
    }

    public final void pause() {
        if (player == null || !player.getPlayWhenReady()) return;
        player.pause();
        onStateChanged(PlaybackState.PAUSED);
    }

    final boolean isPlaying() {
        return player != null && player.getPlayWhenReady();
    }

    /** Frees the player; a later start makes a new one from the start of the video. */
    final void release() {
        if (player == null) return;
        if (playerView != null) playerView.setPlayer(null);
        player.release();
        player = null;
        onStateChanged(PlaybackState.STOPPED);
    }

    private DataSource.Factory dataSourceFactory() {
        DataSource.Factory upstream = new DefaultDataSource.Factory(itemView.getContext());
        Cache cache = getConfig().getCache();
        return cache == null ? upstream
                : new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstream);
    }
}
