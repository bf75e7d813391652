package com.app.smytten.data.network.smyttenexceptions

/**
 * Not enough bucks for the redemption; [messageToShow] is the server's text.
 */
class InsufficientBucksException(val messageToShow: String?) : Exception(messageToShow)
