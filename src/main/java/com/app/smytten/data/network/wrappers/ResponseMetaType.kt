package com.app.smytten.data.network.wrappers

/**
 * "meta.type" of a response. DATA is a plain answer; every other type is turned into a typed
 * exception by handleSmyttenErrors.
 */
enum class ResponseMetaType {
    DATA,
    DISPLAY_DIALOG,
    DISPLAY_BLACK_FRIDAY_DIALOG,
    ALREADY_REGISTERED,
    NO_TRIAL_POINTS,
    INSUFFICIENT_BUCKS,
    DISPLAY_SNACK_BAR,
    OUT_OF_STOCK,
    ALREADY_FULL_SIZE_CART_DIALOG,
    ALREADY_SAME_FAMILY_CART_DIALOG,
    FORCE_LOGOUT
}
