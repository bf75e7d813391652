/*
 * Turns list UI models into ad-tracking event maps and keeps the same ad from reporting a view
 * more than once. isAdsInitListener matches the model's concrete type and checks the shared
 * lastImpression list. It then turns the callback JsonObjects stored on the model into HashMaps
 * tagged with an eventName through addEvent. adsClickListener does the same for product clicks
 * through addClickEvent, with no deduplication. The seen ids last on the instance until clear() is
 * called.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ads

import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductAdsSmallCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.AdsVideoFeedCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable.ShopAdsShoppableVideoUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable.TrialAdsShoppableVideoUiModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class AdsIdentifier() {

    /**
     * Ad ids already handled by isAdsInitListener. All branches share it, and lookups scan it
     * linearly.
     */
    private val lastImpression: ArrayList<String> = ArrayList()

    /**
     * After this, every ad id can produce a "view" event again.
     */
    fun clear() {
        lastImpression.clear()
    }

    /**
     * Builds a new Gson on each call, then delegates to the two-argument overload.
     */
    fun isAdsInitListener(
        itemViewType: Any?
    ): Pair<HashMap<String, Any>, HashMap<String, Any>?>? {
        return isAdsInitListener(Gson(), itemViewType)
    }


    fun isAdsInitListener(
        gson: Gson,
        itemViewType: Any?
    ): Pair<HashMap<String, Any>, HashMap<String, Any>?>? {
        // A TypeToken keeps the generic map type so Gson fills a HashMap. The same Type goes to
        // addEvent in every branch.
        val type = object : TypeToken<HashMap<String?, Any?>?>() {}.type
        when (itemViewType) {
            is TrialProductRegularCarousalUiModel -> {
                // A null adId becomes "", so all id-less models share one slot. After the first of
                // them is handled, the rest return null.
                if (lastImpression.contains(itemViewType.adId.orEmpty())) {
                    return null
                }
                // The id is recorded before the callbacks are checked. A model rejected below for
                // a missing callback is still marked seen, so later calls for that id return null.
                lastImpression.add(itemViewType.adId.orEmpty())
                // Both the first and the second element need a callback. A one-element list, or a
                // missing callback on either element, falls through to the final null.
                if (itemViewType.trailProductElement.getOrNull(1)?.callback != null) {
                    itemViewType.trailProductElement.firstOrNull()?.callback?.let { callAdView0 ->
                        itemViewType.trailProductElement.getOrNull(1)?.callback?.let { callAdView1 ->
                            return Pair(
                                addEvent(gson, type, callAdView0, "view"),
                                addEvent(gson, type, callAdView1, "view")
                            )
                        }
                    }
                }

            }
            is ShopProductAdsSmallCarousalUiModel -> {
                // Same dedup and two-callback pairing as the trial carousel branch, but read from
                // productElement.
                if (lastImpression.contains(itemViewType.adId.orEmpty())) {
                    return null
                }
                lastImpression.add(itemViewType.adId.orEmpty())
                if (itemViewType.productElement.getOrNull(1)?.callback != null) {
                    itemViewType.productElement.firstOrNull()?.callback?.let { callAdView0 ->
                        itemViewType.productElement.getOrNull(1)?.callback?.let { callAdView1 ->
                            return Pair(
                                addEvent(gson, type, callAdView0, "view"),
                                addEvent(gson, type, callAdView1, "view")
                            )
                        }
                    }
                }

            }
            is ShopProductRegularCarousalUiModel -> {
                // Same logic as the small carousel branch.
                if (lastImpression.contains(itemViewType.adId.orEmpty())) {
                    return null
                }
                lastImpression.add(itemViewType.adId.orEmpty())
                if (itemViewType.productElement.getOrNull(1)?.callback != null) {
                    itemViewType.productElement.firstOrNull()?.callback?.let { callAdView0 ->
                        itemViewType.productElement.getOrNull(1)?.callback?.let { callAdView1 ->
                            return Pair(
                                addEvent(gson, type, callAdView0, "view"),
                                addEvent(gson, type, callAdView1, "view")
                            )
                        }
                    }
                }

            }
            is ShopAdsShoppableVideoUiModel -> {
                // Same logic again, for the shop shoppable video.
                if (lastImpression.contains(itemViewType.adId.orEmpty())) {
                    return null
                }
                lastImpression.add(itemViewType.adId.orEmpty())
                if (itemViewType.productElement.getOrNull(1)?.callback != null) {
                    itemViewType.productElement.firstOrNull()?.callback?.let { callAdView0 ->
                        itemViewType.productElement.getOrNull(1)?.callback?.let { callAdView1 ->
                            return Pair(
                                addEvent(gson, type, callAdView0, "view"),
                                addEvent(gson, type, callAdView1, "view")
                            )
                        }
                    }
                }
            }
            is TrialAdsShoppableVideoUiModel -> {
                // Same logic again, for the trial shoppable video.
                if (lastImpression.contains(itemViewType.adId.orEmpty())) {
                    return null
                }
                lastImpression.add(itemViewType.adId.orEmpty())
                if (itemViewType.productElement.getOrNull(1)?.callback != null) {
                    itemViewType.productElement.firstOrNull()?.callback?.let { callAdView0 ->
                        itemViewType.productElement.getOrNull(1)?.callback?.let { callAdView1 ->
                            return Pair(
                                addEvent(gson, type, callAdView0, "view"),
                                addEvent(gson, type, callAdView1, "view")
                            )
                        }
                    }
                }
            }
            is BannerViewElementUiModel -> {
                // adId is used as is, without orEmpty. A single banner callback gives a Pair whose
                // second value is null.
                if (lastImpression.contains(itemViewType.adId)) {
                    return null
                }
                lastImpression.add(itemViewType.adId)
                itemViewType.callback?.let { callback ->
                    return Pair(addEvent(gson, type, callback, "view"), null)
                }

            }
            is AdsVideoFeedCarousalUiModel -> {
                // A repeat does not end here. For example, the first call with cta "shop" yields
                // eventName "view", and the second yields "shop". If cta is "view", the repeat
                // returns null. If cta is null, it passes the check and is sent as "".
                if (!lastImpression.contains(itemViewType.adId.orEmpty())) {
                    lastImpression.add(itemViewType.adId.orEmpty())

                    itemViewType.callback?.let { callback ->
                        return Pair(addEvent(gson, type, callback, "view"), null)
                    }
                } else if (itemViewType.toMagicCard().cta != "view") {
                    // Already seen: report the card's own CTA as the event
                    itemViewType.callback?.let { callback ->
                        return Pair(
                            addEvent(gson, type, callback, itemViewType.toMagicCard().cta.orEmpty()),
                            null
                        )
                    }
                }
            }
            else -> {
                "un-known ui model".loge()
            }
        }
        // Reached for unmatched types, repeat impressions, and models without the needed
        // callbacks.
        return null
    }

    /**
     * Deserializes the callback JSON into a mutable map and sets eventName, replacing any
     * eventName key already in the JSON.
     */
    private fun addEvent(
        gson: Gson, type: Type?,
        callback: JsonObject,
        event: String
    ): HashMap<String, Any> {
        val callbackData: HashMap<String, Any> = gson.fromJson(callback, type)
        callbackData["eventName"] = event
        return callbackData
    }


    /**
     * Click tracking with no dedup, so each call can yield an event. Only
     * ShopProductElementUiModel is handled, and the second value of the Pair is always null.
     */
    fun adsClickListener(
        gson: Gson,
        itemViewType: Any?
    ): Pair<HashMap<String, Any>, HashMap<String, Any>?>? {
        val type = object : TypeToken<HashMap<String?, Any?>?>() {}.type
        when (itemViewType) {
            is ShopProductElementUiModel -> {
                // A null, empty or whitespace-only adId means the product is not an ad, so nothing
                // is reported.
                if (itemViewType.adId.isNullOrBlank()) {
                    return null
                }
                if (itemViewType.callback == null) {
                    return null
                }
                // The null check above is what the !! here relies on.
                return Pair(
                    addClickEvent(gson, type, itemViewType.callback!!, "click"),
                    null
                )
            }
            else -> {
                "un-known ui model".loge()
            }
        }
        return null
    }

    /**
     * Does the same as addEvent, for click events.
     */
    private fun addClickEvent(
        gson: Gson,
        type: Type?,
        callback: JsonObject,
        event: String
    ): HashMap<String, Any> {
        val callbackData: HashMap<String, Any> = gson.fromJson(callback, type)
        callbackData["eventName"] = event
        return callbackData
    }
}
