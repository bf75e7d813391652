/*
 * Plays a looping shoppable video ad in a list row and shows a horizontal carousel of its products
 * below it. bind stores the model and emits an init interaction. It also wires the volume
 * receiver, click handlers and player shape, then hands deduplicated products to the carousel
 * adapter. Mute state is kept per video URL in BasicVideoCardItemViewHolder.hashMap, where true
 * means muted; setVolumeIcon reads it back whenever playback state changes or a VOLUME broadcast
 * arrives. ticker must be called repeatedly from outside during playback, and emits view milestone
 * events through the shared interaction flow.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.RowIncludeAdsVideocardBinding
import com.app.smytten.extra.hide
import com.app.smytten.extra.loge
import com.app.smytten.extra.logd
import com.app.smytten.extra.parseColor
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.extra.setShape
import com.app.smytten.extra.show
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.shop.shopfront.BasicVideoCardItemViewHolder
import com.app.smytten.util.enforceSingleScrollDirection
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.widget.PlayableItemViewHolder
import com.arthurivanets.arvi.widget.PlaybackState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ShopAdsShoppableVideoViewHolder(
    private val binding: RowIncludeAdsVideocardBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    private val parent: ViewGroup,
    private val arviConfig: Config
) : PlayableItemViewHolder(parent, binding.root) {

    /**
     * Throws on first access if rvList has no layout manager, and that access happens in bindRv.
     */
    val layoutManager by lazy {
        binding.rvList.layoutManager
            ?: throw IllegalStateException("layoutManager not attached")
    }

    /**
     * Starts with no actions and bind adds VOLUME, so a registration made before the first bind
     * would match no broadcast.
     */
    private val intentFilter = IntentFilter()

    /**
     * Created on first access in init, before the holder has an adapter position, so the position
     * passed is -1 + 1 = 0; bind corrects it through setParentPosition.
     */
    private val rvAdapter by lazy {
        ShopAdsShoppableVideoProductElementViewCarousalAdapter(
            interaction, lifecycleScope, bindingAdapterPosition + 1
        )
    }

    /**
     * Null until the first bind; the attach listener checks it and getUrl reads from it.
     */
    private var dataSet: ShopAdsShoppableVideoUiModel? = null

    /**
     * Player position in milliseconds, as sampled on the previous ticker call.
     */
    private var currentPosition = 0L
    /**
     * Stays 0 until the 50 percent event fires, then holds the percent at that moment.
     */
    private var currentPercent = 0L

    private val volumeBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any VOLUME broadcast unmutes this card's URL, then refreshes the icon.
            BasicVideoCardItemViewHolder.hashMap[url] = false
            setVolumeIcon()
        }
    }

    init {
        // RecyclerView will not recycle this holder, so its view and bound model are not handed to
        // another item.
        setIsRecyclable(false)
        // The volume receiver is held only while the card's view is attached to a window.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (dataSet != null) {
                    // Unregistering first keeps a single registration when the view is attached
                    // again.
                    LocalBroadcastManager.getInstance(parent.context)
                        .unregisterReceiver(volumeBroadcast)
                    LocalBroadcastManager.getInstance(parent.context)
                        .registerReceiver(volumeBroadcast, intentFilter)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                LocalBroadcastManager.getInstance(parent.context).unregisterReceiver(volumeBroadcast)
            }
        })

        binding.rvList.apply {
            enforceSingleScrollDirection()
            adapter = rvAdapter
        }
    }

    fun bind(dataSet: ShopAdsShoppableVideoUiModel) {
        this.dataSet = dataSet

        lifecycleScope.launch(Dispatchers.Main) {
            interaction.emit(
                UiInteractions(
                    type = UiInteractionClick.SHOPPABLE_VIDEO_VIEW_INIT,
                    data = dataSet,
                    position = bindingAdapterPosition + 1
                )
            )
        }

        binding.viewmodel = dataSet.videoCard

        // The check stops a rebind from adding the action a second time.
        if (!intentFilter.hasAction("VOLUME")) intentFilter.addAction("VOLUME")
        LocalBroadcastManager.getInstance(parent.context)
            .unregisterReceiver(volumeBroadcast)
        LocalBroadcastManager.getInstance(parent.context)
            .registerReceiver(volumeBroadcast, intentFilter)

        handleInfoViews()

        // Each bind starts the video muted; setVolumeIcon reads this value.
        BasicVideoCardItemViewHolder.hashMap[url] = true

        rvAdapter.setParentPosition(bindingAdapterPosition + 1)

        binding.clPlayerView.setShape(
            parseColor("#FFFFFF"),
            3,
            parseColor("#33959595"),
            40f
        )
        binding.playerView.setShape(
            parseColor("#FFFFFF"),
            2,
            parseColor("#33959595"),
            20f
        )

        // A null ratio passes through let, and setDimenRatio ignores it, leaving the layout's own
        // ratio in place.
        dataSet.videoCard?.ratio.let {
            setDimenRatio(it)
        }

        bindRv(dataSet)
    }

    /**
     * Blank or missing URLs all map to one shared key, so such cards share mute and play-time
     * entries.
     */
    override fun getUrl(): String =
        dataSet?.videoCard?.videoUrl.orEmpty().ifBlank { "Invalid" }

    override fun getConfig(): Config = arviConfig

    override fun isLooping(): Boolean = true

    private fun setDimenRatio(it: Float?) {
        it?.let {
            binding.clPlayerView.setDimensionRatio(binding.playerView.id, it)
            binding.clPlayerView.setDimensionRatio(binding.ivRowShopVideo.id, it)
        }
    }

    private fun handleInfoViews() {
        binding.progressBar.hide()
        binding.ivError.hide()

        binding.ivVideoMute.setOnClickListener {
            // Flips the stored flag from the current state: for example, muted true stores false
            // and the unmute icon is shown.
            BasicVideoCardItemViewHolder.hashMap[url] = !isMuted
            setVolumeIcon()
        }

        binding.ivMore.setOnClickListener {
            sendViewEvent("click")
        }

        // Taps on the player container and on the video overlay are routed through ivMore, so each
        // of them sends the same click event.
        binding.clPlayerView.setOnClickListener {
            binding.ivMore.performClick()
        }

        binding.vVideo.setOnClickListener {
            binding.ivMore.performClick()
        }
    }

    /**
     * The checks use the position from the previous call, which is only updated at the end. A
     * previous value above the player's current one means the looping video wrapped, so view_100p
     * is sent. Otherwise a previous position in 2500..3499 ms sends view_3c, and one in
     * 9500..10499 ms sends view_10c, once for every tick that lands in the window.
     */
    fun ticker() {
        try {
            // for 100P
            if (currentPosition > binding.playerView.player?.currentPosition ?: 0) {
                sendViewEvent("view_100p")
            } else if (currentPosition in 2500 until 3500) {
                // for 3C
                sendViewEvent("view_3c")
            } else if (currentPosition in 9500 until 10500) {
                // for 10C
                sendViewEvent("view_10c")
            }

            // for 50P
            val percent = currentPosition * 100 / duration
            // Example: a previous position of 6000 and a duration of 10000 give 60, so view_50p
            // fires and currentPercent becomes 60. It is not reset here, so the event fires at
            // most once per holder. A zero duration makes the Long division throw, and the catch
            // logs it.
            if (percent > 50 && currentPercent == 0L) {
                sendViewEvent("view_50p")
                currentPercent = percent
            }

            // Sampled last so the next call compares against this tick; a missing player gives 0.
            currentPosition = binding.playerView.player?.currentPosition ?: 0
        } catch (e: Exception) {
            e.message?.let { loge(it) }
        }
    }

    private fun sendViewEvent(cta: String) {
        val videoCard = dataSet?.videoCard?.copy()
        // The cta is written onto a copy of the card taken now, so each emitted event carries its
        // own cta even when one tick sends two events before either is emitted.
        videoCard?.cta = cta

        // Only click events carry the card's magic deeplink; view milestones send an empty one.
        lifecycleScope.launch(Dispatchers.Main) {
            interaction.emit(
                UiInteractions(
                    UiInteractionClick.VIDEO_VIEW_ADS_INIT,
                    videoCard,
                    deeplink = if (cta == "click") videoCard?.toMagicCard()?.magicDeeplink else "",
                    position = bindingAdapterPosition + 1
                )
            )
        }
    }

    override fun onStateChanged(playbackState: PlaybackState) {
        super.onStateChanged(playbackState)

        logd(playbackState)

        // NO_POSITION means the holder is no longer bound in the adapter. It asks for an ads
        // refresh by broadcast and skips the state UI.
        if (bindingAdapterPosition == -1) {
            LocalBroadcastManager.getInstance(parent.context).sendBroadcast(Intent("ADS_REFRESH"))
            return
        }

        when (playbackState) {
            PlaybackState.STARTED -> {
                // Logs the seconds since this URL last started or paused, measured from 0 if
                // nothing is stored. It then stores now as the new reference.
                val timeSent = System.currentTimeMillis()
                val timeStored = BasicVideoCardItemViewHolder.playMap[url] ?: 0L
                loge("$timeStored - $timeSent = ${(timeSent - timeStored) / 1000}")

                BasicVideoCardItemViewHolder.playMap[url] = System.currentTimeMillis()
            }

            PlaybackState.PAUSED -> {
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

    private fun onBufferingState() {
        binding.progressBar.show()
        binding.ivError.hide()
        setVolumeIcon()
    }

    /**
     * Hides the thumbnail once frames are ready; onStoppedState shows it again.
     */
    private fun onReadyState() {
        binding.ivRowShopVideo.hide()
        binding.progressBar.hide()
        binding.ivError.hide()
        setVolumeIcon()

        // Paired with the unregister in onPausedState, onStoppedState and on detach, so only
        // cards that are bound and in the window react to volume broadcasts.
        LocalBroadcastManager.getInstance(parent.context)
            .unregisterReceiver(volumeBroadcast)
        LocalBroadcastManager.getInstance(parent.context)
            .registerReceiver(volumeBroadcast, intentFilter)
    }

    /**
     * Paused and stopped cards stop listening, so a VOLUME broadcast only unmutes cards that
     * reached READY or were bound again.
     */
    private fun onPausedState() {
        binding.progressBar.hide()
        LocalBroadcastManager.getInstance(parent.context).unregisterReceiver(volumeBroadcast)
    }

    private fun onStoppedState() {
        binding.ivRowShopVideo.show()
        binding.progressBar.hide()
        LocalBroadcastManager.getInstance(parent.context).unregisterReceiver(volumeBroadcast)
    }

    private fun onErrorState() {
        binding.progressBar.hide()
        binding.ivError.show()
    }

    private fun setVolumeIcon() {
        // A URL with no entry counts as muted.
        isMuted = BasicVideoCardItemViewHolder.hashMap[url] ?: true
        binding.ivVideoMute.setImageResource(if (isMuted) R.drawable.ic_video_mute else R.drawable.ic_video_unmute)
    }

    fun bindRv(dataSet: ShopAdsShoppableVideoUiModel) {
        val listTempWrapper = mutableListOf<ShopProductElementUiModel>()
        // keeps only the first element for each product id
        dataSet.productElement.map { item ->
            val temp = listTempWrapper.firstOrNull { it.productId == item.productId }
            // An item is added when no earlier kept item has its id, or when the match's id is
            // null or empty, so items without an id are all kept. For example, ids A, A, B keep
            // the first A and B.
            if (temp?.productId.isNullOrEmpty()) {
                listTempWrapper.add(item)
            }
        }

        // The saved state is restored in the commit callback, so the carousel keeps its scroll
        // position after the new list is applied.
        val previousState: Parcelable? = layoutManager.onSaveInstanceState()
        rvAdapter.submitList(listTempWrapper) {
            previousState?.run { layoutManager.onRestoreInstanceState(previousState) }
        }
    }
}
