/*
 * Holds 25 compile-time constants numbered 1 to 25 with no gaps or repeats. Listeners branch on
 * the value alone, so a new code needs a value not already used here.
 */
package com.app.smytten.data.network

/**
 * Identifiers of Call-based requests, handed back to OnApiResponseListener so that one listener
 * can tell its requests apart.
 */
object ApiCode {
    /**
     * Codes begin at 1, so 0 names no request here.
     */
    const val SUPER_STORE = 1
    const val SHOP_FRONT = 2
    const val SHOP_BRANDS = 3
    const val SHOP_CATEGORIES = 4
    const val SHOP_PRODUCT_LIST = 5
    const val SHOP_PRODUCT_DETAIL = 6
    const val SHOP_PRODUCT_VARIANT = 7
    const val SHOP_PRODUCT_FAQ = 8
    const val SHOP_PRODUCT_POLICY = 9
    const val SHOP_PRODUCT_FAV = 10
    const val USER_UPDATE = 11
    const val ADD_CART = 12
    const val REMOVE_CART = 13
    const val WISH_LIST = 14
    const val GET_REVIEW = 15
    const val TRIAL_BRAND_PAGE = 16
    const val PRODUCT_VARIANTS = 17
    const val BRANDS = 18
    const val PRODUCT_DETAIL = 19
    const val POINTS = 20
    const val TRIAL_LIST = 21
    const val GET_FAV = 22
    const val QUIZ = 23
    const val REFERRAL_ITEMS = 24
    const val REVIEW_LIST = 25
}
