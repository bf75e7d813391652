package com.app.smytten.data.network.smyttenexceptions

import androidx.annotation.StringRes

/**
 * An error with no server text: [messageToShow] is a string resource.
 */
class SmyttenGenericError(@StringRes val messageToShow: Int) : Exception()
