package com.app.smytten.data.network.smyttenexceptions

/**
 * The session is no longer valid (forced logout, HTTP 401 or 403): the user has to sign in again.
 */
class InvalidSmyttenUser(message: String? = null) : Exception(message) {
    /** The text to show on the sign-out. */
    fun getErrorMessage(): String? = message
}
