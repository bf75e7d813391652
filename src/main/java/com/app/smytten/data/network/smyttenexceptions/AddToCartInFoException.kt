package com.app.smytten.data.network.smyttenexceptions

/**
 * Tells the screen that an item was added to or removed from the cart: [status] is "add" or
 * "remove".
 */
class AddToCartInFoException(val status: String) : Exception(status)
