/*
 * Supplies a fresh SubCategoryListAdapter on every invoke, through a no-argument function type.
 */
package com.app.smytten.ui.home.mvvm.trials.category

import com.app.smytten.ui.home.mvvm.trials.category.adapter.SubCategoryListAdapter

internal object SubCategoryAdapterFactory : (() -> SubCategoryListAdapter) {
    override fun invoke(): SubCategoryListAdapter = SubCategoryListAdapter()
}
