package com.app.smytten.data.network.smyttenexceptions

import com.google.gson.JsonElement

/**
 * A popup the server sent with an add-to-cart answer, as raw JSON for the dialog to parse:
 * [popup], or the access-pass offer in [accessPassForScoreToEarnPitEligibility].
 */
class AddToCartPopupException(
    val popup: JsonElement? = null,
    val accessPassForScoreToEarnPitEligibility: JsonElement? = null
) : Exception() {
    /** The access-pass offer, by the name the screens read it. */
    val accessPass: JsonElement? get() = accessPassForScoreToEarnPitEligibility
}
