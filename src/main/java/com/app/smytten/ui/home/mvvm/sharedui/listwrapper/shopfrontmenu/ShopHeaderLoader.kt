package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopfrontmenu

/**
 * Placeholder entry of the menu strip while the menus load; the repo drops it once they come.
 */
class ShopHeaderLoader(val visibilityLoader: Boolean) : ShopHeaderIdAndVersionFiledMarker
