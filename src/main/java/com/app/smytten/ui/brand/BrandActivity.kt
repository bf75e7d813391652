package com.app.smytten.ui.brand

/**
 * The all-brands screen is BrandListActivity; OldTrialHomeTabUiCollector names it BrandActivity.
 */
typealias BrandActivity = BrandListActivity
