/*
 * Drives one full-screen story video card in a list. bindData fills the layout from a
 * BannerViewElementUiModel, builds a row of progress segments and wires the taps, while the
 * inherited player reports its states to onStateChanged, which switches the play/pause, spinner
 * and error views. A main-thread Runnable polls the playback position into the ProgressBar in pros
 * while playing, and the paused, stopped and ended handlers remove it. The mute choice lives in
 * the companion, so every holder shares it, and a local "VOLUME" broadcast clears it.
 */
package com.app.smytten.ui.story

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.app.smytten.R
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.databinding.StoryPlayVideocardRowBinding
import com.app.smytten.enums.MyPlaybackState
import com.app.smytten.extra.hide
import com.app.smytten.extra.logd
import com.app.smytten.extra.show
import com.app.smytten.ui.adapters.BaseAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import com.app.smytten.widget.StoryPlayableItemViewHolder
import com.arthurivanets.arvi.Config

class StoryItemViewHolder(
    private val parent: ViewGroup,
    private val mBinding: StoryPlayVideocardRowBinding,
    private val arviConfig: Config
) : StoryPlayableItemViewHolder(parent, mBinding.root) {

    /**
     * Companion state is shared by every instance, so muting in one card carries over to the next
     * card bound; setMute is also what the VOLUME receiver calls.
     */
    companion object {
        private var isMute = false
        fun setMute(isMute: Boolean) {
            Companion.isMute = isMute
        }
    }

    private var listener: OnPlayerStopListener? = null

    override fun isLooping(): Boolean = false

    /**
     * Receives a 0 to 100 percentage from the time counter; nothing in this class assigns it, so
     * until it is set from outside the counter updates nothing.
     */
    internal var pros: ProgressBar? = null
    /**
     * Story position; also used as the item index in the progress segment adapter when play/pause
     * is tapped.
     */
    private var pos = 0
    private val intentFilter = IntentFilter()
    private var eventSuffix: String = ""

    private var video: BannerViewElementUiModel? = null

    fun bindData(
        video: BannerViewElementUiModel?,
        suffix: String,
        pos: Int,
        spanCount: Int
    ) {
        this.pos = pos
        video?.let {
            // The filter is a field reused across binds, so the check keeps the action from being
            // added twice.
            if (!intentFilter.hasAction("VOLUME")) intentFilter.addAction("VOLUME")
            // Unregistering first keeps a single registration when the holder is rebound, since
            // LocalBroadcastManager delivers each broadcast once per registration.
            LocalBroadcastManager.getInstance(parent.context)
                .unregisterReceiver(volumeBroadcast)
            LocalBroadcastManager.getInstance(parent.context)
                .registerReceiver(volumeBroadcast, intentFilter)
            handleInfoViews()
            mBinding.viewmodel = video
            mBinding.rvProgress.layoutManager =
                GridLayoutManager(parent.context, spanCount)
            // One empty entry per span gives spanCount progress segments in a single grid row,
            // e.g. spanCount 4 gives four equal segments.
            val list: MutableList<String> = ArrayList()
            for (i in 0 until spanCount) list.add("")
            mBinding.rvProgress.adapter = BaseAdapter(
                R.layout.story_progress_row,
                list, StoryProgressRowBinder(pos, this)
            )
            this.video = video
        }
        // Assigned even when video is null, unlike the fields set inside the let.
        eventSuffix = suffix
    }

    private var handler: Handler = Handler(Looper.getMainLooper())
    private var timeCounter: Runnable = object : Runnable {
        override fun run() {
            // Example: position 3000 with duration 12000 gives 3000 * 100 / 12000 = 25. An
            // exception here also skips postDelayed, so the loop stops until READY posts it again.
            try {
                pros?.let { it.progress = (playbackPosition * 100 / duration).toInt() }
                // Reposts itself every 200 ms until a paused, stopped or ended state removes it.
                handler.postDelayed(this, 200)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null model, a null URL and a blank URL all map to the literal "Invalid".
     */
    override fun getUrl() =
        video?.videoUrl?.let { if (!it.isBlank()) it else "Invalid" } ?: "Invalid"

    private fun handleInfoViews() {
        mBinding.progressBar.hide()
        mBinding.ivError.hide()
        mBinding.ivPlayPause.setOnClickListener {
            mBinding.rvProgress.adapter?.notifyItemChanged(pos)
            // Toggles on the player's live state; the icon is hidden once playback starts, and
            // onPausedState shows it again on pause.
            if (mBinding.playerView.player?.isPlaying == true) {
                this.pause()
            } else {
                this.start()
                mBinding.ivPlayPause.hide()
            }
        }
        mBinding.vVideo.setOnClickListener {
            mBinding.ivPlayPause.show()
            // Tapping the video reveals the control for two seconds; the delayed check hides it
            // only if the video is still playing, so a paused video keeps it shown.
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                if (mBinding.playerView.player?.isPlaying == true)
                    mBinding.ivPlayPause.hide()
            }, 2000)
        }
        mBinding.ivVideoMute.setOnClickListener {
            isMute = !isMute
            setVolumeIcon()
        }
        mBinding.vLeft.setOnClickListener { listener?.onPrev() }
        mBinding.vRight.setOnClickListener { listener?.onNext() }
        mBinding.ivClose.setOnClickListener { listener?.onClose() }
    }

    override fun getConfig() = arviConfig

    override fun onStateChanged(playbackState: MyPlaybackState) {
        super.onStateChanged(playbackState)
        logd(playbackState)
        // RESTARTED, IDLE and RELEASED reuse the stopped handling; ERROR shows the error icon but
        // leaves the timer and receiver as they are.
        when (playbackState) {
            MyPlaybackState.ENDED -> onEndedState()
            MyPlaybackState.BUFFERING -> onBufferingState()
            MyPlaybackState.READY -> onReadyState()
            MyPlaybackState.STARTED -> mBinding.ivPlayPause.setImageResource(R.drawable.ic_video_pause)
            MyPlaybackState.PAUSED -> onPausedState()
            MyPlaybackState.STOPPED -> onStoppedState()
            MyPlaybackState.ERROR -> onErrorState()
            MyPlaybackState.RESTARTED -> onStoppedState()
            MyPlaybackState.IDLE -> onStoppedState()
            MyPlaybackState.RELEASED -> onStoppedState()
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
        mBinding.ivPlayPause.hide()
        mBinding.progressBar.hide()
        mBinding.ivError.hide()
        setVolumeIcon()
        // Starts the progress poll 100 ms after READY.
        handler.postDelayed(timeCounter, 100)
        // The volume receiver is registered when ready and unregistered on pause, stop or end.
        LocalBroadcastManager.getInstance(parent.context)
            .unregisterReceiver(volumeBroadcast)
        LocalBroadcastManager.getInstance(parent.context)
            .registerReceiver(volumeBroadcast, intentFilter)
    }

    private fun onPausedState() {
        mBinding.ivPlayPause.setImageResource(R.drawable.ic_video_play)
        mBinding.ivPlayPause.show()
        mBinding.progressBar.hide()
        handler.removeCallbacks(timeCounter)
        LocalBroadcastManager.getInstance(parent.context)
            .unregisterReceiver(volumeBroadcast)
    }

    private fun onStoppedState() {
        handler.removeCallbacks(timeCounter)
        LocalBroadcastManager.getInstance(parent.context)
            .unregisterReceiver(volumeBroadcast)
        mBinding.ivPlayPause.setImageResource(R.drawable.ic_video_play)
        mBinding.progressBar.hide()
    }

    private fun onEndedState() {
        handler.removeCallbacks(timeCounter)
        LocalBroadcastManager.getInstance(parent.context)
            .unregisterReceiver(volumeBroadcast)
        mBinding.ivPlayPause.setImageResource(R.drawable.ic_video_play)
        mBinding.progressBar.hide()
        // Only a clip whose position passed 1500 advances to the next story; a shorter ending just
        // shows the play icon.
        if (playbackPosition > 1500) {
            mBinding.ivPlayPause.visibility = View.VISIBLE
            mBinding.progressBar.visibility = View.VISIBLE
            listener?.onNext()
        }
    }

    private fun onErrorState() {
        mBinding.ivPlayPause.setImageResource(R.drawable.ic_video_play)
        mBinding.progressBar.hide()
        mBinding.ivError.show()
    }

    private fun setVolumeIcon() {
        // isMuted belongs to the base class; copying the shared flag here makes each card follow
        // the choice of the last card toggled.
        isMuted = isMute
        mBinding.ivVideoMute.setImageResource(
            if (isMuted) R.drawable.ic_video_mute
            else R.drawable.ic_video_unmute
        )
    }

    fun setOnClickListener(any: OnAnyClickListener?) {
        mBinding.cvCta.setOnClickListener { any?.onAnyClick(it, video) }
        mBinding.ivVideoCta1.setOnClickListener { any?.onAnyClick(it, video) }
        mBinding.ivVideoCta2.setOnClickListener {
            // The right CTA swaps the model's deeplink before dispatch; the change stays on the
            // model, so later clicks on the other CTAs send the same value.
            video?.deeplink = video?.videoRightCtaDeeplink
            any?.onAnyClick(it, video)
        }
    }

    fun setOnPlayerStopListener(listener: OnPlayerStopListener?) {
        this.listener = listener
    }

    /**
     * Callbacks for moving between stories or closing them; the left and right tap zones, the
     * close icon and a long enough ended clip call them.
     */
    interface OnPlayerStopListener {
        fun onNext()
        fun onPrev()
        fun onClose()
    }

    private val volumeBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        // Any VOLUME broadcast unmutes regardless of its extras, for every card since the flag is
        // shared, but refreshes only this card's icon.
        override fun onReceive(context: Context?, intent: Intent?) {
            setMute(false)
            setVolumeIcon()
        }
    }

}
