/*
 * Drives one shoppable video ad card in a RecyclerView. bind stores the model, emits an init
 * interaction, registers a local "VOLUME" receiver, styles the player and fills a product carousel
 * with products deduplicated by id. The PlayableItemViewHolder base calls onStateChanged, which
 * swaps the progress, error and thumbnail views and re-syncs the volume receiver. Mute state lives
 * in the shared hashMap and play timestamps in playMap, both keyed by getUrl(), so cards with the
 * same video share them. ticker samples the player position to emit view milestones, and every
 * event goes out through sendViewEvent onto the interaction flow.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable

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
import com.app.smytten.databinding.RowIncludeAdsVideocardBinding
import com.app.smytten.extra.hide
import com.app.smytten.extra.logd
import com.app.smytten.extra.loge
import com.app.smytten.extra.parseColor
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.extra.setShape
import com.app.smytten.extra.show
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.AdsVideoFeedCarousalUiModel
import com.app.smytten.ui.shop.shopfront.BasicVideoCardItemViewHolder.Companion.hashMap
import com.app.smytten.ui.shop.shopfront.BasicVideoCardItemViewHolder.Companion.playMap
import com.app.smytten.util.enforceSingleScrollDirection
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.widget.PlayableItemViewHolder
import com.arthurivanets.arvi.widget.PlaybackState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TrialAdsShoppableVideoViewHolder( private val binding : RowIncludeAdsVideocardBinding,
                                        private val interaction : MutableSharedFlow<UiInteractions>,
                                        private val lifecycleScope : CoroutineScope,
                                        private val parent : ViewGroup,
                                        private val arviConfig : Config
) : PlayableItemViewHolder(parent, binding.root){
    /**
     * Read lazily, so it is first resolved in bindRv and throws IllegalStateException if rvList
     * has no layout manager by then.
     */
    val layoutManager: RecyclerView.LayoutManager by lazy {
        binding.rvList.layoutManager ?: throw IllegalStateException(
            "layoutManager not attached"
        )
    }
    /**
     * Gets its single "VOLUME" action in bind and matches no intent before that, which is why the
     * attach listener registers only once dataSet is set.
     */
    private val intentFilter = IntentFilter()

    private val rvAdapter: TrialAdsShoppableVideoProductElementViewCarousalAdapter by lazy {
            // Forced during init by the adapter assignment, while bindingAdapterPosition is still
            // RecyclerView.NO_POSITION (-1), so the adapter starts with position 0 until bind sets
            // parentPosition.
            TrialAdsShoppableVideoProductElementViewCarousalAdapter(interaction, lifecycleScope,bindingAdapterPosition + 1)
    }

    init {
        // Keeps RecyclerView from putting this holder into the recycled pool and handing it to
        // another position.
        setIsRecyclable(false)
        // The volume receiver is held only while the card's view is attached to a window.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (dataSet != null) {
                    LocalBroadcastManager.getInstance(parent.context).unregisterReceiver(
                        volumeBroadCast)
                    LocalBroadcastManager.getInstance(parent.context).registerReceiver(
                        volumeBroadCast,intentFilter)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                LocalBroadcastManager.getInstance(parent.context).unregisterReceiver(
                    volumeBroadCast)
            }
        })
        binding.rvList.apply {
            enforceSingleScrollDirection()
            adapter = rvAdapter
        }
    }

    private var dataSet : TrialAdsShoppableVideoUiModel? = null
    /**
     * Player position in milliseconds seen at the previous ticker call; ticker checks milestones
     * against it before overwriting it.
     */
    private var currentPosition: Long = 0
    /**
     * Stays 0 until view_50p fires and is written only in ticker, so that event is sent at most
     * once per holder.
     */
    private var currentPercent: Long = 0

    fun bind(dataSet : TrialAdsShoppableVideoUiModel) {
        this.dataSet = dataSet
        lifecycleScope.launch(Dispatchers.Main) {
            // Emitted on the main dispatcher with a 1-based position; for example, adapter
            // position 0 is reported as 1.
            interaction.emit(
                UiInteractions(
                    UiInteractionClick.SHOPPABLE_VIDEO_VIEW_INIT,
                    dataSet,
                    position = (bindingAdapterPosition + 1)
                )
            )
        }
        binding.viewmodel = dataSet.videoCard
        with(intentFilter){
            // The guard keeps a rebind of the same holder from adding the action twice.
            if (!hasAction("VOLUME")) addAction("VOLUME")
        }
        // Unregistering first keeps the receiver registered at most once, and
        // LocalBroadcastManager ignores unregistering a receiver it does not hold.
        LocalBroadcastManager.getInstance(parent.context).unregisterReceiver(
            volumeBroadCast)
        LocalBroadcastManager.getInstance(parent.context).registerReceiver(
            volumeBroadCast,intentFilter)
        handleInfoViews()
        // Each bind resets this url's shared mute flag to muted, and setVolumeIcon applies it to
        // the player on the next buffering or ready state.
        hashMap[url] = true

        // Replaces the position the adapter received at construction time.
        rvAdapter.parentPosition = bindingAdapterPosition + 1
        with(binding.clPlayerView) {

            setShape(parseColor("#FFFFFF"), 3, parseColor("#33959595"), 40f)
        }

        with(binding.playerView) {

            setShape(parseColor("#FFFFFF"), 2, parseColor("#33959595"), 20f)
        }

        // Both videoCard and ratio are nullable; with either missing, the constraint layout keeps
        // its own ratios.
        dataSet.videoCard?.ratio?.run {
            setDimenRatio(this)
        }
        bindRv(dataSet)
    }

    /**
     * Applies the same ratio to the player and the thumbnail image, so both views take one shape.
     */
    private fun setDimenRatio(float: Float?) {
        float?.run {
            binding.clPlayerView.setDimensionRatio(binding.playerView.id, float)
            binding.clPlayerView.setDimensionRatio(binding.ivRowShopVideo.id, float)
        }
    }

    private fun handleInfoViews() {
        binding.progressBar.hide()
        binding.ivError.hide()
        // Flips the shared flag from the player's current muted state, then setVolumeIcon pushes
        // the flag back to the player and the icon.
        binding.ivVideoMute.setOnClickListener {
            hashMap[url] = !isMuted()
            setVolumeIcon()
        }
        binding.ivMore.setOnClickListener {
            sendViewEvent("click")
        }
        // Taps on the container and on the video overlay go through ivMore, so each tap sends one
        // "click" event that carries the deeplink.
        binding.clPlayerView.setOnClickListener{
            binding.ivMore.performClick()
        }
        binding.vVideo.setOnClickListener{
            binding.ivMore.performClick()
        }
    }

    fun ticker() {
        try {
            // A position lower than the last sample means the looping player wrapped around, which
            // counts as a full view; for example, last 14800 and now 200.
            if (currentPosition > (binding.playerView.player?.currentPosition ?: 0L)) {
                sendViewEvent("view_100p")
            } else if (currentPosition in 2500 until 3500)
                sendViewEvent("view_3c")
            else if (currentPosition in  9500 until 10500)
                sendViewEvent("view_10c")

            (((100 * currentPosition) / getDuration())).run {
                if (this > 50 && currentPercent == 0L) {
                    sendViewEvent("view_50p")
                    currentPercent = this
                }
            }

            // Stored last so the next call compares against this sample; a missing player stores
            // 0.
            currentPosition = binding.playerView.player?.currentPosition ?: 0L
        }
        catch (e : Exception){
            // Exceptions are only logged, and a throw above skips the currentPosition update for
            // that tick.
            e.message?.run { loge() }
        }
    }

    private fun sendViewEvent(cta : String) {
        val finalDataModel: AdsVideoFeedCarousalUiModel? = dataSet?.videoCard?.copy()
        // The cta is set on a copy of the videoCard taken now, so each emitted event carries its
        // own cta even when one tick sends two. The deeplink is sent only for "click".
        finalDataModel?.cta = cta
        lifecycleScope.launch(Dispatchers.Main) {
            interaction.emit(
                UiInteractions(
                    UiInteractionClick.VIDEO_VIEW_ADS_INIT,
                    data = finalDataModel,
                    deeplink = if (cta == "click") finalDataModel?.toMagicCard()?.magicDeeplink else "", position = (bindingAdapterPosition + 1)
                )
            )
        }
    }

        /**
         * A holder no longer bound to an adapter position broadcasts "ADS_REFRESH" instead of
         * updating its views.
         */
        override fun onStateChanged(playbackState: PlaybackState) {
            super.onStateChanged(playbackState)
            playbackState.logd()
            if (bindingAdapterPosition == RecyclerView.NO_POSITION)
                LocalBroadcastManager.getInstance(parent.context).sendBroadcast(Intent("ADS_REFRESH"))
            else when (playbackState) {
                PlaybackState.STARTED -> {
                    val finishDate= System.currentTimeMillis()
                    // Time of the last start or pause for this url, or 0 if none, so the log shows
                    // the seconds since then.
                    val startDate= (playMap[url] as Long?) ?: 0L
                    "$startDate - $finishDate = ${(finishDate-startDate)/1000}".loge()
                    playMap[url] = System.currentTimeMillis()
                }
                PlaybackState.PAUSED -> {
                    // Records the pause time so the next STARTED log measures the paused gap.
                    playMap[url] = System.currentTimeMillis()
                    onPausedState()
                }
                PlaybackState.STOPPED -> onStoppedState()
                PlaybackState.BUFFERING -> onBufferingState()
                PlaybackState.READY -> onReadyState()
                PlaybackState.ERROR -> onErrorState()
                else -> {}
            }
        }

        /**
         * Shows the spinner and reapplies the stored mute flag to the player while it loads.
         */
        private fun onBufferingState() {
            with(binding) {
                progressBar.show()
                ivError.hide()
                setVolumeIcon()
            }
        }

        private fun onReadyState() {
            with(binding) {
                // The thumbnail is hidden only once the player is ready, and it is shown again on
                // stop.
                ivRowShopVideo.hide()
                progressBar.hide()
                ivError.hide()
                setVolumeIcon()
            }
            // The volume receiver is registered on READY and unregistered on PAUSED and STOPPED.
            // bind and reattaching the view also register it, and detaching unregisters it.
            LocalBroadcastManager.getInstance(parent.context).unregisterReceiver(
                volumeBroadCast)
            LocalBroadcastManager.getInstance(parent.context).registerReceiver(
                volumeBroadCast,intentFilter)

        }

        private fun onPausedState() {
            with(binding) {
                progressBar.hide()

            }
            LocalBroadcastManager.getInstance(parent.context).unregisterReceiver(
                volumeBroadCast)
        }

        private fun onStoppedState() {
            with(binding) {
                ivRowShopVideo.show()
                progressBar.hide()
            }
            LocalBroadcastManager.getInstance(parent.context).unregisterReceiver(
                volumeBroadCast)
        }

        private fun onErrorState() {

            with(binding) {
                progressBar.hide()
                ivError.show()
            }
        }

        private fun setVolumeIcon() {
            // A url with no entry defaults to muted, and the icon is read back from the player
            // after setMuted.
            setMuted((hashMap[url]) as Boolean? ?: true)
             binding.ivVideoMute.setImageResource(
                 if (isMuted()) R.drawable.ic_video_mute
                 else R.drawable.ic_video_unmute
             )

        }

    /**
     * Any "VOLUME" broadcast unmutes this card's url and updates the player and icon; the intent's
     * contents are not read.
     */
    private val volumeBroadCast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            hashMap[url] = false
            setVolumeIcon()
        }
    }

    fun bindRv(dataSet: TrialAdsShoppableVideoUiModel) {
        // Products are deduplicated by productId in order; for example, ids A, B, A give A, B. A
        // product with a null or empty id is always added, because any match found for it also has
        // an empty id.
        val newList : MutableList<TrialProductElementUiModel> = emptyList<TrialProductElementUiModel>().toMutableList()
        // Add each product only if no entry with the same product id is already present
        dataSet.productElement.map { model ->
            if (newList.find { it.productId == model.productId }?.productId.isNullOrEmpty()) newList.add(model)
        }
        // Scroll state is saved before submitList and restored in its commit callback, so the
        // carousel keeps its offset after the diff is applied.
        val state = layoutManager.onSaveInstanceState()
        rvAdapter.submitList(newList) {
            state?.let {
                layoutManager.onRestoreInstanceState(state)
            }
        }
    }

    /**
     * A blank or missing url becomes "Invalid", so all such cards share one mute and play-time
     * entry in the shared maps.
     */
    override fun getUrl(): String {
            val video = dataSet?.videoCard?.videoUrl
            return if (video.isNullOrBlank())
                "Invalid"
            else video
        }
    override fun getConfig(): Config = arviConfig

    /**
     * Looping is what lets ticker read a drop in position as a completed view.
     */
    override fun isLooping(): Boolean = true
}
