package com.app.smytten.data.network.smyttenexceptions

/**
 * A server message that is shown in a dialog with a single button.
 */
class DialogInFoException(
    val messageToRender: String,
    val ctaText: Int = android.R.string.ok
) : Exception(messageToRender)
