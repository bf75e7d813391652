/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.app.smytten.data.model.frontlist

class ShopAnchorReviews
