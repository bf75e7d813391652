/*
 * Models a magic card list response: content_2 parses the inherited content string into MagicCard
 * objects and returns an empty list if parsing throws. magicDeeplink uses a card's own deeplink
 * when it has one and otherwise builds one from its type and ids. DIFF_UTIL compares cards by
 * image only.
 */
package com.app.smytten.data.model

import androidx.recyclerview.widget.DiffUtil
import com.app.smytten.enums.DeeplinkAndNotification
import com.app.smytten.enums.MagicCardType
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class ResponseMagicCard : BaseResponse() {
    val content_2: ArrayList<MagicCard> get() = try {
        // The TypeToken keeps the generic element type, so Gson builds MagicCard entries and not
        // maps; each read parses again.
        val listType = object : TypeToken<ArrayList<MagicCard>>() {}.type
        Gson().fromJson(content, listType)
    } catch (e: Exception) {
        ArrayList<MagicCard>()
    }

    class MagicCard {
        companion object {
            /**
             * Both checks compare only image, so two cards with the same image but different
             * titles or deeplinks count as identical and are not rebound, and all cards with null
             * images match each other.
             */
            val DIFF_UTIL = object : DiffUtil.ItemCallback<MagicCard>() {
                override fun areItemsTheSame(oldItem: MagicCard, newItem: MagicCard): Boolean {
                    return oldItem.image == newItem.image
                }

                override fun areContentsTheSame(oldItem: MagicCard, newItem: MagicCard): Boolean {
                    return oldItem.image == newItem.image
                }
            }
        }

        var title: String? = null
        var subtitle: String? = null
        var cta: String? = null
        var image: String? = null
        var brand_icon: String? = null
        var bg_color: String? = null
        var text_color: String? = null
        var header_image: String? = null
        var video_url: String? = null
        /**
         * Defaults to true, so a card starts muted unless this is set otherwise.
         */
        var isMuted: Boolean = true
        var ratio: Float? = null
        var placeholder_color: String? = null
        var end_time: Long? = null
        var callback: JsonObject? = null
        var position: Int? = null
        var is_banner: Boolean? = null
        var deal_of_day: DealOfTheDay? = null
        var video_cta_right: VideoCtaRight? = null
        var priority: Int? = null
        var type: Int? = null
        var id: String? = null
        var id1: String? = null
        var id2: String? = null
        var id3: String? = null
        var deeplink: String? = null
        var adId: String? = null

        var hasCorner: Boolean? = null

        constructor()

        /**
         * Stores only the enum's numeric id; every other field stays null.
         */
        constructor(type: MagicCardType) {
            this.type = type.id
        }

        constructor(
            type: Int?,
            id1: String?,
            id2: String? = null,
            id3: String? = null,
            deeplink: String? = null
        ) {
            this.type = type
            this.id1 = id1
            this.id2 = id2
            this.id3 = id3
            this.deeplink = deeplink
        }

        /**
         * Example: with a null or blank deeplink, type 3 and id1 "x", this returns
         * getMagicDeeplink(3, "x", null, null); a non-blank deeplink is returned unchanged.
         */
        val magicDeeplink: String? get() {
            return if (deeplink.isNullOrBlank()) DeeplinkAndNotification.getMagicDeeplink(
                type, id1, id2, id3
            ) else deeplink
        }

        /**
         * Shows the deeplink, the name that MagicCardType.getNames gives for the type, the raw
         * type and the three ids.
         */
        override fun toString(): String {
            return "$deeplink: ${MagicCardType.getNames(type)}: $type -> ID1:$id1, ID2:$id2, ID3:$id3"
        }

        inner class DealOfTheDay {
            var title: String? = null
            var subtitle: String? = null
            var cta: String? = null
        }

        inner class VideoCtaRight {
            var type: Int? = null
            var cta: String? = null
            var id1: String? = null
            var id2: String? = null
            var id3: String? = null
        }
    }
}
