/*
 * Works as a no-argument factory function that returns a new ShopFrontMenuAdapter on each call.
 */
package com.app.smytten.ui.home.mvvm.shop.view

import com.app.smytten.ui.home.mvvm.shop.ShopFrontMenuAdapter

internal object ShopHomeTabCircularAdapterFactory : () -> ShopFrontMenuAdapter {
    override fun invoke(): ShopFrontMenuAdapter =
        ShopFrontMenuAdapter()
}
