package com.app.smytten.data.network.smyttenexceptions

/**
 * Not enough trial points to add the item to the cart; [message] is the server's text.
 */
class AddToCartNoPointException(message: String) : Exception(message)
