package com.app.smytten.data.network.smyttenexceptions

/**
 * Carries no data: the screen that catches it knows what to show.
 */
class AlreadySmyttenUser : Exception()
