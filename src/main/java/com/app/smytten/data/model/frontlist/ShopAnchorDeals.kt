/*
 * Holds only a nullable type string, null until it is set.
 */
package com.app.smytten.data.model.frontlist

class ShopAnchorDeals {
    var type: String? = null
}
