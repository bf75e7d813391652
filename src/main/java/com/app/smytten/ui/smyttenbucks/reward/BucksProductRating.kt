package com.app.smytten.ui.smyttenbucks.reward

/**
 * The part of a product's rating_info the bucks detail screen reads: reviews open only when
 * there is at least one verified rating.
 */
data class BucksProductRating(val verified_ratings: Int? = null)
