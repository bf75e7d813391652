/*
 * Holds one ad video card for a RecyclerView feed and creates and binds its view holder. A
 * secondary constructor fills the model from a possibly null VideoElementNetworkModelWrapper, with
 * fallbacks for missing values. toMagicCard copies the fields into a new
 * ResponseMagicCard.MagicCard. onCreateViewHolder inflates the card layout and builds an
 * AdsVideoCardItemViewHolder that shares the interaction flow and lifecycle scope.
 * onBindViewHolder casts the holder and data back to these two types, so both must come from this
 * model.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.databinding.RowIncludeAdsVideocardBinding
import com.app.smytten.enums.DeeplinkAndNotification
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.shop.shopfront.AdsVideoCardItemViewHolder
import com.arthurivanets.arvi.Config
import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class AdsVideoFeedCarousalUiModel(
        override val id: String,

        override val version: Int = 0,

        val title: String,

        private val videoId: String,

        val videoUrl: String,

        private val isPlaying: Boolean = false,

        val ratio: Float,

        private val lastSeekLocation: Long = 0L,

        val image: String?,

        val placeholderColor: String?,

        private val navigationCode: Int?,

        override val position: Int?,

        val adId: String?,

        private val deeplink: String?,

        private val id1: String?,

        private val id2: String?,

        private val id3: String?,

        var cta: String?,

        val cta_title: String?,
        val cta_subtitle: String?,
        val cta_text: String?,
        val callback: JsonObject? = null,

        val isShoppable: Boolean?,
) : IdAndVersionFiledMarker {

    /**
     * Missing wrapper fields fall back: id and videoId use parentID, title and videoUrl become
     * empty and ratio becomes 1. For example, a null wrapper with parentID "p" gives id "p",
     * videoUrl "" and ratio 1. isPlaying and lastSeekLocation always start reset.
     */
    constructor(wrapper: VideoElementNetworkModelWrapper?, position: Int, parentID: String, isShoppable: Boolean) : this(

        id = wrapper?.videoId ?: parentID,
        version = 0,
        title = wrapper?.title ?: "",
        videoId = wrapper?.videoId ?: parentID,
        videoUrl = wrapper?.videoUrl ?: "",
        isPlaying = false,
        ratio = wrapper?.ratio ?: 1f,
        lastSeekLocation = 0L,
        image = wrapper?.image,
        placeholderColor = wrapper?.placeholderColor,
        navigationCode = wrapper?.navigationCode,
        position = position,
        adId = wrapper?.adId,
        deeplink = wrapper?.deeplink,
        id1 = wrapper?.id1,
        id2 = wrapper?.id2,
        id3 = wrapper?.id3,
        cta = wrapper?.cta,
        cta_title = wrapper?.cta_title,
        cta_subtitle = wrapper?.cta_subtitle,
        cta_text = wrapper?.cta_text,
        callback = wrapper?.callback,
        isShoppable = isShoppable
    )

    /**
     * Builds a new MagicCard on each call, copying fields one to one except deeplink, which may be
     * generated.
     */
    fun toMagicCard(): ResponseMagicCard.MagicCard{
        val magicCard = ResponseMagicCard.MagicCard()

        magicCard.ratio = ratio
        magicCard.video_url = videoUrl
        magicCard.id = id
        magicCard.title = title

        // Falls back to a generated deeplink when none is present
        magicCard.deeplink = deeplink.takeUnless { it.isNullOrEmpty() } ?: DeeplinkAndNotification.getMagicDeeplink(navigationCode, id1, id2, id3)
        // The card type reuses navigationCode, the same value the generated deeplink fallback
        // above is built from.
        magicCard.type = navigationCode
        magicCard.id1 = id1
        magicCard.id2 = id2
        magicCard.id3 = id3
        magicCard.cta = cta
        magicCard.image = image
        magicCard.placeholder_color = placeholderColor
        magicCard.callback = callback
        return magicCard
    }

    override val itemViewType = UiModelItemViewType.AdsVideoFeedCarousalUiModel


    override fun onCreateViewHolder(
            parent: ViewGroup,
            layoutInflater: LayoutInflater,
            lifecycleScope: CoroutineScope,
            interaction: MutableSharedFlow<UiInteractions>,
            params: OneAdapterParams
    ): RecyclerView.ViewHolder {

        // attachToRoot is false because RecyclerView attaches item views itself; parent only
        // supplies layout params.
        val binding = RowIncludeAdsVideocardBinding.inflate(
                layoutInflater,
                parent,
                false
        )

        // Takes the video playback Config from the adapter params and hands it, with the
        // interaction flow and lifecycle scope, to the holder.
        val config: Config = params.arviConfig
        return AdsVideoCardItemViewHolder(
                parent,binding,config,interaction,lifecycleScope
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        // Both casts throw ClassCastException if the holder or the data is of another type.
        val viewHolder = holder as AdsVideoCardItemViewHolder
        // Binds with the fixed suffix "TF_" and a new empty cart list on every bind.
        viewHolder.bindData(
                video = data as AdsVideoFeedCarousalUiModel,
                suffix = "TF_",
                mCartList = arrayListOf()
        )
    }


}
