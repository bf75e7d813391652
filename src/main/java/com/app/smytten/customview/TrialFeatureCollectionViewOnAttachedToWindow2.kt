package com.app.smytten.customview

import android.view.View
import com.app.smytten.data.model.frontlist.CollectionDetail
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.ui.home.mvvm.trials.category.TrialCategoryListActivity

/**
 * The click binder of [TrialFeatureCollectionView]'s rows: a tapped collection opens the trial list
 * under its title (the collection model carries no id or deeplink).
 */
class TrialFeatureCollectionViewOnAttachedToWindow2(
    private val list: List<CollectionDetail>,
    private val view: TrialFeatureCollectionView
) : (View, Int) -> Unit {
    override fun invoke(v: View, position: Int) {
        val item = list.getOrNull(position) ?: return
        TrialCategoryListActivity.start(view.context, TrialList(item.title))
    }
}
