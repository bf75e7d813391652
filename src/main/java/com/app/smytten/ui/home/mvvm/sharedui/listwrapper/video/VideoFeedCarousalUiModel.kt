/*
 * Turns one feed video into a RecyclerView card. The secondary constructor flattens the network
 * wrapper into this immutable model. onCreateViewHolder inflates the video card layout and sends
 * clicks into the shared interaction flow. onBindViewHolder converts the model through toMagicCard
 * so the existing BasicVideoCardItemViewHolder can show it. The left CTA fills the card's
 * top-level navigation fields, and the right CTA fills a nested VideoCtaRight plus the card's
 * deeplink.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.OnMagicCardClickListener
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.data.model.ResponseMagicCard.MagicCard
import com.app.smytten.databinding.RowIncludeShopVideocardBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.shop.shopfront.BasicVideoCardItemViewHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

// Carousel card for a single feed video
data class VideoFeedCarousalUiModel(
    override val id: String,
    override val version: Int = 0,
    private val title: String,
    private val videoId: String,
    private val videoUrl: String,
    private val isPlaying: Boolean = false,
    private val ratio: Float,
    private val lastSeekLocation: Long = 0,
    private val image: String?,
    override val position: Int?,
    private val placeholderColor: String?,
    private val leftCta: SmyttenNavArgs? = null,
    private val rightCta: SmyttenNavArgs? = null
) : IdAndVersionFiledMarker {


    /**
     * Nullable network fields get non-null defaults: missing text becomes an empty string and a
     * missing ratio becomes 1f. Version, playback state and seek position always start at zero or
     * false. Both CTAs are always wrapped, even when the network value is absent.
     */
    constructor(
        parentID: String,
        data: VideoElementNetworkModelWrapper,
        integer: Int?
    ) : this(
        id = parentID,
        version = 0,
        title = data.title ?: "",
        videoId = data.videoId ?: "",
        videoUrl = data.videoUrl ?: "",
        isPlaying = false,
        ratio = data.ratio ?: 1f,
        lastSeekLocation = 0,
        image = data.image,
        position = integer,
        placeholderColor = data.placeholderColor,
        leftCta = SmyttenNavArgs(data.leftCta),
        rightCta = SmyttenNavArgs(data.rightCta)
    )

    override val itemViewType: UiModelItemViewType get() {
        return UiModelItemViewType.VideoFeedCarousalUiModel
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        val viewBinding =
            RowIncludeShopVideocardBinding.inflate(
                layoutInflater,
                parent,
                false
            )


        val holder = BasicVideoCardItemViewHolder(parent, viewBinding, params.arviConfig)


        // The listener is attached once per holder, not once per bind, so it acts on the card it
        // receives at click time instead of capturing a model.
        holder.setOnClickListener(object : OnMagicCardClickListener {
            override fun onItemClick(model: MagicCard?, isLike: Boolean?) {
                if (model != null) {
                    // emit suspends, so it runs in a coroutine on the main dispatcher inside the
                    // caller's lifecycle scope; if that scope is cancelled, pending clicks are
                    // dropped.
                    lifecycleScope.launch(Dispatchers.Main) {
                        // The position is read when the click happens. The event parameter is
                        // one-based, so adapter position 0 is reported as 1, while the
                        // interaction's own position stays zero-based.
                        interaction.emit(
                            UiInteractions(
                                type = UiInteractionClick.APP_VIDEO_CTA_CLICK,
                                data = model,
                                event = EventParam(
                                    eventName = "VideoPlay-Click",
                                    params = mapOf(
                                        "id" to model.id.orEmpty(),
                                        "name" to model.title.orEmpty(),
                                        "position" to holder.bindingAdapterPosition + 1,
                                        "video_url" to model.video_url.orEmpty(),
                                        "redirect_url" to model.deeplink.orEmpty()
                                    )
                                ),
                                deeplink = model.magicDeeplink,
                                position = holder.bindingAdapterPosition
                            )
                        )
                    }
                }
            }

        })
        return holder
    }

    /**
     * Both casts assume the adapter pairs this view type with this model and this holder; any
     * other pairing throws ClassCastException. The card is rebuilt from the model on every bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker
    ) {
        (holder as BasicVideoCardItemViewHolder).bindData(
            (data as VideoFeedCarousalUiModel).toMagicCard(),
            "TF_"
        )
    }

    /**
     * Builds a fresh mutable MagicCard on each call; isPlaying and lastSeekLocation are not copied
     * into it.
     */
    fun toMagicCard(): MagicCard {
        val tempElement = MagicCard()
        tempElement.ratio = ratio
        tempElement.video_url = videoUrl
        tempElement.id = id
        tempElement.title = title
        // The left CTA supplies the card's own type, ids and cta; a null leftCta leaves them null.
        tempElement.type = leftCta?.navigationCode
        tempElement.id1 = leftCta?.id1
        tempElement.id2 = leftCta?.id2
        tempElement.id3 = leftCta?.id3
        tempElement.cta = leftCta?.cta
        tempElement.image = image
        tempElement.placeholder_color = placeholderColor
        // The right CTA goes into a VideoCtaRight created from this card. Its deeplink becomes the
        // card's deeplink, which the click event reports as redirect_url.
        val tempElemntCta = tempElement.VideoCtaRight()
        tempElemntCta.type = rightCta?.navigationCode
        tempElemntCta.id1 = rightCta?.id1
        tempElemntCta.id2 = rightCta?.id2
        tempElemntCta.id3 = rightCta?.id3
        tempElemntCta.cta = rightCta?.cta
        tempElement.deeplink = rightCta?.deeplink
        tempElement.video_cta_right = tempElemntCta
        return tempElement
    }
}
