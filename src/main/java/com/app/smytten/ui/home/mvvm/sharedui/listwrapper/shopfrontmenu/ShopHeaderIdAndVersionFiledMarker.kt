package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopfrontmenu

/**
 * Marker for the rows of the shop front's sticky menu strip: the menus themselves and the
 * placeholder shown until they arrive.
 */
interface ShopHeaderIdAndVersionFiledMarker
