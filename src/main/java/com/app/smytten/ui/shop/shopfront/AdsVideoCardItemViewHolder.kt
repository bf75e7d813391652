/*
 * A RecyclerView holder that plays a looping ad video through the arvi player, binds the ad model
 * into its row layout, and emits view and click events as UiInteractions on a shared flow. Mute
 * state and last-play times are stored per video URL in BasicVideoCardItemViewHolder's shared
 * maps, so holders showing the same URL share one mute setting. A local "VOLUME" broadcast sets
 * the card to unmuted. The receiver for it is registered on bind, on READY and on attach, and
 * unregistered on PAUSED and on detach. Playback states switch the progress, error and thumbnail
 * views, but a state change after the holder has lost its adapter position only broadcasts
 * "ADS_REFRESH".
 */
package com.app.smytten.ui.shop.shopfront

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.databinding.RowIncludeAdsVideocardBinding
import com.app.smytten.extra.hide
import com.app.smytten.extra.logd
import com.app.smytten.extra.loge
import com.app.smytten.extra.parseColor
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.extra.setShape
import com.app.smytten.extra.show
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.AdsVideoFeedCarousalUiModel
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.widget.PlayableItemViewHolder
import com.arthurivanets.arvi.widget.PlaybackState
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class AdsVideoCardItemViewHolder(
    private val parent: ViewGroup,
    private val mBinding: RowIncludeAdsVideocardBinding,
    private val arviConfig: Config,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) :
    PlayableItemViewHolder(parent, mBinding.root) {
    /**
     * Set only by bindData. While it is null, getUrl returns "Invalid" and the events carry no
     * data.
     */
    var video: AdsVideoFeedCarousalUiModel? = null
        private set
    private var videoCard: AdsVideoFeedCarousalUiModel? = null
    private var listPosition: Int = 0
    /**
     * Starts with no actions. bindData adds "VOLUME" each time it binds a non-null video.
     */
    private val intentFilter = IntentFilter()


    private var eventSuffix: String = ""

    init {
        // Keeps this holder out of RecyclerView's recycled pool, so it stays tied to the video it
        // was bound with.
        setIsRecyclable(false)
        // The volume receiver is held only while the card's view is attached to a window.
        mBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // Registration is skipped when nothing is bound, because the filter has no action
            // until bindData adds one.
            override fun onViewAttachedToWindow(v: View) {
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

    fun bindData(
        video: AdsVideoFeedCarousalUiModel?,
        suffix: String,
        mCartList: ArrayList<CartItemStore.CartStore>
    ) {
        this.video = video
        // This runs even for a null video, so an event with null data can still be emitted.
        sendViewEvent("view")
        if (video != null) {
            intentFilter.addAction("VOLUME")
            LocalBroadcastManager.getInstance(parent.context)
                .registerReceiver(volumeBroadcast, intentFilter)
            handleInfoViews()
            mBinding.viewmodel = video
            // Writes true (muted) for this URL, so each bind starts the video muted and replaces
            // any earlier toggle.
            BasicVideoCardItemViewHolder.hashMap[url] = true
            videoCard = video
            mBinding.clPlayerView.setShape(
                parseColor("#FFFFFF"),
                3,
                parseColor("#33959595"),
                40f
            )
            mBinding.playerView.setShape(
                parseColor("#FFFFFF"),
                2,
                parseColor("#33959595"),
                20f
            )
            mBinding.rvList.visibility = View.GONE
        }
        listPosition = bindingAdapterPosition
        eventSuffix = suffix
        mBinding.clPlayerView.setOnClickListener {
            sendViewEvent("click")
        }
        mBinding.vVideo.setOnClickListener {
            sendViewEvent("click")
        }
        mBinding.ivVideoMute.setOnClickListener {
            // Flips the shared entry using the current isMuted value, so true becomes false
            // (unmuted). setVolumeIcon then reads the entry back into isMuted and updates the
            // icon.
            BasicVideoCardItemViewHolder.hashMap[url] = !isMuted
            setVolumeIcon()
        }
        setDimenRatio(video?.ratio)
    }

    private fun setDimenRatio(ratio: Float?) {
        // A null ratio leaves the layout's existing ratio in place. Otherwise the player and the
        // thumbnail get the same ratio so they cover the same area.
        ratio?.let {
            mBinding.clPlayerView.setDimensionRatio(mBinding.playerView.id, it)
            mBinding.clPlayerView.setDimensionRatio(mBinding.ivRowShopVideo.id, it)
        }
    }

    private fun handleInfoViews() {
        mBinding.progressBar.hide()
        mBinding.ivError.hide()
    }

    private val volumeBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            BasicVideoCardItemViewHolder.hashMap[url] = false
            setVolumeIcon()
        }

    }

    override fun getUrl(): String {
        val vUrl = video?.videoUrl
        // Blank and missing URLs all map to "Invalid", so those cards share one entry in the mute
        // and play-time maps.
        return if (vUrl.isNullOrBlank())
            "Invalid"
        else
            vUrl
    }

    override fun getConfig(): Config {
        return arviConfig
    }

    override fun isLooping(): Boolean {
        return true
    }

    override fun onStateChanged(state: PlaybackState) {
        super.onStateChanged(state)
        state.logd()
        // NO_POSITION means the holder is no longer tied to an adapter slot, so the view updates
        // are skipped.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
            LocalBroadcastManager.getInstance(parent.context)
                .sendBroadcast(Intent("ADS_REFRESH"))
        } else {
            when (state) {
                PlaybackState.STARTED -> {
                    val currentTimeInMilliseconds = System.currentTimeMillis()
                    // A missing entry defaults to 0, so the first start logs the whole epoch time.
                    // Example: last 10 000 ms and now 25 999 ms give 15 seconds, because integer
                    // division drops the rest.
                    val lastPlayTimeInMilliseconds = BasicVideoCardItemViewHolder.playMap[url] ?: 0L
                    (("$lastPlayTimeInMilliseconds - $currentTimeInMilliseconds = " +
                            "${(currentTimeInMilliseconds - lastPlayTimeInMilliseconds) / 1000}")).loge()
                    BasicVideoCardItemViewHolder.playMap[url] = System.currentTimeMillis()
                }
                PlaybackState.PAUSED -> {
                    // Records the pause time so that the next STARTED logs the seconds elapsed
                    // since this pause.
                    BasicVideoCardItemViewHolder.playMap[url] = System.currentTimeMillis()
                    onPausedState()
                }
                PlaybackState.STOPPED -> onStoppedState()
                PlaybackState.BUFFERING -> onBufferingState()
                PlaybackState.READY -> onReadyState()
                PlaybackState.ERROR -> onErrorState()
                else -> Unit
            }
        }
    }

    private fun onBufferingState() {
        mBinding.progressBar.show()
        mBinding.ivError.hide()
        setVolumeIcon()
    }

    private fun onReadyState() {
        mBinding.ivRowShopVideo.hide()
        mBinding.progressBar.hide()
        mBinding.ivError.hide()
        setVolumeIcon()
        // Registers again on every READY, so volume broadcasts reach the card again after
        // onPausedState removed the receiver.
        LocalBroadcastManager.getInstance(parent.context)
            .registerReceiver(volumeBroadcast, intentFilter)
    }

    private fun onPausedState() {
        mBinding.progressBar.hide()
        LocalBroadcastManager.getInstance(parent.context).unregisterReceiver(volumeBroadcast)
    }

    private fun onStoppedState() {
        mBinding.ivRowShopVideo.show()
        mBinding.progressBar.hide()
    }

    private fun onErrorState() {
        mBinding.progressBar.hide()
        mBinding.ivError.show()
    }

    private fun setVolumeIcon() {
        isMuted =
            BasicVideoCardItemViewHolder.hashMap[url] ?: true
        mBinding.ivVideoMute.setImageResource(if (isMuted) R.drawable.ic_video_mute else R.drawable.ic_video_unmute)
    }

    /**
     * The cta is stored on the model before emitting. Only "click" adds the model's magic
     * deeplink; any other cta sends an empty deeplink, and both use VIDEO_VIEW_ADS_INIT. The
     * position is 1-based and is read when the coroutine runs: adapter position 0 is reported as
     * 1, and NO_POSITION (-1) as 0.
     */
    private fun sendViewEvent(cta: String) {
        video?.cta = cta
        lifecycleScope.launch(Dispatchers.Main) {
            interaction.emit(
                if (cta == "click")
                    UiInteractions(
                        UiInteractionClick.VIDEO_VIEW_ADS_INIT,
                        data = video,
                        deeplink = video?.toMagicCard()?.magicDeeplink,
                        position = bindingAdapterPosition + 1
                    )
                else
                    UiInteractions(
                        UiInteractionClick.VIDEO_VIEW_ADS_INIT,
                        data = video, deeplink = "", position = bindingAdapterPosition + 1
                    )
            )
        }
    }
}
