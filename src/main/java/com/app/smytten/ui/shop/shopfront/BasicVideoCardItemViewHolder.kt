/*
 * A RecyclerView view holder that plays a video card in a list through the ARVI player and mirrors
 * playback state into overlay views: poster image, play/pause button, progress bar, error icon and
 * mute toggle. bindData stores the card, sizes the player to the card's ratio and wires the
 * overlay controls. After that, onStateChanged drives the overlays and the play analytics. Mute
 * flags and last start or pause times are kept per video URL in companion maps that every instance
 * shares. A local "VOLUME" broadcast unmutes the current video; its receiver is registered on
 * bind, ready and attach, and unregistered on pause, stop and detach.
 */
package com.app.smytten.ui.shop.shopfront

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.app.smytten.R
import com.app.smytten.callbacks.OnMagicCardClickListener
import com.app.smytten.data.model.ResponseMagicCard.MagicCard
import com.app.smytten.databinding.RowIncludeShopVideocardBinding
import com.app.smytten.extra.Logger
import com.app.smytten.extra.MoEngageEventLegacyWrapper
import com.app.smytten.extra.hide
import com.app.smytten.extra.loge
import com.app.smytten.extra.logd
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.extra.show
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.widget.PlayableItemViewHolder
import com.arthurivanets.arvi.widget.PlaybackState
import com.google.gson.Gson

/*
*
* Video View
* */
class BasicVideoCardItemViewHolder(
    private val parent: ViewGroup,
    private val mBinding: RowIncludeShopVideocardBinding,
    private val arviConfig: Config
) : PlayableItemViewHolder(parent, mBinding.root) {

    /**
     * Snapshot of adapterPosition taken at bind time and sent with play events.
     */
    private var listPosition = 0
    private var mName: String? = null
    private var onViewClickListener: View.OnClickListener? = null

    private var video: MagicCard? = null
    private var videoCard: MagicCard? = null

    init {
        // Keeps RecyclerView from reusing this holder for another item.
        setIsRecyclable(false)
        // The volume receiver is held only while the card's view is attached to a window.
        mBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Registration on attach needs a bound card, but detach unregisters whether or not
                // a card was bound.
                if (video != null) {
                    LocalBroadcastManager.getInstance(parent.context)
                        .registerReceiver(volumeBroadcast, intentFilter)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                LocalBroadcastManager.getInstance(parent.context).unregisterReceiver(volumeBroadcast)
            }
        })
    }

    fun setMenuName(mName: String?) {
        this.mName = mName
    }

    /**
     * A null card skips the wiring, but it still clears video and records the position and suffix.
     */
    fun bindData(videoCard: MagicCard?, suffix: String) {
        if (videoCard != null) {
            intentFilter.addAction("VOLUME")
            LocalBroadcastManager.getInstance(parent.context).registerReceiver(volumeBroadcast, intentFilter)
            handleInfoViews()
            mBinding.viewmodel = videoCard
            video = videoCard
            hashMap[url] = true
            this.videoCard = videoCard
        }
        // A null ratio leaves the existing constraints untouched.
        setDimenRatio(videoCard?.ratio)
        video = videoCard
        listPosition = adapterPosition
        eventSuffix = suffix
    }

    private fun setDimenRatio(ratio: Float?) {
        ratio?.let {
            val constraintLayout = mBinding.clPlayerView
            // The player and the poster share one ratio, so the poster covers exactly the player's
            // area.
            constraintLayout.setDimensionRatio(mBinding.playerView.id, ratio)
            constraintLayout.setDimensionRatio(mBinding.ivRowShopVideo.id, ratio)
        }
    }


    private fun handleInfoViews() {
        mBinding.progressBar.hide()
        mBinding.ivError.hide()

        mBinding.ivPlayPause.setOnClickListener {
            if (mBinding.playerView.player?.isPlaying == true) pause()
            else {
                start()
                mBinding.ivPlayPause.hide()
            }
        }
        mBinding.vVideo.setOnClickListener {
            // The first tap on the video shows the button, and a tap while it is visible goes to
            // onViewClickListener. After 2000 ms the button is hidden again, but only if the video
            // is still playing.
            if (mBinding.ivPlayPause.visibility == View.VISIBLE) {
                onViewClickListener?.onClick(it)
            } else {
                mBinding.ivPlayPause.show()
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    if (mBinding.playerView.player?.isPlaying == true)
                        mBinding.ivPlayPause.hide()
                }, 2000)
            }
        }
        mBinding.ivVideoMute.setOnClickListener {
            // Stores the opposite of the current isMuted for this URL; setVolumeIcon then reads it
            // back and updates isMuted and the icon.
            hashMap[url] = !isMuted
            setVolumeIcon()
        }
    }


    /**
     * Unbound holders and cards with a blank URL all share the "Invalid" key in the companion
     * maps.
     */
    override fun getUrl(): String {
        video?.let {
            it.video_url?.let { url ->
                if (url.isNotBlank())
                    return url
            }
        }
        return "Invalid"
    }

    override fun getConfig(): Config {
        return arviConfig
    }

    override fun isLooping(): Boolean {
        return true
    }

    override fun onStateChanged(playbackState: PlaybackState) {
        super.onStateChanged(playbackState)

        playbackState.logd()

        // -1 means the holder no longer has an adapter position, so an ads refresh is broadcast
        // and no overlay is updated.
        if(bindingAdapterPosition==-1)
        {
            LocalBroadcastManager
                .getInstance(parent.context)
                .sendBroadcast(Intent("ADS_REFRESH"))
            return
        }

        when (playbackState) {
            PlaybackState.STARTED -> {
                val time = System.currentTimeMillis()
                // A URL with no stored time defaults to 0, so its first start always logs an
                // event. Example: paused at 100000 ms and restarted at 115000 ms gives 15 s > 10,
                // so it logs. Restarted at 110999 ms gives 10 after integer division, so it does
                // not.
                val videoStartTimestamp = playMap[url] ?: 0L
                val timeDifference = (time - videoStartTimestamp)/1000
                "$videoStartTimestamp - $time = $timeDifference".loge()
                if(timeDifference>10)
                    MoEngageEventLegacyWrapper.videoPlayEvent(eventSuffix, video, listPosition, mName)
                // Resetting the time on each start means only a gap longer than 10 s since the
                // last start or pause counts as a new play.
                playMap[url] = System.currentTimeMillis()
                mBinding.ivPlayPause.setImageResource(R.drawable.ic_video_pause)
            }

            PlaybackState.STOPPED -> {
                onStoppedState()
            }
            PlaybackState.BUFFERING -> {
                onBufferingState()
            }
            PlaybackState.READY -> {
                onReadyState()
            }
            PlaybackState.PAUSED -> {
                // Recording the pause time means a resume within 10 s is not logged as a new play.
                playMap[url] = System.currentTimeMillis()
                onPausedState()
            }
            PlaybackState.ERROR -> {
                onErrorState()
            }
        }
    }

    private fun onBufferingState() {
        mBinding.ivPlayPause.setImageResource(R.drawable.ic_video_pause)
        mBinding.progressBar.show()
        mBinding.ivError.hide()
        setVolumeIcon()
    }

    private fun onReadyState() {
        mBinding.ivPlayPause.setImageResource(R.drawable.ic_video_pause)
        mBinding.ivRowShopVideo.hide()
        mBinding.ivPlayPause.hide()
        mBinding.progressBar.hide()
        mBinding.ivError.hide()
        setVolumeIcon()
        // Re-registers the receiver each time playback becomes ready, after a pause or stop has
        // unregistered it.
        LocalBroadcastManager.getInstance(parent.context).registerReceiver(volumeBroadcast, intentFilter)
    }

    private fun onPausedState() {
        mBinding.ivPlayPause.setImageResource(R.drawable.ic_video_play)
        mBinding.ivPlayPause.show()
        mBinding.progressBar.hide()
        LocalBroadcastManager.getInstance(parent.context).unregisterReceiver(volumeBroadcast)
    }

    private fun onStoppedState() {
        LocalBroadcastManager.getInstance(parent.context).unregisterReceiver(volumeBroadcast)
        mBinding.ivRowShopVideo.show()
        mBinding.ivPlayPause.setImageResource(R.drawable.ic_video_play)
        mBinding.progressBar.hide()
    }

    private fun onErrorState() {
        mBinding.ivPlayPause.setImageResource(R.drawable.ic_video_play)
        mBinding.progressBar.hide()
        mBinding.ivError.show()
    }

    /**
     * Declared after the init block, but init only uses this field and volumeBroadcast inside
     * attach callbacks, and those run after construction, when both are set.
     */
    private val intentFilter = IntentFilter()


    private val volumeBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every matching broadcast unmutes this holder's video; false in hashMap means
            // unmuted.
            hashMap[url] = false
            setVolumeIcon()
        }
    }

    private fun setVolumeIcon() {
        // A URL with no entry counts as muted.
        isMuted = hashMap[url] ?: true
        val drawable = if (isMuted)
            R.drawable.ic_video_mute//muted
        else R.drawable.ic_video_unmute
        mBinding.ivVideoMute.setImageResource(drawable)
    }

    /**
     * Prefix for analytics event names, e.g. a suffix of "home_" gives "home_video_click".
     */
    private var eventSuffix:String = ""
    fun setOnClickListener(listener: OnMagicCardClickListener?) {
        // The left CTA passes the shared card unchanged.
        mBinding.ivVideoCta1.setOnClickListener {
            Logger.analytics(eventSuffix+"video_click", "id", video?.id)
            listener?.onItemClick(video, false)
        }
        mBinding.ivVideoCta2.setOnClickListener {
            Logger.analytics(eventSuffix+"video_click", "id", video?.id)
            // The right CTA's target goes on a copy: the listener may read the card later, and
            // the shared card keeps its own target for the left CTA.
            val card = video?.let { Gson().fromJson(Gson().toJson(it), MagicCard::class.java) }
            card?.type = card?.video_cta_right?.type
            card?.id1 = card?.video_cta_right?.id1
            card?.id2 = card?.video_cta_right?.id2
            card?.id3 = card?.video_cta_right?.id3
            card?.cta = card?.video_cta_right?.cta

            listener?.onItemClick(card, false)
        }
    }

    companion object {
        /**
         * Maps a video URL to its mute flag (true = muted). Shared by all holders and kept for the
         * life of the process.
         */
        val hashMap = HashMap<String, Boolean>()
        /**
         * Maps a video URL to the wall-clock time in ms of its last start or pause, used to decide
         * whether a start counts as a new play.
         */
        val playMap = HashMap<String, Long>()

        /** The layout of the card, for adapters that inflate it themselves. */
        val layoutId = R.layout.row_include_shop_videocard
    }

}
