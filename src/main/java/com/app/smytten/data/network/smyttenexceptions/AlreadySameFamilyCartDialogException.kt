package com.app.smytten.data.network.smyttenexceptions

/**
 * The cart already holds an item that rules this one out; the screen asks the user what to keep.
 * [rawModel] is the cart item the server names (null when handleSmyttenErrors throws, before the
 * data source adds it).
 */
class AlreadySameFamilyCartDialogException(val rawModel: Any? = null) : Exception()
