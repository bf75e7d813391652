package com.app.smytten.ui.shop

/**
 * Answer of a size list sheet: the chosen size at [position] (with the shade index [color]) for
 * the product variant [sku] goes to the cart.
 */
interface SizeListBSInteraction {
    fun onAddedToCart(position: Int, color: Int, sku: String?)
}
