package com.app.smytten.data.network.smyttenexceptions

/**
 * An error whose text is shown in a snack bar for [duration].
 */
class ShowSnackBarErrorException(
    val messageToShow: String,
    val duration: SnackBarDuration = SnackBarDuration.LONG
) : Exception(messageToShow) {

    enum class SnackBarDuration { SHORT, LONG, INDEFINITE }
}
