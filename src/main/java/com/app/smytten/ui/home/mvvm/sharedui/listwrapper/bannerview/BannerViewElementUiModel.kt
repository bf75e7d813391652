/*
 * Holds one banner element for a RecyclerView list, built either field by field or from a
 * BannerViewElementNetworkModel plus the id of its parent collection. The network constructor
 * replaces missing values with defaults, and two computed properties turn the navigation fields
 * into a MagicCard or a deeplink string. Equality, hashing and toString cover every constructor
 * field, while the companion's DiffUtil callback compares elements by image alone.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview

import androidx.recyclerview.widget.DiffUtil
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.enums.DeeplinkAndNotification
import com.google.gson.JsonObject

/**
 * deeplink and position are var and take part in equals and hashCode, so changing either one on an
 * element held in a hash-based collection changes its hash.
 */
class BannerViewElementUiModel(
    val name: String,
    val bannerId: String,
    val adId: String,
    val image: String?,
    val navigationCode: Int?,
    var deeplink: String?,
    val id1: String?,
    val id2: String?,
    val id3: String?,
    var position: Int?,
    private var priority: Int?,
    private val parentCollectionID: String,
    val placeholderColor: String?,
    val bgColor: String?,
    val textColor: String?,
    val isRatioAvailable: Boolean,
    val isBanner: Boolean,
    val ratio: Float,
    val callback : JsonObject?,
    val videoUrl: String?,
    val subtitle: String?,
    val dealTitle: String?,
    val dealSubtitle: String?,
    val dealCta: String?,
    val cta: String?,
    val videoRightCta: String?,
    val videoRightCtaDeeplink: String?
) {

    /**
     * Null title, bannerId and adId become empty strings, and null subtitle, videoCtaRight.cta and
     * videoCtaRight.magicDeeplink do too. textColor falls back to ctaColor. A null ratio gives
     * isRatioAvailable true and ratio 2.67f. A ratio of 0f gives isRatioAvailable false, and ratio
     * stays 0f. A ratio of 1.5f gives true and 1.5f.
     */
    constructor(
        remoteModel: BannerViewElementNetworkModel,
        parentCollectionID: String
    ) : this(
        remoteModel.title ?: "",
        remoteModel.bannerId ?: "",
        remoteModel.adId ?: "",
        remoteModel.image,
        remoteModel.navigationCode,
        remoteModel.deeplink,
        remoteModel.id1,
        remoteModel.id2,
        remoteModel.id3,
        remoteModel.position,
        remoteModel.priority,
        parentCollectionID,
        remoteModel.placeholderColor,
        remoteModel.bgColor,
        remoteModel.textColor?:remoteModel.ctaColor,
        remoteModel.ratio?.equals(0f) != true,
        remoteModel.isBanner ?: false,
        remoteModel.ratio ?: 2.67f,
        remoteModel.callback,
        remoteModel.videoUrl,
        remoteModel.subtitle?:"",
        remoteModel.dealOfDay?.title,
        remoteModel.dealOfDay?.subtitle,
        remoteModel.dealOfDay?.cta,
        remoteModel.cta,
        remoteModel.videoCtaRight?.cta?:"",
        remoteModel.videoCtaRight?.magicDeeplink?:""
    )

    /**
     * A new MagicCard is built on each read from the current navigationCode, ids and deeplink, so
     * later changes to deeplink show up in it.
     */
    val magicCard: ResponseMagicCard.MagicCard get() {
        return ResponseMagicCard.MagicCard(
            navigationCode, id1, id2, id3,
            deeplink
        )
    }

    /**
     * Returns the stored deeplink when it has visible text. When it is null, empty or only
     * whitespace, the string comes from DeeplinkAndNotification.getMagicDeeplink using
     * navigationCode and the three ids.
     */
    val magicDeeplink: String get() {
        return if (deeplink.isNullOrBlank()) {
            DeeplinkAndNotification.getMagicDeeplink(navigationCode, id1, id2, id3)
        } else {
            // The isNullOrBlank check just above means deeplink is non-null here, as long as it is
            // not changed in between.
            deeplink!!
        }
    }

    /**
     * Compares all constructor fields, including the private priority and parentCollectionID, and
     * matches the field set used by hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerViewElementUiModel) return false

        if (name != other.name) return false
        if (bannerId != other.bannerId) return false
        if (adId != other.adId) return false
        if (image != other.image) return false
        if (navigationCode != other.navigationCode) return false
        if (deeplink != other.deeplink) return false
        if (id1 != other.id1) return false
        if (id2 != other.id2) return false
        if (id3 != other.id3) return false
        if (position != other.position) return false
        if (priority != other.priority) return false
        if (parentCollectionID != other.parentCollectionID) return false
        if (placeholderColor != other.placeholderColor) return false
        if (bgColor != other.bgColor) return false
        if (textColor != other.textColor) return false
        if (isRatioAvailable != other.isRatioAvailable) return false
        if (isBanner != other.isBanner) return false
        if (ratio != other.ratio) return false
        // callback is a Gson JsonObject, so this compares its JSON members rather than object
        // identity.
        if (callback != other.callback) return false
        if (videoUrl != other.videoUrl) return false
        if (subtitle != other.subtitle) return false
        if (dealTitle != other.dealTitle) return false
        if (dealSubtitle != other.dealSubtitle) return false
        if (dealCta != other.dealCta) return false
        if (cta != other.cta) return false
        if (videoRightCta != other.videoRightCta) return false
        if (videoRightCtaDeeplink != other.videoRightCtaDeeplink) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold over the same fields that equals checks. Null fields add
     * 0, and booleans add 1 or 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + bannerId.hashCode()
        result = 31 * result + adId.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (navigationCode?.hashCode() ?: 0)
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        result = 31 * result + (id1?.hashCode() ?: 0)
        result = 31 * result + (id2?.hashCode() ?: 0)
        result = 31 * result + (id3?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + parentCollectionID.hashCode()
        result = 31 * result + (placeholderColor?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (if (isRatioAvailable) 1 else 0)
        result = 31 * result + (if (isBanner) 1 else 0)
        result = 31 * result + ratio.hashCode()
        // callback is nullable. Kotlin's hashCode on a nullable receiver returns 0 for null, so
        // this line is safe without the ?: form used elsewhere.
        result = 31 * result + callback.hashCode()
        result = 31 * result + (videoUrl?.hashCode() ?: 0)
        // The declared type of subtitle allows null, and the nullable hashCode extension returns 0
        // in that case.
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (dealTitle?.hashCode() ?: 0)
        result = 31 * result + (dealSubtitle?.hashCode() ?: 0)
        result = 31 * result + (dealCta?.hashCode() ?: 0)
        result = 31 * result + (cta?.hashCode() ?: 0)
        result = 31 * result + (videoRightCta?.hashCode() ?: 0)
        result = 31 * result + (videoRightCtaDeeplink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BannerViewElementUiModel(name=$name, bannerId=$bannerId, adId=$adId, image=$image, " +
            "navigationCode=$navigationCode, deeplink=$deeplink, id1=$id1, id2=$id2, id3=$id3, " +
            "position=$position, priority=$priority, parentCollectionID=$parentCollectionID, " +
            "placeholderColor=$placeholderColor, bgColor=$bgColor, textColor=$textColor, " +
            "isRatioAvailable=$isRatioAvailable, isBanner=$isBanner, ratio=$ratio, callback=$callback, " +
            "videoUrl=$videoUrl, subtitle=$subtitle, dealTitle=$dealTitle, dealSubtitle=$dealSubtitle, " +
            "dealCta=$dealCta, cta=$cta, videoRightCta=$videoRightCta, " +
            "videoRightCtaDeeplink=$videoRightCtaDeeplink)"
    }

    companion object {
        /**
         * areItemsTheSame and areContentsTheSame both compare only image. Two elements with equal
         * image strings, or both null, therefore count as the same unchanged item even if their
         * deeplink, text or colors differ, and the list does not rebind them.
         */
        val DIFF_UTIL = object : DiffUtil.ItemCallback<BannerViewElementUiModel>() {
            override fun areItemsTheSame(
                oldItem: BannerViewElementUiModel,
                newItem: BannerViewElementUiModel
            ): Boolean {
                return oldItem.image == newItem.image
            }

            override fun areContentsTheSame(
                oldItem: BannerViewElementUiModel,
                newItem: BannerViewElementUiModel
            ): Boolean {
                // This is the same check as areItemsTheSame, so a matched pair is always reported
                // as having unchanged contents.
                return oldItem.image == newItem.image
            }
        }
    }
}
