package com.app.smytten.ui.home.mvvm.trials.category

import com.app.smytten.ui.home.mvvm.trials.category.adapter.SubCategoryListAdapter

/**
 * Instantiate a [SubCategoryListAdapter].
 *
 * @return a new [SubCategoryListAdapter] instance.
 * @see SubCategoryListAdapter
 */
internal object TrialCategoryListActivitySubCategoryAdapterLambda :
    () -> SubCategoryListAdapter {
    /**
     * A stateless singleton usable wherever a () -> SubCategoryListAdapter factory is expected.
     */
    override fun invoke() = SubCategoryListAdapter()
}
